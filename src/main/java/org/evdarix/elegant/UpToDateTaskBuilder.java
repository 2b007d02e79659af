/*
 * Wraps one Ant uptodate task so that it can be configured through chained calls and run right
 * away. Each setter passes its value to the task and returns this builder, so calls can be strung
 * together. The mapper and the union of source resources are elements the task creates and their
 * type builders fill in, while file sets are handed over as finished objects. The String overloads
 * of srcfile and targetFile resolve paths through the ElegantBuilder's project before calling the
 * File forms.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.UpToDate;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.UnionTypeBuilder;

/**
* A  builder for an ant UpToDateTask.
*/
public class UpToDateTaskBuilder implements TaskTaskBuilder {
    /**
     * Supplies only the project for String path resolution, which is separate from any project set
     * through project(...).
     */
    private ElegantBuilder fBuilder;
    private UpToDate fElement;
    
    public UpToDateTaskBuilder (ElegantBuilder pBuilder, UpToDate pElement) {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    
    @Override
    public UpToDate get() {
        return fElement;
    }
    
    public void execute() {
        // Runs the comparison with the settings made so far, using the property name and value set
        // beforehand.
        fElement.execute();
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }
    
    public UpToDateTaskBuilder property(java.lang.String pValue) {
        fElement.setProperty(pValue);
        return this;
    }
    
    public UpToDateTaskBuilder value(java.lang.String pValue) {
        fElement.setValue(pValue);
        return this;
    }
    
    public UpToDateTaskBuilder addMapper(MapperTypeBuilder pBuilder) throws org.apache.tools.ant.BuildException {
        // The task creates the mapper, and the builder configures it in place.
        pBuilder.apply(fElement.createMapper());
        return this;
    }
    
    public UpToDateTaskBuilder srcfile(java.io.File pValue) {
        fElement.setSrcfile(pValue);
        return this;
    }
    
    public UpToDateTaskBuilder targetFile(java.io.File pValue) {
        fElement.setTargetFile(pValue);
        return this;
    }
    
    public UpToDateTaskBuilder addSrcfiles(FileSetTypeBuilder pBuilder) {
        fElement.addSrcfiles(pBuilder.get());
        return this;
    }
    
    public UpToDateTaskBuilder addSrcResources(UnionTypeBuilder pBuilder) {
        // The task creates the union, and the type builder adds resources to it in place rather
        // than returning a new one.
        pBuilder.apply(fElement.createSrcResources());
        return this;
    }
    
    public UpToDateTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    
    public UpToDateTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }
    
    public UpToDateTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }
    
    public UpToDateTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    
    public UpToDateTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }
    
    public UpToDateTaskBuilder project(ProjectTypeBuilder pBuilder) {
        fElement.setProject(pBuilder.get());
        return this;
    }
    
    public UpToDateTaskBuilder location(org.apache.tools.ant.Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }
    
    public UpToDateTaskBuilder srcfile(java.lang.String pValue) {
        // Resolves a relative name against the base directory of the ElegantBuilder's project,
        // even when project(...) has given the task a different project.
        return srcfile(getProject().resolveFile(pValue));
    }
    
    public UpToDateTaskBuilder targetFile(java.lang.String pValue) {
        // Resolves the same way as srcfile, so both sides of a comparison given as Strings share
        // one base directory.
        return targetFile(getProject().resolveFile(pValue));
    }
    
}
