package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.FileScanner;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Sync;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link Sync.SyncTarget}.
 */
public class SyncSyncTargetTypeBuilder {
  private ElegantBuilder fBuilder;

  /**
   * Create a builder for {@link Sync.SyncTarget}.
   *
   * @param pBuilder the associated elegant builder instance
   */
  public SyncSyncTargetTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  /**
   * Get the associated ANT project.
   *
   * @return the associated ANT project instance
   */
  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * dir(String) stores its resolved File here too, so whichever overload was called last wins.
   */
  private File fDir;

  /**
   * Directory to synchronise to.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder dir(File pValue) {
    fDir = pValue;
    return this;
  }

  private ReferenceTypeBuilder fRefid;

  /**
   * Add the sync elements held by reference
   *
   * @param pBuilder the builder
   * @return the builder
   * @throws BuildException if an error occurs
   */
  public SyncSyncTargetTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws BuildException {
    fRefid = pBuilder;
    return this;
  }

  /**
   * Selector builders are kept per kind in the order added. Apply adds every selector of one kind
   * before moving to the next kind, so the order across kinds is the order of apply, not the order
   * of the add calls.
   */
  private List<DateSelectorTypeBuilder> fDate = new ArrayList<>();

  /**
   * Selector that filters files based on their last modified time.
   *
   * @param pBuilder a builder for a date selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addDate(DateSelectorTypeBuilder pBuilder) {
    fDate.add(pBuilder);
    return this;
  }

  private File fFile;

  /**
   * This is the name of a file.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder file(File pValue) {
    fFile = pValue;
    return this;
  }

  private String fIncludes;

  /**
   * Patterns of files that must be included; all files are included when omitted.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder includes(String pValue) {
    fIncludes = pValue;
    return this;
  }

  private List<PatternSetTypeBuilder> fPatternSet = new ArrayList<>();

  /**
   * Support for inline patternsets.
   *
   * @param pBuilder a builder for a patternset
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
    fPatternSet.add(pBuilder);
    return this;
  }

  private String fExcludes;

  /**
   * Patterns of files that must be excluded; no files (except default excludes) areexcluded when omitted.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder excludes(String pValue) {
    fExcludes = pValue;
    return this;
  }

  private File fIncludesfile;

  /**
   * The name of a file. Each line of this file is taken to be an include pattern
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder includesfile(File pValue) {
    fIncludesfile = pValue;
    return this;
  }

  private File fExcludesfile;

  /**
   * The name of a file. Each line of this file is taken to be an exclude pattern
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder excludesfile(File pValue) {
    fExcludesfile = pValue;
    return this;
  }

  /**
   * These flags start true, as in Ant, and apply writes them unless a refid is set.
   */
  private boolean fDefaultexcludes = true;

