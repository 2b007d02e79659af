package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.PropertyFile;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.PropertyFileEntryTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Elegant builder for {@link org.apache.tools.ant.taskdefs.optional.PropertyFile}.
 */
public class PropertyFileTaskBuilder implements TaskTaskBuilder {
	/**
	 * Parent builder.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * Element.
	 */
	private PropertyFile fElement;

	/**
	 * Creates a new instance of PropertyFileTaskBuilder
	 */
	public PropertyFileTaskBuilder(ElegantBuilder pBuilder, PropertyFile pElement) {
		// String file paths passed to this builder resolve against pBuilder's project, not against
		// the project set on pElement.
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public PropertyFile get() {
		return fElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute() {
		// Runs the update immediately with the entries added so far. Entries added after this call
		// only take effect on a later execute().
		fElement.execute();
	}

	/**
	 * Gets the value of project
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}

	/**
	 * The defined property value to work on. Define a property to process.
	 */
	public PropertyFileTaskBuilder addEntry(PropertyFileEntryTypeBuilder pBuilder) {
		// The entry is created by the task and then configured by pBuilder. Each call adds one
		// more entry to the same task.
		pBuilder.apply(fElement.createEntry());
		return this;
	}

	/**
	 * The comment used to mark the changes - optional.
	 */
	public PropertyFileTaskBuilder comment(String pValue) {
		fElement.setComment(pValue);
		return this;
	}

	/**
	 * Set the name of the property file to work on - required.
	 */
	public PropertyFileTaskBuilder file(File pValue) {
		fElement.setFile(pValue);
		return this;
	}

	/**
	 * Set the Target that owns this instance
	 */
	public PropertyFileTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}

	/**
	 * Sets the Task name
	 */
	public PropertyFileTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/**
	 * Set the tag name to use when not using a RuntimeConfigurable wrapper
	 */
	public PropertyFileTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/**
	 * Set the wrapper that holds the properties of this task. This wrapper will be updated whenever
	 * the task is executed.
	 */
	public PropertyFileTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/**
	 * Sets description
	 */
	public PropertyFileTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/**
	 * Sets the parent project
	 */
	public PropertyFileTaskBuilder project(ProjectTypeBuilder pBuilder) {
		fElement.setProject(pBuilder.get());
		return this;
	}

	/**
	 * Sets location
	 */
	public PropertyFileTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}

	/**
	 * Set the name of the property file to work on - required.
	 */
	public PropertyFileTaskBuilder file(String pValue) {
		// A relative name is resolved once, at this call, against the parent builder's project
		// base directory.
		return file(getProject().resolveFile(pValue));
	}
}
