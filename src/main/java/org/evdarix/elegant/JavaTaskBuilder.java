package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Java;
import org.evdarix.elegant.type.AssertionsTypeBuilder;
import org.evdarix.elegant.type.CommandlineArgumentTypeBuilder;
import org.evdarix.elegant.type.EnvironmentVariableTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.PermissionsTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.PropertySetTypeBuilder;
import org.evdarix.elegant.type.RedirectorElementTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder for the <code>java</code> task wrapping the element {@link Java}.
 */
@SuppressWarnings("javadoc")
public class JavaTaskBuilder implements TaskTaskBuilder
{
  /**
   * Supplies the project that the String overloads use to resolve files; this class never sets it
   * on the wrapped task.
   */
  private ElegantBuilder fBuilder;
  /**
   * Setters change this task in place and return this builder. A repeated setter keeps the last
   * value, while the add... methods accumulate entries.
   */
  private Java fElement;

  /**
   * Both references are stored as given, with no null checks. A null element only fails on the
   * first setter or execute() call.
   */
  public JavaTaskBuilder(ElegantBuilder pBuilder, Java pElement)
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  @Override
  public Java get()
  {
    return fElement;
  }

  /** Calls {@link Java#execute()} on the wrapped element. */
  public void execute()
  {
    // Runs with the state built so far; conflicting settings are reported by the Java task itself,
    // not checked here.
    fElement.execute();
  }

  public Project getProject()
  {
    // Comes from the ElegantBuilder, not the wrapped task, so project(...) does not affect how the
    // String overloads resolve paths.
    return fBuilder.getProject();
  }

  /** Sets {@link Java#setError(File)} on the wrapped element. */
  public JavaTaskBuilder error(File pValue)
  {
    fElement.setError(pValue);
    return this;
  }

  /** Sets {@link Java#setInput(File)} on the wrapped element. */
  public JavaTaskBuilder input(File pValue)
  {
    fElement.setInput(pValue);
    return this;
  }

  /** Sets {@link Java#addSysproperty(org.apache.tools.ant.types.Environment.Variable)} on the wrapped element. */
  public JavaTaskBuilder addSysproperty(EnvironmentVariableTypeBuilder pBuilder)
  {
    // Adds rather than replaces: each call appends one more system property, and duplicates are
    // not filtered here.
    fElement.addSysproperty(pBuilder.get());
    return this;
  }

  /** Sets {@link Java#setClassname(String)} on the wrapped element. */
  public JavaTaskBuilder classname(String pValue) throws BuildException
  {
    // Declares the BuildException that the Java task raises when a jar has already been set, since
    // classname and jar cannot be combined.
    fElement.setClassname(pValue);
    return this;
  }

  /** Sets {@link Java#setClasspath(org.apache.tools.ant.types.Path)} on the wrapped element. */
  public JavaTaskBuilder classpath(PathTypeBuilder pBuilder)
  {
    // Hands the builder's own Path to the task and replaces any classpath set before.
    fElement.setClasspath(pBuilder.get());
    return this;
  }

  /** Applies the given builder to the element created by {@link Java#createClasspath()}. */
  public JavaTaskBuilder addClasspath(PathTypeBuilder pBuilder)
  {
    // Unlike classpath(...), this does not hand over the builder's Path. The builder applies its
    // settings to a path the task creates itself.
    pBuilder.apply(fElement.createClasspath());
    return this;
  }

  /** Sets {@link Java#setClasspathRef(org.apache.tools.ant.types.Reference)} on the wrapped element. */
  public JavaTaskBuilder classpathRef(ReferenceTypeBuilder pBuilder)
  {
    fElement.setClasspathRef(pBuilder.get());
    return this;
  }

  /** Sets {@link Java#setErrorProperty(String)} on the wrapped element. */
  public JavaTaskBuilder errorProperty(String pValue)
  {
    fElement.setErrorProperty(pValue);
    return this;
  }

  /** Sets {@link Java#setFork(boolean)} on the wrapped element. */
  public JavaTaskBuilder fork(boolean pValue)
  {
    fElement.setFork(pValue);
    return this;
  }

