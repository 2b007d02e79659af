package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Parallel;
import org.evdarix.elegant.ElegantBuilder;

public class ParallelTaskListTypeBuilder {
  private ElegantBuilder fBuilder;
  public ParallelTaskListTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  /**
   * Add a task to the list, for example a daemon task of a Parallel.
   */
  private List<Task> fTask = new ArrayList<Task>();
  public ParallelTaskListTypeBuilder addTask(Task pValue) {
    fTask.add(pValue);
    return this;
  }
  /**
   * Adds the tasks to the element, in the order added.
   */
  public Parallel.TaskList apply(Parallel.TaskList pElement) {
    for (Task task : fTask) {
      pElement.addTask(task);
    }
    return pElement;
  }
  public Parallel.TaskList get() {
    // Unlike several sibling builders, no project is assigned here.
    Parallel.TaskList element = new Parallel.TaskList();
    return apply(element);
  }
}
