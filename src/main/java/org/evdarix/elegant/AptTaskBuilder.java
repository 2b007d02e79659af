package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Apt;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.AptOptionTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.MajoritySelectorTypeBuilder;
import org.evdarix.elegant.type.ModifiedSelectorTypeBuilder;
import org.evdarix.elegant.type.NoneSelectorTypeBuilder;
import org.evdarix.elegant.type.NotSelectorTypeBuilder;
import org.evdarix.elegant.type.OrSelectorTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.PresentSelectorTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;

/**
 *
 * Builder for task {@link Apt}.
 *
 */
public class AptTaskBuilder implements TaskTaskBuilder {

	/**
	 * The wrapped Ant task. Every setter writes straight through to it, so settings take effect in
	 * call order and the builder keeps no copy of its own.
	 */
	private Apt		fElement;
	/**
	 * Supplies the project that getProject() and the String path overloads use. project(...) does
	 * not replace it, because that method only changes the task's own project.
	 */
	private ElegantBuilder	fBuilder;

	/**
	 * Takes a task that already exists and stores it. Nothing in this constructor attaches the
	 * task to a project or target; project(...) and owningTarget(...) exist for that.
	 */
	public AptTaskBuilder ( ElegantBuilder pBuilder, Apt pElement )
	{
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/**
	 * Returns the same live task instance each time, so calls made through the builder after get()
	 * still affect the object the caller holds.
	 */
	@Override
	public Apt get ()
	{
		return fElement;
	}

	/**
	 * Runs the task at once with whatever has been set so far. It returns void, so it ends a
	 * chain, and setters called afterwards only matter for a later execute().
	 */
	public void execute ()
	{
		fElement.execute();
	}

	/**
	 * Taken from the owning ElegantBuilder, not from the task, so it stays the same even after
	 * project(...) points the task elsewhere.
	 */
	public Project getProject ()
	{
		return fBuilder.getProject();
	}

	/** Method to create a fork of a new VM. */
	public AptTaskBuilder fork ( boolean pValue )
	{
		fElement.setFork( pValue );
		return this;
	}

	/** name of the compiler to use. */
	public AptTaskBuilder compiler ( String pValue )
	{
		fElement.setCompiler( pValue );
		return this;
	}

	/** do compile? */
	public AptTaskBuilder compile ( boolean pValue )
	{
		fElement.setCompile( pValue );
		return this;
	}

	/** classname to use with the factory */
	public AptTaskBuilder factory ( String pValue )
	{
		fElement.setFactory( pValue );
		return this;
	}

	/** reference to a path to find the factory implementation in */
	public AptTaskBuilder factoryPathRef ( ReferenceTypeBuilder pBuilder )
	{
		// Reference methods hand the task the object built by the ReferenceTypeBuilder. That
		// builder must be complete before this call, because only its get() result is passed on.
		fElement.setFactoryPathRef( pBuilder.get() );
		return this;
	}

	/** supply a nested factorypath element */
	public AptTaskBuilder addFactoryPath ( PathTypeBuilder pBuilder )
	{
		// Unlike the get() style setters, the task creates the nested element itself, so the task
		// already owns it. The builder only fills it in through apply().
		pBuilder.apply( fElement.createFactoryPath() );
		return this;
	}

	/** supply a nested option element */
	public AptTaskBuilder addOption ( AptOptionTypeBuilder pBuilder )
	{
		// Same create-then-apply pattern. The option element belongs to the task, and the
		// AptOptionTypeBuilder only configures it.
		pBuilder.apply( fElement.createOption() );
		return this;
	}

	/** preprocess directory to use when running -factorypath */
	public AptTaskBuilder preprocessDir ( File pValue )
	{
		fElement.setPreprocessDir( pValue );
		return this;
	}

	/**
	 * Indicates the jdk executable to use (javac excutable). The default
	 * behavior is to use the jdk version running ant. This task forces these
	 * compilation to be executed by &lt;jdk&gt;/bin/javac.
	 */
	public AptTaskBuilder executable ( String pValue )
	{
		fElement.setExecutable( pValue );
		return this;
	}

	/**
	 * generate class files to specific VM version. i.e. if you choose "1.4" -
	 * you will be able to use 1.4 lib but not 1.5+ - or *explicitly* specify
	 * "1.1" for it to run on all vms. Note that this isn't necessarily
	 * sufficient to ensure building for an older VM, you will probably need to
	 * at least specify a bootclasspath which includes classes for the specified
	 * VM.
	 */
	public AptTaskBuilder target ( String pValue )
	{
		fElement.setTarget( pValue );
		return this;
	}

	/** indicates whether the compiler should produce verbose output */
	public AptTaskBuilder verbose ( boolean pValue )
	{
		fElement.setVerbose( pValue );
		return this;
	}

	/** set the encoding to be used for compiling files */
	public AptTaskBuilder encoding ( String pValue )
	{
		fElement.setEncoding( pValue );
		return this;
	}

	/** the classpath to use. */
	public AptTaskBuilder classpath ( PathTypeBuilder pBuilder )
	{
		// Passes the finished path from the builder's get(), while addClasspath has the task
		// create an element and fills that in. Choose by which object should own the path.
		fElement.setClasspath( pBuilder.get() );
		return this;
	}

	/** the classpath to use when compiling */
	public AptTaskBuilder addClasspath ( PathTypeBuilder pBuilder )
	{
		// Create-then-apply: the classpath element comes from the task, so it exists there even if
		// apply() sets nothing on it.
		pBuilder.apply( fElement.createClasspath() );
		return this;
	}

	/** the classpath to use by reference. */
	public AptTaskBuilder classpathRef ( ReferenceTypeBuilder pBuilder )
	{
		// Takes the built reference rather than a path. Which path it names is looked up from the
		// reference by the task, not here.
		fElement.setClasspathRef( pBuilder.get() );
		return this;
	}

	/** supply a nested bootclasspath element */
	public AptTaskBuilder addBootclasspath ( PathTypeBuilder pBuilder )
	{
		pBuilder.apply( fElement.createBootclasspath() );
		return this;
	}

	/** If set to false the task will not include the Ant runtime libraries. */
	public AptTaskBuilder includeantruntime ( boolean pValue )
	{
		fElement.setIncludeantruntime( pValue );
		return this;
	}

	/** directory in which to create temporary files. */
	public AptTaskBuilder tempdir ( File pValue )
	{
		fElement.setTempdir( pValue );
		return this;
	}

	/** Indicates whether source should be compiled with optimization information */
	public AptTaskBuilder optimize ( boolean pValue )
	{
		fElement.setOptimize( pValue );
		return this;
	}

	/** Indicates whether source should be compiled with debug information */
	public AptTaskBuilder debug ( boolean pValue )
	{
		fElement.setDebug( pValue );
		return this;
	}

	/** Indicates whether compilation failure should stop the build */
	public AptTaskBuilder failonerror ( boolean pValue )
	{
		fElement.setFailonerror( pValue );
		return this;
	}

	/** the destination directory for the compiled classes. */
	public AptTaskBuilder destdir ( File pValue )
	{
		fElement.setDestdir( pValue );
		return this;
	}

	/** the sourcepath to use. */
	public AptTaskBuilder sourcepath ( PathTypeBuilder pBuilder )
	{
		// Passes the builder's finished path object; addSourcepath below lets the task create the
		// element instead.
		fElement.setSourcepath( pBuilder.get() );
		return this;
	}

	/** the sourcepath to use when compiling */
	public AptTaskBuilder addSourcepath ( PathTypeBuilder pBuilder )
	{
		pBuilder.apply( fElement.createSourcepath() );
		return this;
	}

	/** the sourcepath to use by reference. */
	public AptTaskBuilder sourcepathRef ( ReferenceTypeBuilder pBuilder )
	{
		fElement.setSourcepathRef( pBuilder.get() );
		return this;
	}

	/** the bootclasspath to use. */
	public AptTaskBuilder bootclasspath ( PathTypeBuilder pBuilder )
	{
		fElement.setBootclasspath( pBuilder.get() );
		return this;
	}

	/** the bootclasspath to use by reference. */
	public AptTaskBuilder bootClasspathRef ( ReferenceTypeBuilder pBuilder )
	{
		fElement.setBootClasspathRef( pBuilder.get() );
		return this;
	}

	/** the extension directories to use. */
	public AptTaskBuilder extdirs ( PathTypeBuilder pBuilder )
	{
		fElement.setExtdirs( pBuilder.get() );
		return this;
	}

	/** Java source version. */
	public AptTaskBuilder source ( String pValue )
	{
		fElement.setSource( pValue );
		return this;
	}

	/** Indicates how much debugging information should be produced. */
	public AptTaskBuilder debugLevel ( String pValue )
	{
		fElement.setDebugLevel( pValue );
		return this;
	}

	/** adds a path for source compilation. */
	public AptTaskBuilder addSrc ( PathTypeBuilder pBuilder )
	{
		// The nested src element is created by the task and then configured. srcdir(...) instead
		// passes a finished path object.
		pBuilder.apply( fElement.createSrc() );
		return this;
	}

	/**
	 * Set the source dirs to find the source Java files. This is the same as
	 * nested src elements.
	 */
	public AptTaskBuilder srcdir ( PathTypeBuilder pBuilder )
	{
		// Passes the builder's finished path object, while addSrc has the task create the element.
		fElement.setSrcdir( pBuilder.get() );
		return this;
	}

	/** the extension directories to use when compiling */
	public AptTaskBuilder addExtdirs ( PathTypeBuilder pBuilder )
	{
		pBuilder.apply( fElement.createExtdirs() );
		return this;
	}

	/**
	 * Indicates whether the &lt;Apt&gt; task should print the files it is
	 * processing on standard output.
	 */
	public AptTaskBuilder listfiles ( boolean pValue )
	{
		fElement.setListfiles( pValue );
		return this;
	}

	/** Indicates whether the build should proceed despite compilation errors */
	public AptTaskBuilder proceed ( boolean pValue )
	{
		fElement.setProceed( pValue );
		return this;
	}

	/** Indicates whether source should be compiled with deprecation information */
	public AptTaskBuilder deprecation ( boolean pValue )
	{
		fElement.setDeprecation( pValue );
		return this;
	}

	/**
	 * The initial amount of memory to allocate to the compiler if it is being
	 * forked.
	 */
	public AptTaskBuilder memoryInitialSize ( String pValue )
	{
		// The size string reaches the task unchanged, for example "256m". No parsing or checking
		// happens in this builder.
		fElement.setMemoryInitialSize( pValue );
		return this;
	}

	/**
	 * The maximum amount of memory to allocate to the compiler if it is being
	 * forked.
	 */
	public AptTaskBuilder memoryMaximumSize ( String pValue )
	{
		// Passed through unchanged like memoryInitialSize. Neither value is compared with the
		// other here.
		fElement.setMemoryMaximumSize( pValue );
		return this;
	}

	/** Enables dependency tracking for compilers that support it. */
	public AptTaskBuilder depend ( boolean pValue )
	{
		fElement.setDepend( pValue );
		return this;
	}

	/** If true, includes the Java runtime libraries in the classpath. */
	public AptTaskBuilder includejavaruntime ( boolean pValue )
	{
		fElement.setIncludejavaruntime( pValue );
		return this;
	}

	/** Indicates whether source should be compiled without warnings. */
	public AptTaskBuilder nowarn ( boolean pValue )
	{
		fElement.setNowarn( pValue );
		return this;
	}

	/** The project to which this component belongs. */
	public AptTaskBuilder project ( ProjectTypeBuilder pBuilder )
	{
		// Changes only the task's project. getProject() and the String overloads at the end of
		// this class keep resolving against fBuilder's project.
		fElement.setProject( pBuilder.get() );
		return this;
	}

	/**
	 * add a date selector entry on the selector list.
	 *
	 * @param pBuilder
	 *          the builder to use for creating the new type
	 * @return this builder
	 */
	public AptTaskBuilder addDate ( DateSelectorTypeBuilder pBuilder )
	{
		// Selector methods each add the get() result of the given builder to the task's selector
		// list, in call order. The selector must be fully built first.
		fElement.addDate( pBuilder.get() );
		return this;
	}

	/**
	 * sets the include patterns
	 *
	 * @param pValue
	 *          the value to use
	 */
	public AptTaskBuilder includes ( String pValue )
	{
		fElement.setIncludes( pValue );
		return this;
	}

	/** add a set of patterns */
	public AptTaskBuilder addPatternSet ( PatternSetTypeBuilder pBuilder )
	{
		// The pattern set is created by the task and then filled in, so it belongs to the task,
		// not to the PatternSetTypeBuilder.
		pBuilder.apply( fElement.createPatternSet() );
		return this;
	}

	/**
	 * sets the exclude patterns
	 *
	 * @param pValue
	 *          the value to use
	 */
	public AptTaskBuilder excludes ( String pValue )
	{
		fElement.setExcludes( pValue );
		return this;
	}

	/** sets the file containing the include patterns */
	public AptTaskBuilder includesfile ( File pValue )
	{
		fElement.setIncludesfile( pValue );
		return this;
	}

	/** sets the file containing the exclude patterns */
	public AptTaskBuilder excludesfile ( File pValue )
	{
		fElement.setExcludesfile( pValue );
		return this;
	}

	/**
	 * sets whether default exclusions should be used or not
	 */
	public AptTaskBuilder defaultexcludes ( boolean pValue )
	{
		fElement.setDefaultexcludes( pValue );
		return this;
	}

	/**
	 * Sets case sensitivity of the file system
	 *
	 * @param pValue
	 *          whether the file system is case sensitive.
	 */
	public AptTaskBuilder caseSensitive ( boolean pValue )
	{
		fElement.setCaseSensitive( pValue );
		return this;
	}

	/**
	 * whether or not symbolic links should be followed.
	 *
	 * @param pValue
	 *          whether or not symbolic links should be followed
	 */
	public AptTaskBuilder followSymlinks ( boolean pValue )
	{
		fElement.setFollowSymlinks( pValue );
		return this;
	}

	/**
	 * add a "Select" selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the select selector to add
	 */
	public AptTaskBuilder addSelector ( SelectSelectorTypeBuilder pBuilder )
	{
		fElement.addSelector( pBuilder.get() );
		return this;
	}

	/**
	 * add an And selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the And selector to add
	 */
	public AptTaskBuilder addAnd ( AndSelectorTypeBuilder pBuilder )
	{
		fElement.addAnd( pBuilder.get() );
		return this;
	}

	/**
	 * add an Or selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the Or selector to add
	 */
	public AptTaskBuilder addOr ( OrSelectorTypeBuilder pBuilder )
	{
		fElement.addOr( pBuilder.get() );
		return this;
	}

	/**
	 * add a Not selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the Not selector to add
	 */
	public AptTaskBuilder addNot ( NotSelectorTypeBuilder pBuilder )
	{
		fElement.addNot( pBuilder.get() );
		return this;
	}

	/**
	 * add a None selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addNone ( NoneSelectorTypeBuilder pBuilder )
	{
		fElement.addNone( pBuilder.get() );
		return this;
	}

	/**
	 * add a MajoritySelector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addMajority ( MajoritySelectorTypeBuilder pBuilder )
	{
		fElement.addMajority( pBuilder.get() );
		return this;
	}

	/**
	 * add a SizeSelector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addSize ( SizeSelectorTypeBuilder pBuilder )
	{
		fElement.addSize( pBuilder.get() );
		return this;
	}

	/**
	 * add a DifferentSelector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addDifferent ( DifferentSelectorTypeBuilder pBuilder )
	{
		fElement.addDifferent( pBuilder.get() );
		return this;
	}

	/**
	 * add a Filename selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addFilename ( FilenameSelectorTypeBuilder pBuilder )
	{
		fElement.addFilename( pBuilder.get() );
		return this;
	}

	/**
	 * add a Type Selector enty on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addType ( TypeSelectorTypeBuilder pBuilder )
	{
		fElement.addType( pBuilder.get() );
		return this;
	}

	/**
	 * add an arbitrary selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addCustom ( ExtendSelectorTypeBuilder pBuilder )
	{
		fElement.addCustom( pBuilder.get() );
		return this;
	}

	/**
	 * add a contains selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addContains ( ContainsSelectorTypeBuilder pBuilder )
	{
		fElement.addContains( pBuilder.get() );
		return this;
	}

	/**
	 * add a present selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addPresent ( PresentSelectorTypeBuilder pBuilder )
	{
		fElement.addPresent( pBuilder.get() );
		return this;
	}

	/** add a DepthSelector entry on the selector list */
	public AptTaskBuilder addDepth ( DepthSelectorTypeBuilder pBuilder )
	{
		fElement.addDepth( pBuilder.get() );
		return this;
	}

	/**
	 * add a Depend selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addDepend ( DependSelectorTypeBuilder pBuilder )
	{
		fElement.addDepend( pBuilder.get() );
		return this;
	}

	/**
	 * add a ContainsRegexp selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addContainsRegexp ( ContainsRegexpSelectorTypeBuilder pBuilder )
	{
		fElement.addContainsRegexp( pBuilder.get() );
		return this;
	}

	/**
	 * add a Modified selector entry on the selector list
	 *
	 * @param pBuilder
	 *          the selector to add
	 */
	public AptTaskBuilder addModified ( ModifiedSelectorTypeBuilder pBuilder )
	{
		fElement.addModified( pBuilder.get() );
		return this;
	}

	/** Sets the owning target of this component, if any. */
	public AptTaskBuilder owningTarget ( TargetTypeBuilder pBuilder )
	{
		// Takes the built target from the TargetTypeBuilder. This builder does not add the task to
		// that target.
		fElement.setOwningTarget( pBuilder.get() );
		return this;
	}

	/** Sets the name to use in logging messages. */
	public AptTaskBuilder taskName ( String pValue )
	{
		fElement.setTaskName( pValue );
		return this;
	}

	/** Sets the task type to use in log messages. */
	public AptTaskBuilder taskType ( String pValue )
	{
		fElement.setTaskType( pValue );
		return this;
	}

	/**
	 * Set the associated RuntimeConfigurable for this component. Used to wrapper
	 * an element of this type, such as a &lt;Target&gt; or a &lt;Task&gt;.
	 */
	public AptTaskBuilder runtimeConfigurableWrapper ( RuntimeConfigurable pValue )
	{
		// The wrapper object is passed as given, with no copy made and no check run.
		fElement.setRuntimeConfigurableWrapper( pValue );
		return this;
	}

	/** Sets a description of the current action. */
	public AptTaskBuilder description ( String pValue )
	{
		fElement.setDescription( pValue );
		return this;
	}

	/** Set the location in the build file where the enclosing element is. */
	public AptTaskBuilder location ( Location pValue )
	{
		fElement.setLocation( pValue );
		return this;
	}

	/** preprocess directory, resolved against the project's base directory. */
	public AptTaskBuilder preprocessDir ( String pValue )
	{
		// String path overloads resolve the text through the project first. A relative path is
		// taken against the base directory: "build/pre" with base /work gives /work/build/pre. An
		// absolute path stays as it is. Resolution happens when this method is called, so a later
		// change of base directory does not move the result.
		return preprocessDir( getProject().resolveFile( pValue ) );
	}

	/** directory in which to create temporary files. */
	public AptTaskBuilder tempdir ( String pValue )
	{
		// Resolved against fBuilder's project at call time, then handed to the File overload.
		return tempdir( getProject().resolveFile( pValue ) );
	}

	/** the destination directory, resolved against the project's base directory. */
	public AptTaskBuilder destdir ( String pValue )
	{
		// Resolved at call time: "classes" with base /work gives /work/classes.
		return destdir( getProject().resolveFile( pValue ) );
	}

	/** sets the file containing the include patterns */
	public AptTaskBuilder includesfile ( String pValue )
	{
		// Resolved at call time against fBuilder's project, then passed to the File overload.
		return includesfile( getProject().resolveFile( pValue ) );
	}

	/** sets the file containing the exclude patterns */
	public AptTaskBuilder excludesfile ( String pValue )
	{
		// Resolved at call time against fBuilder's project, then passed to the File overload.
		return excludesfile( getProject().resolveFile( pValue ) );
	}

}