  /** Sets {@link Java#setTimeout(Long)} on the wrapped element. */
  public JavaTaskBuilder timeout(Long pValue)
  {
    // Takes a boxed Long, so null is passed through to the task unchanged.
    fElement.setTimeout(pValue);
    return this;
  }

  /** Sets {@link Java#setMaxmemory(String)} on the wrapped element. */
  public JavaTaskBuilder maxmemory(String pValue)
  {
    fElement.setMaxmemory(pValue);
    return this;
  }

  /** Sets {@link Java#setJvm(String)} on the wrapped element. */
  public JavaTaskBuilder jvm(String pValue)
  {
    fElement.setJvm(pValue);
    return this;
  }

  /** Applies the given builder to the element created by {@link Java#createJvmarg()}. */
  public JavaTaskBuilder addJvmarg(CommandlineArgumentTypeBuilder pBuilder)
  {
    // Each call creates a fresh argument on the task, so the order of addJvmarg calls is the order
    // of the JVM arguments.
    pBuilder.apply(fElement.createJvmarg());
    return this;
  }

  /** Sets {@link Java#setDir(File)} on the wrapped element. */
  public JavaTaskBuilder dir(File pValue)
  {
    fElement.setDir(pValue);
    return this;
  }

  /** Sets {@link Java#addSyspropertyset(org.apache.tools.ant.types.PropertySet)} on the wrapped element. */
  public JavaTaskBuilder addSyspropertyset(PropertySetTypeBuilder pBuilder)
  {
    fElement.addSyspropertyset(pBuilder.get());
    return this;
  }

