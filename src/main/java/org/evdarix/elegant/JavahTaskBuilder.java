/*
 * Wraps one Ant Javah task in a chainable builder. Each attribute method forwards its argument to
 * the task and returns this, and execute() runs the task as configured so far. Nested paths and
 * arguments come from other builders. The ElegantBuilder's Project resolves the String file
 * overloads.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.taskdefs.optional.Javah;

public class JavahTaskBuilder
	implements
		TaskTaskBuilder
{
	private ElegantBuilder fBuilder;

	/**
	 * The task every setter changes in place; get() returns this same object.
	 */
	private Javah fElement;

	public JavahTaskBuilder(
		ElegantBuilder pBuilder,
		Javah pElement )
	{
		fBuilder = pBuilder;
		fElement = pElement;
	}

	@Override
	public Javah get()
	{
		return this.fElement;
	}

	public void execute()
	{
		fElement.execute();
	}

	/*
	 * MEMBER ACCESSORS
	 */

	public org.apache.tools.ant.Project getProject()
	{
		// Comes from the owning builder, not the task, so project(...) does not change where
		// String paths resolve.
		return fBuilder.getProject();
	}

	/*
	 * ATTRIBUTE ACCESSORS
	 */

	public JavahTaskBuilder verbose( boolean pValue )
	{
		fElement.setVerbose( pValue );
		return this;
	}

	public JavahTaskBuilder _class( String pValue )
	{
		// Carries an underscore because class is a Java keyword. The text goes to the task's
		// setClass unchanged.
		fElement.setClass( pValue );
		return this;
	}

	public JavahTaskBuilder classpath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		fElement.setClasspath( pBuilder.get() );
		return this;
	}

	public JavahTaskBuilder addClasspath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		// Fills a nested classpath element that the task creates, rather than passing a finished
		// Path as classpath(...) does.
		pBuilder.apply( fElement.createClasspath() );
		return this;
	}

	public JavahTaskBuilder classpathRef( final org.evdarix.elegant.type.ReferenceTypeBuilder pBuilder )
	{
		fElement.setClasspathRef( pBuilder.get() );
		return this;
	}

	public JavahTaskBuilder addBootclasspath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		pBuilder.apply( fElement.createBootclasspath() );
		return this;
	}

	public JavahTaskBuilder addArg( final org.evdarix.elegant.type.ImplementationSpecificArgumentTypeBuilder pBuilder )
	{
		// Takes an implementation-specific argument builder, unlike the Javadoc builder's plain
		// command-line argument. Each call creates and adds one more argument element.
		pBuilder.apply( fElement.createArg() );
		return this;
	}

	public JavahTaskBuilder outputFile( java.io.File pValue )
	{
		fElement.setOutputFile( pValue );
		return this;
	}

	public JavahTaskBuilder destdir( java.io.File pValue )
	{
		fElement.setDestdir( pValue );
		return this;
	}

	public JavahTaskBuilder old( boolean pValue )
	{
		fElement.setOld( pValue );
		return this;
	}

	public JavahTaskBuilder bootclasspath( final org.evdarix.elegant.type.PathTypeBuilder pBuilder )
	{
		fElement.setBootclasspath( pBuilder.get() );
		return this;
	}

	public JavahTaskBuilder bootClasspathRef( final org.evdarix.elegant.type.ReferenceTypeBuilder pBuilder )
	{
		fElement.setBootClasspathRef( pBuilder.get() );
		return this;
	}

	public JavahTaskBuilder force( boolean pValue )
	{
		fElement.setForce( pValue );
		return this;
	}

	public JavahTaskBuilder implementation( String pValue )
	{
		fElement.setImplementation( pValue );
		return this;
	}

	public JavahTaskBuilder stubs( boolean pValue )
	{
		fElement.setStubs( pValue );
		return this;
	}

	public JavahTaskBuilder owningTarget( final org.evdarix.elegant.type.TargetTypeBuilder pBuilder )
	{
		fElement.setOwningTarget( pBuilder.get() );
		return this;
	}

	public JavahTaskBuilder taskName( String pValue )
	{
		fElement.setTaskName( pValue );
		return this;
	}

	public JavahTaskBuilder taskType( String pValue )
	{
		fElement.setTaskType( pValue );
		return this;
	}

	public JavahTaskBuilder runtimeConfigurableWrapper( org.apache.tools.ant.RuntimeConfigurable pValue )
	{
		fElement.setRuntimeConfigurableWrapper( pValue );
		return this;
	}

	public JavahTaskBuilder description( String pValue )
	{
		fElement.setDescription( pValue );
		return this;
	}

	public JavahTaskBuilder project( final org.evdarix.elegant.type.ProjectTypeBuilder pBuilder )
	{
		// Changes only the task's project. The String overloads below still resolve against the
		// builder's project.
		fElement.setProject( pBuilder.get() );
		return this;
	}

	public JavahTaskBuilder location( org.apache.tools.ant.Location pValue )
	{
		fElement.setLocation( pValue );
		return this;
	}

	public JavahTaskBuilder outputFile( String pValue )
	{
		// Resolves the text with the builder project's resolveFile, so a relative name such as
		// "jni.h" lands under the project base directory and an absolute one is kept, then calls
		// the File overload.
		return outputFile( getProject().resolveFile( pValue ) );
	}

	public JavahTaskBuilder destdir( String pValue )
	{
		// Same resolution as outputFile(String), applied to the destination directory.
		return destdir( getProject().resolveFile( pValue ) );
	}

}
