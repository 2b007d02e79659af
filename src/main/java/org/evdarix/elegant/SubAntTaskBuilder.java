/*
 * Configures one Ant SubAnt task through chained calls and runs it with execute(). Simple values
 * go straight to the task's setters. Nested items such as filesets, property sets, references and
 * target elements are unwrapped from their own builders with get() and added to the task. One
 * overload turns a path string into a File against the builder's project before forwarding it.
 * addBuildpath lets a path builder fill in a path that the task creates itself, instead of passing
 * a finished one.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.SubAnt;
import org.evdarix.elegant.type.AntReferenceTypeBuilder;
import org.evdarix.elegant.type.AntTargetElementTypeBuilder;
import org.evdarix.elegant.type.DirSetTypeBuilder;
import org.evdarix.elegant.type.FileListTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.PropertySetTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class SubAntTaskBuilder implements TaskTaskBuilder {

    /**
     * Source of the Project that getProject() reports and that genericAntfile(String) resolves
     * against.
     */
    private ElegantBuilder fBuilder;
    private SubAnt fElement;

    public SubAntTaskBuilder(ElegantBuilder pBuilder, SubAnt pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    @Override
    public SubAnt get() {
        return fElement;
    }

    public void execute() { fElement.execute();}
    public Project getProject() {return fBuilder.getProject();}
    /**
     * Hands the Property task held by the given builder, obtained through get(), to the SubAnt
     * task as a nested property.
     */
    public  SubAntTaskBuilder addProperty(PropertyTaskBuilder pBuilder) {fElement.addProperty(pBuilder.get()); return this;}
    public  SubAntTaskBuilder target(String pValue) {fElement.setTarget(pValue); return this;}
    public  SubAntTaskBuilder verbose(boolean pValue) {fElement.setVerbose(pValue); return this;}
    public  SubAntTaskBuilder addReference(AntReferenceTypeBuilder pBuilder) {fElement.addReference(pBuilder.get()); return this;}
    public  SubAntTaskBuilder output(String pValue) {fElement.setOutput(pValue); return this;}
    public  SubAntTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {fElement.addFileset(pBuilder.get()); return this;}
    public  SubAntTaskBuilder addFilelist(FileListTypeBuilder pBuilder) {fElement.addFilelist(pBuilder.get()); return this;}
    public  SubAntTaskBuilder addDirset(DirSetTypeBuilder pBuilder) {fElement.addDirset(pBuilder.get()); return this;}
    public  SubAntTaskBuilder addPropertyset(PropertySetTypeBuilder pBuilder) {fElement.addPropertyset(pBuilder.get()); return this;}
    public  SubAntTaskBuilder failonerror(boolean pValue) {fElement.setFailonerror(pValue); return this;}
    public  SubAntTaskBuilder antfile(String pValue) {fElement.setAntfile(pValue); return this;}
    public  SubAntTaskBuilder genericAntfile(File pValue) {fElement.setGenericAntfile(pValue); return this;}
    /**
     * Uses addConfiguredTarget, so the target element is handed over already built from the given
     * builder.
     */
    public  SubAntTaskBuilder addTarget(AntTargetElementTypeBuilder pBuilder) {fElement.addConfiguredTarget(pBuilder.get()); return this;}
    public  SubAntTaskBuilder inheritall(boolean pValue) {fElement.setInheritall(pValue); return this;}
    public  SubAntTaskBuilder inheritrefs(boolean pValue) {fElement.setInheritrefs(pValue); return this;}
    /**
     * Sets the build path from a finished Path taken out of the builder. addBuildpath below works
     * the other way: it lets the builder work on a path that the task creates.
     */
    public  SubAntTaskBuilder buildpath(PathTypeBuilder pBuilder) {fElement.setBuildpath(pBuilder.get()); return this;}
    /**
     * The task creates the path through createBuildpath(), and the result goes to the builder's
     * apply; no get() call is made on the builder here.
     */
    public  SubAntTaskBuilder addBuildpath(PathTypeBuilder pBuilder) {pBuilder.apply(fElement.createBuildpath()); return this;}
    public  SubAntTaskBuilder buildpathRef(ReferenceTypeBuilder pBuilder) {fElement.setBuildpathRef(pBuilder.get()); return this;}
    public  SubAntTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {fElement.setOwningTarget(pBuilder.get()); return this;}
    public  SubAntTaskBuilder taskName(String pValue) {fElement.setTaskName(pValue); return this;}
    public  SubAntTaskBuilder taskType(String pValue) {fElement.setTaskType(pValue); return this;}
    public  SubAntTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {fElement.setRuntimeConfigurableWrapper(pValue); return this;}
    public  SubAntTaskBuilder description(String pValue) {fElement.setDescription(pValue); return this;}
    public  SubAntTaskBuilder project(ProjectTypeBuilder pBuilder) {fElement.setProject(pBuilder.get()); return this;}
    public  SubAntTaskBuilder location(Location pValue) {fElement.setLocation(pValue); return this;}

    /**
     * Resolves the string with Project.resolveFile on the ElegantBuilder's project, so a relative
     * name such as "build.xml" becomes a file under that project's base directory. It then
     * delegates to the File overload.
     */
    public  SubAntTaskBuilder genericAntfile(String pValue) {genericAntfile(getProject().resolveFile(pValue)); return this;}
}