  /** Applies the given builder to the element created by {@link Java#createBootclasspath()}. */
  public JavaTaskBuilder addBootclasspath(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createBootclasspath());
    return this;
  }

  /** Sets {@link Java#addEnv(org.apache.tools.ant.types.Environment.Variable)} on the wrapped element. */
  public JavaTaskBuilder addEnv(EnvironmentVariableTypeBuilder pBuilder)
  {
    fElement.addEnv(pBuilder.get());
    return this;
  }

  /** Sets {@link Java#setNewenvironment(boolean)} on the wrapped element. */
  public JavaTaskBuilder newenvironment(boolean pValue)
  {
    fElement.setNewenvironment(pValue);
    return this;
  }

  /** Sets {@link Java#addAssertions(org.apache.tools.ant.types.Assertions)} on the wrapped element. */
  public JavaTaskBuilder addAssertions(AssertionsTypeBuilder pBuilder)
  {
    fElement.addAssertions(pBuilder.get());
    return this;
  }

  /** Applies the given builder to the element created by {@link Java#createPermissions()}. */
  public JavaTaskBuilder addPermissions(PermissionsTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createPermissions());
    return this;
  }

  /** Sets {@link Java#setCloneVm(boolean)} on the wrapped element. */
  public JavaTaskBuilder cloneVm(boolean pValue)
  {
    fElement.setCloneVm(pValue);
    return this;
  }

  /** Sets {@link Java#setOutput(File)} on the wrapped element. */
  public JavaTaskBuilder output(File pValue)
  {
    fElement.setOutput(pValue);
    return this;
  }

  /** Applies the given builder to the element created by {@link Java#createArg()}. */
  public JavaTaskBuilder addArg(CommandlineArgumentTypeBuilder pBuilder)
  {
    // Each call creates a new program argument; call order is argument order.
    pBuilder.apply(fElement.createArg());
    return this;
  }

  /** Sets {@link Java#setOutputproperty(String)} on the wrapped element. */
  public JavaTaskBuilder outputproperty(String pValue)
  {
    fElement.setOutputproperty(pValue);
    return this;
  }

  /** Sets {@link Java#setAppend(boolean)} on the wrapped element. */
  public JavaTaskBuilder append(boolean pValue)
  {
    fElement.setAppend(pValue);
    return this;
  }

  /** Sets {@link Java#setFailonerror(boolean)} on the wrapped element. */
  public JavaTaskBuilder failonerror(boolean pValue)
  {
    fElement.setFailonerror(pValue);
    return this;
  }

  /** Sets {@link Java#setJar(File)} on the wrapped element. */
  public JavaTaskBuilder jar(File pValue) throws BuildException
  {
    // Declares the BuildException the Java task raises when a classname has already been set.
    fElement.setJar(pValue);
    return this;
  }

  /** Sets {@link Java#setInputString(String)} on the wrapped element. */
  public JavaTaskBuilder inputString(String pValue)
  {
    fElement.setInputString(pValue);
    return this;
  }

  /** Sets {@link Java#addConfiguredRedirector(org.apache.tools.ant.types.RedirectorElement)} on the wrapped element. */
  public JavaTaskBuilder addRedirector(RedirectorElementTypeBuilder pBuilder)
  {
    // Ant's addConfigured contract expects the redirector to be fully set up before it is added,
    // so finish configuring the builder before this call.
    fElement.addConfiguredRedirector(pBuilder.get());
    return this;
  }

  /** Sets {@link Java#setLogError(boolean)} on the wrapped element. */
  public JavaTaskBuilder logError(boolean pValue)
  {
    fElement.setLogError(pValue);
    return this;
  }

  /** Sets {@link Java#setSpawn(boolean)} on the wrapped element. */
  public JavaTaskBuilder spawn(boolean pValue)
  {
    fElement.setSpawn(pValue);
    return this;
  }

  /** Sets {@link Java#setResultProperty(String)} on the wrapped element. */
  public JavaTaskBuilder resultProperty(String pValue)
  {
    fElement.setResultProperty(pValue);
    return this;
  }

  /** Sets {@link Java#setArgs(String)} on the wrapped element. */
  public JavaTaskBuilder args(String pValue)
  {
    fElement.setArgs(pValue);
    return this;
  }

  /** Sets {@link Java#setJvmargs(String)} on the wrapped element. */
  public JavaTaskBuilder jvmargs(String pValue)
  {
    fElement.setJvmargs(pValue);
    return this;
  }

  /** Sets {@link Java#setJVMVersion(String)} on the wrapped element. */
  public JavaTaskBuilder jVMVersion(String pValue)
  {
    fElement.setJVMVersion(pValue);
    return this;
  }

  /** Sets {@link Java#setOwningTarget(org.apache.tools.ant.Target)} on the wrapped element. */
  public JavaTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /** Sets {@link Java#setTaskName(String)} on the wrapped element. */
  public JavaTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(pValue);
    return this;
  }

  /** Sets {@link Java#setTaskType(String)} on the wrapped element. */
  public JavaTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(pValue);
    return this;
  }

  /** Sets {@link Java#setRuntimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable)} on the wrapped element. */
  public JavaTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /** Sets {@link Java#setDescription(String)} on the wrapped element. */
  public JavaTaskBuilder description(String pValue)
  {
    fElement.setDescription(pValue);
    return this;
  }

  /** Sets {@link Java#setProject(org.apache.tools.ant.Project)} on the wrapped element. */
  public JavaTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    fElement.setProject(pBuilder.get());
    // Changes only the task's project; getProject() keeps returning the ElegantBuilder's project.
    return this;
  }

  /** Sets {@link Java#setLocation(org.apache.tools.ant.Location)} on the wrapped element. */
  public JavaTaskBuilder location(Location pValue)
  {
    fElement.setLocation(pValue);
    return this;
  }

  /** Calls {@link #error(File)} after resolving the given parameter into a file. */
  public JavaTaskBuilder error(String pValue)
  {
    // Resolved once, at call time, against the ElegantBuilder's project; relative paths use its
    // base directory and absolute ones are kept.
    return error(getProject().resolveFile(pValue));
  }

  /** Calls {@link #input(File)} after resolving the given parameter into a file. */
  public JavaTaskBuilder input(String pValue)
  {
    return input(getProject().resolveFile(pValue));
  }

  /** Calls {@link #dir(File)} after resolving the given parameter into a file. */
  public JavaTaskBuilder dir(String pValue)
  {
    return dir(getProject().resolveFile(pValue));
  }

  /** Calls {@link #output(File)} after resolving the given parameter into a file. */
  public JavaTaskBuilder output(String pValue)
  {
    return output(getProject().resolveFile(pValue));
  }

  /** Calls {@link #jar(File)} after resolving the given parameter into a file. */
  public JavaTaskBuilder jar(String pValue) throws BuildException
  {
    // Keeps the throws clause of jar(File), whose BuildException it passes on unchanged.
    return jar(getProject().resolveFile(pValue));
  }
}
