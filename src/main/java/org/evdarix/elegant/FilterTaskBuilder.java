package org.evdarix.elegant;

import org.apache.tools.ant.Project;

/**
 * The task builder class for the corresponding {@link org.apache.tools.ant.taskdefs.Filter task}
 * @see org.apache.tools.ant.taskdefs.Filter
 */
public class FilterTaskBuilder implements TaskTaskBuilder<org.apache.tools.ant.taskdefs.Filter>
{

	/**
	 * The {@link org.evdarix.elegant.ElegantBuilder ElegantBuilder} using this task builder
	 */
	private ElegantBuilder fBuilder;

	/**
	 * The {@link org.apache.tools.ant.taskdefs.Filter element} built by this builder 
	 */
	private org.apache.tools.ant.taskdefs.Filter fElement;
	
	/**
	 * Constructs a new builder
	 * @param pBuilder
	 * @param pElement
	 */
	public FilterTaskBuilder(ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.Filter pElement) { fBuilder = pBuilder; fElement = pElement; }
	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.apache.tools.ant.taskdefs.Filter get() { return fElement; }
	/**
	 * {@inheritDoc}
	 */
	public void execute() { fElement.execute(); }
	/**
	 * {@inheritDoc}
	 */
	public Project getProject() { return fBuilder.getProject(); }
		
	/**
	 * Sets filter value
	 * @param pValue the string to use as the 'value' part of the token/value mapping
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder value(java.lang.String pValue) { fElement.setValue(pValue); return this; }

	/**
	 * Sets the file
	 * @param pFiltersFile the file to be added to the filtersfile list.
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder filtersfile(java.io.File pFiltersFile) { fElement.setFiltersfile(pFiltersFile); return this; }

	/**
	 * Sets the token
	 * @param pToken the string to use as the 'token' part of the token/value mapping.
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder token(java.lang.String pToken) { fElement.setToken(pToken); return this; }

	/**
	 * Sets the task's owning target
	 * @param pOwningTarget
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder owningTarget(org.evdarix.elegant.type.TargetTypeBuilder pOwningTarget) { fElement.setOwningTarget(pOwningTarget.get()); return this; }
	
	/**
	 * Sets the task's name
	 * @param pTaskName
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder taskName(java.lang.String pTaskName) { fElement.setTaskName(pTaskName); return this; }
	
	/**
	 * Sets the task's type
	 * @param pTaskType
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder taskType(java.lang.String pTaskType) { fElement.setTaskType(pTaskType); return this; }
	
	/**
	 * Sets the task's runtime configurable wrapper
	 * @param pWrapper
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pWrapper) { fElement.setRuntimeConfigurableWrapper(pWrapper); return this; }
	
	/**
	 * Sets the task's description
	 * @param pDescription
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder description(java.lang.String pDescription) { fElement.setDescription(pDescription); return this; }
	
	/**
	 * Sets the task's project
	 * @param pProject
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pProject) { fElement.setProject(pProject.get()); return this; }

	/**
	 * Sets the task's location
	 * @param pLocation
	 * @return this
	 */
	public org.evdarix.elegant.FilterTaskBuilder location(org.apache.tools.ant.Location pLocation) { fElement.setLocation(pLocation); return this; }

	//string overloads
	
	/**
	 * Sets the filtersfile
	 * @see #filtersfile(java.io.File)
	 * @see java.io.File
	 * @param pFiltersfile A file name corresponding to the file to be added to the filtersfile list.
	 * @return this
	 */
	public FilterTaskBuilder filtersfile(java.lang.String pFiltersfile) { return filtersfile(getProject().resolveFile(pFiltersfile)); } 
	
}
