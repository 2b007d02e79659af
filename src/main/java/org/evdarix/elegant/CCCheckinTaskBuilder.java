/*
 * Fluent wrapper around one Ant CCCheckin task. Each setter hands its value to the wrapped task
 * and returns this builder so calls chain, and execute() runs the task with the settings applied.
 * Every value is passed through as given: the builder converts no strings to files and checks no
 * combination of options. Builder arguments for the owning target and project are unwrapped with
 * get().
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.clearcase.CCCheckin;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class CCCheckinTaskBuilder
        implements TaskTaskBuilder
{
    /**
     * Kept only for getProject(); no setter here reads it.
     */
    private ElegantBuilder fBuilder;
    /**
     * The task every setter configures and execute() runs.
     */
    private CCCheckin      fElement;

    public CCCheckinTaskBuilder(ElegantBuilder pBuilder, CCCheckin pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public CCCheckin get()
    {
        return fElement;
    }

    public void execute()
    {
        fElement.execute();
    }

    public Project getProject()
    {
        // Comes from the ElegantBuilder rather than from the wrapped task.
        return fBuilder.getProject();
    }

    public CCCheckinTaskBuilder comment(String pValue)
    {
        fElement.setComment(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder commentFile(String pValue)
    {
        // The name is forwarded as a String, with no resolution through getProject() as the
        // File-based sibling builders do.
        fElement.setCommentFile(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder noWarn(boolean pValue)
    {
        fElement.setNoWarn(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder preserveTime(boolean pValue)
    {
        fElement.setPreserveTime(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder keepCopy(boolean pValue)
    {
        fElement.setKeepCopy(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder identical(boolean pValue)
    {
        fElement.setIdentical(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder viewPath(String pValue)
    {
        // Forwarded as a String, unresolved.
        fElement.setViewPath(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder clearToolDir(String pValue)
    {
        fElement.setClearToolDir(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder objSelect(String pValue)
    {
        fElement.setObjSelect(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder failOnErr(boolean pValue)
    {
        // Only forwards the flag; how a failure is reported is decided by the task when execute()
        // runs.
        fElement.setFailOnErr(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return (this);
    }

    public CCCheckinTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return (this);
    }

    public CCCheckinTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        // The project builder is unwrapped with get(); this does not change what getProject()
        // returns.
        fElement.setProject(pBuilder.get());
        return (this);
    }

    public CCCheckinTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return (this);
    }
}
