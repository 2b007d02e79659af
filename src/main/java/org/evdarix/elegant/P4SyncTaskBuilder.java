package org.evdarix.elegant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Sync;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** An elegant task builder.
 */
public class P4SyncTaskBuilder
	implements TaskTaskBuilder
{
	/** The elegant builder.
	 */
	private ElegantBuilder fBuilder;

	/** The task.
	 */
	private P4Sync fElement;

	/** The instance constructor.
	 * @param pBuilder The elegant builder.
	 * @param pElement The task.
	 */
	public P4SyncTaskBuilder(ElegantBuilder pBuilder,P4Sync pElement) {
		// The task is kept by reference, not copied. Null values for either argument are accepted
		// here and fail later, on first use.
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/** Returns the task.
	 */
	@Override
	public P4Sync get() {
		// Returns the same task object the setters changed, so it can be used directly where the
		// plain task is expected.
		return fElement;
	}

	/** Executes the task.
	 */
	public void execute() {
		// Runs immediately on the caller's thread with whatever force, label and other values were
		// set before this call.
		fElement.execute();
	}

	/** Returns the ant project.
	 * @return The ant project.
	 */
	public Project getProject() {
		// Read from the elegant builder, not the task, so it can differ from a project set through
		// project(...).
		return fBuilder.getProject();
	}

	/** Sets the force attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 * @throws BuildException Operation has failed.
	 */
	public P4SyncTaskBuilder force(String pValue) throws BuildException {
		// Declares the unchecked BuildException. If the task rejects the string, it propagates
		// here and the chain stops without a builder.
		fElement.setForce(pValue);
		return this;
	}

	/** Sets the label attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 * @throws BuildException Operation has failed.
	 */
	public P4SyncTaskBuilder label(String pValue) throws BuildException {
		// Same contract as force: a value the task rejects throws BuildException, and no builder
		// is returned.
		fElement.setLabel(pValue);
		return this;
	}

	/** Sets the failonerror attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder failonerror(boolean pValue) {
		fElement.setFailonerror(pValue);
		return this;
	}

	/** Sets the inError attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder inError(boolean pValue) {
		fElement.setInError(pValue);
		return this;
	}

	/** Sets the errorMessage attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder errorMessage(String pValue) {
		fElement.setErrorMessage(pValue);
		return this;
	}

	/** Sets the port attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder port(String pValue) {
		fElement.setPort(pValue);
		return this;
	}

	/** Sets the client attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder client(String pValue) {
		fElement.setClient(pValue);
		return this;
	}

	/** Sets the user attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder user(String pValue) {
		fElement.setUser(pValue);
		return this;
	}

	/** Sets the globalopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder globalopts(String pValue) {
		fElement.setGlobalopts(pValue);
		return this;
	}

	/** Sets the view attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder view(String pValue) {
		fElement.setView(pValue);
		return this;
	}

	/** Sets the cmdopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder cmdopts(String pValue) {
		fElement.setCmdopts(pValue);
		return this;
	}

	/** Sets the runtimeConfigurableWrapper attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/** Sets the taskType attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/** Sets the taskName attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/** Sets the owningTarget attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder owningTarget(TargetTypeBuilder pValue) {
		// A null target builder throws NullPointerException when get() is called on it.
		fElement.setOwningTarget(pValue.get());
		return this;
	}

	/** Sets the project attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder project(ProjectTypeBuilder pValue) {
		// Changes only the task's project; getProject keeps answering from the elegant builder.
		fElement.setProject(pValue.get());
		return this;
	}

	/** Sets the description attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/** Sets the location attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SyncTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
}
