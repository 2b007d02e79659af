package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Submit;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** An elegant task builder.
 */
public class P4SubmitTaskBuilder
	implements TaskTaskBuilder
{
	/** The elegant builder.
	 */
	private ElegantBuilder fBuilder;

	/** The task.
	 */
	private P4Submit fElement;

	/** The instance constructor.
	 * @param pBuilder The elegant builder.
	 * @param pElement The task.
	 */
	public P4SubmitTaskBuilder(ElegantBuilder pBuilder,P4Submit pElement) {
		// Holds the caller's task and builder without copying or checking them. A null task is
		// noticed only when a setter or execute uses it.
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/** Returns the task.
	 */
	@Override
	public P4Submit get() {
		// Gives back the very task the setters configured, so it shares all state with this
		// builder.
		return fElement;
	}

	/** Executes the task.
	 */
	public void execute() {
		// Executes at once in the calling thread using what has been set before this call; nothing
		// is defaulted or checked by the builder.
		fElement.execute();
	}

	/** Returns the ant project.
	 * @return The ant project.
	 */
	public Project getProject() {
		// Comes from the elegant builder, so it can differ from a project later passed to
		// project(...).
		return fBuilder.getProject();
	}

	/** Sets the change attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder change(String pValue) {
		// Passed to the task unchanged. Unlike the change setter on the revert builder, this one
		// declares no BuildException.
		fElement.setChange(pValue);
		return this;
	}

	/** Sets the changeProperty attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder changeProperty(String pValue) {
		// Only the name string is forwarded here. Reading or writing the property happens in the
		// task, not in this builder.
		fElement.setChangeProperty(pValue);
		return this;
	}

	/** Sets the needsResolveProperty attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder needsResolveProperty(String pValue) {
		fElement.setNeedsResolveProperty(pValue);
		return this;
	}

	/** Sets the failonerror attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder failonerror(boolean pValue) {
		fElement.setFailonerror(pValue);
		return this;
	}

	/** Sets the inError attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder inError(boolean pValue) {
		fElement.setInError(pValue);
		return this;
	}

	/** Sets the errorMessage attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder errorMessage(String pValue) {
		fElement.setErrorMessage(pValue);
		return this;
	}

	/** Sets the port attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder port(String pValue) {
		fElement.setPort(pValue);
		return this;
	}

	/** Sets the client attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder client(String pValue) {
		fElement.setClient(pValue);
		return this;
	}

	/** Sets the user attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder user(String pValue) {
		fElement.setUser(pValue);
		return this;
	}

	/** Sets the globalopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder globalopts(String pValue) {
		fElement.setGlobalopts(pValue);
		return this;
	}

	/** Sets the view attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder view(String pValue) {
		fElement.setView(pValue);
		return this;
	}

	/** Sets the cmdopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder cmdopts(String pValue) {
		fElement.setCmdopts(pValue);
		return this;
	}

	/** Sets the runtimeConfigurableWrapper attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/** Sets the taskType attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/** Sets the taskName attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/** Sets the owningTarget attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder owningTarget(TargetTypeBuilder pValue) {
		// get() is called on the argument first, so a null target builder throws
		// NullPointerException before anything reaches the task.
		fElement.setOwningTarget(pValue.get());
		return this;
	}

	/** Sets the project attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder project(ProjectTypeBuilder pValue) {
		// Sets only the task's project from the builder's result; getProject still reads the
		// elegant builder.
		fElement.setProject(pValue.get());
		return this;
	}

	/** Sets the description attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/** Sets the location attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4SubmitTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
}
