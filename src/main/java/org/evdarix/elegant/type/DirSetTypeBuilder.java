package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.FileScanner;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.DirSet;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for a type &lt;dirset&gt;
 */
public class DirSetTypeBuilder {

  /**
   * Supplies the project for get() and for the String overloads that resolve paths.
   */
  private ElegantBuilder fBuilder;
  /**
   * Create a new builder of &lt;dirset&gt;
   */
  public DirSetTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  /**
   * Return the current project
   */
  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Applied before every other setting in apply. If a later setter rejects combining a reference
   * with its own attribute, the BuildException it throws surfaces wrapped in a RuntimeException.
   */
  private ReferenceTypeBuilder fRefid;

  /**
   * This hook is triggered by AbstractFileSet#setRefid(org.apache.tools.ant.types.Reference)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setRefid(org.apache.tools.ant.types.Reference)
   */
  public DirSetTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws BuildException {
    fRefid = pBuilder;
    return this;
  }

  /**
   * Like every selector list below, each apply makes one new selector per entry through the
   * entry's get(). Calling apply twice on one DirSet therefore adds every selector twice.
   */
  private List<DateSelectorTypeBuilder> fDate = new ArrayList<DateSelectorTypeBuilder>();
  private File fDir;
  private File fFile;
  private String fIncludes;

