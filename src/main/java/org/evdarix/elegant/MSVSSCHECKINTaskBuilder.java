/*
 * Wraps one Ant MSVSSCHECKIN task so that its settings can be applied as a chain of calls. Each
 * setter returns this builder after passing its argument to the matching setter on the wrapped
 * task. Path, target and project arguments arrive as builders and are unwrapped at once through
 * their get(). The chain is meant to end in execute(), which runs the configured task.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.vss.MSVSSCHECKIN;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MSVSSCHECKINTaskBuilder implements TaskTaskBuilder
{
    /**
     * Kept only so that getProject() can delegate to it.
     */
    private ElegantBuilder fBuilder;
    /**
     * The task that all setters configure and that execute() runs; get() hands it out unchanged
     * for settings this builder does not expose.
     */
    private MSVSSCHECKIN fElement;

    public MSVSSCHECKINTaskBuilder(ElegantBuilder pBuilder, MSVSSCHECKIN pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public MSVSSCHECKIN get()
    {
        return fElement;
    }

    public void execute()
    {
        // Nothing is validated here, so whatever has not been set before this call stays at the
        // task's own default.
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MSVSSCHECKINTaskBuilder writable(boolean pValue)
    {
        fElement.setWritable(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder comment(String pValue)
    {
        fElement.setComment(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder localpath(PathTypeBuilder pBuilder)
    {
        // A null argument throws a NullPointerException at pBuilder.get() before the task is
        // modified.
        fElement.setLocalpath(pBuilder.get());
        return this;
    }

    public MSVSSCHECKINTaskBuilder recursive(boolean pValue)
    {
        fElement.setRecursive(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder autoresponse(String pValue)
    {
        fElement.setAutoresponse(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder failOnError(boolean pValue)
    {
        fElement.setFailOnError(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder ssdir(String pValue)
    {
        fElement.setSsdir(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder login(String pValue)
    {
        fElement.setLogin(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder vsspath(String pValue)
    {
        fElement.setVsspath(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder serverpath(String pValue)
    {
        fElement.setServerpath(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MSVSSCHECKINTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    public MSVSSCHECKINTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        // This sets the project on the wrapped task only. getProject() still answers from
        // fBuilder, so the two can name different projects.
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MSVSSCHECKINTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }


}
