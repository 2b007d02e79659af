/*
 * Fluent wrapper around one Ant BUnzip2 task. Each setter passes its value straight to the wrapped
 * task and returns this builder for chaining, and execute() runs the task. Builder arguments for
 * the source resource, owning target and project are unwrapped with get() first. Unlike the String
 * path overloads in sibling builders, src(String) and dest(String) go to the task's own String
 * setters and are not resolved through getProject().
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.BUnzip2;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ResourceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class BUnzip2TaskBuilder
        implements TaskTaskBuilder
{
    /**
     * Used only by getProject(); none of the setters read it.
     */
    private ElegantBuilder fBuilder;
    /**
     * The task every setter configures and execute() runs.
     */
    private BUnzip2        fElement;

    public BUnzip2TaskBuilder(ElegantBuilder pBuilder, BUnzip2 pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public BUnzip2 get()
    {
        return fElement;
    }

    public void execute()
    {
        fElement.execute();
    }

    public Project getProject()
    {
        // Taken from the ElegantBuilder rather than from the wrapped task.
        return fBuilder.getProject();
    }

    public BUnzip2TaskBuilder src(String pValue)
    {
        // The text is passed to the task's String setter as is; this builder does no file
        // resolution.
        fElement.setSrc(pValue);
        return (this);
    }

    public BUnzip2TaskBuilder src(File pValue)
    {
        fElement.setSrc(pValue);
        return (this);
    }

    public BUnzip2TaskBuilder srcResource(ResourceTypeBuilder pBuilder)
    {
        fElement.setSrcResource(pBuilder.get());
        return (this);
    }

    public BUnzip2TaskBuilder dest(File pValue)
    {
        fElement.setDest(pValue);
        return (this);
    }

    public BUnzip2TaskBuilder dest(String pValue)
    {
        // Like src(String), the text is passed through unresolved.
        fElement.setDest(pValue);
        return (this);
    }

    public BUnzip2TaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return (this);
    }

    public BUnzip2TaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return (this);
    }

    public BUnzip2TaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return (this);
    }

    public BUnzip2TaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return (this);
    }

    public BUnzip2TaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return (this);
    }

    public BUnzip2TaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return (this);
    }

    public BUnzip2TaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return (this);
    }
}
