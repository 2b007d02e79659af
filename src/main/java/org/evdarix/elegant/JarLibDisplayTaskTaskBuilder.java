/*
 * Wraps an existing Ant JarLibDisplayTask so it can be set up through chained calls and then run
 * with execute(). Each setter passes its value straight to the wrapped task and returns this same
 * builder. The String form of file turns a path into a File using the project held by the shared
 * ElegantBuilder.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.extension.JarLibDisplayTask;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder for {@link JarLibDisplayTask} tasks.
 */
public class JarLibDisplayTaskTaskBuilder
implements TaskTaskBuilder {
	/**
	 * Shared builder that supplies the Project; getProject asks it on every call instead of
	 * keeping a copy, so path resolution follows whatever project it currently holds.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * The single task instance that every setter changes and that get() hands back, so settings
	 * build up on one object until execute().
	 */
	private JarLibDisplayTask fElement;
	
	public JarLibDisplayTaskTaskBuilder(ElegantBuilder pBuilder, JarLibDisplayTask pElement) {
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}
	
	/**
	 * Returns the wrapped task itself, not a copy, so changes made through the builder afterwards
	 * still affect the returned object.
	 */
	@Override
	public JarLibDisplayTask get() {
		return this.fElement;
	}
	
	public void execute() {
		this.fElement.execute();
	}
	
	public Project getProject() {
		return this.fBuilder.getProject();
	}
	
	public JarLibDisplayTaskTaskBuilder file(File pValue) {
		this.fElement.setFile(pValue);
		return this;
	}
	
	public JarLibDisplayTaskTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
		this.fElement.addFileset(pBuilder.get());
		return this;
	}
	
	public JarLibDisplayTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		this.fElement.setOwningTarget(pBuilder.get());
		return this;
	}
	
	public JarLibDisplayTaskTaskBuilder taskName(String pValue) {
		this.fElement.setTaskName(pValue);
		return this;
	}
	
	public JarLibDisplayTaskTaskBuilder taskType(String pValue) {
		this.fElement.setTaskType(pValue);
		return this;
	}
	
	public JarLibDisplayTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		this.fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}
	
	public JarLibDisplayTaskTaskBuilder description(String pValue) {
		this.fElement.setDescription(pValue);
		return this;
	}
	
	public JarLibDisplayTaskTaskBuilder project(ProjectTypeBuilder pBuilder) {
		this.fElement.setProject(pBuilder.get());
		return this;
	}
	
	public JarLibDisplayTaskTaskBuilder location(Location pValue) {
		this.fElement.setLocation(pValue);
		return this;
	}
	
	/**
	 * Resolves through fBuilder's project, not one set with project(...); for example "lib/a.jar"
	 * becomes a File under that project's base directory, while an absolute path keeps its value.
	 */
	public JarLibDisplayTaskTaskBuilder file(String pValue) {
		return this.file(this.getProject().resolveFile(pValue));
	}
}
