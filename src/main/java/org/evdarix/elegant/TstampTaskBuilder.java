/*
 * Wraps an Ant Tstamp task in a fluent builder: each setter forwards one value to the wrapped task
 * and returns this builder so calls chain, and execute runs the task with whatever was set before
 * it. getProject reads the project from the owning ElegantBuilder, not from the task.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Tstamp;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class TstampTaskBuilder implements TaskTaskBuilder {
    private ElegantBuilder fBuilder;
    /**
     * The one task instance all methods configure; get hands out this same object, so changes made
     * directly on it and through the builder affect the same task.
     */
    private Tstamp fElement;

    public TstampTaskBuilder(ElegantBuilder pBuilder, Tstamp pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    @Override
    public Tstamp get() {
        return fElement;
    }

    public void execute() {
        // Runs with only the settings forwarded so far; nothing here checks them first.
        fElement.execute();
    }

    /**
     * Gets the ant project of the builder.
     */
    public Project getProject() {
        return fBuilder.getProject();
    }

    /**
     * Sets a prefix for the properties created by this task.
     */
    public TstampTaskBuilder prefix(String pValue) {
        fElement.setPrefix(pValue);
        return this;
    }

    public TstampTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public TstampTaskBuilder taskName(String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }

    public TstampTaskBuilder taskType(String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }

    public TstampTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    /**
     * Sets the description of the current task.
     */
    public TstampTaskBuilder description(String pValue) {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Sets the ant project.
     */
    public TstampTaskBuilder project(ProjectTypeBuilder pBuilder) {
        // Changes the task's project only; getProject still answers from fBuilder, so the two can
        // differ afterwards.
        fElement.setProject(pBuilder.get());
        return this;
    }

    public TstampTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }
}
