package org.evdarix.elegant;

import org.apache.tools.ant.Project;

/**
 * The task builder class for the corresponding {@link org.apache.tools.ant.taskdefs.ExecTask task}
 * @see org.apache.tools.ant.taskdefs.ExecTask
 */
public class ExecTaskTaskBuilder implements TaskTaskBuilder<org.apache.tools.ant.taskdefs.ExecTask>
{

	/**
	 * The {@link org.evdarix.elegant.ElegantBuilder ElegantBuilder} using this task builder
	 */
	private ElegantBuilder fBuilder;

	/**
	 * The {@link org.apache.tools.ant.taskdefs.ExecTask element} built by this builder 
	 */
	private org.apache.tools.ant.taskdefs.ExecTask fElement;
	
	/**
	 * Constructs a new builder
	 * @param pBuilder
	 * @param pElement
	 */
	public ExecTaskTaskBuilder(ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.ExecTask pElement) { fBuilder = pBuilder; fElement = pElement; }
	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.apache.tools.ant.taskdefs.ExecTask get() { return fElement; }
	/**
	 * {@inheritDoc}
	 */
	public void execute() { fElement.execute(); }
	/**
	 * {@inheritDoc}
	 */
	public Project getProject() { return fBuilder.getProject(); }
		
	/**
	 * Sets the error.
	 * @param pError the file to direct the standard error from the command.
	 * @return this
	 */
	public ExecTaskTaskBuilder error(java.io.File pError) { fElement.setError(pError); return this; }
	
	/**
	 * Sets the executable.
	 * @param pExecutable the command to execute
	 * @return this
	 */
	public ExecTaskTaskBuilder executable(java.lang.String pExecutable) { fElement.setExecutable(pExecutable); return this; }
	
	/**
	 * Sets the input.
	 * @param pInput the file from which to read the standard input for the command.
	 * @return this
	 */
	public ExecTaskTaskBuilder input(java.io.File pInput) { fElement.setInput(pInput); return this; }
	
	/**
	 * Sets the errorProperty.
	 * @param pErrorProperty the name of a property in which the standard
	 *        error of the command is to be stored.
	 * @return this
	 */
	public ExecTaskTaskBuilder errorProperty(java.lang.String pErrorProperty) { fElement.setErrorProperty(pErrorProperty); return this; }
	
	/**
	 * Sets the timeout.
	 * @param pTimeout the timeout in milliseconds or <code>null</code>
	 *        if no timeout should be applied.
	 * @return this
	 */
	public ExecTaskTaskBuilder timeout(java.lang.Long pTimeout) { fElement.setTimeout(pTimeout); return this; }
	
	/**
	 * Sets the timeout
	 * @param pTimeout
	 * @return this
	 */
	public ExecTaskTaskBuilder timeout(java.lang.Integer pTimeout) { fElement.setTimeout(pTimeout); return this; }
	
	/**
	 * Sets the dir.
	 * @param pDir the directory in which the command should be executed.
	 * @return this
	 */
	public ExecTaskTaskBuilder dir(java.io.File pDir) { fElement.setDir(pDir); return this; }
	
	/**
	 * @param pBuilder a value corresponding to the variable to be added.
	 * @return this
	 */
	public ExecTaskTaskBuilder addEnv(org.evdarix.elegant.type.EnvironmentVariableTypeBuilder pBuilder) { fElement.addEnv(pBuilder.get()); return this; }
	
	/**
	 * Sets the newenvironment.
	 * @param pNewenvironment If set to <code>true</code>,
	 *        do not propagate old environment when new environment variables
	 *        are specified.
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder newenvironment(boolean pNewenvironment) { fElement.setNewenvironment(pNewenvironment); return this; }
	
	/**
	 * Sets the output.
	 * @param pOut the file to which the standard output of the
	 *        command should be redirected.
	 * @return this
	 */
	public ExecTaskTaskBuilder output(java.io.File pOut) { fElement.setOutput(pOut); return this; }
	
	/**
	 * added commandline elements to the command line
	 * @param pBuilder
	 * @return this
	 */
	public ExecTaskTaskBuilder addArg(org.evdarix.elegant.type.CommandlineArgumentTypeBuilder pBuilder) { pBuilder.apply(fElement.createArg()); return this; }
	
	/**
	 * Sets the outputproperty.
	 * @param pOutputProp the name of the property in which the output should
	 *        be stored.
	 * @return this
	 */
	public ExecTaskTaskBuilder outputproperty(java.lang.String pOutputProp) { fElement.setOutputproperty(pOutputProp); return this; }
	
	/**
	 * Sets the vMLauncher.
	 * @param pVMLauncher this flag is used to turn on/off use of java VM
	 *        launcher. It can be turned off if needed to run non-java
	 *        executables. The default is true.
	 * @return this
	 */
	public ExecTaskTaskBuilder vMLauncher(boolean pVMLauncher) { fElement.setVMLauncher(pVMLauncher); return this; }
	
	/**
	 * Sets the append.
	 * @param pAppend if <code>true</code> append output to existing file.
	 * @return this 
	 */
	public ExecTaskTaskBuilder append(boolean pAppend) { fElement.setAppend(pAppend); return this; }
	
	/**
	 * Sets the failonerror.
	 * @param pFailonerror Flag to control action on execution failure -default
	 *        is to fail (ie true).
	 * @return this
	 */
	public ExecTaskTaskBuilder failonerror(boolean pFailonerror) { fElement.setFailonerror(pFailonerror); return this; }
	
