/*
 * Wraps one Ant Dirname task in a fluent builder where a property name and a file are set, each
 * forwarded to the task, before execute() runs it. Its File overload takes a file unchanged. Its
 * String overload first resolves the name against the ElegantBuilder's project.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class DirnameTaskBuilder 
						implements TaskTaskBuilder {
	
	private ElegantBuilder fBuilder;
	
	private org.apache.tools.ant.taskdefs.Dirname fElement;
	
	public DirnameTaskBuilder(ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.Dirname pElement) {
		fBuilder = pBuilder;
		fElement = pElement;
	}
	
	@Override
	public org.apache.tools.ant.taskdefs.Dirname get() {
		return fElement;
	}
	
	public void execute() {
		fElement.execute();
	}
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	/**
	 * The property name is handed to the task exactly as given; it is not checked here.
	 */
	public DirnameTaskBuilder property(java.lang.String pValue) {
		fElement.setProperty(pValue);
		return this;
	}
	
	/**
	 * Takes the File as is, with no resolution against the project.
	 */
	public DirnameTaskBuilder file(java.io.File pValue) {
		fElement.setFile(pValue);
		return this;
	}
	
	public DirnameTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}
	
	public DirnameTaskBuilder taskName(java.lang.String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}
	
	public DirnameTaskBuilder taskType(java.lang.String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}
	
	public DirnameTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}
	
	public DirnameTaskBuilder description(java.lang.String pValue) {
		fElement.setDescription(pValue);
		return this;
	}
	
	/**
	 * Sets only the task's project. The String file overload still resolves through the
	 * ElegantBuilder's project.
	 */
	public DirnameTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pBuilder) {
		fElement.setProject(pBuilder.get());
		return this;
	}
	
	public DirnameTaskBuilder location(org.apache.tools.ant.Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
	
	/**
	 * A relative name is resolved against the project's base directory before delegating. With
	 * base /work, "out/app.jar" becomes /work/out/app.jar; an absolute path is kept.
	 */
	public DirnameTaskBuilder file(java.lang.String pValue) {
		return file(getProject().resolveFile(pValue));
	}
	
}
