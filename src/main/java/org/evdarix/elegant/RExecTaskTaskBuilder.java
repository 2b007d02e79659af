package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.net.RExecTask;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Elegant builder for {@link org.apache.tools.ant.taskdefs.optional.net.RExecTask}.
 */
public class RExecTaskTaskBuilder implements TaskTaskBuilder {
	/**
	 * Parent builder.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * Element.
	 */
	private RExecTask fElement;

	/**
	 * Creates a new instance of RExecTaskTaskBuilder
	 */
	public RExecTaskTaskBuilder(ElegantBuilder pBuilder, RExecTask pElement) {
		// getProject() returns pBuilder's project, independent of any project later set on the
		// task.
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public RExecTask get() {
		return fElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute() {
		// Connects and runs the remote command immediately, using the server, port, user and
		// command set before this call.
		fElement.execute();
	}

	/**
	 * Gets the value of project
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}

	/**
	 * Set the password for the remote server.
	 */
	public RExecTaskTaskBuilder password(String pValue) {
		fElement.setPassword(pValue);
		return this;
	}

	/**
	 * Set the user ID on the remote system.
	 */
	public RExecTaskTaskBuilder userid(String pValue) {
		fElement.setUserid(pValue);
		return this;
	}

	/**
	 * The port to use to connect to the remote host.
	 */
	public RExecTaskTaskBuilder port(int pValue) {
		// Passed unchanged, without any range check in this builder.
		fElement.setPort(pValue);
		return this;
	}

	/**
	 * Set the command to invoke on the remote server. The command will be encoded to ISO-8859-1 before
	 * being sent to the server
	 */
	public RExecTaskTaskBuilder command(String pValue) {
		fElement.setCommand(pValue);
		return this;
	}

	/**
	 * Set the timeout value (in milliseconds). This allows the command to time out if the server fails
	 * to respond in a specified time period. Set the timeout.
	 */
	public RExecTaskTaskBuilder timeout(Integer pValue) {
		// Takes a boxed Integer and passes it to the task as is, so a null value reaches
		// setTimeout unchanged.
		fElement.setTimeout(pValue);
		return this;
	}

	/**
	 * Set the CR use policy. The default is <code>true</code>.
	 */
	public RExecTaskTaskBuilder initialCR(boolean pValue) {
		fElement.setInitialCR(pValue);
		return this;
	}

	/**
	 * Set the server property.
	 */
	public RExecTaskTaskBuilder server(String pValue) {
		fElement.setServer(pValue);
		return this;
	}

	/**
	 * Set the wrapper that holds the properties of this task. This wrapper will be updated whenever
	 * the task is executed.
	 */
	public RExecTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/**
	 * Set the tag name to use when not using a RuntimeConfigurable wrapper
	 */
	public RExecTaskTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/**
	 * Sets the Task name
	 */
	public RExecTaskTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/**
	 * Set the Target that owns this instance
	 */
	public RExecTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}

	/**
	 * Sets the parent project
	 */
	public RExecTaskTaskBuilder project(ProjectTypeBuilder pBuilder) {
		// Changes only the task's project. getProject() still returns the parent builder's
		// project.
		fElement.setProject(pBuilder.get());
		return this;
	}

	/**
	 * Sets description
	 */
	public RExecTaskTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/**
	 * Sets location
	 */
	public RExecTaskTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
}
