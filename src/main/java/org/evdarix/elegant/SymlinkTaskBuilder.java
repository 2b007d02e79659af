/*
 * Wraps one Ant Symlink task and exposes its settings as chained calls: the link name, the
 * resource it points to, the action, overwrite and error handling, and filesets. Each call
 * forwards to the task and returns this builder. Filesets are unwrapped from their builders with
 * get() before being added. execute() runs the task with the state built up so far, and get()
 * hands out the same task instance.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.unix.Symlink;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class SymlinkTaskBuilder implements TaskTaskBuilder {

    private ElegantBuilder fBuilder;
    private Symlink fElement;

    public SymlinkTaskBuilder(ElegantBuilder pBuilder, Symlink pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    @Override
    public Symlink get() {
        return fElement;
    }

    public void execute() { fElement.execute();}
    /**
     * Taken from the ElegantBuilder; project(...) below changes the task's project but not this
     * result.
     */
    public Project getProject() {return fBuilder.getProject();}
    public  SymlinkTaskBuilder failOnError(boolean pValue) {fElement.setFailOnError(pValue); return this;}
    /**
     * Each call unwraps the builder's FileSet with get(), so the builder must already hold it.
     */
    public  SymlinkTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {fElement.addFileset(pBuilder.get()); return this;}
    public  SymlinkTaskBuilder overwrite(boolean pValue) {fElement.setOverwrite(pValue); return this;}
    public  SymlinkTaskBuilder link(String pValue) {fElement.setLink(pValue); return this;}
    /**
     * The action string is passed through unchecked; the task decides which values it accepts.
     */
    public  SymlinkTaskBuilder action(String pValue) {fElement.setAction(pValue); return this;}
    public  SymlinkTaskBuilder resource(String pValue) {fElement.setResource(pValue); return this;}
    public  SymlinkTaskBuilder linkfilename(String pValue) {fElement.setLinkfilename(pValue); return this;}
    public  SymlinkTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {fElement.setOwningTarget(pBuilder.get()); return this;}
    public  SymlinkTaskBuilder taskName(String pValue) {fElement.setTaskName(pValue); return this;}
    public  SymlinkTaskBuilder taskType(String pValue) {fElement.setTaskType(pValue); return this;}
    public  SymlinkTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {fElement.setRuntimeConfigurableWrapper(pValue); return this;}
    public  SymlinkTaskBuilder description(String pValue) {fElement.setDescription(pValue); return this;}
    public  SymlinkTaskBuilder project(ProjectTypeBuilder pBuilder) {fElement.setProject(pBuilder.get()); return this;}
    public  SymlinkTaskBuilder location(Location pValue) {fElement.setLocation(pValue); return this;}
}
