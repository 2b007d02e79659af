package org.evdarix.elegant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Classloader;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * elegant ant builder for the classloader task
 * defines a classloader
 */
public class ClassloaderTaskBuilder implements TaskTaskBuilder
{
	/**
	 * The builder is used only by getProject().
	 */
	private ElegantBuilder fBuilder;
	/**
	 * This is the wrapped task. Setters write to it immediately and return this for chaining.
	 */
	private Classloader fElement;
	
	/**
	 * Arguments are not checked. A null pElement fails on the first setter.
	 */
	public ClassloaderTaskBuilder(ElegantBuilder pBuilder, Classloader pElement)
	{
		fBuilder = pBuilder;
		fElement = pElement;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Classloader get()
	{
		return fElement;
	}

	/**
	 * Executes the wrapped task.
	 */
	public void execute()
	{
		// Runs with the settings applied so far. Later setter calls only affect a later run.
		fElement.execute();
	}

	/**
	 * Returns the project of the builder.
	 */
	public Project getProject()
	{
		return fBuilder.getProject();
	}

	/**
	 * the name of the classloader, used as a reference id
	 * @param pValue identifier
	 */
	public ClassloaderTaskBuilder name(
		String pValue)
	{
		fElement.setName(pValue);
		return this;
	}

	/**
	 * the classpath
	 * @param pBuilder classpath
	 */
	public ClassloaderTaskBuilder classpath(
		PathTypeBuilder pBuilder)
	{
		// Hands the Path built by pBuilder to the task. Contrast this with addClasspath, where the
		// task creates the Path.
		fElement.setClasspath(pBuilder.get());
		return this;
	}

	/**
	 * the classpath
	 * @param pBuilder classpath
	 */
	public ClassloaderTaskBuilder addClasspath(
		PathTypeBuilder pBuilder)
	{
		// The task creates this Path and pBuilder only configures it, so pBuilder.get() is not
		// what the task holds.
		pBuilder.apply(fElement.createClasspath());
		return this;
	}

	/**
	 * the classpath as a reference.
	 * @param pBuilder classpath refid
	 * @throws BuildException if the reference is not a path
	 */
	public ClassloaderTaskBuilder classpathRef(
		ReferenceTypeBuilder pBuilder)
		throws BuildException
	{
		// A reference that does not name a path fails here with BuildException, not later at
		// execute.
		fElement.setClasspathRef(pBuilder.get());
		return this;
	}

	/**
	 * whether to make the loader parent first
	 * @param pValue boolean value
	 */
	public ClassloaderTaskBuilder parentFirst(
		boolean pValue)
	{
		fElement.setParentFirst(pValue);
		return this;
	}

	/**
	 * The class loader will load files in reverse classpath order first and
	 * attempt to load parent loader classes only in case that the class
	 * cannot be loaded in the local classpath this is a no-op unless
	 * parentfirst is set to false to avoid possible class conflicts
	 * @param pValue boolean value
	 */
	public ClassloaderTaskBuilder reverse(
		boolean pValue)
	{
		fElement.setReverse(pValue);
		return this;
	}

	/**
	 * when using Ant's reflexion classloader, 
	 * allows to reset existing loaded classes
	 * potential affects normal ant operation
	 * (and security)
	 * @param pValue boolean value
	 */
	public ClassloaderTaskBuilder reset(
		boolean pValue)
	{
		fElement.setReset(pValue);
		return this;
	}

	/**
	 * the name of the parent loader. 
	 * Only useful for implicit containers -- any 
	 * nested elements will create an implicit container 
	 * @param pValue loader reference
	 */
	public ClassloaderTaskBuilder parentName(
		String pValue)
	{
		fElement.setParentName(pValue);
		return this;
	}

	/**
	 * Sets the Target to which this task belongs.
	 * @param pBuilder target for this task
	 */
	public ClassloaderTaskBuilder owningTarget(
		TargetTypeBuilder pBuilder)
	{
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}

	/**
	 * Sets the name with which this task has been invoked.
	 * @param pValue task name
	 */
	public ClassloaderTaskBuilder taskName(
		String pValue)
	{
		fElement.setTaskName(pValue);
		return this;
	}

	/**
	 * Sets the tag name under which this task has been invoked.
	 * @param pValue tag name
	 */
	public ClassloaderTaskBuilder taskType(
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
	public ClassloaderTaskBuilder runtimeConfigurableWrapper(
		RuntimeConfigurable pValue)
	{
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/**
	 * Sets the description of this task.
	 * @param pValue a description of this task.
	 */
	public ClassloaderTaskBuilder description(
		String pValue)
	{
		fElement.setDescription(pValue);
		return this;
	}

	/**
	 * Sets the Project instance for this element.
	 * @param pBuilder Project instance for this element.
	 */
	public ClassloaderTaskBuilder project(
		ProjectTypeBuilder pBuilder)
	{
		// Only the task receives this project. getProject() keeps returning the builder's project.
		fElement.setProject(pBuilder.get());
		return this;
	}

	/**
	 * Sets this element's Location.
	 * @param pValue location.
	 */
	public ClassloaderTaskBuilder location(
		Location pValue)
	{
		fElement.setLocation(pValue);
		return this;
	}
}
