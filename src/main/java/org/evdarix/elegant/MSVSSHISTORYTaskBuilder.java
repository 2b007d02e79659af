/*
 * Wraps one Ant MSVSSHISTORY task in a fluent builder: each configuration method forwards its
 * argument to the wrapped task and returns this builder so calls can be chained, and execute runs
 * the task once it is configured. The ElegantBuilder passed in is used only to reach the current
 * Project, which the String overload of output needs to turn a path into a File. Values that come
 * from other builders, such as style, owningTarget and project, are unwrapped with get() at the
 * moment of the call.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.MSVSSHISTORYBriefCodediffNofileTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MSVSSHISTORYTaskBuilder
    implements
    TaskTaskBuilder
{
    /**
     * Source of the Project used for getProject and for resolving relative output paths; nothing
     * else here touches it.
     */
    private ElegantBuilder fBuilder;
    /**
     * The task that every chained call changes; get() returns this same instance, so changes made
     * through it and through this builder affect the same object.
     */
    private org.apache.tools.ant.taskdefs.optional.vss.MSVSSHISTORY fElement;

    public MSVSSHISTORYTaskBuilder(ElegantBuilder pBuilder,
        org.apache.tools.ant.taskdefs.optional.vss.MSVSSHISTORY pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public org.apache.tools.ant.taskdefs.optional.vss.MSVSSHISTORY get()
    {
        return fElement;
    }

    /**
     * Runs the task with whatever settings have been applied so far, so every configuration call
     * has to come before this one.
     */
    public void execute()
    {
        fElement.execute();
    }

    /**
     * Asks the ElegantBuilder rather than the wrapped task, so the project used to resolve paths
     * stays the builder's even after project(...) gives the task a different one.
     */
    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MSVSSHISTORYTaskBuilder output(java.io.File pValue)
    {
        fElement.setOutput(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder recursive(boolean pValue)
    {
        fElement.setRecursive(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder user(java.lang.String pValue)
    {
        fElement.setUser(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder fromDate(java.lang.String pValue)
    {
        fElement.setFromDate(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder toDate(java.lang.String pValue)
    {
        fElement.setToDate(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder fromLabel(java.lang.String pValue)
    {
        fElement.setFromLabel(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder toLabel(java.lang.String pValue)
    {
        fElement.setToLabel(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder numdays(int pValue)
    {
        fElement.setNumdays(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder dateFormat(java.lang.String pValue)
    {
        fElement.setDateFormat(pValue);
        return this;
    }

    /**
     * Takes the builder rather than the style value itself and passes on the value that builder
     * holds when this is called.
     */
    public MSVSSHISTORYTaskBuilder style(MSVSSHISTORYBriefCodediffNofileTypeBuilder pBuilder)
    {
        fElement.setStyle(pBuilder.get());
        return this;
    }

    public MSVSSHISTORYTaskBuilder failOnError(boolean pValue)
    {
        fElement.setFailOnError(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder ssdir(java.lang.String pValue)
    {
        fElement.setSsdir(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder login(java.lang.String pValue)
    {
        fElement.setLogin(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder vsspath(java.lang.String pValue)
    {
        fElement.setVsspath(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder serverpath(java.lang.String pValue)
    {
        fElement.setServerpath(pValue);
        return this;
    }

    /**
     * Stores only the target unwrapped from the given builder; the builder itself is not kept.
     */
    public MSVSSHISTORYTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MSVSSHISTORYTaskBuilder taskName(java.lang.String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder taskType(java.lang.String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MSVSSHISTORYTaskBuilder description(java.lang.String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Sets the task's own Project only; getProject() keeps returning the ElegantBuilder's project.
     */
    public MSVSSHISTORYTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MSVSSHISTORYTaskBuilder location(org.apache.tools.ant.Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * Resolves the string against the builder's project, e.g. a relative "build/history.txt"
     * becomes a File under the project's base directory while an absolute path is kept as given,
     * then reuses the File overload.
     */
    public MSVSSHISTORYTaskBuilder output(java.lang.String pValue)
    {
        return output(getProject().resolveFile(pValue));
    }
}
