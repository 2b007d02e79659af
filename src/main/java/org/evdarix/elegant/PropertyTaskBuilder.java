package org.evdarix.elegant;

import java.io.File;
import java.net.URL;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Property;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Elegant builder for {@link org.apache.tools.ant.taskdefs.Property}.
 */
public class PropertyTaskBuilder implements TaskTaskBuilder {
	/**
	 * Parent builder.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * Element.
	 */
	private Property fElement;

	/**
	 * Creates a new instance of PropertyTaskBuilder
	 */
	public PropertyTaskBuilder(ElegantBuilder pBuilder, Property pElement) {
		// The String path overloads resolve against pBuilder's project, which may differ from the
		// project set on pElement.
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public Property get() {
		return fElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute() {
		fElement.execute();
	}

	/**
	 * Gets the value of project
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}

	/**
	 * Sets the Name attribute
	 */
	public PropertyTaskBuilder name(String pValue) {
		fElement.setName(pValue);
		return this;
	}

	/**
	 * Sets the Value attribute
	 */
	public PropertyTaskBuilder value(String pValue) {
		fElement.setValue(pValue);
		return this;
	}

	/**
	 * Sets the classpath to be used when resolving classes.
	 */
	public PropertyTaskBuilder classpath(PathTypeBuilder pBuilder) {
		// Hands over the path built by pBuilder. addClasspath instead fills a path that the task
		// creates itself.
		fElement.setClasspath(pBuilder.get());
		return this;
	}

	/**
	 * Adds a path to the classpath
	 */
	public PropertyTaskBuilder addClasspath(PathTypeBuilder pBuilder) {
		// The nested classpath is created by the task and then configured by pBuilder, so
		// pBuilder's settings apply to an element the task owns.
		pBuilder.apply(fElement.createClasspath());
		return this;
	}

	/**
	 * Sets the classpathref attribute, which is a reference to a PATH defined elsewhere.
	 */
	public PropertyTaskBuilder classpathRef(ReferenceTypeBuilder pBuilder) {
		fElement.setClasspathRef(pBuilder.get());
		return this;
	}

	/**
	 * Sets the Refid attribute Reference to another properties object
	 */
	public PropertyTaskBuilder refid(ReferenceTypeBuilder pBuilder) {
		fElement.setRefid(pBuilder.get());
		return this;
	}

	/**
	 * Sets location of the properties files to use
	 */
	public PropertyTaskBuilder location(File pValue) {
		// This location is a file path given to the property. It is unrelated to
		// location(Location), which records a source position for the task.
		fElement.setLocation(pValue);
		return this;
	}

	/**
	 * Sets if this is a user property
	 */
	public PropertyTaskBuilder userProperty(boolean pValue) {
		fElement.setUserProperty(pValue);
		return this;
	}

	/**
	 * Sets the Environment prefix from which to get all properties The variables defined via this
	 * Environment are the system environment variables retrieved from the JRE. The prefix is prepended
	 * to the base name of each of the variable names. The prefix should end in a dot, though it is not
	 * validated either way.
	 */
	public PropertyTaskBuilder environment(String pValue) {
		fElement.setEnvironment(pValue);
		return this;
	}

	/**
	 * Sets File from which to load properties
	 */
	public PropertyTaskBuilder file(File pValue) {
		fElement.setFile(pValue);
		return this;
	}

	/**
	 * Sets the prefix for all use defined properties
	 */
	public PropertyTaskBuilder prefix(String pValue) {
		fElement.setPrefix(pValue);
		return this;
	}

	/**
	 * Sets the URL for a properties resource
	 */
	public PropertyTaskBuilder url(URL pValue) {
		fElement.setUrl(pValue);
		return this;
	}

	/**
	 * Sets the resource for a properties attribute
	 */
	public PropertyTaskBuilder resource(String pValue) {
		fElement.setResource(pValue);
		return this;
	}

	/**
	 * Set the Target that owns this instance
	 */
	public PropertyTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}

	/**
	 * Sets the Task name
	 */
	public PropertyTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/**
	 * Set the tag name to use when not using a RuntimeConfigurable wrapper
	 */
	public PropertyTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/**
	 * Set the wrapper that holds the properties of this task. This wrapper will be updated whenever
	 * the task is executed.
	 */
	public PropertyTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/**
	 * Sets description
	 */
	public PropertyTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/**
	 * Sets the parent project
	 */
	public PropertyTaskBuilder project(ProjectTypeBuilder pBuilder) {
		fElement.setProject(pBuilder.get());
		return this;
	}

	/**
	 * Sets location
	 */
	public PropertyTaskBuilder location(Location pValue) {
		// Source position used in messages. This is not the same as the file path set by
		// location(File).
		fElement.setLocation(pValue);
		return this;
	}

	/**
	 * Sets location of the properties files to use
	 */
	public PropertyTaskBuilder location(String pValue) {
		// A String argument always goes to location(File), never to location(Location). It is
		// resolved once against the parent builder's project base directory.
		return location(getProject().resolveFile(pValue));
	}

	/**
	 * Sets File from which to load properties
	 */
	public PropertyTaskBuilder file(String pValue) {
		// A relative name is resolved once, at this call, against the parent builder's project
		// base directory.
		return file(getProject().resolveFile(pValue));
	}
}