  /**
   * Use default exclusions?
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder defaultexcludes(boolean pValue) {
    fDefaultexcludes = pValue;
    return this;
  }

  private boolean fCaseSensitive = true;

  /**
   * Sets case sensitivity of the file system.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder caseSensitive(boolean pValue) {
    fCaseSensitive = pValue;
    return this;
  }

  private boolean fFollowSymlinks = true;

  /**
   * Traverses symbolic links to directories.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder followSymlinks(boolean pValue) {
    fFollowSymlinks = pValue;
    return this;
  }

  private FileScanner fupDirectoryScanner;

  /**
   * Sets a file scanner to be set up with the patterns and selectors of this instance.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder upDirectoryScanner(FileScanner pValue) {
    fupDirectoryScanner = pValue;
    return this;
  }

  private List<SelectSelectorTypeBuilder> fSelector = new ArrayList<>();

  /**
   * Adds a select selector.
   *
   * @param pBuilder a builder for a select selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
    fSelector.add(pBuilder);
    return this;
  }

  private List<AndSelectorTypeBuilder> fAnd = new ArrayList<>();

  /**
   * This selector selects if and only if all other selectors select a file.
   *
   * @param pBuilder a builder for an and selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
    fAnd.add(pBuilder);
    return this;
  }

  private List<OrSelectorTypeBuilder> fOr = new ArrayList<>();

  /**
   * This selector selects if and only if any other selector selects a file.
   *
   * @param pBuilder a builder for an or selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addOr(OrSelectorTypeBuilder pBuilder) {
    fOr.add(pBuilder);
    return this;
  }

  private List<NotSelectorTypeBuilder> fNot = new ArrayList<>();

  /**
   * This selector selects if and only if zero other selectors select a file.
   *
   * @param pBuilder a builder for a not selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addNot(NotSelectorTypeBuilder pBuilder) {
    fNot.add(pBuilder);
    return this;
  }

  private List<NoneSelectorTypeBuilder> fNone = new ArrayList<>();

  /**
   * This selector selects if and only if zero other selectors select a file.
   *
   * @param pBuilder a builder for a none selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
    fNone.add(pBuilder);
    return this;
  }

  private List<MajoritySelectorTypeBuilder> fMajority = new ArrayList<>();

  /**
   * This selector selects if and only if more than half of the other selectors select a file.
   *
   * @param pBuilder a builder for a majority selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
    fMajority.add(pBuilder);
    return this;
  }

  private List<SizeSelectorTypeBuilder> fSize = new ArrayList<>();

  /**
   * This selector selects if and only if size relation to given value is true.
   *
   * @param pBuilder a builder for a size selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
    fSize.add(pBuilder);
    return this;
  }

  private List<DifferentSelectorTypeBuilder> fDifferent = new ArrayList<>();

  /**
   * Selector that selects a file if it is different from a matching file in the destination directory.
   *
   * @param pBuilder a builder for a different selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
    fDifferent.add(pBuilder);
    return this;
  }

  private List<FilenameSelectorTypeBuilder> fFilename = new ArrayList<>();

  /**
   * This selector selects files according to their name.
   *
   * @param pBuilder a builder for a filename selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
    fFilename.add(pBuilder);
    return this;
  }

  private List<TypeSelectorTypeBuilder> fType = new ArrayList<>();

  /**
   * This selector selects files according to their type - file or directory.
   *
   * @param pBuilder a builder for a type selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addType(TypeSelectorTypeBuilder pBuilder) {
    fType.add(pBuilder);
    return this;
  }

  private List<ExtendSelectorTypeBuilder> fCustom = new ArrayList<>();

  /**
   * Selector using an extension selector to select files.
   *
   * @param pBuilder a builder for an extend selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
    fCustom.add(pBuilder);
    return this;
  }

  private List<ContainsSelectorTypeBuilder> fContains = new ArrayList<>();

  /**
   * This selector selects files whose content matches a given string.
   *
   * @param pBuilder a builder for a contains selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
    fContains.add(pBuilder);
    return this;
  }

  private List<PresentSelectorTypeBuilder> fPresent = new ArrayList<>();

  /**
   * This selector selects files if their corresponding file in another directory exists.
   *
   * @param pBuilder a builder for a present selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
    fPresent.add(pBuilder);
    return this;
  }

  private List<DepthSelectorTypeBuilder> fDepth = new ArrayList<>();

  /**
   * This selector selects files or directories based on the depth in a directory.
   *
   * @param pBuilder a builder for a depth selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
    fDepth.add(pBuilder);
    return this;
  }

  private List<DependSelectorTypeBuilder> fDepend = new ArrayList<>();

  /**
   * This selector selects files that have been modified more recently than the particular target file.
   *
   * @param pBuilder a builder for a depend selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
    fDepend.add(pBuilder);
    return this;
  }

  private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp = new ArrayList<>();

  /**
   * This selector selects files whose content matches a given regular expression.
   *
   * @param pBuilder a builder for a contains regexp selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
    fContainsRegexp.add(pBuilder);
    return this;
  }

  private List<ModifiedSelectorTypeBuilder> fModified = new ArrayList<>();

  /**
   * This selector selects files that are out of date.
   *
   * @param pBuilder a builder for a modified selector
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
    fModified.add(pBuilder);
    return this;
  }

  private String fDescription;

  /**
   * Sets the description of this instance.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder description(String pValue) {
    fDescription = pValue;
    return this;
  }

  private ProjectTypeBuilder fProject;

  /**
   * Create a project.
   *
   * @param pBuilder a builder for a project instance
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }

  private Location fLocation;

  /**
   * Sets the location of this instance in the build file.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder location(Location pValue) {
    fLocation = pValue;
    return this;
  }

  /**
   * Directory to synchronise to, resolved against the project.
   *
   * @param pValue the value
   * @return the builder
   * @throws BuildException if an error occurs
   */
  public SyncSyncTargetTypeBuilder dir(String pValue) throws BuildException {
    // Resolved when this method is called, not at apply. A relative path is taken against the
    // project's base directory, so the elegant builder must already have a project.
    return dir(getProject().resolveFile(pValue));
  }

  /**
   * This is the name of a file.
   *
   * @param pValue the value
   * @return the builder
   */
  public SyncSyncTargetTypeBuilder file(String pValue) {
    // Resolved at call time against the project's base directory, like dir(String).
    return file(getProject().resolveFile(pValue));
  }

  /**
   * The name of a file. Each line of this file is taken to be an include pattern
   *
   * @param pValue the value
   * @return the builder
   * @throws BuildException if an error occurs
   */
  public SyncSyncTargetTypeBuilder includesfile(String pValue) throws BuildException {
    // Resolved at call time. The file is only stored here; its patterns are read by the target,
    // not by this builder.
    return includesfile(getProject().resolveFile(pValue));
  }

  /**
   * The name of a file. Each line of this file is taken to be an exclude pattern
   *
   * @param pValue the value
   * @return the builder
   * @throws BuildException if an error occurs
   */
  public SyncSyncTargetTypeBuilder excludesfile(String pValue) throws BuildException {
    // Resolved at call time against the project's base directory, like includesfile(String).
    return excludesfile(getProject().resolveFile(pValue));
  }

