/*
 * Holds one Ant GUnzip task and configures it through chained calls, each of which passes its
 * value to the task and returns this; execute() then runs the task. The ElegantBuilder only
 * supplies the Project returned by getProject().
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.GUnzip;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ResourceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class GUnzipTaskBuilder
    implements TaskTaskBuilder
{
    private ElegantBuilder fBuilder;
    private GUnzip fElement;
    public GUnzipTaskBuilder(ElegantBuilder pBuilder, GUnzip pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    /**
     * Exposes the same task object that the builder changes.
     */
    public GUnzip get()
    {
        return fElement;
    }
    public void execute()
    {
        fElement.execute();
    }
    public Project getProject()
    {
        return fBuilder.getProject();
    }
    /**
     * The String forms of src and dest pass the text straight to the task's own String setters
     * instead of resolving it through getProject() as the sibling builders do.
     */
    public GUnzipTaskBuilder src(String pValue)
    {
        fElement.setSrc(pValue);
        return this;
    }
    public GUnzipTaskBuilder src(File pValue)
    {
        fElement.setSrc(pValue);
        return this;
    }
    /**
     * The source can instead be given as a resource built by a ResourceTypeBuilder; only its get()
     * value reaches the task.
     */
    public GUnzipTaskBuilder srcResource(ResourceTypeBuilder pBuilder)
    {
        fElement.setSrcResource(pBuilder.get());
        return this;
    }
    public GUnzipTaskBuilder dest(File pValue)
    {
        fElement.setDest(pValue);
        return this;
    }
    public GUnzipTaskBuilder dest(String pValue)
    {
        fElement.setDest(pValue);
        return this;
    }
    public GUnzipTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    public GUnzipTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }
    public GUnzipTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }
    public GUnzipTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    public GUnzipTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }
    /**
     * Changes the task's project only; getProject() keeps returning fBuilder's project.
     */
    public GUnzipTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }
    public GUnzipTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }
}
