/*
 * Wraps one Ant CVSPass task so its password, repository root and password file can be set by
 * chained calls and then run. Each configuration method forwards its value unchanged to the task's
 * setter and returns this builder. The passfile String overload resolves its path against the
 * project of fBuilder before calling the File version. Set everything first, then call execute,
 * which runs the task with the state built up so far.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.CVSPass;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class CVSPassTaskBuilder implements TaskTaskBuilder {

    /**
     * Provides the project used by getProject and by passfile(String), independent of any project
     * set on the task.
     */
    private ElegantBuilder fBuilder;
    private CVSPass fElement;

    public CVSPassTaskBuilder(ElegantBuilder pBuilder, CVSPass pElement) {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    /**
     * Returns the task instance being configured, shared with this builder rather than copied.
     */
    public CVSPass get() {
        return fElement;
    }

    public void execute() {
        fElement.execute();
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    public CVSPassTaskBuilder password(java.lang.String pValue) {
        fElement.setPassword(pValue);
        return this;
    }

    public CVSPassTaskBuilder cvsroot(java.lang.String pValue) {
        fElement.setCvsroot(pValue);
        return this;
    }

    /**
     * Takes an already resolved File and stores it on the task as is.
     */
    public CVSPassTaskBuilder passfile(File pValue) {
        fElement.setPassfile(pValue);
        return this;
    }

    public CVSPassTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public CVSPassTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }

    public CVSPassTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }

    public CVSPassTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public CVSPassTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Sets the task's project from pBuilder; path resolution in passfile(String) still uses
     * fBuilder's project.
     */
    public CVSPassTaskBuilder project(ProjectTypeBuilder pBuilder) {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public CVSPassTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * Resolves the string with Project.resolveFile, so a relative name like "cvspass" under base
     * directory /work becomes /work/cvspass, then delegates to passfile(File).
     */
    public CVSPassTaskBuilder passfile(String pValue) {
        return passfile(getProject().resolveFile(pValue));
    }

}
