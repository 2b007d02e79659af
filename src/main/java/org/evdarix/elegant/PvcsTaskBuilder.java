package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.pvcs.Pvcs;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.PvcsProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Elegant builder for {@link org.apache.tools.ant.taskdefs.optional.pvcs.Pvcs}.
 */
public class PvcsTaskBuilder implements TaskTaskBuilder {
	/**
	 * Parent builder.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * Element.
	 */
	private Pvcs fElement;

	/**
	 * Creates a new instance of PvcsTaskBuilder
	 */
	public PvcsTaskBuilder(ElegantBuilder pBuilder, Pvcs pElement) {
		// getProject() and config(String) use pBuilder's project, not the project set on pElement.
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public Pvcs get() {
		return fElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute() {
		// Runs the version control command immediately with the values set so far.
		fElement.execute();
	}

	/**
	 * Gets the value of project
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}

	/**
	 * Sets whether to force or not.
	 */
	public PvcsTaskBuilder force(String pValue) {
		// The force value is a String, passed to the task unchanged. It is not a boolean flag
		// here.
		fElement.setForce(pValue);
		return this;
	}

	/**
	 * Sets the label of the PVCS repository version to be retrieved (throws an exception if the version
	 * label already exists)
	 */
	public PvcsTaskBuilder label(String pValue) {
		fElement.setLabel(pValue);
		return this;
	}

	/**
	 * Sets the PVCS User ID to be used to checkout the files.
	 */
	public PvcsTaskBuilder userId(String pValue) {
		fElement.setUserId(pValue);
		return this;
	}

	/**
	 * Sets the file name mask to format the PVCS archive filename
	 */
	public PvcsTaskBuilder filenameFormat(String pValue) {
		fElement.setFilenameFormat(pValue);
		return this;
	}

	/**
	 * Sets line start characters for parsing PCVS text output
	 */
	public PvcsTaskBuilder lineStart(String pValue) {
		fElement.setLineStart(pValue);
		return this;
	}

	/**
	 * Sets the primary PVCS repository to be used - this name should not have the ".LOG" extension
	 */
	public PvcsTaskBuilder repository(String pValue) {
		fElement.setRepository(pValue);
		return this;
	}

	/**
	 * Sets the PVCS project under VCS control we are working with - no leading or trailing forward
	 * slashes if subproject
	 */
	public PvcsTaskBuilder pvcsproject(String pValue) {
		fElement.setPvcsproject(pValue);
		return this;
	}

	/**
	 * Sets the workspace (drive and directory) we want to work with
	 */
	public PvcsTaskBuilder workspace(String pValue) {
		fElement.setWorkspace(pValue);
		return this;
	}

	/**
	 * Sets the command line pvcs.cfg path
	 */
	public PvcsTaskBuilder pvcsbin(String pValue) {
		fElement.setPvcsbin(pValue);
		return this;
	}

	/**
	 * Sets the baseline or PVCS promotion group we want to work with
	 */
	public PvcsTaskBuilder promotiongroup(String pValue) {
		fElement.setPromotiongroup(pValue);
		return this;
	}

	/**
	 * Sets the revision to be retrieved from the repository - this value overrides the label attribute
	 */
	public PvcsTaskBuilder revision(String pValue) {
		fElement.setRevision(pValue);
		return this;
	}

	/**
	 * Sets whether to ignore return code of command
	 */
	public PvcsTaskBuilder ignoreReturnCode(boolean pValue) {
		fElement.setIgnoreReturnCode(pValue);
		return this;
	}

	/**
	 * Adds a PVCS Project VCS in the control of this task
	 */
	public PvcsTaskBuilder addPvcsproject(PvcsProjectTypeBuilder pBuilder) {
		// Hands over the project object built by pBuilder. Each call passes one more object to the
		// task.
		fElement.addPvcsproject(pBuilder.get());
		return this;
	}

	/**
	 * Sets whether to update only or get. If set to true will invoke 'pcli put otherwise invoke 'pcli
	 * get'
	 */
	public PvcsTaskBuilder updateOnly(boolean pValue) {
		fElement.setUpdateOnly(pValue);
		return this;
	}

	/**
	 * Sets the configuration file that stores defaults.
	 */
	public PvcsTaskBuilder config(File pValue) {
		// Takes the file as given. The String overload resolves a relative name first.
		fElement.setConfig(pValue);
		return this;
	}

	/**
	 * Set the Target that owns this instance
	 */
	public PvcsTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}

	/**
	 * Sets the Task name
	 */
	public PvcsTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/**
	 * Set the tag name to use when not using a RuntimeConfigurable wrapper
	 */
	public PvcsTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/**
	 * Set the wrapper that holds the properties of this task. This wrapper will be updated whenever
	 * the task is executed.
	 */
	public PvcsTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/**
	 * Sets description
	 */
	public PvcsTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/**
	 * Sets the parent project
	 */
	public PvcsTaskBuilder project(ProjectTypeBuilder pBuilder) {
		fElement.setProject(pBuilder.get());
		return this;
	}

	/**
	 * Sets location
	 */
	public PvcsTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}

	/**
	 * Sets the configuration file that stores defaults.
	 */
	public PvcsTaskBuilder config(String pValue) {
		// A relative name is resolved once, at this call, against the parent builder's project
		// base directory, e.g. "pvcs.cfg" becomes <basedir>/pvcs.cfg.
		return config(getProject().resolveFile(pValue));
	}
}
