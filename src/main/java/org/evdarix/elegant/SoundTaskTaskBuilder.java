/*
 * Wraps one Ant SoundTask so it can be configured through chained calls: each setter forwards to
 * the task's own setter and returns this builder, and execute() then runs the task. Only the
 * general properties that every Ant task carries are exposed here, not any sound-specific ones.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.sound.SoundTask;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class SoundTaskTaskBuilder implements TaskTaskBuilder {

    private ElegantBuilder fBuilder;
    private SoundTask fElement;

    public SoundTaskTaskBuilder(ElegantBuilder pBuilder, SoundTask pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    @Override
    public SoundTask get() {
        return fElement;
    }

    public void execute() { fElement.execute();}
    /**
     * Reports the project of the enclosing ElegantBuilder, which can differ from one set on the
     * task through project(...).
     */
    public Project getProject() {return fBuilder.getProject();}
    public  SoundTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {fElement.setRuntimeConfigurableWrapper(pValue); return this;}
    public  SoundTaskTaskBuilder taskType(String pValue) {fElement.setTaskType(pValue); return this;}
    public  SoundTaskTaskBuilder taskName(String pValue) {fElement.setTaskName(pValue); return this;}
    public  SoundTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {fElement.setOwningTarget(pBuilder.get()); return this;}
    /**
     * Unwraps the builder with get() and hands that Project to the task.
     */
    public  SoundTaskTaskBuilder project(ProjectTypeBuilder pBuilder) {fElement.setProject(pBuilder.get()); return this;}
    public  SoundTaskTaskBuilder description(String pValue) {fElement.setDescription(pValue); return this;}
    public  SoundTaskTaskBuilder location(Location pValue) {fElement.setLocation(pValue); return this;}
}
