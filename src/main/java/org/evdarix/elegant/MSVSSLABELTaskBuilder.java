/*
 * Fluent wrapper around an Ant MSVSSLABEL task: each configuration method copies one value onto
 * the wrapped task and returns this builder for chaining, and execute runs it. There are no
 * String-to-File overloads here, so the ElegantBuilder is consulted only by getProject. All
 * settings live in the wrapped task, not in this builder.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MSVSSLABELTaskBuilder
    implements
    TaskTaskBuilder
{
    /**
     * Kept only so getProject can answer with the builder's project.
     */
    private ElegantBuilder fBuilder;
    /**
     * Receives every setter call and is returned unchanged by get().
     */
    private org.apache.tools.ant.taskdefs.optional.vss.MSVSSLABEL fElement;

    public MSVSSLABELTaskBuilder(ElegantBuilder pBuilder,
        org.apache.tools.ant.taskdefs.optional.vss.MSVSSLABEL pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public org.apache.tools.ant.taskdefs.optional.vss.MSVSSLABEL get()
    {
        return fElement;
    }

    /**
     * Runs the label task with the settings applied so far, so label, vsspath and the other values
     * must be set before this call.
     */
    public void execute()
    {
        fElement.execute();
    }

    /**
     * Reads the project from the ElegantBuilder, not from the task, so project(...) does not
     * change what this returns.
     */
    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MSVSSLABELTaskBuilder comment(java.lang.String pValue)
    {
        fElement.setComment(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder version(java.lang.String pValue)
    {
        fElement.setVersion(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder autoresponse(java.lang.String pValue)
    {
        fElement.setAutoresponse(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder label(java.lang.String pValue)
    {
        fElement.setLabel(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder failOnError(boolean pValue)
    {
        fElement.setFailOnError(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder ssdir(java.lang.String pValue)
    {
        fElement.setSsdir(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder login(java.lang.String pValue)
    {
        fElement.setLogin(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder vsspath(java.lang.String pValue)
    {
        fElement.setVsspath(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder serverpath(java.lang.String pValue)
    {
        fElement.setServerpath(pValue);
        return this;
    }

    /**
     * Unwraps the target builder at call time; only the resulting target reaches the task.
     */
    public MSVSSLABELTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MSVSSLABELTaskBuilder taskName(java.lang.String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder taskType(java.lang.String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MSVSSLABELTaskBuilder description(java.lang.String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Changes the task's Project only; getProject() still reports the ElegantBuilder's project.
     */
    public MSVSSLABELTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MSVSSLABELTaskBuilder location(org.apache.tools.ant.Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }
}
