/*
 * Wraps an Ant Mkdir task so that the directory can be set fluently and the task run with execute.
 * The directory may be a File or a String; the String form resolves it against the
 * ElegantBuilder's project and then calls the File form, so both end in setDir.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MkdirTaskBuilder
    implements
    TaskTaskBuilder
{
    private ElegantBuilder fBuilder;
    /**
     * The task that holds the directory and that get() returns.
     */
    private org.apache.tools.ant.taskdefs.Mkdir fElement;

    public MkdirTaskBuilder(ElegantBuilder pBuilder,
        org.apache.tools.ant.taskdefs.Mkdir pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public org.apache.tools.ant.taskdefs.Mkdir get()
    {
        return fElement;
    }

    /**
     * Creates nothing until called, so dir must be set before this.
     */
    public void execute()
    {
        fElement.execute();
    }

    /**
     * Answers from the ElegantBuilder, not from the task, even after project(...) is used.
     */
    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MkdirTaskBuilder dir(java.io.File pValue)
    {
        fElement.setDir(pValue);
        return this;
    }

    public MkdirTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MkdirTaskBuilder taskName(java.lang.String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MkdirTaskBuilder taskType(java.lang.String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MkdirTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MkdirTaskBuilder description(java.lang.String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    public MkdirTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MkdirTaskBuilder location(org.apache.tools.ant.Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * For example a relative "out/classes" becomes a File under the project's base directory,
     * while an absolute path is kept as given.
     */
    public MkdirTaskBuilder dir(java.lang.String pValue)
    {
        return dir(getProject().resolveFile(pValue));
    }
}
