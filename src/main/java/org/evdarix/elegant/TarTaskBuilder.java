/*
 * Wraps an Ant Tar task so it can be configured from Java through chained calls instead of
 * build-file attributes. Each setter forwards one value to the wrapped task and returns this, so
 * calls can be strung together in any order before execute(). Nested elements reach the task in
 * two ways: selector builders are unwrapped with get() and added, while tar filesets and pattern
 * sets are first created on the task and then handed to their builder's apply. String path
 * overloads resolve against the enclosing builder's project and then reuse the File setters.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Tar;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.MajoritySelectorTypeBuilder;
import org.evdarix.elegant.type.ModifiedSelectorTypeBuilder;
import org.evdarix.elegant.type.NoneSelectorTypeBuilder;
import org.evdarix.elegant.type.NotSelectorTypeBuilder;
import org.evdarix.elegant.type.OrSelectorTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.PresentSelectorTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TarTarCompressionMethodTypeBuilder;
import org.evdarix.elegant.type.TarTarFileSetTypeBuilder;
import org.evdarix.elegant.type.TarTarLongFileModeTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;

public class TarTaskBuilder implements TaskTaskBuilder
{

  /**
   * Supplies only the Project used by getProject, and so by the String path overloads; it is never
   * passed to the wrapped task.
   */
  private ElegantBuilder fBuilder;
    
  /**
   * The Tar task that every setter changes in place; get() returns this same object, so changes
   * made through it or through the builder are visible on both sides.
   */
  private Tar fElement;

  public TarTaskBuilder( ElegantBuilder pBuilder, Tar pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  /**
   * Returns the wrapped instance itself, so configuration can continue on it directly after
   * chaining.
   */
  public Tar get()
  {
    return fElement;
  }

  /**
   * Runs the archive task with whatever state has been set so far; the builder checks nothing
   * itself, so missing or conflicting settings are reported by Tar.
   */
  public void execute()
  {
    fElement.execute();
  }

  /**
   * Taken from the enclosing builder, not from fElement, so a later project(...) call does not
   * change which Project resolves String paths.
   */
  public Project getProject()
  {
    return fBuilder.getProject();
  }

  public TarTaskBuilder basedir(File pValue)
  {
    fElement.setBasedir(
      pValue);
    return this;
  }

  public TarTaskBuilder destFile(File pValue)
  {
    fElement.setDestFile(
      pValue);
    return this;
  }

  /**
   * Stores the value the compression builder's get() returns at the moment of this call.
   */
  public TarTaskBuilder compression(TarTarCompressionMethodTypeBuilder pBuilder)
  {
    fElement.setCompression(
      pBuilder.get());
    return this;
  }

  /**
   * Unlike the selector methods, this has Tar create and register a new nested tar fileset first
   * and then passes that object to pBuilder.apply, so the fileset belongs to the task before it is
   * configured; each call adds one more fileset.
   */
  public TarTaskBuilder addTarFileSet(TarTarFileSetTypeBuilder pBuilder)
  {
    pBuilder.apply( fElement.createTarFileSet() );
    return this;
  }

  public TarTaskBuilder tarfile(File pValue)
  {
    fElement.setTarfile(
      pValue);
    return this;
  }

  /**
   * Both longfile overloads write the same Tar setting through setLongfile, one from a typed
   * builder value and one from a raw string.
   */
  public TarTaskBuilder longfile(TarTarLongFileModeTypeBuilder pBuilder)
  {
    fElement.setLongfile(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder longfile(String pValue)
  {
    fElement.setLongfile(
      pValue);
    return this;
  }

  /**
   * Changes the Project only on the task; getProject and the String path overloads keep using the
   * enclosing builder's project.
   */
  public TarTaskBuilder project(ProjectTypeBuilder pBuilder)
  {
    fElement.setProject(
      pBuilder.get());
    return this;
  }

  /**
   * This and each selector method below unwrap a builder with get() and append the selector to the
   * task's own selector list, so repeated calls add more selectors instead of replacing earlier
   * ones.
   */
  public TarTaskBuilder addDate(DateSelectorTypeBuilder pBuilder)
  {
    fElement.addDate(
      pBuilder.get());
    return this;
  }

  /**
   * Patterns set here and through excludes, includesfile and excludesfile apply to the task's
   * implicit fileset rooted at basedir, not to filesets added with addTarFileSet.
   */
  public TarTaskBuilder includes(String pValue)
  {
    fElement.setIncludes(
      pValue);
    return this;
  }

  /**
   * Same create-then-apply order as addTarFileSet: the pattern set is created on the task and then
   * configured by pBuilder.
   */
  public TarTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder)
  {
    pBuilder.apply( fElement.createPatternSet() );
    return this;
  }

  public TarTaskBuilder excludes(String pValue)
  {
    fElement.setExcludes(
      pValue);
    return this;
  }

  public TarTaskBuilder includesfile(File pValue)
  {
    fElement.setIncludesfile(
      pValue);
    return this;
  }

  public TarTaskBuilder excludesfile(File pValue)
  {
    fElement.setExcludesfile(
      pValue);
    return this;
  }

  public TarTaskBuilder defaultexcludes(boolean pValue)
  {
    fElement.setDefaultexcludes(
      pValue);
    return this;
  }

  public TarTaskBuilder caseSensitive(boolean pValue)
  {
    fElement.setCaseSensitive(
      pValue);
    return this;
  }

  public TarTaskBuilder followSymlinks(boolean pValue)
  {
    fElement.setFollowSymlinks(
      pValue);
    return this;
  }

  public TarTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder)
  {
    fElement.addSelector(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder)
  {
    fElement.addAnd(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addOr(OrSelectorTypeBuilder pBuilder)
  {
    fElement.addOr(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addNot(NotSelectorTypeBuilder pBuilder)
  {
    fElement.addNot(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder)
  {
    fElement.addNone(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder)
  {
    fElement.addMajority(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder)
  {
    fElement.addSize(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder)
  {
    fElement.addDifferent(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder)
  {
    fElement.addFilename(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addType(TypeSelectorTypeBuilder pBuilder)
  {
    fElement.addType(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder)
  {
    fElement.addCustom(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder)
  {
    fElement.addContains(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder)
  {
    fElement.addPresent(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder)
  {
    fElement.addDepth(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder)
  {
    fElement.addDepend(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder)
  {
    fElement.addContainsRegexp(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder)
  {
    fElement.addModified(
      pBuilder.get());
    return this;
  }

  /**
   * The setters from here to location set general Task metadata and do not change which files are
   * archived.
   */
  public TarTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(
      pBuilder.get());
    return this;
  }

  public TarTaskBuilder taskName(String pValue)
  {
    fElement.setTaskName(
      pValue);
    return this;
  }

  public TarTaskBuilder taskType(String pValue)
  {
    fElement.setTaskType(
      pValue);
    return this;
  }

  public TarTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    fElement.setRuntimeConfigurableWrapper(
      pValue);
    return this;
  }

  public TarTaskBuilder description(String pValue)
  {
    fElement.setDescription(
      pValue);
    return this;
  }

  public TarTaskBuilder location(Location pValue)
  {
    fElement.setLocation(
      pValue);
    return this;
  }

  /**
   * Project.resolveFile makes a relative value such as "build/out.tar" absolute against the
   * project's base directory; the call then delegates to the File overload and returns its result,
   * this builder.
   */
  public TarTaskBuilder basedir(String pValue)
  {
    return basedir( getProject().resolveFile(pValue) );
  }

  public TarTaskBuilder destFile(String pValue)
  {
    return destFile( getProject().resolveFile(pValue) );
  }

  /**
   * Resolved the same way as basedir(String) before it reaches setTarfile.
   */
  public TarTaskBuilder tarfile(String pValue)
  {
    return tarfile( getProject().resolveFile(pValue) );
  }

  public TarTaskBuilder includesfile(String pValue)
  {
    return includesfile( getProject().resolveFile(pValue) );
  }

  /**
   * Resolved against the project base directory like the other String path overloads.
   */
  public TarTaskBuilder excludesfile(String pValue)
  {
    return excludesfile( getProject().resolveFile(pValue) );
  }
}
