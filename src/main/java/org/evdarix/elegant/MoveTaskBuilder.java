/*
 * Wraps one Ant Move task in a fluent builder: each setter passes its argument to the wrapped task
 * and returns the same builder, so calls can be chained until execute runs the task. Nested parts
 * arrive in two ways. A fileset, owning target or project is taken from another builder with get
 * and handed over as it is. A mapper, filter chain or filter set is first created by the task and
 * then filled in by the given builder's apply. Paths given as strings are resolved against the
 * ElegantBuilder's project before they reach the task.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Move;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.FilterChainTypeBuilder;
import org.evdarix.elegant.type.FilterSetTypeBuilder;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MoveTaskBuilder implements TaskTaskBuilder
{
  /**
   * Supplies the project used by getProject and by the string path overloads; nothing in this
   * class reassigns it, not even project(...).
   */
  private ElegantBuilder fBuilder;
  /**
   * The one task that every setter changes; get returns this same instance, so changes made
   * through it and through the builder act on one object.
   */
  private Move fElement;
  public MoveTaskBuilder(ElegantBuilder pBuilder, Move pElement)
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  public Move get()
  {
    return fElement;
  }
  public void execute()
  {
    // Runs the task with whatever has been set so far; the builder checks nothing itself, so any
    // missing or clashing setting is reported by the task.
    fElement.execute();
  }
  public Project getProject()
  {
    return fBuilder.getProject();
  }
  public MoveTaskBuilder verbose(boolean pValue)
  {
    fElement.setVerbose(pValue);
    return this;
  }
  public MoveTaskBuilder encoding(String pValue)
  {
    fElement.setEncoding(pValue);
    return this;
  }
  public MoveTaskBuilder failOnError(boolean pValue)
  {
    fElement.setFailOnError(pValue);
    return this;
  }
  public MoveTaskBuilder todir(File pValue)
  {
    fElement.setTodir(pValue);
    return this;
  }
  public MoveTaskBuilder file(File pValue)
  {
    fElement.setFile(pValue);
    return this;
  }
  public MoveTaskBuilder addFileset(FileSetTypeBuilder pBuilder)
  {
    fElement.addFileset(pBuilder.get());
    return this;
  }
  public MoveTaskBuilder addMapper(MapperTypeBuilder pBuilder) throws BuildException
  {
    // The task creates the mapper before the builder configures it, so apply works on the instance
    // the task will use; a BuildException from either step passes straight to the caller.
    pBuilder.apply(fElement.createMapper());
    return this;
  }
  public MoveTaskBuilder granularity(long pValue)
  {
    fElement.setGranularity(pValue);
    return this;
  }
  public MoveTaskBuilder overwrite(boolean pValue)
  {
    fElement.setOverwrite(pValue);
    return this;
  }
  public MoveTaskBuilder includeEmptyDirs(boolean pValue)
  {
    fElement.setIncludeEmptyDirs(pValue);
    return this;
  }
  public MoveTaskBuilder filtering(boolean pValue)
  {
    fElement.setFiltering(pValue);
    return this;
  }
  public MoveTaskBuilder preserveLastModified(boolean pValue)
  {
    fElement.setPreserveLastModified(pValue);
    return this;
  }
  public MoveTaskBuilder preserveLastModified(String pValue)
  {
    // Text form of the same option, handed over unparsed; the task decides how to read it.
    fElement.setPreserveLastModified(pValue);
    return this;
  }
  public MoveTaskBuilder tofile(File pValue)
  {
    fElement.setTofile(pValue);
    return this;
  }
  public MoveTaskBuilder addFilterChain(FilterChainTypeBuilder pBuilder)
  {
    // Same create-then-apply order as the mapper: the chain belongs to the task before the builder
    // fills it in.
    pBuilder.apply(fElement.createFilterChain());
    return this;
  }
  public MoveTaskBuilder addFilterSet(FilterSetTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createFilterSet());
    return this;
  }
  public MoveTaskBuilder flatten(boolean pValue)
  {
    fElement.setFlatten(pValue);
    return this;
  }
  public MoveTaskBuilder enableMultipleMappings(boolean pValue)
  {
    fElement.setEnableMultipleMappings(pValue);
    return this;
  }
  public MoveTaskBuilder outputEncoding(String pValue)
  {
    fElement.setOutputEncoding(pValue);
    return this;
  }
  public MoveTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }
  public MoveTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(pValue);
    return this;
  }
  public MoveTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(pValue);
    return this;
  }
  public MoveTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }
  public MoveTaskBuilder description(String pValue)
  {
    fElement.setDescription(pValue);
    return this;
  }
  public MoveTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    // Changes only the task's own project; getProject and the string path overloads still resolve
    // against the ElegantBuilder's project.
    fElement.setProject(pBuilder.get());
    return this;
  }
  public MoveTaskBuilder location(Location pValue)
  {
    fElement.setLocation(pValue);
    return this;
  }
  public MoveTaskBuilder todir(String pValue)
  {
    // Example: with a project base directory of /work, todir("out") becomes /work/out, while an
    // absolute path is kept as given; the File overload then stores it.
    return todir(getProject().resolveFile(pValue));
  }
  public MoveTaskBuilder file(String pValue)
  {
    return file(getProject().resolveFile(pValue));
  }
  public MoveTaskBuilder tofile(String pValue)
  {
    return tofile(getProject().resolveFile(pValue));
  }
}
