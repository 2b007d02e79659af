/*
 * Wraps one Ant CCUnlock task object so it can be configured by chained calls and then run. Each
 * setter-style method passes its argument straight to the same-named setter on the wrapped task
 * and returns this builder, so calls can be chained in any order. Values are not checked or copied
 * here; the task sees exactly what the caller passed, null included. Configure first and call
 * execute last, because execute runs the task with whatever has been set so far.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.clearcase.CCUnlock;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class CCUnlockTaskBuilder implements TaskTaskBuilder {

    /**
     * Source of the Project returned by getProject; it is not the task's own project, so calling
     * project(...) below does not change what getProject returns.
     */
    private ElegantBuilder fBuilder;
    private CCUnlock fElement;

    public CCUnlockTaskBuilder(ElegantBuilder pBuilder, CCUnlock pElement) {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    /**
     * Hands back the same task instance the builder has been configuring, so callers can reach
     * task setters this builder does not expose.
     */
    public CCUnlock get() {
        return fElement;
    }

    /**
     * Runs the task right away with the current settings; further chained calls after this only
     * affect a later execute.
     */
    public void execute() {
        fElement.execute();
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    public CCUnlockTaskBuilder comment(java.lang.String pValue) {
        fElement.setComment(pValue);
        return this;
    }

    public CCUnlockTaskBuilder pname(java.lang.String pValue) {
        fElement.setPname(pValue);
        return this;
    }

    public CCUnlockTaskBuilder objSel(java.lang.String pValue) {
        fElement.setObjSel(pValue);
        return this;
    }

    public CCUnlockTaskBuilder objselect(java.lang.String pValue) {
        fElement.setObjselect(pValue);
        return this;
    }

    public CCUnlockTaskBuilder viewPath(java.lang.String pValue) {
        fElement.setViewPath(pValue);
        return this;
    }

    public CCUnlockTaskBuilder clearToolDir(java.lang.String pValue) {
        fElement.setClearToolDir(pValue);
        return this;
    }

    public CCUnlockTaskBuilder objSelect(java.lang.String pValue) {
        fElement.setObjSelect(pValue);
        return this;
    }

    public CCUnlockTaskBuilder failOnErr(boolean pValue) {
        fElement.setFailOnErr(pValue);
        return this;
    }

    /**
     * Unwraps the target from its builder with get(), so a null builder argument fails here with a
     * NullPointerException before the task is touched.
     */
    public CCUnlockTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public CCUnlockTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }

    public CCUnlockTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }

    public CCUnlockTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public CCUnlockTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Sets the task's project from the given builder; getProject still reads from fBuilder, so the
     * two can differ.
     */
    public CCUnlockTaskBuilder project(ProjectTypeBuilder pBuilder) {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public CCUnlockTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }

}
