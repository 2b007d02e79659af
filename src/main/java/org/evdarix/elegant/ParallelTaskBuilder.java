package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Parallel;
import org.evdarix.elegant.type.ParallelTaskListTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** An elegant task builder.
 */
public class ParallelTaskBuilder
	implements TaskTaskBuilder
{
	/** The elegant builder.
	 */
	private ElegantBuilder fBuilder;

	/** The task.
	 */
	private Parallel fElement;

	/** The instance constructor.
	 * @param pBuilder The elegant builder.
	 * @param pElement The task.
	 */
	public ParallelTaskBuilder(ElegantBuilder pBuilder,Parallel pElement) {
		// Stores both references as given. The builder adds no checks, so a null task fails at the
		// first setter or execute.
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/** Returns the task.
	 */
	@Override
	public Parallel get() {
		return fElement;
	}

	/** Executes the task.
	 */
	public void execute() {
		// Runs in the caller's thread with the settings made so far; failures from the task reach
		// the caller unchanged.
		fElement.execute();
	}

	/** Returns the ant project.
	 * @return The ant project.
	 */
	public Project getProject() {
		// Taken from the elegant builder, not from the task, so project(...) does not change what
		// this returns.
		return fBuilder.getProject();
	}

	/** Sets the threadCount attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder threadCount(int pValue) {
		// The count is forwarded without a range check. Zero or negative values reach the task as
		// they are.
		fElement.setThreadCount(pValue);
		return this;
	}

	/** Sets the timeout attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder timeout(long pValue) {
		fElement.setTimeout(pValue);
		return this;
	}

	/** Adds a daemons element.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder addDaemons(ParallelTaskListTypeBuilder pValue) {
		// Ant allows one daemons list: a second call makes the task fail ("Only one daemon group
		// is supported"). A null argument throws NullPointerException before anything is added.
		fElement.addDaemons(pValue.get());
		return this;
	}

	/** Sets the pollInterval attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder pollInterval(int pValue) {
		// Forwarded without any bounds check, like the timeout and thread settings above.
		fElement.setPollInterval(pValue);
		return this;
	}

	/** Sets the failOnAny attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder failOnAny(boolean pValue) {
		fElement.setFailOnAny(pValue);
		return this;
	}

	/** Sets the threadsPerProcessor attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder threadsPerProcessor(int pValue) {
		fElement.setThreadsPerProcessor(pValue);
		return this;
	}

	/** Sets the owningTarget attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder owningTarget(TargetTypeBuilder pValue) {
		fElement.setOwningTarget(pValue.get());
		return this;
	}

	/** Sets the taskName attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/** Sets the taskType attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/** Sets the runtimeConfigurableWrapper attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/** Sets the description attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/** Sets the project attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder project(ProjectTypeBuilder pValue) {
		fElement.setProject(pValue.get());
		return this;
	}

	/** Sets the location attribute.
	 * @param pValue The value.
	 * @return A task builder.
	 */
	public ParallelTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
}
