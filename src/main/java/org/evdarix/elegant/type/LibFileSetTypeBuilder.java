package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.FileScanner;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.extension.LibFileSet;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Collects fileset settings and nested selector builders, then copies them onto a LibFileSet in
 * apply. Nested elements are rebuilt from their builders on every apply or get, so one builder can
 * configure several filesets.
 */
public class LibFileSetTypeBuilder {

  private ElegantBuilder fBuilder;
  
  public LibFileSetTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * This is a primitive flag. apply always writes it, so leaving it unset passes false to the
   * element instead of keeping the element's own default.
   */
  private boolean fIncludeUrl;

  /**
   * Set whether the url info is to be output.
   */
  public LibFileSetTypeBuilder includeUrl(boolean pValue) {
    this.fIncludeUrl = pValue;
    return this;
  }


  private boolean fIncludeImpl;

  /**
   * Set whether the implementation info is to be output.
   */
  public LibFileSetTypeBuilder includeImpl(boolean pValue) {
    this.fIncludeImpl = pValue;
    return this;
  }


  private String fUrlBase;

  /**
   * Allows option to specify a url where downloads
   * are supported. Only used if nested extension element is
   * an inline definition.
   */
  public LibFileSetTypeBuilder urlBase(String pValue) {
    this.fUrlBase = pValue;
    return this;
  }


  /**
   * Only the builder is stored here. Its get() runs inside apply, once per apply.
   */
  private ReferenceTypeBuilder fRefid;

  /**
   * Set a reference to a FileSet to use as a basis
   * 
   * @throws BuildException
   */
  public LibFileSetTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws BuildException {
    this.fRefid = pBuilder;
    return this;
  }


  /**
   * Nested builders keep their call order, and duplicates are kept. Each one adds its own selector
   * to the element.
   */
  private List<DateSelectorTypeBuilder> fDate = new ArrayList<DateSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addDate(DateSelectorTypeBuilder pBuilder) {
    fDate.add(pBuilder);
    return this;
  }


  private File fDir;

  /**
   * Sets the base-directory for this resource collection.
   */
  public LibFileSetTypeBuilder dir(File pValue) {
    this.fDir = pValue;
    return this;
  }


  private File fFile;

  /**
   * Sets the base-file for this resource collection.
   */
  public LibFileSetTypeBuilder file(File pValue) {
    this.fFile = pValue;
    return this;
  }


  private String fIncludes;

  public LibFileSetTypeBuilder includes(String pValue) {
    this.fIncludes = pValue;
    return this;
  }


  private List<PatternSetTypeBuilder> fPatternSet = new ArrayList<PatternSetTypeBuilder>();

