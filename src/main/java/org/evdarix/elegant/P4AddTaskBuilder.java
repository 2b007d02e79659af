/*
 * Wraps one Ant Perforce add task in a chainable builder. Filesets come from other builders
 * through get and are handed over as built. Connection settings (port, client, user, global
 * options, view, command options) and error handling are passed to the task unchanged. The
 * changelist and command length setters may throw BuildException straight from the task. Execute
 * runs the task with whatever was set.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Add;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class P4AddTaskBuilder implements TaskTaskBuilder
{
  /**
   * Used only by getProject; project(...) changes the task, not this.
   */
  private ElegantBuilder fBuilder;
  /**
   * The wrapped task, shared with anyone who calls get.
   */
  private P4Add fElement;
  public P4AddTaskBuilder(ElegantBuilder pBuilder, P4Add pElement)
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  public P4Add get()
  {
    return fElement;
  }
  public void execute()
  {
    // Runs the task as configured; no defaults are filled in by the builder.
    fElement.execute();
  }
  public Project getProject()
  {
    return fBuilder.getProject();
  }
  public P4AddTaskBuilder addFileset(FileSetTypeBuilder pBuilder)
  {
    // The fileset object is taken from its builder at this moment, so that builder should be
    // finished first.
    fElement.addFileset(pBuilder.get());
    return this;
  }
  public P4AddTaskBuilder changelist(int pValue) throws BuildException
  {
    // May throw BuildException from the task itself; when it does, the builder is not returned and
    // the chain stops.
    fElement.setChangelist(pValue);
    return this;
  }
  public P4AddTaskBuilder commandlength(int pValue) throws BuildException
  {
    // Same as changelist: any rejection of the value is the task's, and the exception ends the
    // chain.
    fElement.setCommandlength(pValue);
    return this;
  }
  public P4AddTaskBuilder failonerror(boolean pValue)
  {
    fElement.setFailonerror(pValue);
    return this;
  }
  public P4AddTaskBuilder inError(boolean pValue)
  {
    // Sets the task's error flag directly instead of through a failed run.
    fElement.setInError(pValue);
    return this;
  }
  public P4AddTaskBuilder errorMessage(String pValue)
  {
    fElement.setErrorMessage(pValue);
    return this;
  }
  public P4AddTaskBuilder port(String pValue)
  {
    fElement.setPort(pValue);
    return this;
  }
  public P4AddTaskBuilder client(String pValue)
  {
    fElement.setClient(pValue);
    return this;
  }
  public P4AddTaskBuilder user(String pValue)
  {
    fElement.setUser(pValue);
    return this;
  }
  public P4AddTaskBuilder globalopts(String pValue)
  {
    fElement.setGlobalopts(pValue);
    return this;
  }
  public P4AddTaskBuilder view(String pValue)
  {
    fElement.setView(pValue);
    return this;
  }
  public P4AddTaskBuilder cmdopts(String pValue)
  {
    fElement.setCmdopts(pValue);
    return this;
  }
  public P4AddTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }
  public P4AddTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(pValue);
    return this;
  }
  public P4AddTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(pValue);
    return this;
  }
  public P4AddTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }
  public P4AddTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    // Changes only the task's project; getProject still returns the ElegantBuilder's.
    fElement.setProject(pBuilder.get());
    return this;
  }
  public P4AddTaskBuilder description(String pValue)
  {
    fElement.setDescription(pValue);
    return this;
  }
  public P4AddTaskBuilder location(Location pValue)
  {
    fElement.setLocation(pValue);
    return this;
  }
}
