/*
 * Fluent wrapper around one Ant BuildNumber task whose setters forward to the wrapped task and
 * return this builder; execute() runs the task. file(String) resolves its text with the
 * ElegantBuilder's project and delegates to file(File), so both overloads end in the task's
 * setFile.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.BuildNumber;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class BuildNumberTaskBuilder
        implements TaskTaskBuilder
{
    /**
     * Used only to supply the project for getProject() and, through it, file(String).
     */
    private ElegantBuilder fBuilder;
    /**
     * The task every setter configures and execute() runs.
     */
    private BuildNumber    fElement;

    public BuildNumberTaskBuilder(ElegantBuilder pBuilder, BuildNumber pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public BuildNumber get()
    {
        return fElement;
    }

    public void execute()
    {
        fElement.execute();
    }

    public Project getProject()
    {
        // Taken from the ElegantBuilder, independent of any project set on the task through
        // project(...).
        return fBuilder.getProject();
    }

    public BuildNumberTaskBuilder file(File pValue)
    {
        fElement.setFile(pValue);
        return (this);
    }

    public BuildNumberTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return (this);
    }

    public BuildNumberTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return (this);
    }

    public BuildNumberTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return (this);
    }

    public BuildNumberTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return (this);
    }

    public BuildNumberTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return (this);
    }

    public BuildNumberTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return (this);
    }

    public BuildNumberTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return (this);
    }

    public BuildNumberTaskBuilder file(String pValue)
    {
        // Relative text is resolved against that project's base directory before file(File) stores
        // it.
        return (file(getProject().resolveFile(pValue)));
    }
}
