package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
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
   * There are no settings to transfer, so the element is returned unchanged.
   */
  public Parallel.TaskList apply(Parallel.TaskList pElement) {
    return pElement;
  }
  public Parallel.TaskList get() {
    // Unlike several sibling builders, no project is assigned here.
    Parallel.TaskList element = new Parallel.TaskList();
    return apply(element);
  }
}
