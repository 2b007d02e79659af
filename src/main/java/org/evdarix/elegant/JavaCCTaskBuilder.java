package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.javacc.JavaCC;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder for the JavaCC task wrapping the element {@link JavaCC}.
 */
@SuppressWarnings("javadoc")
public class JavaCCTaskBuilder implements TaskTaskBuilder
{
  /**
   * Supplies the project that the String overloads resolve paths against; this class never sets it
   * on the wrapped task.
   */
  private ElegantBuilder fBuilder;
  /**
   * Every setter changes this task in place and returns this builder. Chained calls therefore act
   * on one JavaCC instance, and calling a setter again overwrites the earlier value.
   */
  private JavaCC fElement;

  /**
   * Both references are stored as given, with no null checks. A null element only fails when a
   * setter or execute() is first called.
   */
  public JavaCCTaskBuilder(ElegantBuilder pBuilder, JavaCC pElement)
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  @Override
  public JavaCC get()
  {
    return fElement;
  }

  /** Calls {@link JavaCC#execute()} on the wrapped element. */
  public void execute()
  {
    // Runs the task with whatever values the chain has set so far; this builder checks no option
    // combination itself.
    fElement.execute();
  }

  public Project getProject()
  {
    // Comes from the ElegantBuilder, not from the wrapped task, so project(...) below does not
    // change which project the String overloads resolve against.
    return fBuilder.getProject();
  }

  /** Sets {@link JavaCC#setTarget(File)} on the wrapped element. */
  public JavaCCTaskBuilder target(File pValue)
  {
    fElement.setTarget(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setStatic(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder _static(boolean pValue)
  {
    // Named _static because static is a Java keyword and cannot be a method name.
    fElement.setStatic(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setOutputdirectory(File)} on the wrapped element. */
  public JavaCCTaskBuilder outputdirectory(File pValue)
  {
    fElement.setOutputdirectory(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setJavacchome(File)} on the wrapped element. */
  public JavaCCTaskBuilder javacchome(File pValue)
  {
    fElement.setJavacchome(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setLookahead(int)} on the wrapped element. */
  public JavaCCTaskBuilder lookahead(int pValue)
  {
    // The int is passed through unchecked; any range rule is left to the wrapped task.
    fElement.setLookahead(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setChoiceambiguitycheck(int)} on the wrapped element. */
  public JavaCCTaskBuilder choiceambiguitycheck(int pValue)
  {
    fElement.setChoiceambiguitycheck(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setOtherambiguityCheck(int)} on the wrapped element. */
  public JavaCCTaskBuilder otherambiguityCheck(int pValue)
  {
    fElement.setOtherambiguityCheck(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setDebugparser(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder debugparser(boolean pValue)
  {
    fElement.setDebugparser(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setDebuglookahead(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder debuglookahead(boolean pValue)
  {
    fElement.setDebuglookahead(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setDebugtokenmanager(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder debugtokenmanager(boolean pValue)
  {
    fElement.setDebugtokenmanager(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setOptimizetokenmanager(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder optimizetokenmanager(boolean pValue)
  {
    fElement.setOptimizetokenmanager(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setErrorreporting(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder errorreporting(boolean pValue)
  {
    fElement.setErrorreporting(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setJavaunicodeescape(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder javaunicodeescape(boolean pValue)
  {
    fElement.setJavaunicodeescape(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setUnicodeinput(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder unicodeinput(boolean pValue)
  {
    fElement.setUnicodeinput(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setIgnorecase(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder ignorecase(boolean pValue)
  {
    fElement.setIgnorecase(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setCommontokenaction(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder commontokenaction(boolean pValue)
  {
    fElement.setCommontokenaction(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setUsertokenmanager(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder usertokenmanager(boolean pValue)
  {
    fElement.setUsertokenmanager(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setUsercharstream(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder usercharstream(boolean pValue)
  {
    fElement.setUsercharstream(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setBuildparser(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder buildparser(boolean pValue)
  {
    fElement.setBuildparser(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setBuildtokenmanager(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder buildtokenmanager(boolean pValue)
  {
    fElement.setBuildtokenmanager(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setSanitycheck(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder sanitycheck(boolean pValue)
  {
    fElement.setSanitycheck(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setForcelacheck(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder forcelacheck(boolean pValue)
  {
    fElement.setForcelacheck(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setCachetokens(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder cachetokens(boolean pValue)
  {
    fElement.setCachetokens(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setKeeplinecolumn(boolean)} on the wrapped element. */
  public JavaCCTaskBuilder keeplinecolumn(boolean pValue)
  {
    fElement.setKeeplinecolumn(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setJDKversion(String)} on the wrapped element. */
  public JavaCCTaskBuilder jDKversion(String pValue)
  {
    fElement.setJDKversion(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setOwningTarget(org.apache.tools.ant.Target)} on the wrapped element. */
  public JavaCCTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    // Unwraps the target builder; a null builder throws NullPointerException here, before the task
    // is touched.
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /** Sets {@link JavaCC#setTaskName(String)} on the wrapped element. */
  public JavaCCTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setTaskType(String)} on the wrapped element. */
  public JavaCCTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setRuntimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable)} on the wrapped element. */
  public JavaCCTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setDescription(String)} on the wrapped element. */
  public JavaCCTaskBuilder description(String pValue)
  {
    fElement.setDescription(pValue);
    return this;
  }

  /** Sets {@link JavaCC#setProject(org.apache.tools.ant.Project)} on the wrapped element. */
  public JavaCCTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    // Changes only the task's project; getProject() and so the String overloads keep using the
    // ElegantBuilder's project.
    fElement.setProject(pBuilder.get());
    return this;
  }

  /** Sets {@link JavaCC#setLocation(org.apache.tools.ant.Location)} on the wrapped element. */
  public JavaCCTaskBuilder location(Location pValue)
  {
    fElement.setLocation(pValue);
    return this;
  }

  /** Calls {@link #target(File)} after resolving the given parameter into a file. */
  public JavaCCTaskBuilder target(String pValue)
  {
    // Project.resolveFile keeps absolute paths and resolves relative ones against the project base
    // directory, e.g. base /work with "src/Grammar.jj" gives /work/src/Grammar.jj.
    return target(getProject().resolveFile(pValue));
  }

  /** Calls {@link #outputdirectory(File)} after resolving the given parameter into a file. */
  public JavaCCTaskBuilder outputdirectory(String pValue)
  {
    // Resolved at call time, so a later change of the project base directory does not move a
    // directory already set.
    return outputdirectory(getProject().resolveFile(pValue));
  }

  /** Calls {@link #javacchome(File)} after resolving the given parameter into a file. */
  public JavaCCTaskBuilder javacchome(String pValue)
  {
    return javacchome(getProject().resolveFile(pValue));
  }
}
