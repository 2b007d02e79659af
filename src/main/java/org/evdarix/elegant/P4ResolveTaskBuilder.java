package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Resolve;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** An elegant task builder.
 */
public class P4ResolveTaskBuilder
	implements TaskTaskBuilder
{
	/** The elegant builder.
	 */
	private ElegantBuilder fBuilder;

	/** The task.
	 */
	private P4Resolve fElement;

	/** The instance constructor.
	 * @param pBuilder The elegant builder.
	 * @param pElement The task.
	 */
	public P4ResolveTaskBuilder(ElegantBuilder pBuilder,P4Resolve pElement) {
		// Keeps the elegant builder and the task exactly as passed; neither is validated. A null
		// task shows up only when a setter or execute first touches it.
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/** Returns the task.
	 */
	@Override
	public P4Resolve get() {
		// Returns the wrapped task itself, the one every setter below has modified, so it can be
		// handed to code that expects the plain task.
		return fElement;
	}

	/** Executes the task.
	 */
	public void execute() {
		// Executes immediately in the caller's thread. Only values already set apply, and any
		// exception from the task reaches the caller unchanged.
		fElement.execute();
	}

	/** Returns the ant project.
	 * @return The ant project.
	 */
	public Project getProject() {
		// Answered by the elegant builder rather than the task, so it does not reflect a project
		// passed to project(...).
		return fBuilder.getProject();
	}

	/** Sets the resolvemode attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder resolvemode(String pValue) {
		// The string goes to the task unchanged. This builder does not check it, and any rejection
		// happens inside the task.
		fElement.setResolvemode(pValue);
		return this;
	}

	/** Sets the redoall attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder redoall(boolean pValue) {
		// The boolean setters also pass their value straight through and return this builder for
		// chaining.
		fElement.setRedoall(pValue);
		return this;
	}

	/** Sets the simulationmode attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder simulationmode(boolean pValue) {
		fElement.setSimulationmode(pValue);
		return this;
	}

	/** Sets the forcetextmode attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder forcetextmode(boolean pValue) {
		fElement.setForcetextmode(pValue);
		return this;
	}

	/** Sets the markersforall attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder markersforall(boolean pValue) {
		fElement.setMarkersforall(pValue);
		return this;
	}

	/** Sets the failonerror attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder failonerror(boolean pValue) {
		fElement.setFailonerror(pValue);
		return this;
	}

	/** Sets the inError attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder inError(boolean pValue) {
		fElement.setInError(pValue);
		return this;
	}

	/** Sets the errorMessage attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder errorMessage(String pValue) {
		fElement.setErrorMessage(pValue);
		return this;
	}

	/** Sets the port attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder port(String pValue) {
		fElement.setPort(pValue);
		return this;
	}

	/** Sets the client attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder client(String pValue) {
		fElement.setClient(pValue);
		return this;
	}

	/** Sets the user attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder user(String pValue) {
		fElement.setUser(pValue);
		return this;
	}

	/** Sets the globalopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder globalopts(String pValue) {
		fElement.setGlobalopts(pValue);
		return this;
	}

	/** Sets the view attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder view(String pValue) {
		fElement.setView(pValue);
		return this;
	}

	/** Sets the cmdopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder cmdopts(String pValue) {
		fElement.setCmdopts(pValue);
		return this;
	}

	/** Sets the runtimeConfigurableWrapper attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/** Sets the taskType attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/** Sets the taskName attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/** Sets the owningTarget attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder owningTarget(TargetTypeBuilder pValue) {
		// Calls get() on the target builder first, so a null argument fails with
		// NullPointerException and leaves the task untouched.
		fElement.setOwningTarget(pValue.get());
		return this;
	}

	/** Sets the project attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder project(ProjectTypeBuilder pValue) {
		// Sets the task's project from the builder's current result. The project reported by
		// getProject is unaffected.
		fElement.setProject(pValue.get());
		return this;
	}

	/** Sets the description attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/** Sets the location attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4ResolveTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
}
