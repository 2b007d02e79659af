/*
 * Wraps one Ant untar task so that it can be configured through chained calls and then run. Each
 * setter passes its value to the wrapped task and returns this builder. Nested types reach the
 * task in two ways: file and pattern sets arrive as finished objects taken from their builders,
 * while the mapper is an element the task creates and the type builder then fills in. The String
 * overloads of src and dest first turn the path into a File through the project held by the
 * ElegantBuilder.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Untar;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.UntarUntarCompressionMethodTypeBuilder;

/**
* A  builder for an ant UntarTask.
*/
public class UntarTaskBuilder implements TaskTaskBuilder {
    /**
     * Supplies the project used to resolve String paths, which can differ from the project set on
     * the task itself.
     */
    private ElegantBuilder fBuilder;
    /**
     * The one task that every setter writes into and that execute runs.
     */
    private Untar fElement;
    
    public UntarTaskBuilder (ElegantBuilder pBuilder, Untar pElement) {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    
    @Override
    public Untar get() {
        return fElement;
    }
    
    public void execute() {
        // Runs the task with the settings applied up to this call, and later setter calls keep
        // changing this same task.
        fElement.execute();
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }
    
    public UntarTaskBuilder encoding(java.lang.String pValue) {
        fElement.setEncoding(pValue);
        return this;
    }
    
    public UntarTaskBuilder compression(UntarUntarCompressionMethodTypeBuilder pBuilder) {
        fElement.setCompression(pBuilder.get());
        return this;
    }
    
    public UntarTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
        fElement.addFileset(pBuilder.get());
        return this;
    }
    
    public UntarTaskBuilder addMapper(MapperTypeBuilder pBuilder) throws org.apache.tools.ant.BuildException {
        // The task creates the mapper element, and the type builder configures it in place instead
        // of handing over a finished object like the add methods above.
        pBuilder.apply(fElement.createMapper());
        return this;
    }
    
    public UntarTaskBuilder src(java.io.File pValue) {
        fElement.setSrc(pValue);
        return this;
    }
    
    public UntarTaskBuilder dest(java.io.File pValue) {
        fElement.setDest(pValue);
        return this;
    }
    
    public UntarTaskBuilder overwrite(boolean pValue) {
        fElement.setOverwrite(pValue);
        return this;
    }
    
    public UntarTaskBuilder addPatternset(PatternSetTypeBuilder pBuilder) {
        fElement.addPatternset(pBuilder.get());
        return this;
    }
    
    public UntarTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    
    public UntarTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }
    
    public UntarTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }
    
    public UntarTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    
    public UntarTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }
    
    public UntarTaskBuilder project(ProjectTypeBuilder pBuilder) {
        fElement.setProject(pBuilder.get());
        return this;
    }
    
    public UntarTaskBuilder location(org.apache.tools.ant.Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }
    
    public UntarTaskBuilder src(java.lang.String pValue) {
        // Resolves the path against the ElegantBuilder's project, so a relative name such as
        // "lib/a.tar" is taken from that project's base directory even if project(...) gave the
        // task a different project.
        return src(getProject().resolveFile(pValue));
    }
    
    public UntarTaskBuilder dest(java.lang.String pValue) {
        // Resolves the destination the same way as src, so both paths share one base directory.
        return dest(getProject().resolveFile(pValue));
    }
    
}
