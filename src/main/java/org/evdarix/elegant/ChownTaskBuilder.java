package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.unix.Chown;
import org.evdarix.elegant.type.CommandlineArgumentTypeBuilder;
import org.evdarix.elegant.type.CommandlineTypeBuilder;
import org.evdarix.elegant.type.DirSetTypeBuilder;
import org.evdarix.elegant.type.EnvironmentVariableTypeBuilder;
import org.evdarix.elegant.type.ExecuteOnFileDirBothTypeBuilder;
import org.evdarix.elegant.type.FileListTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.RedirectorElementTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * elegant ant builder for the chown task
 */
public class ChownTaskBuilder implements TaskTaskBuilder
{
	/**
	 * The builder is kept only to supply the project for the String path overloads.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * This is the wrapped task. Each setter writes straight into it and returns this for chaining.
	 */
	private Chown fElement;
	
	/**
	 * Neither argument is checked. A null pElement fails on the first setter, and a null pBuilder
	 * fails only when a project is needed.
	 */
	public ChownTaskBuilder(ElegantBuilder pBuilder, Chown pElement)
	{
		fBuilder = pBuilder;
		fElement = pElement;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Chown get()
	{
		// Returns the instance this builder changes, not a copy made by the builder.
		return fElement;
	}

	/**
	 * Executes the wrapped task.
	 */
	public void execute()
	{
		// Runs the task with the settings applied so far. Later setter calls only affect a later
		// run.
		fElement.execute();
	}

	/**
	 * Returns the project of the builder.
	 */
	public Project getProject()
	{
		// Taken from the builder rather than the task, so project(...) does not affect how String
		// paths are resolved.
		return fBuilder.getProject();
	}

	/**
     * Set the name of the executable program.
     * 
     * @param pValue program to execute
     */
	public ChownTaskBuilder executable(
		String pValue)
	{
		fElement.setExecutable(pValue);
		return this;
	}

	/**
     * The new owner for the files.
     * @param pValue the new owner
     */
	public ChownTaskBuilder owner(
		String pValue)
	{
		fElement.setOwner(pValue);
		return this;
	}

	/**
     * Sets the single file to change ownership on.
     * @param pValue the file to perform ownership changes on.
     */
	public ChownTaskBuilder file(
		File pValue)
	{
		fElement.setFile(pValue);
		return this;
	}

	/**
	 * Add a commandline to be executed instead of execute/exec.
	 * @param pBuilder Commandline
	 */
	public ChownTaskBuilder command(
		CommandlineTypeBuilder pBuilder)
	{
		fElement.setCommand(pBuilder.get());
		return this;
	}

	/**
	 * Whether to skip the execution when the filesets are empty.
     * 
     * @param pValue if true don't execute for empty filesets.
     */
	public ChownTaskBuilder skipEmptyFilesets(
		boolean pValue)
	{
		fElement.setSkipEmptyFilesets(pValue);
		return this;
	}

	/**
     * @param pValue whether to add each source file on the command
     *               line.
     */
	public ChownTaskBuilder addsourcefile(
		boolean pValue)
	{
		fElement.setAddsourcefile(pValue);
		return this;
	}

	/**
     * Whether to run the command once for all files instead of
     * once per file.
     * @param pValue true to run the command once for all files.
     */
	public ChownTaskBuilder parallel(
		boolean pValue)
	{
		fElement.setParallel(pValue);
		return this;
	}

	/**
     * Sets the verbose mode.
     * @param pValue true for verbose output.
     */
	public ChownTaskBuilder verbose(
		boolean pValue)
	{
		fElement.setVerbose(pValue);
		return this;
	}

	/**
	 * Sets the type attribute to distinguish between files and directories
	 * @param pBuilder instance
	 */
	public ChownTaskBuilder type(
		ExecuteOnFileDirBothTypeBuilder pBuilder)
	{
		fElement.setType(pBuilder.get());
		return this;
	}

	/**
     * Adds a set of files (nested fileset attribute).
     * @param pBuilder the fileset to add.
     */
	public ChownTaskBuilder addFileset(
		FileSetTypeBuilder pBuilder)
	{
		// The object built by pBuilder is handed to the task itself, and each call adds another
		// set.
		fElement.addFileset(pBuilder.get());
		return this;
	}

	/**
     * Adds a list of files (nested filelist attribute).
     * @param pBuilder the filelist to add.
     */
	public ChownTaskBuilder addFilelist(
		FileListTypeBuilder pBuilder)
	{
		// Passes the list from pBuilder directly to the task, like addFileset.
		fElement.addFilelist(pBuilder.get());
		return this;
	}

	/**
     * Adds a set of dirs (nested dirset attribute).
     * @param pBuilder the dirset to add.
     */
	public ChownTaskBuilder addDirset(
		DirSetTypeBuilder pBuilder)
	{
		fElement.addDirset(pBuilder.get());
		return this;
	}

	/**
     * @param pBuilder Mapper to use for source to target mapping.
     * @throws BuildException on error
     */
	public ChownTaskBuilder addMapper(
		MapperTypeBuilder pBuilder)
		throws BuildException
	{
		// The task creates the mapper and pBuilder only configures it, so the object from
		// pBuilder.get() is not what the task holds.
		pBuilder.apply(fElement.createMapper());
		return this;
	}

	/**
     * Sets the destination directory of the target files.
     *
     * @param pValue the destination directory.
     */
	public ChownTaskBuilder dest(
		File pValue)
	{
		fElement.setDest(pValue);
		return this;
	}

	/**
     * Sets the relative status attribute.
     *
     * @param pValue true indicating that the source files should be compared
     *            for modification relative to the root of their fileset. False
     *            indicating that the source files should be compared modification
     *            relative to the current directory.
     */
	public ChownTaskBuilder relative(
		boolean pValue)
	{
		fElement.setRelative(pValue);
		return this;
	}

	/**
     * Set whether forwardslash should be used for command parameters
     * or not.
     *
     * @param pValue true if forward slash should be used in the command
     */
	public ChownTaskBuilder forwardslash(
		boolean pValue)
	{
		fElement.setForwardslash(pValue);
		return this;
	}

	/**
     * Set the number of threads to use when parallel="true".
     * 
     * @param pValue nr of parallel threads to use
     */
	public ChownTaskBuilder maxParallel(
		int pValue)
	{
		fElement.setMaxParallel(pValue);
		return this;
	}

	/**
     * Whether to ignore missing files.
     * @param pValue true to ignore missing files
     */
	public ChownTaskBuilder ignoremissing(
		boolean pValue)
	{
		fElement.setIgnoremissing(pValue);
		return this;
	}

	/**
     * Explicitly set the force state
     * @param pValue the new value
     */
	public ChownTaskBuilder force(
		boolean pValue)
	{
		fElement.setForce(pValue);
		return this;
	}

	/**
     * Write the task's error output to a file
     * @param pValue file to open and write
     *
     */
	public ChownTaskBuilder error(
		File pValue)
	{
		fElement.setError(pValue);
		return this;
	}

	/**
     * @param pValue input file
     */
	public ChownTaskBuilder input(
		File pValue)
	{
		fElement.setInput(pValue);
		return this;
	}

	/**
     * Set the name of a property in which the error stream of the
     * command is to be stored.
     * @param pValue name of the property.
     */
	public ChownTaskBuilder errorProperty(
		String pValue)
	{
		fElement.setErrorProperty(pValue);
		return this;
	}

	/**
     * Set a timeout in milliseconds after which the process will be killed.
     * @param pValue timeout value in milliseconds
     */
	public ChownTaskBuilder timeout(
		Long pValue)
	{
		// With both Long and Integer overloads present, timeout(null) does not compile without a
		// cast.
		fElement.setTimeout(pValue);
		return this;
	}

	/**
     * Set a timeout in milliseconds after which the process will be killed.
     * @param pValue timeout value in milliseconds
     */
	public ChownTaskBuilder timeout(
		Integer pValue)
	{
		// An int argument resolves to this overload through boxing, and a long argument resolves
		// to the Long overload.
		fElement.setTimeout(pValue);
		return this;
	}

	/**
     * working directory
     * @param pValue exec dir
     */
	public ChownTaskBuilder dir(
		File pValue)
	{
		// Here dir is the working directory of the command, per the method comment, not a base
		// directory for selecting files.
		fElement.setDir(pValue);
		return this;
	}

	/**
     * Add an environment variable to the task
     * @param pBuilder the environment variable to add
     */
	public ChownTaskBuilder addEnv(
		EnvironmentVariableTypeBuilder pBuilder)
	{
		fElement.addEnv(pBuilder.get());
		return this;
	}

	/**
     * Use a new environment.
     * @param pValue use new environment
     */
	public ChownTaskBuilder newenvironment(
		boolean pValue)
	{
		fElement.setNewenvironment(pValue);
		return this;
	}

	/**
     * Output the task's output to a file
     * 
     * @param pValue file to open and write
     */
	public ChownTaskBuilder output(
		File pValue)
	{
		fElement.setOutput(pValue);
		return this;
	}

	/**
     * Add a commandline argument
     * @param pBuilder the argument to add
     */
	public ChownTaskBuilder addArg(
		CommandlineArgumentTypeBuilder pBuilder)
	{
		// The task creates the argument and pBuilder fills it in. Each call adds one more
		// argument.
		pBuilder.apply(fElement.createArg());
		return this;
	}

	/**
     * Set the name of a property to receive standard output from the
     * execution.
     * @param pValue name of the property.
     */
	public ChownTaskBuilder outputproperty(
		String pValue)
	{
		fElement.setOutputproperty(pValue);
		return this;
	}

	/**
     * Sets the VmLauncher property.
     * @param pValue use vm launcher.
     */
	public ChownTaskBuilder vMLauncher(
		boolean pValue)
	{
		fElement.setVMLauncher(pValue);
		return this;
	}

	/**
     * Whether output should be appended to or overwrite
     * an existing file.
     * 
     * @param pValue if true append output.
     */
	public ChownTaskBuilder append(
		boolean pValue)
	{
		fElement.setAppend(pValue);
		return this;
	}

	/**
     * Stop on execution errors for this program.
     * 
     * @param pValue failonerror.
     */
	public ChownTaskBuilder failonerror(
		boolean pValue)
	{
		fElement.setFailonerror(pValue);
		return this;
	}

	/**
     * Set the string to send to the task's stdin.
     * 
     * @param pValue input string
     */
	public ChownTaskBuilder inputString(
		String pValue)
	{
		fElement.setInputString(pValue);
		return this;
	}

	/**
     * Adds new I/O redirector to the task.
     * 
     * @param pBuilder I/O redirector to add
     */
	public ChownTaskBuilder addRedirector(
		RedirectorElementTypeBuilder pBuilder)
	{
		// Ant calls addConfigured methods only after the nested element is complete, so pBuilder
		// should be fully set up before this call.
		fElement.addConfiguredRedirector(pBuilder.get());
		return this;
	}

	/**
     * Controls whether error output of exec is logged. This is only useful when
     * output is being redirected and error output is desired in the Ant log
     * @param pValue logError boolean
     */
	public ChownTaskBuilder logError(
		boolean pValue)
	{
		fElement.setLogError(pValue);
		return this;
	}

	/**
     * Sets the spawn flag.
     * @param pValue the value of the flag.
     */
	public ChownTaskBuilder spawn(
		boolean pValue)
	{
		fElement.setSpawn(pValue);
		return this;
	}

	/**
     * Sets the operating system on which this exec should be performed.
     * If this value is specified and it doesn't match the value returned by the
     * <code>os.name</code> system property, the command will not be executed.
     * @param pValue the operating system(s).
     */
	public ChownTaskBuilder os(
		String pValue)
	{
		fElement.setOs(pValue);
		return this;
	}

	/**
     * Set whether to resolve the executable and change to its parent directory
     * before executing.
     * @param pValue whether to resolve the executable.
     */
	public ChownTaskBuilder resolveExecutable(
		boolean pValue)
	{
		fElement.setResolveExecutable(pValue);
		return this;
	}

	/**
     * Sets whether to search the system path for the executable or not.
     * @param pValue whether to search the system path.
     */
	public ChownTaskBuilder searchPath(
		boolean pValue)
	{
		fElement.setSearchPath(pValue);
		return this;
	}

	/**
     * Set the name of a property in which the return code of the
     * command should be stored. Only of interest if failonerror=false.
     * @param pValue name of the property.
     */
	public ChownTaskBuilder resultProperty(
		String pValue)
	{
		fElement.setResultProperty(pValue);
		return this;
	}

	/**
     * Whether to fail if the executable cannot be run.
     * @param pValue Fail if the execution fails.
     */
	public ChownTaskBuilder failIfExecutionFails(
		boolean pValue)
	{
		fElement.setFailIfExecutionFails(pValue);
		return this;
	}

	/**
     *
     * @param pValue an OS "family" as defined in Os.isFamily
     */
	public ChownTaskBuilder osFamily(
		String pValue)
	{
		fElement.setOsFamily(pValue);
		return this;
	}

	/**
     * Sets the Target to which this task belongs.
     * @param pBuilder Target instance for this task.
     */
	public ChownTaskBuilder owningTarget(
		TargetTypeBuilder pBuilder)
	{
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}

	/**
     * Sets the name with which this task has been invoked.
     * @param pValue Name with which this task has been invoked.
     */
	public ChownTaskBuilder taskName(
		String pValue)
	{
		fElement.setTaskName(pValue);
		return this;
	}

	/**
     * Sets the tag name under which this task has been invoked.
     * @param pValue tag name
     */
	public ChownTaskBuilder taskType(
		String pValue)
	{
		fElement.setTaskType(pValue);
		return this;
	}

	/**
     * Set the RuntimeConfigurable instance used to configure this task.
     * @param pValue RuntimeConfigurable instance used to configure
     *                            this task.
     */
	public ChownTaskBuilder runtimeConfigurableWrapper(
		RuntimeConfigurable pValue)
	{
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/**
     * Sets the description of this task.
     * @param pValue a description of this task.
     */
	public ChownTaskBuilder description(
		String pValue)
	{
		fElement.setDescription(pValue);
		return this;
	}

	/**
     * Sets the Project instance for this element.
     * @param pBuilder Project instance for this element.
     */
	public ChownTaskBuilder project(
		ProjectTypeBuilder pBuilder)
	{
		// Sets the task's project only. getProject() and the String path overloads still use the
		// builder's project.
		fElement.setProject(pBuilder.get());
		return this;
	}

	/**
     * Sets this element's Location.
     * @param pValue location.
     */
	public ChownTaskBuilder location(
		Location pValue)
	{
		fElement.setLocation(pValue);
		return this;
	}

	/**
     * Sets the single file to change ownership on.
     * @param pValue the file to perform ownership changes on.
     */
	public ChownTaskBuilder file(
		String pValue)
	{
		// Relative names are resolved against the builder's project base directory. With a base of
		// /work, "a.txt" becomes /work/a.txt.
		return file(getProject().resolveFile(pValue));
	}

	/**
     * Sets the destination directory of the target files.
     *
     * @param pValue The destination.
     */
	public ChownTaskBuilder dest(
		String pValue)
	{
		// Resolved against the builder's project at call time, then passed to dest(File).
		return dest(getProject().resolveFile(pValue));
	}

	/**
     * Write the task's error output to a file
     * @param pValue file to open and write
     */
	public ChownTaskBuilder error(
		String pValue)
	{
		// Resolved against the builder's project, then passed to error(File).
		return error(getProject().resolveFile(pValue));
	}

	/**
     * Set a file to read in and send to the task's stdin.
     * @param pValue input file
     */
	public ChownTaskBuilder input(
		String pValue)
	{
		// Resolved against the builder's project, then passed to input(File).
		return input(getProject().resolveFile(pValue));
	}

	/**
     * working directory
     * @param pValue exec dir
     */
	public ChownTaskBuilder dir(
		String pValue)
	{
		// A relative working directory is resolved against the builder's project base directory,
		// not against the process's current directory.
		return dir(getProject().resolveFile(pValue));
	}

	/**
     * Set the name of the file that stdout of the command
     * should go into.
     * @param pValue Name of the file to which output should go
     */
	public ChownTaskBuilder output(
		String pValue)
	{
		// Resolved against the builder's project, then passed to output(File).
		return output(getProject().resolveFile(pValue));
	}
}
