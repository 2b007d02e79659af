/*
 * Fluent wrapper around one Ant Basename task. Its setters forward each value to the wrapped task
 * and return this builder, so calls can be chained before execute() runs it. The String form of
 * file resolves its text with the ElegantBuilder's project and delegates to the File form.
 * Builder-typed arguments are unwrapped with get().
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Basename;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class BasenameTaskBuilder
        implements TaskTaskBuilder
{
    /**
     * Read only by getProject(), which file(String) uses to resolve paths.
     */
    private ElegantBuilder fBuilder;
    /**
     * The task every setter configures and execute() runs.
     */
    private Basename       fElement;

    public BasenameTaskBuilder(ElegantBuilder pBuilder, Basename pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public Basename get()
    {
        return fElement;
    }

    public void execute()
    {
        // Runs the task with whatever settings have been applied so far; nothing is checked here
        // first.
        fElement.execute();
    }

    public Project getProject()
    {
        // From the ElegantBuilder, not from any project set on the task through project(...).
        return fBuilder.getProject();
    }

    public BasenameTaskBuilder property(String pValue)
    {
        fElement.setProperty(pValue);
        return (this);
    }

    public BasenameTaskBuilder file(File pValue)
    {
        fElement.setFile(pValue);
        return (this);
    }

    public BasenameTaskBuilder suffix(String pValue)
    {
        fElement.setSuffix(pValue);
        return (this);
    }

    public BasenameTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return (this);
    }

    public BasenameTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return (this);
    }

    public BasenameTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return (this);
    }

    public BasenameTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return (this);
    }

    public BasenameTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return (this);
    }

    public BasenameTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return (this);
    }

    public BasenameTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return (this);
    }

    public BasenameTaskBuilder file(String pValue)
    {
        // Relative text is resolved against the builder's project base directory, then stored
        // through file(File).
        return (file(getProject().resolveFile(pValue)));
    }
}
