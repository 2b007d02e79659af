/*
 * Wraps one Ant MSVSSCREATE task in a builder whose setters each forward one value and return the
 * builder for chaining. The comment, quiet flag and connection strings are handed to the task
 * unchanged. Target and project builders are unwrapped through get() when their setters run.
 * execute() then runs the task, and getProject() reports the ElegantBuilder's project rather than
 * the task's own.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.vss.MSVSSCREATE;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MSVSSCREATETaskBuilder implements TaskTaskBuilder
{
    /**
     * Used only to supply getProject().
     */
    private ElegantBuilder fBuilder;
    /**
     * The one task instance that the setters configure, get() returns and execute() runs.
     */
    private MSVSSCREATE fElement;

    public MSVSSCREATETaskBuilder(ElegantBuilder pBuilder, MSVSSCREATE pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public MSVSSCREATE get()
    {
        return fElement;
    }

    public void execute()
    {
        // Every setter must be called before this, because the task runs at once with its current
        // settings.
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MSVSSCREATETaskBuilder comment(String pValue)
    {
        // The text is passed to the task as is; nothing here checks it for null or empty.
        fElement.setComment(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder autoresponse(String pValue)
    {
        fElement.setAutoresponse(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder quiet(boolean pValue)
    {
        fElement.setQuiet(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder failOnError(boolean pValue)
    {
        fElement.setFailOnError(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder ssdir(String pValue)
    {
        fElement.setSsdir(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder login(String pValue)
    {
        fElement.setLogin(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder vsspath(String pValue)
    {
        fElement.setVsspath(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder serverpath(String pValue)
    {
        fElement.setServerpath(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        // A null pBuilder throws a NullPointerException before the task is touched.
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MSVSSCREATETaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    public MSVSSCREATETaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        // Changes only the task's project, which can leave it different from the one getProject()
        // reports.
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MSVSSCREATETaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }


}
