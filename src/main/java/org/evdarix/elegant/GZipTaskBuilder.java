/*
 * Holds one Ant GZip task and lets callers set its source, target file and common task attributes
 * through chained calls that pass each value to the task and return this; execute() then runs it.
 * The String path overloads turn text into a File using the project from the ElegantBuilder, then
 * delegate to the File overloads.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.GZip;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ResourceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class GZipTaskBuilder
    implements TaskTaskBuilder
{
    private ElegantBuilder fBuilder;
    private GZip fElement;
    public GZipTaskBuilder(ElegantBuilder pBuilder, GZip pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    public GZip get()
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
    public GZipTaskBuilder src(File pValue)
    {
        fElement.setSrc(pValue);
        return this;
    }
    /**
     * A resource from a ResourceTypeBuilder is an alternative to a File source; its get() value is
     * passed through.
     */
    public GZipTaskBuilder srcResource(ResourceTypeBuilder pBuilder)
    {
        fElement.setSrcResource(pBuilder.get());
        return this;
    }
    /**
     * zipfile and destfile are separate setters on the task, and this builder passes each one on
     * without reconciling the two.
     */
    public GZipTaskBuilder zipfile(File pValue)
    {
        fElement.setZipfile(pValue);
        return this;
    }
    public GZipTaskBuilder destfile(File pValue)
    {
        fElement.setDestfile(pValue);
        return this;
    }
    public GZipTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    public GZipTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }
    public GZipTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }
    public GZipTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    public GZipTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }
    public GZipTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }
    public GZipTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }
    /**
     * Resolves against fBuilder's project, so a relative path like "out/a.gz" becomes a File under
     * that project's base directory. This holds regardless of any project later set on the task
     * through project(...).
     */
    public GZipTaskBuilder src(String pValue)
    {
        return src(getProject().resolveFile(pValue));
    }
    public GZipTaskBuilder zipfile(String pValue)
    {
        return zipfile(getProject().resolveFile(pValue));
    }
    public GZipTaskBuilder destfile(String pValue)
    {
        return destfile(getProject().resolveFile(pValue));
    }
}
