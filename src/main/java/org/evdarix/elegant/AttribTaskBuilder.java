package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.windows.Attrib;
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
 *
 * Builder for task {@link Attrib}.
 *
 */
public class AttribTaskBuilder implements TaskTaskBuilder {

	/**
	 * The wrapped Ant task. Each setter writes straight to it, and the builder keeps no state of
	 * its own.
	 */
	private Attrib		fElement;

	/**
	 * Supplies the project used by getProject() and the String path overloads. project(...) does
	 * not change it.
	 */
	private ElegantBuilder	fBuilder;

	/**
	 * Stores an existing task. Nothing in this constructor attaches it to a project or target.
	 */
	public AttribTaskBuilder ( ElegantBuilder pBuilder, Attrib pElement )
	{
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/**
	 * Returns the same live task instance, so later builder calls still change the object the
	 * caller holds.
	 */
	@Override
	public Attrib get ()
	{
		return fElement;
	}

	/**
	 * Runs the task at once with the settings made so far. It returns void, so it ends a chain.
	 */
	public void execute ()
	{
		fElement.execute();
	}

	/**
	 * Comes from the ElegantBuilder, not from the task.
	 */
	public Project getProject ()
	{
		return fBuilder.getProject();
	}

	/**
	 * Indicates the executable to use (attrib excutable). The default behavior is
	 * to use the attrib version in your system PATH.
	 */
	public AttribTaskBuilder executable ( String pValue )
	{
		fElement.setExecutable( pValue );
		return this;
	}

	/**
	 * Run the command only once, appending all files as arguments.
	 */
	public AttribTaskBuilder parallel ( boolean pValue )
	{
		fElement.setParallel( pValue );
		return this;
	}

	/** hidden attribute value? */
	public AttribTaskBuilder hidden ( boolean pValue )
	{
		fElement.setHidden( pValue );
		return this;
	}

	/** system attribute value? */
	public AttribTaskBuilder system ( boolean pValue )
	{
		fElement.setSystem( pValue );
		return this;
	}

	/** The file whose attributes are to be changed. */
	public AttribTaskBuilder file ( File pValue )
	{
		fElement.setFile( pValue );
		return this;
	}

	/** The command to execute. */
	public AttribTaskBuilder command ( String pValue )
	{
		fElement.setCommand( pValue );
		return this;
	}

	/**
	 * Indicates if empty filesets are to be ignored. The default is false.
	 * Setting this to true means that no error is reported if a referenced
	 * fileset is empty.
	 */
	public AttribTaskBuilder skipEmptyFilesets ( boolean pValue )
	{
		fElement.setSkipEmptyFilesets( pValue );
		return this;
	}

	/**
	 * If this is true, add the source file as a parameter in the executed
	 * command. The default is true.
	 */
	public AttribTaskBuilder addsourcefile ( boolean pValue )
	{
		fElement.setAddsourcefile( pValue );
		return this;
	}

	/**
	 * The maximum number of parallel processes to run, by not waiting for the
	 * previous to complete before starting the next.
	 */
	public AttribTaskBuilder maxParallel ( int pValue )
	{
		// The int is passed unchanged. This builder does not check it or tie it to parallel(...).
		fElement.setMaxParallel( pValue );
		return this;
	}

	/** readonly attribute value? */
	public AttribTaskBuilder readonly ( boolean pValue )
	{
		fElement.setReadonly( pValue );
		return this;
	}

	/** archive bit attribute value? */
	public AttribTaskBuilder archive ( boolean pValue )
	{
		fElement.setArchive( pValue );
		return this;
	}

	/**
	 * Print command line of the process being run. Writes it to the log, must be
	 * in INFO level for this to work
	 */
	public AttribTaskBuilder verbose ( boolean pValue )
	{
		fElement.setVerbose( pValue );
		return this;
	}

	/**
	 * Set the Type of Exec we are running ie. file,/dir/both + 1/0 + exec_always
	 */
	public AttribTaskBuilder type ( ExecuteOnFileDirBothTypeBuilder pBuilder )
	{
		// Takes the value from the builder's get(), so the builder must hold its final choice
		// before this call.
		fElement.setType( pBuilder.get() );
		return this;
	}

	/**
	 * Add a set of files.
	 */
	public AttribTaskBuilder addFileset ( FileSetTypeBuilder pBuilder )
	{
		// Adds the built fileset in call order. Calling it again adds another set rather than
		// replacing one.
		fElement.addFileset( pBuilder.get() );
		return this;
	}

	/**
	 * Add a list of files.
	 *
	 * @param pBuilder
	 *          the list of files
	 */
	public AttribTaskBuilder addFilelist ( FileListTypeBuilder pBuilder )
	{
		fElement.addFilelist( pBuilder.get() );
		return this;
	}

	/** @param pBuilder a set of directories to run against */
	public AttribTaskBuilder addDirset ( DirSetTypeBuilder pBuilder )
	{
		fElement.addDirset( pBuilder.get() );
		return this;
	}

	/**
	 * createMapper() asks the task for the mapper element and apply() fills it in. BuildException
	 * is unchecked, so the throws clause does not force callers to catch it; an error from the
	 * task propagates from here.
	 */
	public AttribTaskBuilder addMapper ( MapperTypeBuilder pBuilder ) throws BuildException
	{
		pBuilder.apply( fElement.createMapper() );
		return this;
	}

	/** The directory where target files are to be placed. */
	public AttribTaskBuilder dest ( File pValue )
	{
		fElement.setDest( pValue );
		return this;
	}

	/**
	 * Set this to true to have individual filenames in subdirectories to include
	 * possible relative paths that would reach the file from the directory in
	 * which attrib is invoked.
	 */
	public AttribTaskBuilder relative ( boolean pValue )
	{
		fElement.setRelative( pValue );
		return this;
	}

	/**
	 * Whether file names should be passed with forward slashes.
	 */
	public AttribTaskBuilder forwardslash ( boolean pValue )
	{
		fElement.setForwardslash( pValue );
		return this;
	}

	/**
	 * Set to true to suppress all file not found warning messages.
	 *
	 * @param pValue
	 *          if true suppress the warnings.
	 */
	public AttribTaskBuilder ignoremissing ( boolean pValue )
	{
		fElement.setIgnoremissing( pValue );
		return this;
	}

	/** Force output of mapped files. */
	public AttribTaskBuilder force ( boolean pValue )
	{
		fElement.setForce( pValue );
		return this;
	}

	/** File the error stream will be written to. */
	public AttribTaskBuilder error ( File pValue )
	{
		fElement.setError( pValue );
		return this;
	}

	/**
	 * File used as input.
	 */
	public AttribTaskBuilder input ( File pValue )
	{
		fElement.setInput( pValue );
		return this;
	}

	/** Property name whose value should be set to error output if any. */
	public AttribTaskBuilder errorProperty ( String pValue )
	{
		fElement.setErrorProperty( pValue );
		return this;
	}

	/** Stop the build if the command does not finish within the given time */
	public AttribTaskBuilder timeout ( Long pValue )
	{
		// Boxed overloads for Long and Integer. A bare timeout(null) does not compile because both
		// match, so a null needs a cast to pick one.
		fElement.setTimeout( pValue );
		return this;
	}

	/** Stop the build if the command does not finish within the given time */
	public AttribTaskBuilder timeout ( Integer pValue )
	{
		// Passes the Integer unchanged to the task's own Integer overload. It is not converted to
		// Long here.
		fElement.setTimeout( pValue );
		return this;
	}

	/** The directory the command will be executed in. */
	public AttribTaskBuilder dir ( File pValue )
	{
		fElement.setDir( pValue );
		return this;
	}

	/**
	 * Add an environment variable to the command.
	 */
	public AttribTaskBuilder addEnv ( EnvironmentVariableTypeBuilder pBuilder )
	{
		fElement.addEnv( pBuilder.get() );
		return this;
	}

	/**
	 * Do not propagate the old environment when new environment variables are
	 * specified.
	 */
	public AttribTaskBuilder newenvironment ( boolean pValue )
	{
		fElement.setNewenvironment( pValue );
		return this;
	}

	/** File the output of the process is redirected to. */
	public AttribTaskBuilder output ( File pValue )
	{
		fElement.setOutput( pValue );
		return this;
	}

	/** Adds a command-line argument. */
	public AttribTaskBuilder addArg ( CommandlineArgumentTypeBuilder pBuilder )
	{
		// The argument element is created by the task and then filled in, so arguments keep the
		// order of addArg calls.
		pBuilder.apply( fElement.createArg() );
		return this;
	}

	/** Property name whose value should be set to the output if any. */
	public AttribTaskBuilder outputproperty ( String pValue )
	{
		fElement.setOutputproperty( pValue );
		return this;
	}

	/**
	 * Enable or disable the default "Java VM" wrapper.
	 *
	 * Platforms on which the DefaultExecutor cannot handle very long command
	 * lines can set this option to true and ant will use the Java VM launcher to
	 * overcome those limitations.
	 *
	 * The option may also be used to force ant not to use the Java VM launcher.
	 */
	public AttribTaskBuilder vMLauncher ( boolean pValue )
	{
		fElement.setVMLauncher( pValue );
		return this;
	}

	/**
	 * If true, append output to existing file. This attribute is ignored if output
	 * property is set.
	 */
	public AttribTaskBuilder append ( boolean pValue )
	{
		fElement.setAppend( pValue );
		return this;
	}

	/**
	 * Fail or cancel the build if the command returns a non-zero exit status.
	 * @param pValue if true then fail.
	 */
	public AttribTaskBuilder failonerror ( boolean pValue )
	{
		fElement.setFailonerror( pValue );
		return this;
	}

	/** A representation of the program and arguments to be executed. */
	public AttribTaskBuilder command ( CommandlineTypeBuilder pBuilder )
	{
		// Takes the built command line from the CommandlineTypeBuilder. The command(String)
		// overload instead passes the text unchanged.
		fElement.setCommand( pBuilder.get() );
		return this;
	}

	/** The string to use as input for the process. */
	public AttribTaskBuilder inputString ( String pValue )
	{
		fElement.setInputString( pValue );
		return this;
	}

	/** Add a nested redirector */
	public AttribTaskBuilder addRedirector ( RedirectorElementTypeBuilder pBuilder )
	{
		// Goes to the task's addConfigured method, so the redirector from get() must be fully
		// configured before this call.
		fElement.addConfiguredRedirector( pBuilder.get() );
		return this;
	}

	/**
	 * Whether error output should be sent to the log.
	 * @param pValue whether to log errors.
	 */
	public AttribTaskBuilder logError ( boolean pValue )
	{
		fElement.setLogError( pValue );
		return this;
	}

	/**
	 * Causes the command to be launched asynchronously - failOnError will be
	 * ignored and the build will continue but no error will be reported if the
	 * command cannot be executed.
	 */
	public AttribTaskBuilder spawn ( boolean pValue )
	{
		fElement.setSpawn( pValue );
		return this;
	}

	/**
	 * Use this as system name instead of getting the information from Java.
	 */
	public AttribTaskBuilder os ( String pValue )
	{
		fElement.setOs( pValue );
		return this;
	}

	/**
	 * Whether to resolve executable name to an absolute path.
	 */
	public AttribTaskBuilder resolveExecutable ( boolean pValue )
	{
		fElement.setResolveExecutable( pValue );
		return this;
	}

	/**
	 * Whether to search the system path for the executable.
	 */
	public AttribTaskBuilder searchPath ( boolean pValue )
	{
		fElement.setSearchPath( pValue );
		return this;
	}

	/**
	 * Property name whose value should be set to process exit code.
	 */
	public AttribTaskBuilder resultProperty ( String pValue )
	{
		fElement.setResultProperty( pValue );
		return this;
	}

	/**
	 * Stop the build if the command cannot be executed.
	 */
	public AttribTaskBuilder failIfExecutionFails ( boolean pValue )
	{
		fElement.setFailIfExecutionFails( pValue );
		return this;
	}

	/**
	 * Use this as system name family.
	 */
	public AttribTaskBuilder osFamily ( String pValue )
	{
		fElement.setOsFamily( pValue );
		return this;
	}

	/** Sets the owning target of this component, if any. */
	public AttribTaskBuilder owningTarget ( TargetTypeBuilder pBuilder )
	{
		fElement.setOwningTarget( pBuilder.get() );
		return this;
	}

	/** Sets the name to use in logging messages. */
	public AttribTaskBuilder taskName ( String pValue )
	{
		fElement.setTaskName( pValue );
		return this;
	}

	/** Sets the task type to use in log messages. */
	public AttribTaskBuilder taskType ( String pValue )
	{
		fElement.setTaskType( pValue );
		return this;
	}

	/**
	 * Set the associated RuntimeConfigurable for this component. Used to wrapper
	 * an element of this type, such as a &lt;Target&gt; or a &lt;Task&gt;.
	 */
	public AttribTaskBuilder runtimeConfigurableWrapper ( RuntimeConfigurable pValue )
	{
		fElement.setRuntimeConfigurableWrapper( pValue );
		return this;
	}

	/** Sets a description of the current action. */
	public AttribTaskBuilder description ( String pValue )
	{
		fElement.setDescription( pValue );
		return this;
	}

	/** The project to which this component belongs. */
	public AttribTaskBuilder project ( ProjectTypeBuilder pBuilder )
	{
		// Changes only the task's project. getProject() and the String overloads below still use
		// fBuilder's project.
		fElement.setProject( pBuilder.get() );
		return this;
	}

	/** Set the location in the build file where the enclosing element is. */
	public AttribTaskBuilder location ( Location pValue )
	{
		fElement.setLocation( pValue );
		return this;
	}

	/** The file whose attributes are to be changed. */
	public AttribTaskBuilder file ( String pValue )
	{
		// String path overloads resolve the text against fBuilder's project base directory when
		// called. A relative "a.txt" with base /work gives /work/a.txt, and an absolute path stays
		// as it is.
		return file( getProject().resolveFile( pValue ) );
	}

	/** The directory where target files are to be placed. */
	public AttribTaskBuilder dest ( String pValue )
	{
		// Resolved at call time against fBuilder's project, then passed to the File overload.
		return dest( getProject().resolveFile( pValue ) );
	}

	/** File the error stream will be written to. */
	public AttribTaskBuilder error ( String pValue )
	{
		// Resolved at call time against fBuilder's project, then passed to the File overload.
		return error( getProject().resolveFile( pValue ) );
	}

	/**
	 * File used as input.
	 */
	public AttribTaskBuilder input ( String pValue )
	{
		// Resolved at call time against fBuilder's project, then passed to the File overload.
		return input( getProject().resolveFile( pValue ) );
	}

	/** The directory the command will be executed in. */
	public AttribTaskBuilder dir ( String pValue )
	{
		// Resolved at call time: "." with base /work gives the base directory itself.
		return dir( getProject().resolveFile( pValue ) );
	}

	/** File the output of the process is redirected to. */
	public AttribTaskBuilder output ( String pValue )
	{
		// Resolved at call time against fBuilder's project, then passed to the File overload.
		return output( getProject().resolveFile( pValue ) );
	}

}
