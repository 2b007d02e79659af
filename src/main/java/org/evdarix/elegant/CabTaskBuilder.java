package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.Cab;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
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
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;

/**
 * elegant task builder for tasks of type Cab. <BR/>
 * Creates a cab archive task for generation of mic soft cab archives.
 */
public class CabTaskBuilder implements TaskTaskBuilder {

  /**
   * parent builder instance.
   */
  private ElegantBuilder fBuilder;

  /**
   * task instance.
   */
  private Cab fElement;

  /**
   * constructor.
   *
   * @param pBuilder
   *          parent builder instance.
   * @param pElement
   *          task instance.
   */
  public CabTaskBuilder(final ElegantBuilder pBuilder, final Cab pElement) {
    // The parent builder is kept only to reach its project; getProject() and every String path
    // overload go through it.
    fBuilder = pBuilder;
    // The task is held by reference. Every setter writes straight into this instance, and get()
    // hands out the same one.
    fElement = pElement;
  }

  /**
   * get the associated task instance.
   *
   * @return the task instance.
   */
  @Override
  public Cab get() {
    // Returns the live task object, so settings applied through this builder after the call still
    // reach it.
    return fElement;
  }

  /**
   * execute the associated builder by executing the wrapped task object of ant.
   *
   */
  public void execute() {
    // Runs the Ant task at once with whatever has been set so far; setters called afterwards do
    // not affect this run.
    fElement.execute();
  }

  /**
   * get project instance.
   *
   * @return project instance.
   */
  public Project getProject() {
    // This is the parent builder's project, not the task's own. Even after project(...) points the
    // task at another project, the String path overloads still resolve against this one.
    return fBuilder.getProject();
  }

  /**
   * Sets whether the task runs verbosely.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder verbose(boolean pValue) {
    fElement.setVerbose(pValue);
    // Every setter returns this same builder so that calls can be chained in one expression.
    return this;
  }
  
  /**
   * This is shorthand for
   * &lt;fileset dir=".">. It should be used if you only have one fileset and
   * you want to pick up all files in it
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder basedir(File pValue) {
    // Gives the directory whose files are picked up when a single implicit fileset is enough.
    fElement.setBasedir(pValue);
    return this;
  }
  
  /**
   * Adds a fileset of files to put into the archive.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
    // The builder's current fileset is handed to the task at call time; each call adds another
    // one.
    fElement.addFileset(pBuilder.get());
    return this;
  }
  
  /**
   * Sets whether the archive is compressed.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder compress(boolean pValue) {
    fElement.setCompress(pValue);
    return this;
  }
  
  /**
   * Sets the cab file to create.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder cabfile(File pValue) {
    fElement.setCabfile(pValue);
    return this;
  }
  
  /**
   * Sets additional options for the cab tool.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder options(String pValue) {
    // The options string is handed to the task unchanged; this builder does no splitting or
    // checking.
    fElement.setOptions(pValue);
    return this;
  }
  
  /**
   * Sets the project of the task.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder project(ProjectTypeBuilder pBuilder) {
    // Only the task's project changes here; getProject() keeps returning the parent builder's
    // project, so String paths do not follow this setting.
    fElement.setProject(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Date" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) {
    fElement.addDate(pBuilder.get());
    return this;
  }
  
  /**
   * Sets the include patterns.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder includes(String pValue) {
    fElement.setIncludes(pValue);
    return this;
  }
  
  /**
   * Nested creator, adds a pattern set.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
    // Unlike the other nested elements, the pattern set is created by the task itself and the
    // builder only copies its settings onto it. Each call therefore adds a new pattern set that
    // the task owns.
    pBuilder.apply(fElement.createPatternSet());
    return this;
  }
  
  /**
   * Sets the exclude patterns.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder excludes(String pValue) {
    fElement.setExcludes(pValue);
    return this;
  }
  
  /**
   * Sets the file containing the include patterns.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder includesfile(File pValue) {
    fElement.setIncludesfile(pValue);
    return this;
  }
  
  /**
   * Sets the file containing the exclude patterns.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder excludesfile(File pValue) {
    fElement.setExcludesfile(pValue);
    return this;
  }
  
  /**
   * Sets whether the default excludes are used.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder defaultexcludes(boolean pValue) {
    fElement.setDefaultexcludes(pValue);
    return this;
  }
  
  /**
   * Sets whether patterns are matched case sensitively.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder caseSensitive(boolean pValue) {
    fElement.setCaseSensitive(pValue);
    return this;
  }
  
  /**
   * Sets whether symbolic links are followed.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder followSymlinks(boolean pValue) {
    fElement.setFollowSymlinks(pValue);
    return this;
  }
  
  /**
   * Add a "Select" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
    // Selectors are added to the task in call order, one per call; the builder is read at call
    // time.
    fElement.addSelector(pBuilder.get());
    return this;
  }
  
  /**
   * Add an "And" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
    fElement.addAnd(pBuilder.get());
    return this;
  }
  
  /**
   * Add an "Or" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) {
    fElement.addOr(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Not" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) {
    fElement.addNot(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "None" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
    fElement.addNone(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Majority" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
    fElement.addMajority(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Size" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
    fElement.addSize(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Different" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
    fElement.addDifferent(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Filename" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
    fElement.addFilename(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Type" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) {
    fElement.addType(pBuilder.get());
    return this;
  }
  
  /**
   * Add a custom Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
    // Takes an extend selector, the form used for selectors supplied as a custom class.
    fElement.addCustom(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Contains" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
    fElement.addContains(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Present" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
    fElement.addPresent(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Depth" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
    fElement.addDepth(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Depend" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
    fElement.addDepend(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "ContainsRegexp" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
    fElement.addContainsRegexp(pBuilder.get());
    return this;
  }
  
  /**
   * Add a "Modified" Selector
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
    fElement.addModified(pBuilder.get());
    return this;
  }
  
  /**
   * Set the target for this buildable component.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }
  
  /**
   * Set the name of the current task.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder taskName(String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }
  
  /**
   * Set the type this task should report as.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder taskType(String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }
  
  /**
   * Set the wrapper holding the configuration information of the task.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    // The wrapper is supplied by the caller and stored on the task as it is.
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }
  
  /**
   * Set a description for the current action This may be used for logging
   * purposes.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder description(String pValue) {
    fElement.setDescription(pValue);
    return this;
  }
  
  /**
   * Set the location in the build file where the current task is defined.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder location(Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }
  
  /**
   * This is shorthand for
   * &lt;fileset dir=".">. It should be used if you only have one fileset and
   * you want to pick up all files in it
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder basedir(String pValue) {
    // A relative path is resolved against the base directory of the builder's project. With base
    // dir /work, "src" becomes /work/src; an absolute path is kept as given.
    return basedir(getProject().resolveFile(pValue));
  }
  
  /**
   * Sets the cab file to create.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder cabfile(String pValue) {
    // Resolved like the other String paths: with base dir /work, "out/a.cab" becomes
    // /work/out/a.cab before the File overload is used.
    return cabfile(getProject().resolveFile(pValue));
  }
  
  /**
   * Sets the file containing the include patterns.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder includesfile(String pValue) {
    // Same resolution against the builder's project; the file is only read when the task runs.
    return includesfile(getProject().resolveFile(pValue));
  }
  
  /**
   * Sets the file containing the exclude patterns.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CabTaskBuilder excludesfile(String pValue) {
    // Same resolution against the builder's project as the other String path overloads.
    return excludesfile(getProject().resolveFile(pValue));
  }
  
}
