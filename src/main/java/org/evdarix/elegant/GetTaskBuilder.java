/*
 * Holds one Ant Get task, which downloads from a URL to a destination file, and configures it
 * through chained calls that pass each value to the task and return this; execute() performs the
 * fetch. Only dest has a String overload, and it is resolved through the project from the
 * ElegantBuilder.
 */
package org.evdarix.elegant;

import java.io.File;
import java.net.URL;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Get;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class GetTaskBuilder
    implements TaskTaskBuilder
{
    private ElegantBuilder fBuilder;
    private Get fElement;
    public GetTaskBuilder(ElegantBuilder pBuilder, Get pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    public Get get()
    {
        return fElement;
    }
    public void execute()
    {
        fElement.execute();
    }
    public Project getProject()
    {
        return fBuilder.getProject();
    }
    public GetTaskBuilder verbose(boolean pValue)
    {
        fElement.setVerbose(pValue);
        return this;
    }
    /**
     * The source is taken as a URL object, so a malformed address fails when the caller builds the
     * URL, before this builder is reached.
     */
    public GetTaskBuilder src(URL pValue)
    {
        fElement.setSrc(pValue);
        return this;
    }
    /**
     * username and password are passed on unchanged to the task as the credentials for the
     * connection.
     */
    public GetTaskBuilder password(String pValue)
    {
        fElement.setPassword(pValue);
        return this;
    }
    public GetTaskBuilder dest(File pValue)
    {
        fElement.setDest(pValue);
        return this;
    }
    /**
     * ignoreErrors and useTimestamp only set flags on the task; how a failed or unchanged download
     * is handled is decided by the task at execute().
     */
    public GetTaskBuilder ignoreErrors(boolean pValue)
    {
        fElement.setIgnoreErrors(pValue);
        return this;
    }
    public GetTaskBuilder useTimestamp(boolean pValue)
    {
        fElement.setUseTimestamp(pValue);
        return this;
    }
    public GetTaskBuilder username(String pValue)
    {
        fElement.setUsername(pValue);
        return this;
    }
    public GetTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    public GetTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }
    public GetTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }
    public GetTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    public GetTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }
    public GetTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }
    public GetTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }
    /**
     * Resolves a relative name like "lib/x.jar" against the base directory of fBuilder's project,
     * then uses the File overload.
     */
    public GetTaskBuilder dest(String pValue)
    {
        return dest(getProject().resolveFile(pValue));
    }
}
