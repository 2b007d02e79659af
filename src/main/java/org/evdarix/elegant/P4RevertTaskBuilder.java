package org.evdarix.elegant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Revert;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** An elegant task builder.
 */
public class P4RevertTaskBuilder
	implements TaskTaskBuilder
{
	/** The elegant builder.
	 */
	private ElegantBuilder fBuilder;

	/** The task.
	 */
	private P4Revert fElement;

	/** The instance constructor.
	 * @param pBuilder The elegant builder.
	 * @param pElement The task.
	 */
	public P4RevertTaskBuilder(ElegantBuilder pBuilder,P4Revert pElement) {
		// Stores the task by reference, so this builder and every other holder of the task share
		// its state. Nothing here checks for null.
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/** Returns the task.
	 */
	@Override
	public P4Revert get() {
		// Hands back the same instance the setters changed, not a copy made by this builder.
		return fElement;
	}

	/** Executes the task.
	 */
	public void execute() {
		// Runs the task right away on this thread with the values set up to now. Later setter
		// calls need another execute to take effect.
		fElement.execute();
	}

	/** Returns the ant project.
	 * @return The ant project.
	 */
	public Project getProject() {
		// Taken from the elegant builder; a project given through project(...) goes only to the
		// task and is not seen here.
		return fBuilder.getProject();
	}

	/** Sets the change attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 * @throws BuildException Operation has failed.
	 */
	public P4RevertTaskBuilder change(String pValue) throws BuildException {
		// May throw the unchecked BuildException when the task refuses the value. In that case no
		// builder is returned and the chained calls after it are skipped.
		fElement.setChange(pValue);
		return this;
	}

	/** Sets the revertOnlyUnchanged attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder revertOnlyUnchanged(boolean pValue) {
		fElement.setRevertOnlyUnchanged(pValue);
		return this;
	}

	/** Sets the failonerror attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder failonerror(boolean pValue) {
		fElement.setFailonerror(pValue);
		return this;
	}

	/** Sets the inError attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder inError(boolean pValue) {
		fElement.setInError(pValue);
		return this;
	}

	/** Sets the errorMessage attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder errorMessage(String pValue) {
		fElement.setErrorMessage(pValue);
		return this;
	}

	/** Sets the port attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder port(String pValue) {
		fElement.setPort(pValue);
		return this;
	}

	/** Sets the client attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder client(String pValue) {
		fElement.setClient(pValue);
		return this;
	}

	/** Sets the user attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder user(String pValue) {
		fElement.setUser(pValue);
		return this;
	}

	/** Sets the globalopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder globalopts(String pValue) {
		fElement.setGlobalopts(pValue);
		return this;
	}

	/** Sets the view attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder view(String pValue) {
		fElement.setView(pValue);
		return this;
	}

	/** Sets the cmdopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder cmdopts(String pValue) {
		fElement.setCmdopts(pValue);
		return this;
	}

	/** Sets the runtimeConfigurableWrapper attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/** Sets the taskType attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/** Sets the taskName attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/** Sets the owningTarget attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder owningTarget(TargetTypeBuilder pValue) {
		// A null target builder causes NullPointerException here, before the task is changed.
		fElement.setOwningTarget(pValue.get());
		return this;
	}

	/** Sets the project attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder project(ProjectTypeBuilder pValue) {
		// Only the task's project changes; getProject keeps answering from the elegant builder.
		fElement.setProject(pValue.get());
		return this;
	}

	/** Sets the description attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/** Sets the location attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4RevertTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
}
