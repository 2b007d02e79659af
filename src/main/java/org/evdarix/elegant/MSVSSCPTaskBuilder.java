/*
 * Wraps one Ant MSVSSCP task and exposes its settings as chainable calls that each return this
 * builder. Only the owning target and the project are given as builders, and both are unwrapped
 * with get() when they are set. Run execute() last to carry out the configured task.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.vss.MSVSSCP;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MSVSSCPTaskBuilder implements TaskTaskBuilder
{
    /**
     * Read only by getProject(), which therefore ignores any project set on the task through
     * project(...).
     */
    private ElegantBuilder fBuilder;
    /**
     * The task that is configured and run; get() returns this same instance.
     */
    private MSVSSCP fElement;

    public MSVSSCPTaskBuilder(ElegantBuilder pBuilder, MSVSSCP pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public MSVSSCP get()
    {
        return fElement;
    }

    public void execute()
    {
        // Runs the task at once with the settings chained so far.
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MSVSSCPTaskBuilder autoresponse(String pValue)
    {
        fElement.setAutoresponse(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder failOnError(boolean pValue)
    {
        fElement.setFailOnError(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder ssdir(String pValue)
    {
        fElement.setSsdir(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder login(String pValue)
    {
        fElement.setLogin(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder vsspath(String pValue)
    {
        fElement.setVsspath(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder serverpath(String pValue)
    {
        fElement.setServerpath(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        // A null pBuilder throws a NullPointerException here, and the task is left unchanged.
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MSVSSCPTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    public MSVSSCPTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        // The project builder is unwrapped at call time, so later changes to which object
        // pBuilder.get() returns are not seen by the task.
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MSVSSCPTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }


}
