/*
 * Wraps an Ant TelnetTask so a telnet session's connection and login settings can be set from Java
 * with chained calls that each forward one value and return this. Unlike the file-based builders
 * it has no String path overloads, because none of its settings is a file. execute() runs the task
 * with whatever state has been set so far.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.net.TelnetTask;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class TelnetTaskTaskBuilder implements TaskTaskBuilder
{

  /**
   * Used only by getProject; no setter here resolves paths through it.
   */
  private ElegantBuilder fBuilder;
    
  /**
   * The TelnetTask that every setter changes in place and that get() returns.
   */
  private TelnetTask fElement;

  public TelnetTaskTaskBuilder( ElegantBuilder pBuilder, TelnetTask pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  public TelnetTask get()
  {
    return fElement;
  }

  /**
   * Connects and runs the session using the values set so far; the builder validates none of them.
   */
  public void execute()
  {
    fElement.execute();
  }

  public Project getProject()
  {
    return fBuilder.getProject();
  }

  public TelnetTaskTaskBuilder password(String pValue)
  {
    fElement.setPassword(
      pValue);
    return this;
  }

  public TelnetTaskTaskBuilder userid(String pValue)
  {
    fElement.setUserid(
      pValue);
    return this;
  }

  public TelnetTaskTaskBuilder port(int pValue)
  {
    fElement.setPort(
      pValue);
    return this;
  }

  /**
   * Takes a boxed Integer, unlike port, which takes a primitive int.
   */
  public TelnetTaskTaskBuilder timeout(Integer pValue)
  {
    fElement.setTimeout(
      pValue);
    return this;
  }

  public TelnetTaskTaskBuilder initialCR(boolean pValue)
  {
    fElement.setInitialCR(
      pValue);
    return this;
  }

  public TelnetTaskTaskBuilder server(String pValue)
  {
    fElement.setServer(
      pValue);
    return this;
  }

  /**
   * The setters from here to the end set general Task metadata, not connection settings.
   */
  public TelnetTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(
      pValue);
    return this;
  }

  public TelnetTaskTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(
      pValue);
    return this;
  }

  public TelnetTaskTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(
      pValue);
    return this;
  }

  public TelnetTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(
      pBuilder.get());
    return this;
  }

  public TelnetTaskTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    fElement.setProject(
      pBuilder.get());
    return this;
  }

  public TelnetTaskTaskBuilder description(String pValue)
  {
    fElement.setDescription(
      pValue);
    return this;
  }

  public TelnetTaskTaskBuilder location(Location pValue)
  {
    fElement.setLocation(
      pValue);
    return this;
  }
}
