/*
 * Wraps one Ant Perforce change task in a chainable builder. Each setter hands its value to the
 * task unchanged and returns the builder. No setter here declares an exception and the builder
 * checks nothing, so problems with the values surface only when execute runs the task. Connection
 * settings, error handling and general task settings make up the whole surface.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Change;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class P4ChangeTaskBuilder implements TaskTaskBuilder
{
  /**
   * Read only by getProject; setting the task's project leaves it as it is.
   */
  private ElegantBuilder fBuilder;
  /**
   * The wrapped task; get gives callers this same instance.
   */
  private P4Change fElement;
  public P4ChangeTaskBuilder(ElegantBuilder pBuilder, P4Change pElement)
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  public P4Change get()
  {
    return fElement;
  }
  public void execute()
  {
    // Delegates to the task; all checking of the collected settings is the task's.
    fElement.execute();
  }
  public Project getProject()
  {
    return fBuilder.getProject();
  }
  public P4ChangeTaskBuilder description(String pValue)
  {
    // The string goes to the task's setDescription as is, with no trimming or default.
    fElement.setDescription(pValue);
    return this;
  }
  public P4ChangeTaskBuilder failonerror(boolean pValue)
  {
    fElement.setFailonerror(pValue);
    return this;
  }
  public P4ChangeTaskBuilder inError(boolean pValue)
  {
    // Sets the task's error flag directly; how the task uses it is up to the task.
    fElement.setInError(pValue);
    return this;
  }
  public P4ChangeTaskBuilder errorMessage(String pValue)
  {
    fElement.setErrorMessage(pValue);
    return this;
  }
  public P4ChangeTaskBuilder port(String pValue)
  {
    fElement.setPort(pValue);
    return this;
  }
  public P4ChangeTaskBuilder client(String pValue)
  {
    fElement.setClient(pValue);
    return this;
  }
  public P4ChangeTaskBuilder user(String pValue)
  {
    fElement.setUser(pValue);
    return this;
  }
  public P4ChangeTaskBuilder globalopts(String pValue)
  {
    fElement.setGlobalopts(pValue);
    return this;
  }
  public P4ChangeTaskBuilder view(String pValue)
  {
    fElement.setView(pValue);
    return this;
  }
  public P4ChangeTaskBuilder cmdopts(String pValue)
  {
    fElement.setCmdopts(pValue);
    return this;
  }
  public P4ChangeTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }
  public P4ChangeTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(pValue);
    return this;
  }
  public P4ChangeTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(pValue);
    return this;
  }
  public P4ChangeTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }
  public P4ChangeTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    // Affects only the task; getProject keeps returning the ElegantBuilder's project.
    fElement.setProject(pBuilder.get());
    return this;
  }
  public P4ChangeTaskBuilder location(Location pValue)
  {
    fElement.setLocation(pValue);
    return this;
  }
}
