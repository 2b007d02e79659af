package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Chmod;
import org.evdarix.elegant.type.CommandlineArgumentTypeBuilder;
import org.evdarix.elegant.type.CommandlineTypeBuilder;
import org.evdarix.elegant.type.DirSetTypeBuilder;
import org.evdarix.elegant.type.EnvironmentVariableTypeBuilder;
import org.evdarix.elegant.type.ExecuteOnFileDirBothTypeBuilder;
import org.evdarix.elegant.type.FileListTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.RedirectorElementTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * elegant ant builder for the chmod task
 */
public class ChmodTaskBuilder implements TaskTaskBuilder
{
	/**
	 * The builder is used only to reach the project that String paths are resolved against. It is
	 * never handed to the task.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * This is the wrapped task. Every setter below writes to it at once and returns this, so
	 * nothing is collected for a later build step.
	 */
	private Chmod fElement;
	
	/**
	 * Neither argument is checked. A null pBuilder fails only when getProject or a String path
	 * overload is called, and a null pElement fails on the first setter.
	 */
	public ChmodTaskBuilder(ElegantBuilder pBuilder, Chmod pElement)
	{
		fBuilder = pBuilder;
		fElement = pElement;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Chmod get()
	{
		// Returns the same instance this builder modifies, so changes made through the result and
		// through the builder land on one task.
		return fElement;
	}

	/**
	 * Executes the wrapped task.
	 */
	public void execute()
	{
		// Runs the task with whatever has been set so far. Setters called afterwards only affect a
		// later execute.
		fElement.execute();
	}

	/**
	 * Returns the project of the builder.
	 */
	public Project getProject()
	{
		// The project comes from the builder, not the task, so a project set with project(...)
		// does not change where String paths are resolved.
		return fBuilder.getProject();
	}

	/**
     * Set the name of the executable program.
     * 
     * @param pValue program to execute
     */
	public ChmodTaskBuilder executable(
		String pValue)
	{
		fElement.setExecutable(pValue);
		return this;
	}

	/**
	 * Sets the Project instance for this element.
	 * 
	 * @param pBuilder Project instance for this element.
	 */
	public ChmodTaskBuilder project(
		ProjectTypeBuilder pBuilder)
	{
		// Only the task sees this project. getProject() and the String path overloads keep using
		// the builder's project.
		fElement.setProject(pBuilder.get());
		return this;
	}

	/**
     * Directory from where permission changes take effect.
     * 
     * @param pValue the directory from where to change the permissions.
     */
	public ChmodTaskBuilder dir(
		File pValue)
	{
		fElement.setDir(pValue);
		return this;
	}

	/**
     * Sets the single file to change permissions on.
     * 
     * @param pValue the file to perform permission changes on.
     */
	public ChmodTaskBuilder file(
		File pValue)
	{
		fElement.setFile(pValue);
		return this;
	}

	/**
     * The name of files (relative to the baseDir of the task)
     * to which the permissions should apply.
     * <p>
     *   Multiple files may be separated by commas or spaces.
     *   Can be used in conjunction with <code>file</code> attribute.
     * </p>
     * @param pValue the files to perform permission changes on.
     */
	public ChmodTaskBuilder includes(
		String pValue)
	{
		fElement.setIncludes(pValue);
		return this;
	}

	/**
     * Add a collection of patterns defined externally to the
     * list of includes of this task.
     * 
     * @param pBuilder PatternSet to append to the list of includes.
     */
	public ChmodTaskBuilder addPatternSet(
		PatternSetTypeBuilder pBuilder)
	{
		// The task creates and holds the nested pattern set, and pBuilder only fills it in. The
		// set therefore joins the task's includes instead of replacing them.
		pBuilder.apply(fElement.createPatternSet());
		return this;
	}

	/**
     * A list of files in which no permission change is
     * to be done.
     * <p>
     *   Multiple files may be separated by commas or spaces.
     *</p>
     * @param pValue the list of files to exclude.
     */
	public ChmodTaskBuilder excludes(
		String pValue)
	{
		fElement.setExcludes(pValue);
		return this;
	}

	/**
     * Whether to use the default exclude patterns.
     * @param pValue false to suppress the default excludes.
     */
	public ChmodTaskBuilder defaultexcludes(
		boolean pValue)
	{
		fElement.setDefaultexcludes(pValue);
		return this;
	}

	/**
	 * Add a commandline to be executed instead of execute/exec.
	 * @param pBuilder Commandline
	 */
	public ChmodTaskBuilder command(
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
	public ChmodTaskBuilder skipEmptyFilesets(
		boolean pValue)
	{
		fElement.setSkipEmptyFilesets(pValue);
		return this;
	}

	/**
     * @param pValue whether to add each source file on the command
     *               line.
     */
	public ChmodTaskBuilder addsourcefile(
		boolean pValue)
	{
		fElement.setAddsourcefile(pValue);
		return this;
	}

	/**
     * @param pValue perm the file system rights to be assigned to the specified
     *               files and directories 
     */
	public ChmodTaskBuilder perm(
		String pValue)
	{
		fElement.setPerm(pValue);
		return this;
	}

	/**
     * Whether to run the command once for all files instead of
     * once per file.
     * @param pValue true to run the command once for all files.
     */
	public ChmodTaskBuilder parallel(
		boolean pValue)
	{
		fElement.setParallel(pValue);
		return this;
	}

	/**
     * Sets the verbose mode.
     * @param pValue true for verbose output.
     */
	public ChmodTaskBuilder verbose(
		boolean pValue)
	{
		fElement.setVerbose(pValue);
		return this;
	}

	/**
	 * Sets the type attribute to distinguish between files and directories
	 * @param pBuilder instance
	 */
	public ChmodTaskBuilder type(
		ExecuteOnFileDirBothTypeBuilder pBuilder)
	{
		fElement.setType(pBuilder.get());
		return this;
	}

	/**
     * Adds a set of files (nested fileset attribute).
     * @param pBuilder the fileset to add.
     */
	public ChmodTaskBuilder addFileset(
		FileSetTypeBuilder pBuilder)
	{
		// Unlike addPatternSet, the object built by pBuilder is handed to the task itself rather
		// than a task-created one being configured.
		fElement.addFileset(pBuilder.get());
		return this;
	}

	/**
     * Adds a list of files (nested filelist attribute).
     * @param pBuilder the filelist to add.
     */
	public ChmodTaskBuilder addFilelist(
		FileListTypeBuilder pBuilder)
	{
		// The file list from pBuilder is passed to the task as is, the same way addFileset passes
		// its set.
		fElement.addFilelist(pBuilder.get());
		return this;
	}

	/**
     * Adds a set of dirs (nested dirset attribute).
     * @param pBuilder the dirset to add.
     */
	public ChmodTaskBuilder addDirset(
		DirSetTypeBuilder pBuilder)
	{
		fElement.addDirset(pBuilder.get());
		return this;
	}

	/**
     * @param pBuilder Mapper to use for source to target mapping.
     * @throws BuildException on error
     */
	public ChmodTaskBuilder addMapper(
		MapperTypeBuilder pBuilder)
		throws BuildException
	{
		// The mapper is created by the task and then configured by pBuilder, as in addPatternSet,
		// not taken from pBuilder.get().
		pBuilder.apply(fElement.createMapper());
		return this;
	}

	/**
     * Sets the destination directory of the target files.
     *
     * @param pValue the destination directory.
     */
	public ChmodTaskBuilder dest(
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
	public ChmodTaskBuilder relative(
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
	public ChmodTaskBuilder forwardslash(
		boolean pValue)
	{
		fElement.setForwardslash(pValue);
		return this;
	}

	/**
     * Sets the number of threads to use when parallel="true".
     * 
     * @param pValue nr of parallel threads to use
     */
	public ChmodTaskBuilder maxParallel(
		int pValue)
	{
		fElement.setMaxParallel(pValue);
		return this;
	}

	/**
     * Whether to ignore missing files.
     * @param pValue true to ignore missing files
     */
	public ChmodTaskBuilder ignoremissing(
		boolean pValue)
	{
		fElement.setIgnoremissing(pValue);
		return this;
	}

	/**
     * Explicitly set the force state
     * @param pValue the new value
     */
	public ChmodTaskBuilder force(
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
	public ChmodTaskBuilder error(
		File pValue)
	{
		fElement.setError(pValue);
		return this;
	}

	/**
     * Set a file to read in and send to the task's stdin.
     * @param pValue input file
     */
	public ChmodTaskBuilder input(
		File pValue)
	{
		fElement.setInput(pValue);
		return this;
	}

	/**
     * Set the name of a property in which the error stream of the
     * command is to be stored. Ignored if set along with errorFile
     * @param pValue name of the property to set
     */
	public ChmodTaskBuilder errorProperty(
		String pValue)
	{
		fElement.setErrorProperty(pValue);
		return this;
	}

	/**
     * Set a timeout in milliseconds after which the process will be killed.
     * @param pValue timeout value in milliseconds
     */
	public ChmodTaskBuilder timeout(
		Long pValue)
	{
		// Because Long and Integer overloads both exist, a bare null argument does not compile.
		// Cast it to choose one.
		fElement.setTimeout(pValue);
		return this;
	}

	/**
     * Set a timeout in milliseconds after which the process will be killed.
     * @param pValue timeout value in milliseconds
     */
	public ChmodTaskBuilder timeout(
		Integer pValue)
	{
		// An int argument picks this overload through boxing, while a long argument picks the Long
		// overload.
		fElement.setTimeout(pValue);
		return this;
	}

	/**
     * Directory from where permission changes take effect.
     *
     * @param pValue the directory from where to change the permissions.
     */
	public ChmodTaskBuilder dir(
		String pValue)
	{
		// Relative names are resolved against the builder's project base directory. With a base of
		// /work, "bin" becomes /work/bin, and absolute names are kept as given.
		return dir(getProject().resolveFile(pValue));
	}

	/**
     * Add an environment variable to the task
     * @param pBuilder the environment variable to add
     */
	public ChmodTaskBuilder addEnv(
		EnvironmentVariableTypeBuilder pBuilder)
	{
		fElement.addEnv(pBuilder.get());
		return this;
	}

	/**
     * Use a new environment.
     * @param pValue use new environment
     */
	public ChmodTaskBuilder newenvironment(
		boolean pValue)
	{
		fElement.setNewenvironment(pValue);
		return this;
	}

	/**
     * Sets the single file to change permissions on.
     *
     * @param pValue the file to perform permission changes on.
     */
	public ChmodTaskBuilder file(
		String pValue)
	{
		// Resolved the same way as dir(String), against the builder's project rather than any
		// project set on the task.
		return file(getProject().resolveFile(pValue));
	}

	/**
     * Sets the destination directory of the target files.
     *
     * @param pValue The destination.
     */
	public ChmodTaskBuilder dest(
		String pValue)
	{
		// Resolved against the builder's project at call time, so a later change of base directory
		// does not move this path.
		return dest(getProject().resolveFile(pValue));
	}

	/**
     * Output the task's output to a file
     * 
     * @param pValue file to open and write
     */
	public ChmodTaskBuilder output(
		File pValue)
	{
		fElement.setOutput(pValue);
		return this;
	}

	/**
     * Add a commandline argument
     * @param pBuilder the argument to add
     */
	public ChmodTaskBuilder addArg(
		CommandlineArgumentTypeBuilder pBuilder)
	{
		// The task creates the argument and pBuilder sets its value. Each call adds one more
		// argument.
		pBuilder.apply(fElement.createArg());
		return this;
	}

	/**
     * Write the task's error output to a file
     * @param pValue file to open and write
     */
	public ChmodTaskBuilder error(
		String pValue)
	{
		// Resolved against the builder's project like the other String path overloads, then passed
		// to error(File).
		return error(getProject().resolveFile(pValue));
	}

	/**
     * Set the name of the file that stdout of the command
     * should go into.
     * @param pValue Name of the file to which output should go
     */
	public ChmodTaskBuilder output(
		String pValue)
	{
		// Resolved against the builder's project, then passed to output(File).
		return output(getProject().resolveFile(pValue));
	}

	/**
     * Set the name of a property to receive standard output from the
     * execution.
     * @param pValue name of the property.
     */
	public ChmodTaskBuilder outputproperty(
		String pValue)
	{
		fElement.setOutputproperty(pValue);
		return this;
	}

	/**
     * Set the string to send to the task's stdin.
     * 
     * @param pValue input string
     */
	public ChmodTaskBuilder inputString(
		String pValue)
	{
		fElement.setInputString(pValue);
		return this;
	}

	/**
     * Set a file to read in and send to the task's stdin.
     * @param pValue input file
     */
	public ChmodTaskBuilder input(
		String pValue)
	{
		// Resolved against the builder's project, then passed to input(File).
		return input(getProject().resolveFile(pValue));
	}

	/**
     * Adds new I/O redirector to the task.
     * 
     * @param pBuilder I/O redirector to add
     */
	public ChmodTaskBuilder addRedirector(
		RedirectorElementTypeBuilder pBuilder)
	{
		// Ant calls addConfigured methods only once the nested element is complete, so pBuilder
		// should be fully configured before this call.
		fElement.addConfiguredRedirector(pBuilder.get());
		return this;
	}

	/**
     * Sets the VmLauncher property.
     * @param pValue use vm launcher.
     */
	public ChmodTaskBuilder vMLauncher(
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
	public ChmodTaskBuilder append(
		boolean pValue)
	{
		fElement.setAppend(pValue);
		return this;
	}

	/**
     * Controls whether error output of exec is logged. This is only useful when
     * output is being redirected and error output is desired in the Ant log
     * @param pValue logError boolean
     */
	public ChmodTaskBuilder logError(
		boolean pValue)
	{
		fElement.setLogError(pValue);
		return this;
	}

	/**
     * Stop on execution errors for this program.
     * 
     * @param pValue failonerror.
     */
	public ChmodTaskBuilder failonerror(
		boolean pValue)
	{
		fElement.setFailonerror(pValue);
		return this;
	}

	/**
     * Sets the spawn flag.
     * @param pValue the value of the flag.
     */
	public ChmodTaskBuilder spawn(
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
	public ChmodTaskBuilder os(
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
	public ChmodTaskBuilder resolveExecutable(
		boolean pValue)
	{
		fElement.setResolveExecutable(pValue);
		return this;
	}

	/**
     * Sets whether to search the system path for the executable or not.
     * @param pValue whether to search the system path.
     */
	public ChmodTaskBuilder searchPath(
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
	public ChmodTaskBuilder resultProperty(
		String pValue)
	{
		fElement.setResultProperty(pValue);
		return this;
	}

	/**
     * Whether to fail if the executable cannot be run.
     * @param pValue Fail if the execution fails.
     */
	public ChmodTaskBuilder failIfExecutionFails(
		boolean pValue)
	{
		fElement.setFailIfExecutionFails(pValue);
		return this;
	}

	/**
     *
     * @param pValue an OS "family" as defined in Os.isFamily
     */
	public ChmodTaskBuilder osFamily(
		String pValue)
	{
		fElement.setOsFamily(pValue);
		return this;
	}

	/**
     * Sets the Target to which this task belongs.
     * @param pBuilder Target instance for this task.
     */
	public ChmodTaskBuilder owningTarget(
		TargetTypeBuilder pBuilder)
	{
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}

	/**
     * Sets the name with which this task has been invoked.
     * @param pValue Name with which this task has been invoked.
     */
	public ChmodTaskBuilder taskName(
		String pValue)
	{
		fElement.setTaskName(pValue);
		return this;
	}

	/**
     * Sets the tag name under which this task has been invoked.
     * @param pValue tag name
     */
	public ChmodTaskBuilder taskType(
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
	public ChmodTaskBuilder runtimeConfigurableWrapper(
		RuntimeConfigurable pValue)
	{
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/**
     * Sets the description of this task.
     * @param pValue a description of this task.
     */
	public ChmodTaskBuilder description(
		String pValue)
	{
		fElement.setDescription(pValue);
		return this;
	}

	/**
     * Sets this element's Location.
     * @param pValue location.
     */
	public ChmodTaskBuilder location(
		Location pValue)
	{
		fElement.setLocation(pValue);
		return this;
	}
}
