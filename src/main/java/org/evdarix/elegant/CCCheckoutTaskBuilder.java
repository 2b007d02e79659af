/*
 * Fluent wrapper around one Ant CCCheckout task. Each setter forwards its value to the wrapped
 * task and returns this builder, so options can be chained before execute() runs the task. String,
 * boolean and builder arguments are passed on as given, with builders first unwrapped with get().
 * No path is resolved here, and the ElegantBuilder is used only by getProject(). get() exposes the
 * wrapped task for anything the setters do not cover.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.clearcase.CCCheckout;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class CCCheckoutTaskBuilder
        implements TaskTaskBuilder
{
    /**
     * Read only by getProject(); none of the setters use it.
     */
    private ElegantBuilder fBuilder;
    /**
     * The task every setter configures and execute() runs.
     */
    private CCCheckout     fElement;

    public CCCheckoutTaskBuilder(ElegantBuilder pBuilder, CCCheckout pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public CCCheckout get()
    {
        // Returns the instance passed to the constructor, so changes made through it and through
        // these setters affect the same task.
        return fElement;
    }

    public void execute()
    {
        fElement.execute();
    }

    public Project getProject()
    {
        // From the ElegantBuilder, not from a project set on the task with project(...).
        return fBuilder.getProject();
    }

    public CCCheckoutTaskBuilder out(String pValue)
    {
        // The text is forwarded as a String and is not resolved through getProject().
        fElement.setOut(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder comment(String pValue)
    {
        fElement.setComment(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder version(boolean pValue)
    {
        // Forwards the boolean unchanged; the task decides what it means at execute() time.
        fElement.setVersion(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder commentFile(String pValue)
    {
        // Forwarded as a String, unresolved, like out(String).
        fElement.setCommentFile(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder noWarn(boolean pValue)
    {
        fElement.setNoWarn(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder reserved(boolean pValue)
    {
        fElement.setReserved(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder notco(boolean pValue)
    {
        fElement.setNotco(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder noData(boolean pValue)
    {
        fElement.setNoData(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder branch(String pValue)
    {
        fElement.setBranch(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder viewPath(String pValue)
    {
        fElement.setViewPath(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder clearToolDir(String pValue)
    {
        fElement.setClearToolDir(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder objSelect(String pValue)
    {
        fElement.setObjSelect(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder failOnErr(boolean pValue)
    {
        // Only forwards the flag; failure handling happens inside the task when execute() runs.
        fElement.setFailOnErr(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return (this);
    }

    public CCCheckoutTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return (this);
    }

    public CCCheckoutTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        // The project builder is unwrapped with get(); getProject() still reports the
        // ElegantBuilder's project.
        fElement.setProject(pBuilder.get());
        return (this);
    }

    public CCCheckoutTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return (this);
    }
}
