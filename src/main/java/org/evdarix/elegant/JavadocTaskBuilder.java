/*
 * Wraps one Ant Javadoc task in a fluent builder. Each attribute method passes its argument to the
 * matching setter or adder on the wrapped task and returns the same builder, so calls chain in any
 * order until execute() runs the task. Nested types arrive as other builders. Some are unwrapped
 * with get() and handed over whole. Others receive a child element that the task creates, which
 * they fill through apply. The ElegantBuilder supplies the Project, and the String overloads at
 * the end use it to turn path text into files.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.taskdefs.Javadoc;

public class JavadocTaskBuilder
	implements
		TaskTaskBuilder
{
	/**
	 * Source of the Project that getProject returns. It is assigned only in the constructor, so
	 * every String-to-File overload resolves against this builder's project, not against one later
	 * set on the task with project(...).
	 */
	private ElegantBuilder fBuilder;

	/**
	 * The single task that every attribute method changes in place. The same object is returned by
	 * get(), so changes made through the builder are visible to whoever holds it.
	 */
	private Javadoc fElement;

	/**
	 * Neither argument is checked here. A null task fails only at the first forwarding call, and a
	 * null builder fails only when getProject or a String path overload runs.
	 */
	public JavadocTaskBuilder(
		ElegantBuilder pBuilder,
		Javadoc pElement )
	{
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/**
	 * Returns the live wrapped task, so callers can reach Ant settings this builder does not
	 * offer.
	 */
	@Override
	public Javadoc get()
	{
		return this.fElement;
	}

	/**
	 * Runs the task with whatever has been configured so far. Setters called afterwards affect
	 * only a later run.
	 */
	public void execute()
	{
		fElement.execute();
	}

	/*
	 * MEMBER ACCESSORS
	 */

	public org.apache.tools.ant.Project getProject()
	{
		// Delegates to the owning builder rather than to the task, so the result stays the same
		// even if project(...) gives the task another Project.
		return fBuilder.getProject();
	}

	/*
	 * ATTRIBUTE ACCESSORS
	 */

	public JavadocTaskBuilder executable( String pValue )
	{
		// Every attribute method below follows this pattern: pass the argument to the task
		// unchanged, then return this so the next call can be chained.
		fElement.setExecutable( pValue );
		return this;
	}

	public JavadocTaskBuilder verbose( boolean pValue )
	{
		fElement.setVerbose( pValue );
		return this;
	}

	public JavadocTaskBuilder encoding( String pValue )
	{
		fElement.setEncoding( pValue );
		return this;
	}

	public JavadocTaskBuilder locale( String pValue )
	{
		fElement.setLocale( pValue );
		return this;
	}

	public JavadocTaskBuilder version( boolean pValue )
	{
		fElement.setVersion( pValue );
		return this;
	}

	public JavadocTaskBuilder addSource( final org.evdarix.elegant.type.JavadocSourceFileTypeBuilder pBuilder )
	{
		// Unwraps the builder with get() and hands the resulting source file element to the task;
		// each call adds one more.
		fElement.addSource( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder addPackage( final org.evdarix.elegant.type.JavadocPackageNameTypeBuilder pBuilder )
	{
		fElement.addPackage( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder classpath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		// Passes a finished Path taken from the builder's get(), in contrast to addClasspath,
		// which lets the task create the element.
		fElement.setClasspath( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder addClasspath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		// Asks the task for a new nested classpath element and lets the builder fill it through
		// apply, instead of handing over a ready Path as classpath(...) does.
		pBuilder.apply( fElement.createClasspath() );
		return this;
	}

	public JavadocTaskBuilder classpathRef( final org.evdarix.elegant.type.ReferenceTypeBuilder pBuilder )
	{
		// Passes a Reference instead of a Path, so the classpath is found by its id in the project
		// rather than given directly.
		fElement.setClasspathRef( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder maxmemory( String pValue )
	{
		fElement.setMaxmemory( pValue );
		return this;
	}

	public JavadocTaskBuilder addBootclasspath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		// Same create-then-apply pattern as addClasspath, applied to the boot classpath.
		pBuilder.apply( fElement.createBootclasspath() );
		return this;
	}

	public JavadocTaskBuilder addFileset( final org.evdarix.elegant.type.FileSetTypeBuilder pBuilder )
	{
		fElement.addFileset( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder addArg( final org.evdarix.elegant.type.CommandlineArgumentTypeBuilder pBuilder )
	{
		// The task's createArg makes a fresh argument element on each call, so repeated calls add
		// further command-line arguments instead of replacing one.
		pBuilder.apply( fElement.createArg() );
		return this;
	}

	public JavadocTaskBuilder defaultexcludes( boolean pValue )
	{
		fElement.setDefaultexcludes( pValue );
		return this;
	}

	public JavadocTaskBuilder _public( boolean pValue )
	{
		// Carries an underscore because public is a Java keyword. The same holds for _package,
		// _protected and _private.
		fElement.setPublic( pValue );
		return this;
	}

	public JavadocTaskBuilder failonerror( boolean pValue )
	{
		fElement.setFailonerror( pValue );
		return this;
	}

	public JavadocTaskBuilder destdir( java.io.File pValue )
	{
		fElement.setDestdir( pValue );
		return this;
	}

	public JavadocTaskBuilder _package( boolean pValue )
	{
		fElement.setPackage( pValue );
		return this;
	}

	public JavadocTaskBuilder author( boolean pValue )
	{
		fElement.setAuthor( pValue );
		return this;
	}

	public JavadocTaskBuilder useExternalFile( boolean pValue )
	{
		fElement.setUseExternalFile( pValue );
		return this;
	}

	public JavadocTaskBuilder additionalparam( String pValue )
	{
		fElement.setAdditionalparam( pValue );
		return this;
	}

	public JavadocTaskBuilder sourcepath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		fElement.setSourcepath( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder addSourcepath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		pBuilder.apply( fElement.createSourcepath() );
		return this;
	}

	public JavadocTaskBuilder sourcepathRef( final org.evdarix.elegant.type.ReferenceTypeBuilder pBuilder )
	{
		fElement.setSourcepathRef( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder sourcefiles( String pValue )
	{
		fElement.setSourcefiles( pValue );
		return this;
	}

	public JavadocTaskBuilder packagenames( String pValue )
	{
		fElement.setPackagenames( pValue );
		return this;
	}

	public JavadocTaskBuilder excludePackageNames( String pValue )
	{
		fElement.setExcludePackageNames( pValue );
		return this;
	}

	public JavadocTaskBuilder addExcludePackage( final org.evdarix.elegant.type.JavadocPackageNameTypeBuilder pBuilder )
	{
		fElement.addExcludePackage( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder overview( java.io.File pValue )
	{
		fElement.setOverview( pValue );
		return this;
	}

	public JavadocTaskBuilder _protected( boolean pValue )
	{
		fElement.setProtected( pValue );
		return this;
	}

	public JavadocTaskBuilder _private( boolean pValue )
	{
		fElement.setPrivate( pValue );
		return this;
	}

	public JavadocTaskBuilder access( final org.evdarix.elegant.type.JavadocAccessTypeTypeBuilder pBuilder )
	{
		// Sets the access level from a builder-made enumerated value, as an alternative to the
		// boolean visibility flags.
		fElement.setAccess( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder doclet( String pValue )
	{
		fElement.setDoclet( pValue );
		return this;
	}

	public JavadocTaskBuilder docletPath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		fElement.setDocletPath( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder docletPathRef( final org.evdarix.elegant.type.ReferenceTypeBuilder pBuilder )
	{
		fElement.setDocletPathRef( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder addTaglet( final org.evdarix.elegant.type.JavadocExtensionInfoTypeBuilder pBuilder )
	{
		fElement.addTaglet( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder old( boolean pValue )
	{
		fElement.setOld( pValue );
		return this;
	}

	public JavadocTaskBuilder bootclasspath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		fElement.setBootclasspath( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder bootClasspathRef( final org.evdarix.elegant.type.ReferenceTypeBuilder pBuilder )
	{
		fElement.setBootClasspathRef( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder extdirs( String pValue )
	{
		// The two extdirs overloads reach the task's two setExtdirs forms. This one passes plain
		// text; the next passes a Path from the given builder.
		fElement.setExtdirs( pValue );
		return this;
	}

	public JavadocTaskBuilder extdirs( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		fElement.setExtdirs( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder use( boolean pValue )
	{
		fElement.setUse( pValue );
		return this;
	}

	public JavadocTaskBuilder splitindex( boolean pValue )
	{
		fElement.setSplitindex( pValue );
		return this;
	}

	public JavadocTaskBuilder windowtitle( String pValue )
	{
		fElement.setWindowtitle( pValue );
		return this;
	}

	public JavadocTaskBuilder doctitle( String pValue )
	{
		fElement.setDoctitle( pValue );
		return this;
	}

	public JavadocTaskBuilder addDoctitle( final org.evdarix.elegant.type.JavadocHtmlTypeBuilder pBuilder )
	{
		// The add forms of doctitle, header, footer and bottom take HTML content from a builder,
		// alongside the plain String setters.
		fElement.addDoctitle( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder header( String pValue )
	{
		fElement.setHeader( pValue );
		return this;
	}

	public JavadocTaskBuilder addHeader( final org.evdarix.elegant.type.JavadocHtmlTypeBuilder pBuilder )
	{
		fElement.addHeader( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder footer( String pValue )
	{
		fElement.setFooter( pValue );
		return this;
	}

	public JavadocTaskBuilder addFooter( final org.evdarix.elegant.type.JavadocHtmlTypeBuilder pBuilder )
	{
		fElement.addFooter( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder bottom( String pValue )
	{
		fElement.setBottom( pValue );
		return this;
	}

	public JavadocTaskBuilder addBottom( final org.evdarix.elegant.type.JavadocHtmlTypeBuilder pBuilder )
	{
		fElement.addBottom( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder linkoffline( String pValue )
	{
		fElement.setLinkoffline( pValue );
		return this;
	}

	public JavadocTaskBuilder group( String pValue )
	{
		fElement.setGroup( pValue );
		return this;
	}

	public JavadocTaskBuilder link( String pValue )
	{
		fElement.setLink( pValue );
		return this;
	}

	public JavadocTaskBuilder nodeprecated( boolean pValue )
	{
		fElement.setNodeprecated( pValue );
		return this;
	}

	public JavadocTaskBuilder nodeprecatedlist( boolean pValue )
	{
		fElement.setNodeprecatedlist( pValue );
		return this;
	}

	public JavadocTaskBuilder notree( boolean pValue )
	{
		fElement.setNotree( pValue );
		return this;
	}

	public JavadocTaskBuilder noindex( boolean pValue )
	{
		fElement.setNoindex( pValue );
		return this;
	}

	public JavadocTaskBuilder nohelp( boolean pValue )
	{
		fElement.setNohelp( pValue );
		return this;
	}

	public JavadocTaskBuilder nonavbar( boolean pValue )
	{
		fElement.setNonavbar( pValue );
		return this;
	}

	public JavadocTaskBuilder serialwarn( boolean pValue )
	{
		fElement.setSerialwarn( pValue );
		return this;
	}

	public JavadocTaskBuilder stylesheetfile( java.io.File pValue )
	{
		fElement.setStylesheetfile( pValue );
		return this;
	}

	public JavadocTaskBuilder helpfile( java.io.File pValue )
	{
		fElement.setHelpfile( pValue );
		return this;
	}

	public JavadocTaskBuilder docencoding( String pValue )
	{
		fElement.setDocencoding( pValue );
		return this;
	}

	public JavadocTaskBuilder packageList( String pValue )
	{
		fElement.setPackageList( pValue );
		return this;
	}

	public JavadocTaskBuilder charset( String pValue )
	{
		fElement.setCharset( pValue );
		return this;
	}

	public JavadocTaskBuilder source( String pValue )
	{
		fElement.setSource( pValue );
		return this;
	}

	public JavadocTaskBuilder addPackageset( final org.evdarix.elegant.type.DirSetTypeBuilder pBuilder )
	{
		fElement.addPackageset( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder linksource( boolean pValue )
	{
		fElement.setLinksource( pValue );
		return this;
	}

	public JavadocTaskBuilder breakiterator( boolean pValue )
	{
		fElement.setBreakiterator( pValue );
		return this;
	}

	public JavadocTaskBuilder noqualifier( String pValue )
	{
		fElement.setNoqualifier( pValue );
		return this;
	}

	public JavadocTaskBuilder includeNoSourcePackages( boolean pValue )
	{
		fElement.setIncludeNoSourcePackages( pValue );
		return this;
	}

	public JavadocTaskBuilder owningTarget( final org.evdarix.elegant.type.TargetTypeBuilder pBuilder )
	{
		// From here to location, the setters configure the general Ant task fields (owning target,
		// name, type, wrapper, description, project, location) rather than javadoc options.
		fElement.setOwningTarget( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder taskName( String pValue )
	{
		fElement.setTaskName( pValue );
		return this;
	}

	public JavadocTaskBuilder taskType( String pValue )
	{
		fElement.setTaskType( pValue );
		return this;
	}

	public JavadocTaskBuilder runtimeConfigurableWrapper( org.apache.tools.ant.RuntimeConfigurable pValue )
	{
		fElement.setRuntimeConfigurableWrapper( pValue );
		return this;
	}

	public JavadocTaskBuilder description( String pValue )
	{
		fElement.setDescription( pValue );
		return this;
	}

	public JavadocTaskBuilder project( final org.evdarix.elegant.type.ProjectTypeBuilder pBuilder )
	{
		// Changes only the task's project. getProject and the String path overloads below keep
		// using the builder's project.
		fElement.setProject( pBuilder.get() );
		return this;
	}

	public JavadocTaskBuilder location( org.apache.tools.ant.Location pValue )
	{
		fElement.setLocation( pValue );
		return this;
	}

	public JavadocTaskBuilder destdir( String pValue )
	{
		// Resolves the text with the builder project's resolveFile, which keeps absolute paths and
		// places relative ones under the project base directory, then calls the File overload. For
		// example, "build/api" with base /work becomes /work/build/api.
		return destdir( getProject().resolveFile( pValue ) );
	}

	public JavadocTaskBuilder overview( String pValue )
	{
		// Same String-to-File resolution as destdir(String), applied to the overview file.
		return overview( getProject().resolveFile( pValue ) );
	}

	public JavadocTaskBuilder stylesheetfile( String pValue )
	{
		// Same resolution as destdir(String), applied to the stylesheet file.
		return stylesheetfile( getProject().resolveFile( pValue ) );
	}

	public JavadocTaskBuilder helpfile( String pValue )
	{
		// Same resolution as destdir(String), applied to the help file.
		return helpfile( getProject().resolveFile( pValue ) );
	}

}
