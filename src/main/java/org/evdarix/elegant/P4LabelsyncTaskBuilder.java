package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Labelsync;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** An elegant task builder.
 */
public class P4LabelsyncTaskBuilder
	implements TaskTaskBuilder
{
	/** The elegant builder.
	 */
	private ElegantBuilder fBuilder;

	/** The task.
	 */
	private P4Labelsync fElement;

	/** The instance constructor.
	 * @param pBuilder The elegant builder.
	 * @param pElement The task.
	 */
	public P4LabelsyncTaskBuilder(ElegantBuilder pBuilder,P4Labelsync pElement) {
		// Both references are stored as given, with no null check. A null task fails with
		// NullPointerException at the first setter or execute call; a null builder fails only in
		// getProject.
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/** Returns the task.
	 */
	@Override
	public P4Labelsync get() {
		// Returns the same task object the setters have been changing, so edits made through this
		// reference and through the builder land on one instance.
		return fElement;
	}

	/** Executes the task.
	 */
	public void execute() {
		// Runs the task at once on the calling thread with whatever has been set so far. Setters
		// called afterwards affect only a later run.
		fElement.execute();
	}

	/** Returns the ant project.
	 * @return The ant project.
	 */
	public Project getProject() {
		// Reads the project from the elegant builder, not from the task. After project(...) is
		// given a different project, the two can disagree.
		return fBuilder.getProject();
	}

	/** Sets the name attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder name(String pValue) {
		// Every setter forwards one value to the task and returns this builder so calls can be
		// chained. A setter that throws ends the chain.
		fElement.setName(pValue);
		return this;
	}

	/** Sets the simulationmode attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder simulationmode(boolean pValue) {
		fElement.setSimulationmode(pValue);
		return this;
	}

	/** Sets the add attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder add(boolean pValue) {
		fElement.setAdd(pValue);
		return this;
	}

	/** Sets the delete attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder delete(boolean pValue) {
		fElement.setDelete(pValue);
		return this;
	}

	/** Sets the failonerror attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder failonerror(boolean pValue) {
		fElement.setFailonerror(pValue);
		return this;
	}

	/** Sets the inError attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder inError(boolean pValue) {
		fElement.setInError(pValue);
		return this;
	}

	/** Sets the errorMessage attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder errorMessage(String pValue) {
		fElement.setErrorMessage(pValue);
		return this;
	}

	/** Sets the port attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder port(String pValue) {
		fElement.setPort(pValue);
		return this;
	}

	/** Sets the client attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder client(String pValue) {
		fElement.setClient(pValue);
		return this;
	}

	/** Sets the user attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder user(String pValue) {
		fElement.setUser(pValue);
		return this;
	}

	/** Sets the globalopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder globalopts(String pValue) {
		fElement.setGlobalopts(pValue);
		return this;
	}

	/** Sets the view attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder view(String pValue) {
		fElement.setView(pValue);
		return this;
	}

	/** Sets the cmdopts attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder cmdopts(String pValue) {
		fElement.setCmdopts(pValue);
		return this;
	}

	/** Sets the runtimeConfigurableWrapper attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/** Sets the taskType attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/** Sets the taskName attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/** Sets the owningTarget attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder owningTarget(TargetTypeBuilder pValue) {
		// The target builder is unwrapped here, so a null argument throws NullPointerException
		// before the task is changed.
		fElement.setOwningTarget(pValue.get());
		return this;
	}

	/** Sets the project attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder project(ProjectTypeBuilder pValue) {
		// Changes only the task's project; getProject still answers from the elegant builder.
		fElement.setProject(pValue.get());
		return this;
	}

	/** Sets the description attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/** Sets the location attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public P4LabelsyncTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
}
