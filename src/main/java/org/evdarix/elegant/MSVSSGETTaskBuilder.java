/*
 * Wraps one Ant MSVSSGET task in a fluent builder. Each setter forwards one value to the task and
 * returns the builder, so a whole configuration can be written as one chain that ends in
 * execute(). Settings given as builders (local path, timestamp mode, writable-files mode, target,
 * project) are unwrapped through get() at the moment they are set. getProject() answers from the
 * shared ElegantBuilder and is independent of any project set on the task.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.vss.MSVSSGET;
import org.evdarix.elegant.type.MSVSSCurrentModUpdatedTypeBuilder;
import org.evdarix.elegant.type.MSVSSWritableFilesTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MSVSSGETTaskBuilder implements TaskTaskBuilder
{
    /**
     * Consulted only by getProject().
     */
    private ElegantBuilder fBuilder;
    /**
     * The task that every setter changes and execute() runs; get() returns this same reference for
     * settings this builder lacks.
     */
    private MSVSSGET fElement;

    public MSVSSGETTaskBuilder(ElegantBuilder pBuilder, MSVSSGET pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public MSVSSGET get()
    {
        return fElement;
    }

    public void execute()
    {
        // Runs the task immediately, so settings applied after this call have no effect on this
        // run.
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MSVSSGETTaskBuilder writable(boolean pValue)
    {
        fElement.setWritable(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder version(String pValue)
    {
        // The string reaches the task unchanged; it is not checked here, and the same holds for
        // date and label.
        fElement.setVersion(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder date(String pValue)
    {
        fElement.setDate(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder localpath(PathTypeBuilder pBuilder)
    {
        // A null pBuilder throws a NullPointerException here before the task is changed.
        fElement.setLocalpath(pBuilder.get());
        return this;
    }

    public MSVSSGETTaskBuilder recursive(boolean pValue)
    {
        fElement.setRecursive(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder autoresponse(String pValue)
    {
        fElement.setAutoresponse(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder quiet(boolean pValue)
    {
        fElement.setQuiet(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder label(String pValue)
    {
        fElement.setLabel(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder fileTimeStamp(MSVSSCurrentModUpdatedTypeBuilder pBuilder)
    {
        // The task receives whatever pBuilder.get() returns now; later changes to the builder's
        // result are not picked up.
        fElement.setFileTimeStamp(pBuilder.get());
        return this;
    }

    public MSVSSGETTaskBuilder writableFiles(MSVSSWritableFilesTypeBuilder pBuilder)
    {
        // Unwrapped in the same way as fileTimeStamp, and it fails the same way on a null builder.
        fElement.setWritableFiles(pBuilder.get());
        return this;
    }

    public MSVSSGETTaskBuilder failOnError(boolean pValue)
    {
        fElement.setFailOnError(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder ssdir(String pValue)
    {
        fElement.setSsdir(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder login(String pValue)
    {
        fElement.setLogin(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder vsspath(String pValue)
    {
        fElement.setVsspath(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder serverpath(String pValue)
    {
        fElement.setServerpath(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MSVSSGETTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    public MSVSSGETTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        // Only the task's project is replaced; getProject() keeps answering from fBuilder, so the
        // two can differ.
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MSVSSGETTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }


}
