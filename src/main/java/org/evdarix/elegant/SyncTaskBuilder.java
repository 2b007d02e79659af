/*
 * Drives one Ant Sync task. Callers set the destination directory, source filesets, granularity
 * and copy options through chained calls, each forwarding to the task's setter and returning this
 * builder. Arguments that are builders, such as filesets and the preserve-in-target element, are
 * unwrapped with get() first. todir accepts either a File or a path string, and the string is
 * resolved against the builder's project. execute() runs the task with the settings made before
 * it.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Sync;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.SyncSyncTargetTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class SyncTaskBuilder implements TaskTaskBuilder {

    private ElegantBuilder fBuilder;
    private Sync fElement;

    public SyncTaskBuilder(ElegantBuilder pBuilder, Sync pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    @Override
    public Sync get() {
        return fElement;
    }

    public void execute() { fElement.execute();}
    /**
     * Comes from the ElegantBuilder, and is the project that todir(String) resolves paths against.
     */
    public Project getProject() {return fBuilder.getProject();}
    public  SyncTaskBuilder verbose(boolean pValue) {fElement.setVerbose(pValue); return this;}
    public  SyncTaskBuilder failOnError(boolean pValue) {fElement.setFailOnError(pValue); return this;}
    public  SyncTaskBuilder todir(File pValue) {fElement.setTodir(pValue); return this;}
    public  SyncTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {fElement.addFileset(pBuilder.get()); return this;}
    /**
     * The long is forwarded without conversion, so its unit is whatever the task's setter uses.
     */
    public  SyncTaskBuilder granularity(long pValue) {fElement.setGranularity(pValue); return this;}
    public  SyncTaskBuilder overwrite(boolean pValue) {fElement.setOverwrite(pValue); return this;}
    public  SyncTaskBuilder includeEmptyDirs(boolean pValue) {fElement.setIncludeEmptyDirs(pValue); return this;}
    public  SyncTaskBuilder addPreserveInTarget(SyncSyncTargetTypeBuilder pBuilder) {fElement.addPreserveInTarget(pBuilder.get()); return this;}
    public  SyncTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {fElement.setOwningTarget(pBuilder.get()); return this;}
    public  SyncTaskBuilder taskName(String pValue) {fElement.setTaskName(pValue); return this;}
    public  SyncTaskBuilder taskType(String pValue) {fElement.setTaskType(pValue); return this;}
    public  SyncTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {fElement.setRuntimeConfigurableWrapper(pValue); return this;}
    public  SyncTaskBuilder description(String pValue) {fElement.setDescription(pValue); return this;}
    public  SyncTaskBuilder project(ProjectTypeBuilder pBuilder) {fElement.setProject(pBuilder.get()); return this;}
    public  SyncTaskBuilder location(Location pValue) {fElement.setLocation(pValue); return this;}

    /**
     * Project.resolveFile turns a relative string such as "out/classes" into a file under the
     * project's base directory and keeps an absolute path as it is. The File overload then sets
     * the value on the task.
     */
    public  SyncTaskBuilder todir(String pValue) {todir(getProject().resolveFile(pValue)); return this;}
}
