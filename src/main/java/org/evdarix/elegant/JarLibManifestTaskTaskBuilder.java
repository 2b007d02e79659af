/*
 * Wraps an Ant JarLibManifestTask so it can be set up fluently. Each method forwards to the
 * matching setter or addConfigured hook on that one task and returns the builder for chaining.
 * Child elements (extensions, extra attributes, depends and options sets) come in as type builders
 * whose get() result is handed over. String paths are resolved against the project that the shared
 * ElegantBuilder supplies.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.extension.JarLibManifestTask;
import org.evdarix.elegant.type.ExtensionAdapterTypeBuilder;
import org.evdarix.elegant.type.ExtensionSetTypeBuilder;
import org.evdarix.elegant.type.ExtraAttributeTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder for {@link JarLibManifestTask} tasks.
 */
public class JarLibManifestTaskTaskBuilder
implements TaskTaskBuilder {
	/**
	 * Source of the Project used by getProject and by the String destfile overload.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * The task all calls configure; get() returns this same instance.
	 */
	private JarLibManifestTask fElement;
	
	public JarLibManifestTaskTaskBuilder(ElegantBuilder pBuilder, JarLibManifestTask pElement) {
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}
	
	@Override
	public JarLibManifestTask get() {
		return this.fElement;
	}
	
	public void execute() {
		this.fElement.execute();
	}
	
	public Project getProject() {
		return this.fBuilder.getProject();
	}
	
	public JarLibManifestTaskTaskBuilder destfile(File pValue) {
		this.fElement.setDestfile(pValue);
		return this;
	}
	
	/**
	 * Uses Ant's addConfigured hook, which expects a child that is already fully set up, so finish
	 * configuring pBuilder before calling this. Any BuildException the task raises passes straight
	 * through to the caller.
	 */
	public JarLibManifestTaskTaskBuilder addExtension(ExtensionAdapterTypeBuilder pBuilder) throws BuildException {
		this.fElement.addConfiguredExtension(pBuilder.get());
		return this;
	}
	
	public JarLibManifestTaskTaskBuilder addAttribute(ExtraAttributeTypeBuilder pBuilder) {
		this.fElement.addConfiguredAttribute(pBuilder.get());
		return this;
	}
	
	/**
	 * Both addDepends and addOptions take an ExtensionSet; only the method called decides which
	 * list the set joins, so swapping them changes the manifest that is produced.
	 */
	public JarLibManifestTaskTaskBuilder addDepends(ExtensionSetTypeBuilder pBuilder) {
		this.fElement.addConfiguredDepends(pBuilder.get());
		return this;
	}
	
	public JarLibManifestTaskTaskBuilder addOptions(ExtensionSetTypeBuilder pBuilder) {
		this.fElement.addConfiguredOptions(pBuilder.get());
		return this;
	}
	
	public JarLibManifestTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		this.fElement.setOwningTarget(pBuilder.get());
		return this;
	}
	
	public JarLibManifestTaskTaskBuilder taskName(String pValue) {
		this.fElement.setTaskName(pValue);
		return this;
	}
	
	public JarLibManifestTaskTaskBuilder taskType(String pValue) {
		this.fElement.setTaskType(pValue);
		return this;
	}
	
	public JarLibManifestTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		this.fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}
	
	public JarLibManifestTaskTaskBuilder description(String pValue) {
		this.fElement.setDescription(pValue);
		return this;
	}
	
	public JarLibManifestTaskTaskBuilder project(ProjectTypeBuilder pBuilder) {
		this.fElement.setProject(pBuilder.get());
		return this;
	}
	
	public JarLibManifestTaskTaskBuilder location(Location pValue) {
		this.fElement.setLocation(pValue);
		return this;
	}
	
	/**
	 * Turns the path into a File with fBuilder's project rather than the task's own project; for
	 * example "out/MANIFEST.MF" becomes a File under that project's base directory before the File
	 * overload stores it.
	 */
	public JarLibManifestTaskTaskBuilder destfile(String pValue) {
		return this.destfile(this.getProject().resolveFile(pValue));
	}
}