  /**
   * Applies the configured elements and attributes to a given {@link Sync.SyncTarget} instance.
   *
   * @param pElement an {@link Sync.SyncTarget} instance
   * @return the modified element, which is returned for convenience
   */
  public Sync.SyncTarget apply(Sync.SyncTarget pElement) {
    try {
      // Each null check skips a setting that was never given, so the target keeps its own value
      // for it.
      if (fDir != null) {
        pElement.setDir(fDir);
      }
      if (fRefid != null) {
        // A fresh reference is built on every apply.
        pElement.setRefid(fRefid.get());
      }
      for (DateSelectorTypeBuilder builder : fDate) {
        pElement.addDate(builder.get());
      }
      if (fFile != null) {
        pElement.setFile(fFile);
      }
      if (fIncludes != null) {
        pElement.setIncludes(fIncludes);
      }
      for (PatternSetTypeBuilder builder : fPatternSet) {
        // Pattern sets are created by the target itself and then configured in place. Selectors,
        // by contrast, are built whole and then handed over.
        builder.apply(pElement.createPatternSet());
      }
      if (fExcludes != null) {
        pElement.setExcludes(fExcludes);
      }
      if (fIncludesfile != null) {
        pElement.setIncludesfile(fIncludesfile);
      }
      if (fExcludesfile != null) {
        pElement.setExcludesfile(fExcludesfile);
      }
      // Written on every apply without a refid, whether or not the matching methods were called.
      if (fRefid == null) {
        pElement.setDefaultexcludes(fDefaultexcludes);
        pElement.setCaseSensitive(fCaseSensitive);
        pElement.setFollowSymlinks(fFollowSymlinks);
      }
      if (fupDirectoryScanner != null) {
        pElement.setupDirectoryScanner(fupDirectoryScanner);
      }
      // Each apply builds new selectors from every stored builder, so applying to the same target
      // twice adds them all a second time.
      for (SelectSelectorTypeBuilder builder : fSelector) {
        pElement.addSelector(builder.get());
      }
      for (AndSelectorTypeBuilder builder : fAnd) {
        pElement.addAnd(builder.get());
      }
      for (OrSelectorTypeBuilder builder : fOr) {
        pElement.addOr(builder.get());
      }
      for (NotSelectorTypeBuilder builder : fNot) {
        pElement.addNot(builder.get());
      }
      for (NoneSelectorTypeBuilder builder : fNone) {
        pElement.addNone(builder.get());
      }
      for (MajoritySelectorTypeBuilder builder : fMajority) {
        pElement.addMajority(builder.get());
      }
      for (SizeSelectorTypeBuilder builder : fSize) {
        pElement.addSize(builder.get());
      }
      for (DifferentSelectorTypeBuilder builder : fDifferent) {
        pElement.addDifferent(builder.get());
      }
      for (FilenameSelectorTypeBuilder builder : fFilename) {
        pElement.addFilename(builder.get());
      }
      for (TypeSelectorTypeBuilder builder : fType) {
        pElement.addType(builder.get());
      }
      for (ExtendSelectorTypeBuilder builder : fCustom) {
        pElement.addCustom(builder.get());
      }
      for (ContainsSelectorTypeBuilder builder : fContains) {
        pElement.addContains(builder.get());
      }
      for (PresentSelectorTypeBuilder builder : fPresent) {
        pElement.addPresent(builder.get());
      }
      for (DepthSelectorTypeBuilder builder : fDepth) {
        pElement.addDepth(builder.get());
      }
      for (DependSelectorTypeBuilder builder : fDepend) {
        pElement.addDepend(builder.get());
      }
      for (ContainsRegexpSelectorTypeBuilder builder : fContainsRegexp) {
        pElement.addContainsRegexp(builder.get());
      }
      for (ModifiedSelectorTypeBuilder builder : fModified) {
        pElement.addModified(builder.get());
      }
      if (fDescription != null) {
        pElement.setDescription(fDescription);
      }
      if (fProject != null) {
        // Set near the end, so every earlier setter in this method still sees the project attached
        // in get.
        pElement.setProject(fProject.get());
      }
      if (fLocation != null) {
        // The same Location object is shared by every target this builder creates.
        pElement.setLocation(fLocation);
      }
      return pElement;
    } catch (Exception ex) {
      // Checked exceptions from setters or nested builders are rethrown unchecked, with the
      // original as the cause.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create and configure a {@link Sync.SyncTarget} instance as configured in this builder.
   *
   * @return a new {@link Sync.SyncTarget} instance
   */
  public Sync.SyncTarget get() {
    Sync.SyncTarget element = new Sync.SyncTarget();
    // Attached before apply so nested elements and setters have a project even when project(...)
    // is unset.
    element.setProject(getProject());
    return apply(element);
  }
}
