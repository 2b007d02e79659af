/*
 * Wraps one Ant Native2Ascii task in a chainable builder whose setters change the wrapped task and
 * return the builder itself. Beyond source, destination, extension, encoding and direction, the
 * task also selects its input files the way a matching task does. Include and exclude patterns,
 * pattern files and a long row of selector adders feed that choice. Selector builders hand over
 * their finished object through get. The mapper, implementation argument and pattern set are
 * instead created by the task and then configured by the given builder's apply. Nothing runs until
 * execute, and string paths are resolved against the ElegantBuilder's project.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.Native2Ascii;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.ImplementationSpecificArgumentTypeBuilder;
import org.evdarix.elegant.type.MajoritySelectorTypeBuilder;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.ModifiedSelectorTypeBuilder;
import org.evdarix.elegant.type.NoneSelectorTypeBuilder;
import org.evdarix.elegant.type.NotSelectorTypeBuilder;
import org.evdarix.elegant.type.OrSelectorTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.PresentSelectorTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;

public class Native2AsciiTaskBuilder implements TaskTaskBuilder
{
  /**
   * Source of the project that the string path overloads resolve against, separate from any
   * project later set on the task.
   */
  private ElegantBuilder fBuilder;
  /**
   * The wrapped task; get exposes this exact instance, so outside changes and builder calls affect
   * the same object.
   */
  private Native2Ascii fElement;
  public Native2AsciiTaskBuilder(ElegantBuilder pBuilder, Native2Ascii pElement)
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  public Native2Ascii get()
  {
    return fElement;
  }
  public void execute()
  {
    // Delegates straight to the task, so all validation of the collected settings happens inside
    // Ant.
    fElement.execute();
  }
  public Project getProject()
  {
    return fBuilder.getProject();
  }
  public Native2AsciiTaskBuilder encoding(String pValue)
  {
    fElement.setEncoding(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder addMapper(MapperTypeBuilder pBuilder) throws BuildException
  {
    // The mapper is obtained from the task first and only then configured, so the builder fills in
    // the instance the task keeps; a BuildException from either step reaches the caller unchanged.
    pBuilder.apply(fElement.createMapper());
    return this;
  }
  public Native2AsciiTaskBuilder addArg(ImplementationSpecificArgumentTypeBuilder pBuilder)
  {
    // Each call asks the task for a fresh argument and lets the builder set it, so repeated calls
    // add arguments instead of replacing one.
    pBuilder.apply(fElement.createArg());
    return this;
  }
  public Native2AsciiTaskBuilder src(File pValue)
  {
    fElement.setSrc(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder dest(File pValue)
  {
    fElement.setDest(pValue);
    return this;
  }
  /**
   * A flag handed to the task unchanged; the task decides which way to convert.
   */
  public Native2AsciiTaskBuilder reverse(boolean pValue)
  {
    fElement.setReverse(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder implementation(String pValue)
  {
    fElement.setImplementation(pValue);
    return this;
  }
  /**
   * The extension string is passed as given; the builder adds no leading dot and checks nothing.
   */
  public Native2AsciiTaskBuilder ext(String pValue)
  {
    fElement.setExt(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    // Changes only the task's project; getProject and the string overloads further down keep using
    // the ElegantBuilder's project.
    fElement.setProject(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addDate(DateSelectorTypeBuilder pBuilder)
  {
    // Every selector adder from here on passes the object its builder already holds, so that
    // builder must be fully configured before this call.
    fElement.addDate(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder includes(String pValue)
  {
    // The pattern text is handed on unparsed; splitting and matching are left to the task.
    fElement.setIncludes(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder)
  {
    // Create-then-apply again: the pattern set exists on the task before the builder gives it
    // content.
    pBuilder.apply(fElement.createPatternSet());
    return this;
  }
  public Native2AsciiTaskBuilder excludes(String pValue)
  {
    fElement.setExcludes(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder includesfile(File pValue)
  {
    fElement.setIncludesfile(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder excludesfile(File pValue)
  {
    fElement.setExcludesfile(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder defaultexcludes(boolean pValue)
  {
    // Controls whether Ant's built-in exclude patterns also apply on top of the ones set here.
    fElement.setDefaultexcludes(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder caseSensitive(boolean pValue)
  {
    fElement.setCaseSensitive(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder followSymlinks(boolean pValue)
  {
    fElement.setFollowSymlinks(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder)
  {
    // The same selector adder pattern covers the logical groups (and, or, not, none, majority) and
    // the single-test selectors after them.
    fElement.addSelector(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder)
  {
    fElement.addAnd(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addOr(OrSelectorTypeBuilder pBuilder)
  {
    fElement.addOr(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addNot(NotSelectorTypeBuilder pBuilder)
  {
    fElement.addNot(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder)
  {
    fElement.addNone(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder)
  {
    fElement.addMajority(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder)
  {
    fElement.addSize(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder)
  {
    fElement.addDifferent(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder)
  {
    fElement.addFilename(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addType(TypeSelectorTypeBuilder pBuilder)
  {
    fElement.addType(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder)
  {
    fElement.addCustom(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder)
  {
    fElement.addContains(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder)
  {
    fElement.addPresent(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder)
  {
    fElement.addDepth(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder)
  {
    fElement.addDepend(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder)
  {
    fElement.addContainsRegexp(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder)
  {
    fElement.addModified(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }
  public Native2AsciiTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder description(String pValue)
  {
    fElement.setDescription(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder location(Location pValue)
  {
    fElement.setLocation(pValue);
    return this;
  }
  public Native2AsciiTaskBuilder src(String pValue)
  {
    // Example: with a project base directory of /work, src("res") becomes /work/res; an absolute
    // path is kept as given before the File overload stores it.
    return src(getProject().resolveFile(pValue));
  }
  public Native2AsciiTaskBuilder dest(String pValue)
  {
    return dest(getProject().resolveFile(pValue));
  }
  public Native2AsciiTaskBuilder includesfile(String pValue)
  {
    // Relative pattern-file paths are resolved the same way, against the ElegantBuilder's project
    // rather than the task's.
    return includesfile(getProject().resolveFile(pValue));
  }
  public Native2AsciiTaskBuilder excludesfile(String pValue)
  {
    return excludesfile(getProject().resolveFile(pValue));
  }
}
