/*
 * Wraps an Ant TempFile task so that a temporary file name can be requested from Java through
 * chained setters, each returning this. The name is assembled from prefix, suffix and destination
 * directory, and the property setting names the Ant property that receives it when execute() runs.
 * The destination directory can be given as a File or as a String resolved against the enclosing
 * builder's project.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.TempFile;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class TempFileTaskBuilder implements TaskTaskBuilder
{

  /**
   * Used only by getProject, which serves destDir(String).
   */
  private ElegantBuilder fBuilder;
    
  /**
   * The TempFile task that all setters change in place and that get() returns.
   */
  private TempFile fElement;

  public TempFileTaskBuilder( ElegantBuilder pBuilder, TempFile pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  public TempFile get()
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

  /**
   * Names the project property that will hold the generated file path after execute().
   */
  public TempFileTaskBuilder property(String pValue)
  {
    fElement.setProperty(
      pValue);
    return this;
  }

  public TempFileTaskBuilder prefix(String pValue)
  {
    fElement.setPrefix(
      pValue);
    return this;
  }

  /**
   * Used as given; only the String overload resolves relative paths.
   */
  public TempFileTaskBuilder destDir(File pValue)
  {
    fElement.setDestDir(
      pValue);
    return this;
  }

  public TempFileTaskBuilder suffix(String pValue)
  {
    fElement.setSuffix(
      pValue);
    return this;
  }

  public TempFileTaskBuilder deleteOnExit(boolean pValue)
  {
    fElement.setDeleteOnExit(
      pValue);
    return this;
  }

  public TempFileTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(
      pBuilder.get());
    return this;
  }

  public TempFileTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(
      pValue);
    return this;
  }

  public TempFileTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(
      pValue);
    return this;
  }

  public TempFileTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(
      pValue);
    return this;
  }

  public TempFileTaskBuilder description(String pValue)
  {
    fElement.setDescription(
      pValue);
    return this;
  }

  public TempFileTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    fElement.setProject(
      pBuilder.get());
    return this;
  }

  public TempFileTaskBuilder location(Location pValue)
  {
    fElement.setLocation(
      pValue);
    return this;
  }

  /**
   * Project.resolveFile turns a relative value such as "tmp" into an absolute directory under the
   * project base directory, then destDir(File) stores it and returns this.
   */
  public TempFileTaskBuilder destDir(String pValue)
  {
    return destDir( getProject().resolveFile(pValue) );
  }
}
