/*
 * Wraps an Ant Taskdef task so that a task definition can be declared from Java through chained
 * setters, each of which forwards one value and returns this. The class to load can be named
 * directly, read from a definitions file or resource, or found through an antlib, and the class
 * path can be supplied in three ways: as a finished Path, as a nested path configured in place, or
 * as a reference. execute() performs the definition using whatever has been set by then.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Taskdef;
import org.evdarix.elegant.type.DefinerFormatTypeBuilder;
import org.evdarix.elegant.type.DefinerOnErrorTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class TaskdefTaskBuilder implements TaskTaskBuilder
{

  /**
   * Used only by getProject, which resolves the file(String) overload.
   */
  private ElegantBuilder fBuilder;
    
  /**
   * The Taskdef that all setters change in place and that get() returns.
   */
  private Taskdef fElement;

  public TaskdefTaskBuilder( ElegantBuilder pBuilder, Taskdef pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  public Taskdef get()
  {
    return fElement;
  }

  public void execute()
  {
    fElement.execute();
  }

  /**
   * Comes from the enclosing builder rather than the task, so project(...) does not affect path
   * resolution in file(String).
   */
  public Project getProject()
  {
    return fBuilder.getProject();
  }

  public TaskdefTaskBuilder name(String pValue)
  {
    fElement.setName(
      pValue);
    return this;
  }

  /**
   * Paired with name to define a single task; file, resource and antlib are the alternative
   * sources of definitions.
   */
  public TaskdefTaskBuilder classname(String pValue)
  {
    fElement.setClassname(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder format(DefinerFormatTypeBuilder pBuilder)
  {
    fElement.setFormat(
      pBuilder.get());
    return this;
  }

  public TaskdefTaskBuilder file(File pValue)
  {
    fElement.setFile(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder resource(String pValue)
  {
    fElement.setResource(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder onError(DefinerOnErrorTypeBuilder pBuilder)
  {
    fElement.setOnError(
      pBuilder.get());
    return this;
  }

  public TaskdefTaskBuilder antlib(String pValue)
  {
    fElement.setAntlib(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder adapter(String pValue)
  {
    fElement.setAdapter(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder adaptTo(String pValue)
  {
    fElement.setAdaptTo(
      pValue);
    return this;
  }

  /**
   * Sets a finished Path built by pBuilder, whereas addClasspath has the task create the nested
   * path and then lets pBuilder configure it, and classpathRef points at a path by reference.
   */
  public TaskdefTaskBuilder classpath(PathTypeBuilder pBuilder)
  {
    fElement.setClasspath(
      pBuilder.get());
    return this;
  }

  /**
   * The path is created by and attached to the task before pBuilder.apply sees it.
   */
  public TaskdefTaskBuilder addClasspath(PathTypeBuilder pBuilder)
  {
    pBuilder.apply( fElement.createClasspath() );
    return this;
  }

  public TaskdefTaskBuilder classpathRef(ReferenceTypeBuilder pBuilder)
  {
    fElement.setClasspathRef(
      pBuilder.get());
    return this;
  }

  public TaskdefTaskBuilder reverseLoader(boolean pValue)
  {
    fElement.setReverseLoader(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder loaderRef(ReferenceTypeBuilder pBuilder)
  {
    fElement.setLoaderRef(
      pBuilder.get());
    return this;
  }

  /**
   * Declared to throw BuildException, which passes unchanged to the caller and breaks the call
   * chain at this point.
   */
  public TaskdefTaskBuilder uRI(String pValue) throws BuildException
  {
    fElement.setURI(
      pValue);
    return this;
  }

  /**
   * Hands over a ClassLoader object directly, not a reference as loaderRef does.
   */
  public TaskdefTaskBuilder antlibClassLoader(ClassLoader pValue)
  {
    fElement.setAntlibClassLoader(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(
      pBuilder.get());
    return this;
  }

  public TaskdefTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder description(String pValue)
  {
    fElement.setDescription(
      pValue);
    return this;
  }

  public TaskdefTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    fElement.setProject(
      pBuilder.get());
    return this;
  }

  public TaskdefTaskBuilder location(Location pValue)
  {
    fElement.setLocation(
      pValue);
    return this;
  }

  /**
   * A relative name is resolved against the project's base directory before setFile receives it,
   * so "defs/tasks.properties" becomes an absolute File.
   */
  public TaskdefTaskBuilder file(String pValue)
  {
    return file( getProject().resolveFile(pValue) );
  }
}
