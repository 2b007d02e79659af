/*
 * Wraps one Ant MSVSSCHECKOUT task in a chainable builder. Each setter returns the builder after
 * forwarding its value to the task. Besides the shared path, target and project builders, it takes
 * builders for the file-timestamp and writable-files settings, and it unwraps each of them through
 * get() at the time of the call. getProject() comes from the shared ElegantBuilder, while
 * execute() runs the wrapped task with the settings applied up to that point.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.vss.MSVSSCHECKOUT;
import org.evdarix.elegant.type.MSVSSCurrentModUpdatedTypeBuilder;
import org.evdarix.elegant.type.MSVSSWritableFilesTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MSVSSCHECKOUTTaskBuilder implements TaskTaskBuilder
{
    /**
     * Used solely to answer getProject().
     */
    private ElegantBuilder fBuilder;
    /**
     * The task every call here works on; get() exposes the same instance, so outside changes to it
     * affect execute().
     */
    private MSVSSCHECKOUT fElement;

    public MSVSSCHECKOUTTaskBuilder(ElegantBuilder pBuilder, MSVSSCHECKOUT pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public MSVSSCHECKOUT get()
    {
        return fElement;
    }

    public void execute()
    {
        // All chained settings must be applied before this call, because the task is run
        // immediately.
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MSVSSCHECKOUTTaskBuilder version(String pValue)
    {
        // The string is passed on untouched; it is not checked or parsed here.
        fElement.setVersion(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder date(String pValue)
    {
        fElement.setDate(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder localpath(PathTypeBuilder pBuilder)
    {
        fElement.setLocalpath(pBuilder.get());
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder recursive(boolean pValue)
    {
        fElement.setRecursive(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder autoresponse(String pValue)
    {
        fElement.setAutoresponse(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder label(String pValue)
    {
        fElement.setLabel(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder fileTimeStamp(MSVSSCurrentModUpdatedTypeBuilder pBuilder)
    {
        // The timestamp builder is unwrapped now, and a null pBuilder throws a
        // NullPointerException before anything is set.
        fElement.setFileTimeStamp(pBuilder.get());
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder writableFiles(MSVSSWritableFilesTypeBuilder pBuilder)
    {
        // Works the same way as fileTimeStamp: the task receives whatever pBuilder.get() returns
        // at this moment.
        fElement.setWritableFiles(pBuilder.get());
        return this;
    }

    /**
     * Despite its name this is a setter. It passes the flag to setGetLocalCopy and returns the
     * builder for chaining instead of reading a value.
     */
    public MSVSSCHECKOUTTaskBuilder getLocalCopy(boolean pValue)
    {
        fElement.setGetLocalCopy(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder failOnError(boolean pValue)
    {
        fElement.setFailOnError(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder ssdir(String pValue)
    {
        fElement.setSsdir(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder login(String pValue)
    {
        fElement.setLogin(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder vsspath(String pValue)
    {
        fElement.setVsspath(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder serverpath(String pValue)
    {
        fElement.setServerpath(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        // Changes only the task's project; getProject() keeps reporting the project held by
        // fBuilder.
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MSVSSCHECKOUTTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }


}