  public LibFileSetTypeBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
    fPatternSet.add(pBuilder);
    return this;
  }


  private String fExcludes;

  public LibFileSetTypeBuilder excludes(String pValue) {
    this.fExcludes = pValue;
    return this;
  }


  private File fIncludesfile;

  /**
   * Sets an include pattern file; reads include pattern from file.
   */
  public LibFileSetTypeBuilder includesfile(File pValue) {
    this.fIncludesfile = pValue;
    return this;
  }


  private File fExcludesfile;

  /**
   * Sets an exclude pattern file; reads exclude patterns from file.
   */
  public LibFileSetTypeBuilder excludesfile(File pValue) {
    this.fExcludesfile = pValue;
    return this;
  }


  private boolean fDefaultexcludes = true;

  /**
   * Sets whether default exclusions should be used or not.
   */
  public LibFileSetTypeBuilder defaultexcludes(boolean pValue) {
    this.fDefaultexcludes = pValue;
    return this;
  }


  private boolean fCaseSensitive = true;

  /**
   * Sets case sensitive matching.
   */
  public LibFileSetTypeBuilder caseSensitive(boolean pValue) {
    this.fCaseSensitive = pValue;
    return this;
  }


  private boolean fFollowSymlinks = true;

  /**
   * Sets whether or not symbolic links should be followed.
   */
  public LibFileSetTypeBuilder followSymlinks(boolean pValue) {
    this.fFollowSymlinks = pValue;
    return this;
  }


  private FileScanner fupDirectoryScanner;

  /**
   * Sets the scanner that is set up with this file set's settings.
   */
  public LibFileSetTypeBuilder upDirectoryScanner(FileScanner pValue) {
    this.fupDirectoryScanner = pValue;
    return this;
  }


  private List<SelectSelectorTypeBuilder> fSelector = new ArrayList<SelectSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * type "select" tag for file sets.
   */
  public LibFileSetTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
    fSelector.add(pBuilder);
    return this;
  }


  private List<AndSelectorTypeBuilder> fAnd = new ArrayList<AndSelectorTypeBuilder>();

  /**
   * This is the selector entry point when defining a
   * complex selector tag for file sets.
   */
  public LibFileSetTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
    fAnd.add(pBuilder);
    return this;
  }


  private List<OrSelectorTypeBuilder> fOr = new ArrayList<OrSelectorTypeBuilder>();

  public LibFileSetTypeBuilder addOr(OrSelectorTypeBuilder pBuilder) {
    fOr.add(pBuilder);
    return this;
  }


  private List<NotSelectorTypeBuilder> fNot = new ArrayList<NotSelectorTypeBuilder>();

  public LibFileSetTypeBuilder addNot(NotSelectorTypeBuilder pBuilder) {
    fNot.add(pBuilder);
    return this;
  }


  private List<NoneSelectorTypeBuilder> fNone = new ArrayList<NoneSelectorTypeBuilder>();

  public LibFileSetTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
    fNone.add(pBuilder);
    return this;
  }


  private List<MajoritySelectorTypeBuilder> fMajority = new ArrayList<MajoritySelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
    fMajority.add(pBuilder);
    return this;
  }


  private List<SizeSelectorTypeBuilder> fSize = new ArrayList<SizeSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
    fSize.add(pBuilder);
    return this;
  }


  private List<DifferentSelectorTypeBuilder> fDifferent = new ArrayList<DifferentSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
    fDifferent.add(pBuilder);
    return this;
  }


  private List<FilenameSelectorTypeBuilder> fFilename = new ArrayList<FilenameSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
    fFilename.add(pBuilder);
    return this;
  }


  private List<TypeSelectorTypeBuilder> fType = new ArrayList<TypeSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addType(TypeSelectorTypeBuilder pBuilder) {
    fType.add(pBuilder);
    return this;
  }


  private List<ExtendSelectorTypeBuilder> fCustom = new ArrayList<ExtendSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
    fCustom.add(pBuilder);
    return this;
  }


  private List<ContainsSelectorTypeBuilder> fContains = new ArrayList<ContainsSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
    fContains.add(pBuilder);
    return this;
  }


  private List<PresentSelectorTypeBuilder> fPresent = new ArrayList<PresentSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
    fPresent.add(pBuilder);
    return this;
  }


  private List<DepthSelectorTypeBuilder> fDepth = new ArrayList<DepthSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
    fDepth.add(pBuilder);
    return this;
  }


  private List<DependSelectorTypeBuilder> fDepend = new ArrayList<DependSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
    fDepend.add(pBuilder);
    return this;
  }


  private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp = new ArrayList<ContainsRegexpSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
    fContainsRegexp.add(pBuilder);
    return this;
  }


  private List<ModifiedSelectorTypeBuilder> fModified = new ArrayList<ModifiedSelectorTypeBuilder>();

  /**
   * This is a selector entry point when defining a
   * file set.
   */
  public LibFileSetTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
    fModified.add(pBuilder);
    return this;
  }


  private String fDescription;

  /**
   * Set the description text.
   */
  public LibFileSetTypeBuilder description(String pValue) {
    this.fDescription = pValue;
    return this;
  }


  private ProjectTypeBuilder fProject;

  /**
   * Sets the project for this component.
   */
  public LibFileSetTypeBuilder project(ProjectTypeBuilder pBuilder) {
    this.fProject = pBuilder;
    return this;
  }


  private Location fLocation;

  /**
   * Sets the file location where this task or type is defined.
   */
  public LibFileSetTypeBuilder location(Location pValue) {
    this.fLocation = pValue;
    return this;
  }


  /**
   * Resolved against the project's base directory when this method is called, so the
   * ElegantBuilder must already have a project. With base directory /work, "lib" becomes
   * /work/lib.
   */
  public LibFileSetTypeBuilder dir(String pValue) throws BuildException {
    return dir(this.getProject().resolveFile(pValue));
  }

  /**
   * Resolved the same way as dir(String).
   */
  public LibFileSetTypeBuilder file(String pValue) {
    return file(this.getProject().resolveFile(pValue));
  }

  /**
   * Resolved the same way as dir(String).
   */
  public LibFileSetTypeBuilder includesfile(String pValue) throws BuildException {
    return includesfile(this.getProject().resolveFile(pValue));
  }

  /**
   * Resolved the same way as dir(String).
   */
  public LibFileSetTypeBuilder excludesfile(String pValue) throws BuildException {
    return excludesfile(this.getProject().resolveFile(pValue));
  }

  /**
   * Copies the collected state onto pElement and returns the same object. Strings, files, the
   * scanner, description, project and location are set only when non-null. The boolean flags are
   * always set, the file set flags only without a refid. Any exception from a setter or a nested
   * builder is rethrown wrapped in a RuntimeException.
   */
  public LibFileSet apply(LibFileSet pElement) {
    try {
      pElement.setIncludeUrl(this.fIncludeUrl);
 
      pElement.setIncludeImpl(this.fIncludeImpl);
 
      if (fUrlBase != null) {
        pElement.setUrlBase(this.fUrlBase);
      }
      if (fRefid != null) {
        pElement.setRefid(this.fRefid.get());
      }
 
      // Selectors are added grouped by kind, in the fixed sequence of this method, not in the
      // order the add methods were called. Within one kind, call order holds. For example, addSize
      // followed by addDate still gives the date selector first.
      for (DateSelectorTypeBuilder builder : fDate) {
        pElement.addDate(builder.get());
      }
      if (fDir != null) {
        pElement.setDir(this.fDir);
      }
      if (fFile != null) {
        pElement.setFile(this.fFile);
      }
      if (fIncludes != null) {
        pElement.setIncludes(this.fIncludes);
      }
 
      for (PatternSetTypeBuilder builder : fPatternSet) {
        // Each pattern set builder fills a pattern set created by the element itself, rather than
        // one built separately.
        builder.apply(pElement.createPatternSet());
      }
      if (fExcludes != null) {
        pElement.setExcludes(this.fExcludes);
      }
      if (fIncludesfile != null) {
        pElement.setIncludesfile(this.fIncludesfile);
      }
      if (fExcludesfile != null) {
        pElement.setExcludesfile(this.fExcludesfile);
      }
 
      // These three flags are written unless a refid is set; each is true unless set, as in Ant.
      if (fRefid == null) {
      pElement.setDefaultexcludes(this.fDefaultexcludes);
 
      pElement.setCaseSensitive(this.fCaseSensitive);
 
      pElement.setFollowSymlinks(this.fFollowSymlinks);
      }
      // This runs after the directory, patterns and flags above have been applied to the element.
      if (fupDirectoryScanner != null) {
        pElement.setupDirectoryScanner(this.fupDirectoryScanner);
      }
 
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
        pElement.setDescription(this.fDescription);
      }
      // This comes near the end, so it replaces the project that get() assigned before calling
      // apply.
      if (fProject != null) {
        pElement.setProject(this.fProject.get());
      }
      if (fLocation != null) {
        pElement.setLocation(this.fLocation);
      }
 
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public LibFileSet get() {
    LibFileSet element = new LibFileSet();
    // The project is assigned before apply so the element already has one while it is configured.
    // A project given through project(...) can still replace it at the end of apply.
    element.setProject(getProject());
    apply(element);
    return element;
  }

}