  /**
   * This hook is triggered by AbstractFileSet#addDate(org.apache.tools.ant.types.selectors.DateSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addDate(org.apache.tools.ant.types.selectors.DateSelector)
   */
  public DirSetTypeBuilder addDate(DateSelectorTypeBuilder pBuilder) {
    fDate.add(pBuilder);
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setDir(java.io.File)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setDir(java.io.File)
   */
  public DirSetTypeBuilder dir(File pValue) {
    fDir = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setFile(java.io.File)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setFile(java.io.File)
   */
  public DirSetTypeBuilder file(File pValue) {
    fFile = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setIncludes(java.lang.String)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setIncludes(java.lang.String)
   */
  public DirSetTypeBuilder includes(String pValue) {
    fIncludes = pValue;
    return this;
  }

  /**
   * Each entry configures a pattern set that the DirSet itself creates, one per entry per apply,
   * rather than a pattern set built by the entry.
   */
  private List<PatternSetTypeBuilder> fPatternSet = new ArrayList<PatternSetTypeBuilder>();
  private String fExcludes;
  private File fIncludesfile;
  private File fExcludesfile;
  /**
   * These three booleans default to true, as in Ant, and apply writes them unless a refid is set.
   */
  private boolean fDefaultexcludes = true;
  private boolean fCaseSensitive = true;
  private boolean fFollowSymlinks = true;
  private FileScanner fupDirectoryScanner;

  /**
   * This hook is triggered by AbstractFileSet#createPatternSet()
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#createPatternSet()
   */
  public DirSetTypeBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
    fPatternSet.add(pBuilder);
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setExcludes(java.lang.String)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setExcludes(java.lang.String)
   */
  public DirSetTypeBuilder excludes(String pValue) {
    fExcludes = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setIncludesfile(java.io.File)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setIncludesfile(java.io.File)
   */
  public DirSetTypeBuilder includesfile(File pValue) {
    fIncludesfile = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setExcludesfile(java.io.File)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setExcludesfile(java.io.File)
   */
  public DirSetTypeBuilder excludesfile(File pValue) {
    fExcludesfile = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setDefaultexcludes(boolean)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setDefaultexcludes(boolean)
   */
  public DirSetTypeBuilder defaultexcludes(boolean pValue) {
    fDefaultexcludes = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setCaseSensitive(boolean)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setCaseSensitive(boolean)
   */
  public DirSetTypeBuilder caseSensitive(boolean pValue) {
    fCaseSensitive = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setFollowSymlinks(boolean)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setFollowSymlinks(boolean)
   */
  public DirSetTypeBuilder followSymlinks(boolean pValue) {
    fFollowSymlinks = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setupDirectoryScanner(org.apache.tools.ant.FileScanner)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setupDirectoryScanner(org.apache.tools.ant.FileScanner)
   */
  public DirSetTypeBuilder upDirectoryScanner(FileScanner pValue) {
    fupDirectoryScanner = pValue;
    return this;
  }

  private List<SelectSelectorTypeBuilder> fSelector = new ArrayList<SelectSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addSelector(org.apache.tools.ant.types.selectors.SelectSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addSelector(org.apache.tools.ant.types.selectors.SelectSelector)
   */
  public DirSetTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
    fSelector.add(pBuilder);
    return this;
  }

  private List<AndSelectorTypeBuilder> fAnd = new ArrayList<AndSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addAnd(org.apache.tools.ant.types.selectors.AndSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addAnd(org.apache.tools.ant.types.selectors.AndSelector)
   */
  public DirSetTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
    fAnd.add(pBuilder);
    return this;
  }

  private List<OrSelectorTypeBuilder> fOr = new ArrayList<OrSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addOr(org.apache.tools.ant.types.selectors.OrSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addOr(org.apache.tools.ant.types.selectors.OrSelector)
   */
  public DirSetTypeBuilder addOr(OrSelectorTypeBuilder pBuilder) {
    fOr.add(pBuilder);
    return this;
  }

  private List<NotSelectorTypeBuilder> fNot = new ArrayList<NotSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addNot(org.apache.tools.ant.types.selectors.NotSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addNot(org.apache.tools.ant.types.selectors.NotSelector)
   */
  public DirSetTypeBuilder addNot(NotSelectorTypeBuilder pBuilder) {
    fNot.add(pBuilder);
    return this;
  }

  private List<NoneSelectorTypeBuilder> fNone = new ArrayList<NoneSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addNone(org.apache.tools.ant.types.selectors.NoneSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addNone(org.apache.tools.ant.types.selectors.NoneSelector)
   */
  public DirSetTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
    fNone.add(pBuilder);
    return this;
  }

  private List<MajoritySelectorTypeBuilder> fMajority = new ArrayList<MajoritySelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addMajority(org.apache.tools.ant.types.selectors.MajoritySelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addMajority(org.apache.tools.ant.types.selectors.MajoritySelector)
   */
  public DirSetTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
    fMajority.add(pBuilder);
    return this;
  }

  private List<SizeSelectorTypeBuilder> fSize = new ArrayList<SizeSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addSize(org.apache.tools.ant.types.selectors.SizeSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addSize(org.apache.tools.ant.types.selectors.SizeSelector)
   */
  public DirSetTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
    fSize.add(pBuilder);
    return this;
  }

  private List<DifferentSelectorTypeBuilder> fDifferent = new ArrayList<DifferentSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addDifferent(org.apache.tools.ant.types.selectors.DifferentSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addDifferent(org.apache.tools.ant.types.selectors.DifferentSelector)
   */
  public DirSetTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
    fDifferent.add(pBuilder);
    return this;
  }

  private List<FilenameSelectorTypeBuilder> fFilename = new ArrayList<FilenameSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addFilename(org.apache.tools.ant.types.selectors.FilenameSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addFilename(org.apache.tools.ant.types.selectors.FilenameSelector)
   */
  public DirSetTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
    fFilename.add(pBuilder);
    return this;
  }

  private List<TypeSelectorTypeBuilder> fType = new ArrayList<TypeSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addType(org.apache.tools.ant.types.selectors.TypeSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addType(org.apache.tools.ant.types.selectors.TypeSelector)
   */
  public DirSetTypeBuilder addType(TypeSelectorTypeBuilder pBuilder) {
    fType.add(pBuilder);
    return this;
  }

  private List<ExtendSelectorTypeBuilder> fCustom = new ArrayList<ExtendSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addCustom(org.apache.tools.ant.types.selectors.ExtendSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addCustom(org.apache.tools.ant.types.selectors.ExtendSelector)
   */
  public DirSetTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
    fCustom.add(pBuilder);
    return this;
  }

  private List<ContainsSelectorTypeBuilder> fContains = new ArrayList<ContainsSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addContains(org.apache.tools.ant.types.selectors.ContainsSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addContains(org.apache.tools.ant.types.selectors.ContainsSelector)
   */
  public DirSetTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
    fContains.add(pBuilder);
    return this;
  }

  private List<PresentSelectorTypeBuilder> fPresent = new ArrayList<PresentSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addPresent(org.apache.tools.ant.types.selectors.PresentSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addPresent(org.apache.tools.ant.types.selectors.PresentSelector)
   */
  public DirSetTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
    fPresent.add(pBuilder);
    return this;
  }

  private List<DepthSelectorTypeBuilder> fDepth = new ArrayList<DepthSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addDepth(org.apache.tools.ant.types.selectors.DepthSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addDepth(org.apache.tools.ant.types.selectors.DepthSelector)
   */
  public DirSetTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
    fDepth.add(pBuilder);
    return this;
  }

  private List<DependSelectorTypeBuilder> fDepend = new ArrayList<DependSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addDepend(org.apache.tools.ant.types.selectors.DependSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addDepend(org.apache.tools.ant.types.selectors.DependSelector)
   */
  public DirSetTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
    fDepend.add(pBuilder);
    return this;
  }

  private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp = new ArrayList<ContainsRegexpSelectorTypeBuilder>();

  /**
   * This hook is triggered by AbstractFileSet#addContainsRegexp(org.apache.tools.ant.types.selectors.ContainsRegexpSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addContainsRegexp(org.apache.tools.ant.types.selectors.ContainsRegexpSelector)
   */
  public DirSetTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
    fContainsRegexp.add(pBuilder);
    return this;
  }

  private List<ModifiedSelectorTypeBuilder> fModified = new ArrayList<ModifiedSelectorTypeBuilder>();
  private String fDescription;
  private ProjectTypeBuilder fProject;
  private Location fLocation;

  /**
   * This hook is triggered by AbstractFileSet#addModified(org.apache.tools.ant.types.selectors.ModifiedSelector)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#addModified(org.apache.tools.ant.types.selectors.ModifiedSelector)
   */
  public DirSetTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
    fModified.add(pBuilder);
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setDescription(java.lang.String)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setDescription(java.lang.String)
   */
  public DirSetTypeBuilder description(String pValue) {
    fDescription = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setProject(org.apache.tools.ant.Project)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setProject(org.apache.tools.ant.Project)
   */
  public DirSetTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setLocation(org.apache.tools.ant.Location)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setLocation(org.apache.tools.ant.Location)
   */
  public DirSetTypeBuilder location(Location pValue) {
    fLocation = pValue;
    return this;
  }

  /**
   * This hook is triggered by AbstractFileSet#setDir(java.io.File)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setDir(java.io.File)
   */
  public DirSetTypeBuilder dir(String pValue) throws BuildException {
    // Resolved against the project at call time, as are the other String path overloads below.
    // getProject() must therefore be non-null when any of them is called.
    return dir(getProject().resolveFile(pValue));
  }

  /**
   * This hook is triggered by AbstractFileSet#setFile(java.io.File)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setFile(java.io.File)
   */
  public DirSetTypeBuilder file(String pValue) {
    return file(getProject().resolveFile(pValue));
  }

  /**
   * This hook is triggered by AbstractFileSet#setIncludesfile(java.io.File)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setIncludesfile(java.io.File)
   */
  public DirSetTypeBuilder includesfile(String pValue) throws BuildException {
    return includesfile(getProject().resolveFile(pValue));
  }

  /**
   * This hook is triggered by AbstractFileSet#setExcludesfile(java.io.File)
   *
   * @see org.apache.tools.ant.types.AbstractFileSet#setExcludesfile(java.io.File)
   */
  public DirSetTypeBuilder excludesfile(String pValue) throws BuildException {
    return excludesfile(getProject().resolveFile(pValue));
  }

  /**
   * Apply this builder to an object.
   */
  public DirSet apply(DirSet pElement) {
    try {
      if (fRefid != null) pElement.setRefid(fRefid.get());
      // Selectors are added grouped by kind in this fixed order, not in the order the add methods
      // were called; within one kind the call order holds. Example: addOr(a), addAnd(b), addOr(c)
      // adds b, then a, then c.
      for (DateSelectorTypeBuilder v: fDate) 
        pElement.addDate(v.get());
      if (fDir != null) 
        pElement.setDir(fDir);
      if (fFile != null) 
        pElement.setFile(fFile);
      // Null means unset for every String and File value, so nothing here clears a value the set
      // already had.
      if (fIncludes != null) pElement.setIncludes(fIncludes);
      for (PatternSetTypeBuilder v: fPatternSet) 
        v.apply(pElement.createPatternSet());
      if (fExcludes != null) pElement.setExcludes(fExcludes);
      if (fIncludesfile != null) 
        pElement.setIncludesfile(fIncludesfile);
      if (fExcludesfile != null) 
        pElement.setExcludesfile(fExcludesfile);
      if (fRefid == null) {
      pElement.setDefaultexcludes(fDefaultexcludes);
      pElement.setCaseSensitive(fCaseSensitive);
      pElement.setFollowSymlinks(fFollowSymlinks);
      }
      // Runs on the stored scanner at this point in apply. That scanner sees the dir, file and
      // pattern settings applied above but none of the selectors added below.
      if (fupDirectoryScanner != null) pElement.setupDirectoryScanner(fupDirectoryScanner);
      for (SelectSelectorTypeBuilder v: fSelector) 
        pElement.addSelector(v.get());
      for (AndSelectorTypeBuilder v: fAnd) 
        pElement.addAnd(v.get());
      for (OrSelectorTypeBuilder v: fOr) 
        pElement.addOr(v.get());
      for (NotSelectorTypeBuilder v: fNot) 
        pElement.addNot(v.get());
      for (NoneSelectorTypeBuilder v: fNone) 
        pElement.addNone(v.get());
      for (MajoritySelectorTypeBuilder v: fMajority) 
        pElement.addMajority(v.get());
      for (SizeSelectorTypeBuilder v: fSize) 
        pElement.addSize(v.get());
      for (DifferentSelectorTypeBuilder v: fDifferent) 
        pElement.addDifferent(v.get());
      for (FilenameSelectorTypeBuilder v: fFilename) 
        pElement.addFilename(v.get());
      for (TypeSelectorTypeBuilder v: fType) 
        pElement.addType(v.get());
      for (ExtendSelectorTypeBuilder v: fCustom) 
        pElement.addCustom(v.get());
      for (ContainsSelectorTypeBuilder v: fContains) 
        pElement.addContains(v.get());
      for (PresentSelectorTypeBuilder v: fPresent) 
        pElement.addPresent(v.get());
      for (DepthSelectorTypeBuilder v: fDepth) 
        pElement.addDepth(v.get());
      for (DependSelectorTypeBuilder v: fDepend) 
        pElement.addDepend(v.get());
      for (ContainsRegexpSelectorTypeBuilder v: fContainsRegexp) 
        pElement.addContainsRegexp(v.get());
      for (ModifiedSelectorTypeBuilder v: fModified) 
        pElement.addModified(v.get());
      if (fDescription != null) pElement.setDescription(fDescription);
      // Comes after everything else, so it replaces the project that get() set. Selectors built
      // above were made with the builder's project, not this one.
      if (fProject != null) pElement.setProject(fProject.get());
      if (fLocation != null) pElement.setLocation(fLocation);
      return pElement;
    }
    catch (Exception ex) {
      // Any failure, BuildException included, is rethrown wrapped in a RuntimeException. Settings
      // applied before it remain on the set.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create a new object and apply this builder to this object.
   */
  public DirSet get() {
    // Always a new set, created on the builder's project before the stored settings are applied.
    DirSet element = new DirSet();
    element.setProject(getProject());
    return apply(element);
  }
}
