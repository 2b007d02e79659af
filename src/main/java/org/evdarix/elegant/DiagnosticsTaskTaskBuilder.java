/*
 * Wraps one Ant DiagnosticsTask in a fluent builder that offers only the general task settings,
 * each forwarded to the task and returning this for chaining. execute() then runs the task as
 * configured.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class DiagnosticsTaskTaskBuilder 
						implements TaskTaskBuilder {
	
	/**
	 * Used only by getProject(); no method here resolves file names.
	 */
	private ElegantBuilder fBuilder;
	
	private org.apache.tools.ant.taskdefs.DiagnosticsTask fElement;
	
	public DiagnosticsTaskTaskBuilder(ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.DiagnosticsTask pElement) {
		fBuilder = pBuilder;
		fElement = pElement;
	}
	
	@Override
	public org.apache.tools.ant.taskdefs.DiagnosticsTask get() {
		return fElement;
	}
	
	/**
	 * Runs the task directly; anything it throws reaches the caller.
	 */
	public void execute() {
		fElement.execute();
	}
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	public DiagnosticsTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}
	
	public DiagnosticsTaskTaskBuilder taskName(java.lang.String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}
	
	public DiagnosticsTaskTaskBuilder taskType(java.lang.String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}
	
	public DiagnosticsTaskTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}
	
	public DiagnosticsTaskTaskBuilder description(java.lang.String pValue) {
		fElement.setDescription(pValue);
		return this;
	}
	
	public DiagnosticsTaskTaskBuilder location(org.apache.tools.ant.Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
	
	/**
	 * Replaces the task's project with the one the builder produces; getProject() still returns
	 * the ElegantBuilder's project.
	 */
	public DiagnosticsTaskTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pBuilder) {
		fElement.setProject(pBuilder.get());
		return this;
	}
	
}
