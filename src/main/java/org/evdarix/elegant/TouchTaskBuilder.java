/*
 * Wraps an Ant Touch task so files can have their modification time set from Java through chained
 * setters that each return this. Targets come from a single file, from any number of added
 * filesets and file lists, and optionally from a mapper. The time can be given as milliseconds or
 * as a datetime string read with pattern. execute() applies it using whatever has been configured
 * by then.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Touch;
import org.evdarix.elegant.type.FileListTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class TouchTaskBuilder implements TaskTaskBuilder
{

  /**
   * Supplies the Project that file(String) resolves against; the task's own project is set
   * separately through project(...).
   */
  private ElegantBuilder fBuilder;
    
  /**
   * The Touch task that all setters change in place and that get() returns.
   */
  private Touch fElement;

  public TouchTaskBuilder( ElegantBuilder pBuilder, Touch pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  public Touch get()
  {
    return fElement;
  }

  public void execute()
  {
    fElement.execute();
  }

  public Project getProject()
  {
    return fBuilder.getProject();
  }

  public TouchTaskBuilder verbose(boolean pValue)
  {
    fElement.setVerbose(
      pValue);
    return this;
  }

  /**
   * A raw time in milliseconds, an alternative to giving the time as text through datetime and
   * pattern.
   */
  public TouchTaskBuilder millis(long pValue)
  {
    fElement.setMillis(
      pValue);
    return this;
  }

  /**
   * Passes the unwrapped mapper to addConfiguredMapper, so it should already be fully configured
   * when this is called.
   */
  public TouchTaskBuilder addMapper(MapperTypeBuilder pBuilder)
  {
    fElement.addConfiguredMapper(
      pBuilder.get());
    return this;
  }

  public TouchTaskBuilder file(File pValue)
  {
    fElement.setFile(
      pValue);
    return this;
  }

  /**
   * Each call appends another fileset; together with file and addFilelist these make up the set of
   * files touched.
   */
  public TouchTaskBuilder addFileset(FileSetTypeBuilder pBuilder)
  {
    fElement.addFileset(
      pBuilder.get());
    return this;
  }

  public TouchTaskBuilder addFilelist(FileListTypeBuilder pBuilder)
  {
    fElement.addFilelist(
      pBuilder.get());
    return this;
  }

  public TouchTaskBuilder pattern(String pValue)
  {
    fElement.setPattern(
      pValue);
    return this;
  }

  /**
   * The text is read using the format set by pattern.
   */
  public TouchTaskBuilder datetime(String pValue)
  {
    fElement.setDatetime(
      pValue);
    return this;
  }

  public TouchTaskBuilder mkdirs(boolean pValue)
  {
    fElement.setMkdirs(
      pValue);
    return this;
  }

  public TouchTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(
      pBuilder.get());
    return this;
  }

  public TouchTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(
      pValue);
    return this;
  }

  public TouchTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(
      pValue);
    return this;
  }

  public TouchTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(
      pValue);
    return this;
  }

  public TouchTaskBuilder description(String pValue)
  {
    fElement.setDescription(
      pValue);
    return this;
  }

  public TouchTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    fElement.setProject(
      pBuilder.get());
    return this;
  }

  public TouchTaskBuilder location(Location pValue)
  {
    fElement.setLocation(
      pValue);
    return this;
  }

  /**
   * Resolves a relative name against the project base directory, so "stamp.txt" becomes an
   * absolute File, then delegates to file(File).
   */
  public TouchTaskBuilder file(String pValue)
  {
    return file( getProject().resolveFile(pValue) );
  }
}
