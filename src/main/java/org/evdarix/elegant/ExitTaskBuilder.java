package org.evdarix.elegant;

import org.apache.tools.ant.Project;

/**
 * The task builder class for the corresponding {@link org.apache.tools.ant.taskdefs.Exit task}
 * @see org.apache.tools.ant.taskdefs.Exit
 */
public class ExitTaskBuilder implements TaskTaskBuilder<org.apache.tools.ant.taskdefs.Exit>
{

	/**
	 * The {@link org.evdarix.elegant.ElegantBuilder ElegantBuilder} using this task builder
	 */
	private ElegantBuilder fBuilder;

	/**
	 * The {@link org.apache.tools.ant.taskdefs.Exit element} built by this builder 
	 */
	private org.apache.tools.ant.taskdefs.Exit fElement;
	
	/**
	 * Constructs a new builder
	 * @param pBuilder
	 * @param pElement
	 */
	public ExitTaskBuilder(ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.Exit pElement) { fBuilder = pBuilder; fElement = pElement; }
	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.apache.tools.ant.taskdefs.Exit get() { return fElement; }
	/**
	 * {@inheritDoc}
	 */
	public void execute() { fElement.execute(); }
	/**
	 * {@inheritDoc}
	 */
	public Project getProject() { return fBuilder.getProject(); }
		
	/**
	 * Sets the exit status. Defaults to zero.
	 * @param pStatus the exit status to use.
	 * @return this
	 */
	public ExitTaskBuilder status(int pStatus) { fElement.setStatus(pStatus); return this; }
	
	/**
	 * Sets a message to display on exit.
	 * @param pMessage the message to display. Defaults to null
	 * @return this
	 */
	public ExitTaskBuilder message(java.lang.String pMessage) { fElement.setMessage(pMessage); return this; }
	
	/**
         * Sets the condition to test.
         * @param pConditionString
	 * @return this
	 */
	public ExitTaskBuilder _if(java.lang.String pConditionString) { fElement.setIf(pConditionString); return this; }
	
	/**
	 * Sets the condition to test.
	 * @param pConditionString
	 * @return this
	 */
	public ExitTaskBuilder unless(java.lang.String pConditionString) { fElement.setUnless(pConditionString); return this; }
	
	/**
	 * Sets the task's owning target
	 * @param pOwningTarget
	 * @return this
	 */
	public org.evdarix.elegant.ExitTaskBuilder owningTarget(org.evdarix.elegant.type.TargetTypeBuilder pOwningTarget) { fElement.setOwningTarget(pOwningTarget.get()); return this; }
	
	/**
	 * Sets the task's name
	 * @param pTaskName
	 * @return this
	 */
	public org.evdarix.elegant.ExitTaskBuilder taskName(java.lang.String pTaskName) { fElement.setTaskName(pTaskName); return this; }
	
	/**
	 * Sets the task's type
	 * @param pTaskType
	 * @return this
	 */
	public org.evdarix.elegant.ExitTaskBuilder taskType(java.lang.String pTaskType) { fElement.setTaskType(pTaskType); return this; }
	
	/**
	 * Sets the task's runtime configurable wrapper
	 * @param pWrapper
	 * @return this
	 */
	public org.evdarix.elegant.ExitTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pWrapper) { fElement.setRuntimeConfigurableWrapper(pWrapper); return this; }
	
	/**
	 * Sets the task's description
	 * @param pDescription
	 * @return this
	 */
	public org.evdarix.elegant.ExitTaskBuilder description(java.lang.String pDescription) { fElement.setDescription(pDescription); return this; }
	
	/**
	 * Sets the target's project
	 * @param pProject
	 * @return this
	 */
	public org.evdarix.elegant.ExitTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pProject) { fElement.setProject(pProject.get()); return this; }

	/**
	 * Sets the target's location
	 * @param pLocation
	 * @return this
	 */
	public org.evdarix.elegant.ExitTaskBuilder location(org.apache.tools.ant.Location pLocation) { fElement.setLocation(pLocation); return this; }

}
