/*
 * Wraps one Ant MSVSSADD task in a fluent builder. Each setter passes one value to the wrapped
 * task and returns the same builder, so calls can be chained and then finished with execute().
 * Arguments that are themselves builders are unwrapped with their get() at the moment of the call.
 * getProject() answers from the shared ElegantBuilder, not from the wrapped task, so calling
 * project(...) does not change what it reports.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.vss.MSVSSADD;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MSVSSADDTaskBuilder implements TaskTaskBuilder
{
    /**
     * Read only by getProject(); no setter in this class touches it.
     */
    private ElegantBuilder fBuilder;
    /**
     * The single task that every setter, get() and execute() act on. get() returns this same
     * reference, so settings made through it are also in force when execute() runs.
     */
    private MSVSSADD fElement;

    public MSVSSADDTaskBuilder(ElegantBuilder pBuilder, MSVSSADD pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public MSVSSADD get()
    {
        return fElement;
    }

    public void execute()
    {
        // Runs the task with whatever settings have been chained so far, so every setter call has
        // to come before this one. Any exception the task throws passes straight through to the
        // caller.
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MSVSSADDTaskBuilder writable(boolean pValue)
    {
        fElement.setWritable(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder comment(String pValue)
    {
        fElement.setComment(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder localpath(PathTypeBuilder pBuilder)
    {
        // If pBuilder is null, this call throws a NullPointerException before the task is changed.
        fElement.setLocalpath(pBuilder.get());
        return this;
    }

    public MSVSSADDTaskBuilder recursive(boolean pValue)
    {
        fElement.setRecursive(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder autoresponse(String pValue)
    {
        fElement.setAutoresponse(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder failOnError(boolean pValue)
    {
        fElement.setFailOnError(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder ssdir(String pValue)
    {
        fElement.setSsdir(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder login(String pValue)
    {
        fElement.setLogin(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder vsspath(String pValue)
    {
        fElement.setVsspath(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder serverpath(String pValue)
    {
        fElement.setServerpath(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        // The target builder is unwrapped right here, so the task gets the object that
        // pBuilder.get() returns at this moment.
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MSVSSADDTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    public MSVSSADDTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MSVSSADDTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }


}
