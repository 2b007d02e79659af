/*
 * Wraps one Ant Nice task in a chainable builder: currentPriority takes a string and newPriority
 * an int, and both go to the task unchanged, along with the general task settings. Nothing is
 * checked here, and execute runs the task as configured.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Nice;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class NiceTaskBuilder implements TaskTaskBuilder
{
  /**
   * Only getProject reads this; nothing in this class changes it.
   */
  private ElegantBuilder fBuilder;
  private Nice fElement;
  public NiceTaskBuilder(ElegantBuilder pBuilder, Nice pElement)
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  public Nice get()
  {
    return fElement;
  }
  public void execute()
  {
    // Any check on the priority values happens when the task runs, not when they are set.
    fElement.execute();
  }
  public Project getProject()
  {
    return fBuilder.getProject();
  }
  public NiceTaskBuilder currentPriority(String pValue)
  {
    fElement.setCurrentPriority(pValue);
    return this;
  }
  public NiceTaskBuilder newPriority(int pValue)
  {
    // The int is passed through as is; the builder applies no range check or clamping.
    fElement.setNewPriority(pValue);
    return this;
  }
  public NiceTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }
  public NiceTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(pValue);
    return this;
  }
  public NiceTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(pValue);
    return this;
  }
  public NiceTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }
  public NiceTaskBuilder description(String pValue)
  {
    fElement.setDescription(pValue);
    return this;
  }
  public NiceTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    // Sets the task's own project only; getProject still answers from the ElegantBuilder.
    fElement.setProject(pBuilder.get());
    return this;
  }
  public NiceTaskBuilder location(Location pValue)
  {
    fElement.setLocation(pValue);
    return this;
  }
}
