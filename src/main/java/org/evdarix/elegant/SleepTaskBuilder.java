/*
 * Wraps one Ant Sleep task so it can be configured through chained calls and then run. Each setter
 * forwards its argument to the matching setter on the wrapped task and returns this builder.
 * Arguments that are builders are unwrapped with get() first. execute() runs the task with
 * whatever has been set, so every setter should be called before it.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Sleep;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class SleepTaskBuilder implements TaskTaskBuilder {

    /**
     * Supplies the Project that getProject() reports. It is not handed to the task.
     */
    private ElegantBuilder fBuilder;
    /**
     * The task that every setter writes into, and that execute() and get() expose.
     */
    private Sleep fElement;

    public SleepTaskBuilder(ElegantBuilder pBuilder, Sleep pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    @Override
    public Sleep get() {
        return fElement;
    }

    public void execute() { fElement.execute();}
    public Project getProject() {return fBuilder.getProject();}
    public  SleepTaskBuilder hours(int pValue) {fElement.setHours(pValue); return this;}
    public  SleepTaskBuilder minutes(int pValue) {fElement.setMinutes(pValue); return this;}
    public  SleepTaskBuilder seconds(int pValue) {fElement.setSeconds(pValue); return this;}
    public  SleepTaskBuilder failOnError(boolean pValue) {fElement.setFailOnError(pValue); return this;}
    public  SleepTaskBuilder milliseconds(int pValue) {fElement.setMilliseconds(pValue); return this;}
    /**
     * Takes the Target out of the given builder with get(), so that builder must already hold its
     * Target.
     */
    public  SleepTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {fElement.setOwningTarget(pBuilder.get()); return this;}
    public  SleepTaskBuilder taskName(String pValue) {fElement.setTaskName(pValue); return this;}
    public  SleepTaskBuilder taskType(String pValue) {fElement.setTaskType(pValue); return this;}
    public  SleepTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {fElement.setRuntimeConfigurableWrapper(pValue); return this;}
    public  SleepTaskBuilder description(String pValue) {fElement.setDescription(pValue); return this;}
    public  SleepTaskBuilder project(ProjectTypeBuilder pBuilder) {fElement.setProject(pBuilder.get()); return this;}
    public  SleepTaskBuilder location(Location pValue) {fElement.setLocation(pValue); return this;}
}
