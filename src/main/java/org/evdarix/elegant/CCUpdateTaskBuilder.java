/*
 * Wraps one Ant CCUpdate task object so it can be configured by chained calls and then run. Every
 * configuration method forwards its argument unchanged to the matching setter on the wrapped task
 * and returns this builder for chaining. Boolean flags and string options are stored as given,
 * with no checks in this class. Settings must be applied before execute, which runs the task
 * immediately using whatever state the calls have built up.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.clearcase.CCUpdate;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class CCUpdateTaskBuilder implements TaskTaskBuilder {

    /**
     * Supplies the Project returned by getProject, separate from any project later set on the task
     * itself.
     */
    private ElegantBuilder fBuilder;
    private CCUpdate fElement;

    public CCUpdateTaskBuilder(ElegantBuilder pBuilder, CCUpdate pElement) {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    /**
     * Returns the live task instance, not a copy, so changes made through it show up in later
     * builder calls and in execute.
     */
    public CCUpdate get() {
        return fElement;
    }

    /**
     * Executes the wrapped task synchronously with its current configuration; call it only after
     * all needed settings are chained in.
     */
    public void execute() {
        fElement.execute();
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    public CCUpdateTaskBuilder overwrite(boolean pValue) {
        fElement.setOverwrite(pValue);
        return this;
    }

    public CCUpdateTaskBuilder preserveTime(boolean pValue) {
        fElement.setPreserveTime(pValue);
        return this;
    }

    public CCUpdateTaskBuilder log(java.lang.String pValue) {
        fElement.setLog(pValue);
        return this;
    }

    public CCUpdateTaskBuilder graphical(boolean pValue) {
        fElement.setGraphical(pValue);
        return this;
    }

    public CCUpdateTaskBuilder rename(boolean pValue) {
        fElement.setRename(pValue);
        return this;
    }

    public CCUpdateTaskBuilder currentTime(boolean pValue) {
        fElement.setCurrentTime(pValue);
        return this;
    }

    public CCUpdateTaskBuilder viewPath(java.lang.String pValue) {
        fElement.setViewPath(pValue);
        return this;
    }

    public CCUpdateTaskBuilder clearToolDir(java.lang.String pValue) {
        fElement.setClearToolDir(pValue);
        return this;
    }

    public CCUpdateTaskBuilder objSelect(java.lang.String pValue) {
        fElement.setObjSelect(pValue);
        return this;
    }

    public CCUpdateTaskBuilder failOnErr(boolean pValue) {
        fElement.setFailOnErr(pValue);
        return this;
    }

    /**
     * Calls get() on the target builder and passes the result on, so a null builder throws a
     * NullPointerException.
     */
    public CCUpdateTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public CCUpdateTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }

    public CCUpdateTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }

    public CCUpdateTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public CCUpdateTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Replaces the task's project with the one built by pBuilder; getProject keeps returning
     * fBuilder's project regardless.
     */
    public CCUpdateTaskBuilder project(ProjectTypeBuilder pBuilder) {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public CCUpdateTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }

}
