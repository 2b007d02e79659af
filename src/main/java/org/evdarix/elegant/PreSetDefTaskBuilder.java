package org.evdarix.elegant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.PreSetDef;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Elegant builder for {@link org.apache.tools.ant.taskdefs.PreSetDef}.
 */
public class PreSetDefTaskBuilder implements TaskTaskBuilder {
	/**
	 * Parent builder.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * Element.
	 */
	private PreSetDef fElement;

	/**
	 * Creates a new instance of PreSetDefTaskBuilder
	 */
	public PreSetDefTaskBuilder(ElegantBuilder pBuilder, PreSetDef pElement) {
		// getProject() uses pBuilder's project, which is independent of any project later given to
		// the task through project(...).
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public PreSetDef get() {
		return fElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute() {
		// Runs the definition immediately, so name(...) and the other settings must already be set
		// before this call.
		fElement.execute();
	}

	/**
	 * Gets the value of project
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}

	/**
	 * The name with which to register the preset task. Set the name of the preset task.
	 */
	public PreSetDefTaskBuilder name(String pValue) {
		fElement.setName(pValue);
		return this;
	}

	/**
	 * Set the namespace URI. This only applies to XmlNamespace aware parsers. Set the namespace URI.
	 * 
	 * @throws BuildException
	 *                when the uri starts with "antlib:", attribute uri should be used instead
	 */
	public PreSetDefTaskBuilder uRI(String pValue) throws BuildException {
		// The "antlib:" check happens inside this call, so a rejected URI fails while configuring,
		// before execute() is reached.
		fElement.setURI(pValue);
		return this;
	}

	/**
	 * The classloader to use when looking for the task to clone.
	 */
	public PreSetDefTaskBuilder antlibClassLoader(ClassLoader pValue) {
		fElement.setAntlibClassLoader(pValue);
		return this;
	}

	/**
	 * Set the Target that owns this instance
	 */
	public PreSetDefTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}

	/**
	 * Sets the Task name
	 */
	public PreSetDefTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/**
	 * Set the tag name to use when not using a RuntimeConfigurable wrapper
	 */
	public PreSetDefTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/**
	 * Set the wrapper that holds the properties of this task. This wrapper will be updated whenever
	 * the task is executed.
	 */
	public PreSetDefTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/**
	 * Sets description
	 */
	public PreSetDefTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/**
	 * Sets the parent project
	 */
	public PreSetDefTaskBuilder project(ProjectTypeBuilder pBuilder) {
		// Changes only the task's project. getProject() still returns the parent builder's
		// project.
		fElement.setProject(pBuilder.get());
		return this;
	}

	/**
	 * Sets location
	 */
	public PreSetDefTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
}
