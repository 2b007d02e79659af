/*
 * Wraps one Ant verifyjar task so that it can be configured through chained calls and then run.
 * Each setter passes its value to the task and returns this builder. Keystore details such as
 * alias, store type and passwords are passed on as plain strings. System properties and file sets
 * arrive as finished objects from their builders, while the path is an element the task creates
 * and the path builder fills in. The String overload of jar resolves the path through the
 * ElegantBuilder's project and then calls the File form.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.VerifyJar;
import org.evdarix.elegant.type.EnvironmentVariableTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
* A  builder for an ant VerifyJarTask.
*/
public class VerifyJarTaskBuilder implements TaskTaskBuilder {
    /**
     * Used only to reach the project for resolving String paths.
     */
    private ElegantBuilder fBuilder;
    /**
     * The one task that every setter configures, and that get returns and execute runs.
     */
    private VerifyJar fElement;
    
    public VerifyJarTaskBuilder (ElegantBuilder pBuilder, VerifyJar pElement) {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    
    @Override
    public VerifyJar get() {
        return fElement;
    }
    
    public void execute() {
        // Verifies using the settings applied so far, and later setter calls still change this
        // same task.
        fElement.execute();
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }
    
    public VerifyJarTaskBuilder certificates(boolean pValue) {
        fElement.setCertificates(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder verbose(boolean pValue) {
        fElement.setVerbose(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder addSysproperty(EnvironmentVariableTypeBuilder pBuilder) {
        // Hands a finished environment variable object from its builder to the task as a system
        // property.
        fElement.addSysproperty(pBuilder.get());
        return this;
    }
    
    public VerifyJarTaskBuilder addPath(PathTypeBuilder pBuilder) {
        // The task creates the path element, and the builder fills it in place instead of passing
        // a finished path.
        pBuilder.apply(fElement.createPath());
        return this;
    }
    
    public VerifyJarTaskBuilder maxmemory(java.lang.String pValue) {
        fElement.setMaxmemory(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
        // Adds a finished file set from its builder, alongside any single jar set through
        // jar(...).
        fElement.addFileset(pBuilder.get());
        return this;
    }
    
    public VerifyJarTaskBuilder jar(java.io.File pValue) {
        // Takes a File as given; the String overload below is the one that resolves relative
        // names.
        fElement.setJar(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder alias(java.lang.String pValue) {
        fElement.setAlias(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder keystore(java.lang.String pValue) {
        fElement.setKeystore(pValue);
        return this;
    }
    
    /**
     * The store password is forwarded exactly as given, as a plain string, and this builder keeps
     * no copy of it.
     */
    public VerifyJarTaskBuilder storepass(java.lang.String pValue) {
        fElement.setStorepass(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder storetype(java.lang.String pValue) {
        fElement.setStoretype(pValue);
        return this;
    }
    
    /**
     * The key password is forwarded the same way as storepass, unchanged and without any copy kept
     * here.
     */
    public VerifyJarTaskBuilder keypass(java.lang.String pValue) {
        fElement.setKeypass(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    
    public VerifyJarTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder project(ProjectTypeBuilder pBuilder) {
        // Changes only the task's project, while jar(String) still resolves through the
        // ElegantBuilder's project.
        fElement.setProject(pBuilder.get());
        return this;
    }
    
    public VerifyJarTaskBuilder location(org.apache.tools.ant.Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }
    
    public VerifyJarTaskBuilder jar(java.lang.String pValue) {
        // Turns a relative name such as "dist/app.jar" into a File under the ElegantBuilder
        // project's base directory, then calls jar(File).
        return jar(getProject().resolveFile(pValue));
    }
    
}