	/**
	 * Set the command to use for execution; used instead of {@link org.apache.tools.ant.taskdefs.ExecTask#executable executable}.
	 * @param pCmdl the command to use.
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder command(org.evdarix.elegant.type.CommandlineTypeBuilder pCmdl) { fElement.setCommand(pCmdl.get()); return this; }
	
	/**
	 * Sets the input string
	 * @param pInputString the string which is used as the input source.
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder inputString(java.lang.String pInputString) { fElement.setInputString(pInputString); return this; }
	
	/**
	 * Adds a configured redirector element.
	 * @param pBuilder configured redirector element
	 * @throws org.apache.tools.ant.BuildException on error
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder addRedirector(org.evdarix.elegant.type.RedirectorElementTypeBuilder pBuilder) { fElement.addConfiguredRedirector(pBuilder.get()); return this; }

	/**
	 * Sets the logError.
	 * @param pLogError if true log standard error of the command on the
	 *        project
	 *     	  main activity tag, used only if error is not redirected.
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder logError(boolean pLogError) { fElement.setLogError(pLogError); return this; }
	
	/**
	 * Sets the spawn.
	 * @param pSpawn should a program run in background?
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder spawn(boolean pSpawn) { fElement.setSpawn(pSpawn); return this; }
	
	/**
	 * Sets the os.
	 * @param pOs the operating systems on which the command may be executed.
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder os(java.lang.String pOs) { fElement.setOs(pOs); return this; }
	
	/**
	 * Sets if the executable should be resolved against basedir
	 * @param pResolveExecutable the resolveFlag value.
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder resolveExecutable(boolean pResolveExecutable) { fElement.setResolveExecutable(pResolveExecutable); return this; }
	
	/**
	 * Sets searchPath
	 * @param pSearchPathFlag should the search path be used to resolve the
	 *        executable
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder searchPath(boolean pSearchPathFlag) { fElement.setSearchPath(pSearchPathFlag); return this; }
	
	/**
	 * Sets the result property
	 * @param pResultProperty the name of the property in which the return code of the
	 *        command should be stored. Only of interest if failonerror=false.
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder resultProperty(java.lang.String pResultProperty) { fElement.setResultProperty(pResultProperty); return this; }
	
	/**
	 * Should the build fail if the execution fails?
	 * @param pFailIfExecFails set this to true to make the build fail if the executable
	 * does not exists or has returned a failure
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder failIfExecutionFails(boolean pFailIfExecFails) { fElement.setFailIfExecutionFails(pFailIfExecFails); return this; }
	
	/**
	 * This is the operating system family the command will be
	 * executed on
	 * @param pOsFamily operating system family
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder osFamily(java.lang.String pOsFamily) { fElement.setOsFamily(pOsFamily); return this; }
	
	/**
	 * Sets the task's owning target
	 * @param pOwningTarget
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder owningTarget(org.evdarix.elegant.type.TargetTypeBuilder pOwningTarget) { fElement.setOwningTarget(pOwningTarget.get()); return this; }
	
	/**
	 * Sets the task's name
	 * @param pTaskName
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder taskName(java.lang.String pTaskName) { fElement.setTaskName(pTaskName); return this; }
	
	/**
	 * Sets the task's type
	 * @param pTaskType
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder taskType(java.lang.String pTaskType) { fElement.setTaskType(pTaskType); return this; }
	
	/**
	 * Sets the task's runtime configurable wrapper
	 * @param pWrapper
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pWrapper) { fElement.setRuntimeConfigurableWrapper(pWrapper); return this; }
	
	/**
	 * Sets the task's description
	 * @param pDescription
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder description(java.lang.String pDescription) { fElement.setDescription(pDescription); return this; }
	
	/**
	 * Sets the target's project
	 * @param pProject
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pProject) { fElement.setProject(pProject.get()); return this; }

	/**
	 * Sets the target's location
	 * @param pLocation
	 * @return this
	 */
	public org.evdarix.elegant.ExecTaskTaskBuilder location(org.apache.tools.ant.Location pLocation) { fElement.setLocation(pLocation); return this; }

	//string overloads
	
	/**
	 * Directs standard error from the command
	 * @see #error(java.io.File)
	 * @see java.io.File
	 * @param pError a file name corresponding to the file to direct the standard error to.
	 * @return this
	 */
	public ExecTaskTaskBuilder error(java.lang.String pError) { return error(getProject().resolveFile(pError)); } 
	
	/**
	 * Sets the input
	 * @see #input(java.io.File)
	 * @see java.io.File
	 * @param pInput a file name corresponding to the file from which to read the standard input.
	 * @return this
	 */
	public ExecTaskTaskBuilder input(java.lang.String pInput) { return input(getProject().resolveFile(pInput)); } 
	
	/**
	 * Sets the dir
	 * @see #dir(java.io.File)
	 * @see java.io.File
	 * @param pDir a directory name corresponding to the directory in which the command should be executed.  
	 * @return this
	 */
	public ExecTaskTaskBuilder dir(java.lang.String pDir) { return dir(getProject().resolveFile(pDir)); } 
	
	/**
	 * Sets the output
	 * @see #output(java.io.File)
	 * @see java.io.File
	 * @param pOut a file name corresponding to the file to which the standard output of the
     *        command should be redirected.  
	 * @return this
	 */
	public ExecTaskTaskBuilder output(java.lang.String pOut) { return output(getProject().resolveFile(pOut)); } 
	
}
