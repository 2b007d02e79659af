/*
 * Collects the nested selectors and plain settings of an Ant OrSelector and then writes them onto
 * one. Each add call appends a child builder to the list for its selector kind, and each plain
 * setter keeps only its latest value. apply turns every child builder into a real selector through
 * its get(), adds the selectors kind by kind in a fixed order, then copies the settings that are
 * not null. get() does the same on a new OrSelector bound to the project of the shared
 * ElegantBuilder. Nothing is built until apply or get runs, so child builders can still be changed
 * after they are added.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.OrSelector;
import org.evdarix.elegant.ElegantBuilder;

public class OrSelectorTypeBuilder {
  /**
   * Source of the project. getProject asks it on every call, so the project used is the one it
   * holds when get() runs, not the one it held at construction.
   */
  private ElegantBuilder fBuilder;
  public OrSelectorTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  /**
   * Each add method appends to its own list and returns this for chaining. Duplicates are kept, so
   * adding the same builder twice adds two selectors built from it.
   */
  private java.util.List<DateSelectorTypeBuilder> fDate = new java.util.ArrayList<DateSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addDate(DateSelectorTypeBuilder pBuilder) {
    fDate.add(pBuilder);
    return this;
  }
  private java.util.List<SelectSelectorTypeBuilder> fSelector = new java.util.ArrayList<SelectSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
    fSelector.add(pBuilder);
    return this;
  }
  private java.util.List<AndSelectorTypeBuilder> fAnd = new java.util.ArrayList<AndSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
    fAnd.add(pBuilder);
    return this;
  }
  private java.util.List<OrSelectorTypeBuilder> fOr = new java.util.ArrayList<OrSelectorTypeBuilder>();
  /**
   * An OrSelectorTypeBuilder can be nested here, but it must not be this builder or one that
   * contains it. Otherwise apply would call get() on itself without end.
   */
  public OrSelectorTypeBuilder addOr(OrSelectorTypeBuilder pBuilder) {
    fOr.add(pBuilder);
    return this;
  }
  private java.util.List<NotSelectorTypeBuilder> fNot = new java.util.ArrayList<NotSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addNot(NotSelectorTypeBuilder pBuilder) {
    fNot.add(pBuilder);
    return this;
  }
  private java.util.List<NoneSelectorTypeBuilder> fNone = new java.util.ArrayList<NoneSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
    fNone.add(pBuilder);
    return this;
  }
  private java.util.List<MajoritySelectorTypeBuilder> fMajority = new java.util.ArrayList<MajoritySelectorTypeBuilder>();
  public OrSelectorTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
    fMajority.add(pBuilder);
    return this;
  }
  private java.util.List<SizeSelectorTypeBuilder> fSize = new java.util.ArrayList<SizeSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
    fSize.add(pBuilder);
    return this;
  }
  private java.util.List<DifferentSelectorTypeBuilder> fDifferent = new java.util.ArrayList<DifferentSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
    fDifferent.add(pBuilder);
    return this;
  }
  private java.util.List<FilenameSelectorTypeBuilder> fFilename = new java.util.ArrayList<FilenameSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
    fFilename.add(pBuilder);
    return this;
  }
  private java.util.List<TypeSelectorTypeBuilder> fType = new java.util.ArrayList<TypeSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addType(TypeSelectorTypeBuilder pBuilder) {
    fType.add(pBuilder);
    return this;
  }
  private java.util.List<ExtendSelectorTypeBuilder> fCustom = new java.util.ArrayList<ExtendSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
    fCustom.add(pBuilder);
    return this;
  }
  private java.util.List<ContainsSelectorTypeBuilder> fContains = new java.util.ArrayList<ContainsSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
    fContains.add(pBuilder);
    return this;
  }
  private java.util.List<PresentSelectorTypeBuilder> fPresent = new java.util.ArrayList<PresentSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
    fPresent.add(pBuilder);
    return this;
  }
  private java.util.List<DepthSelectorTypeBuilder> fDepth = new java.util.ArrayList<DepthSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
    fDepth.add(pBuilder);
    return this;
  }
  private java.util.List<DependSelectorTypeBuilder> fDepend = new java.util.ArrayList<DependSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
    fDepend.add(pBuilder);
    return this;
  }
  private java.util.List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp = new java.util.ArrayList<ContainsRegexpSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
    fContainsRegexp.add(pBuilder);
    return this;
  }
  private java.util.List<ModifiedSelectorTypeBuilder> fModified = new java.util.ArrayList<ModifiedSelectorTypeBuilder>();
  public OrSelectorTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
    fModified.add(pBuilder);
    return this;
  }
  /**
   * The plain settings below keep the last value given. Passing null puts a setting back to unset,
   * and apply then skips it.
   */
  private String fError;
  public OrSelectorTypeBuilder error(String pValue) {
    fError = pValue;
    return this;
  }
  private ReferenceTypeBuilder fRefid;
  public OrSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
    fRefid = pBuilder;
    return this;
  }
  private String fDescription;
  public OrSelectorTypeBuilder description(String pValue) {
    fDescription = pValue;
    return this;
  }
  private ProjectTypeBuilder fProject;
  public OrSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }
  private Location fLocation;
  public OrSelectorTypeBuilder location(Location pValue) {
    fLocation = pValue;
    return this;
  }
  /**
   * Children are added grouped by kind, not in the order the add methods were called. For example,
   * addSize followed by addDate yields the date selector first and then the size selector. Within
   * one kind, insertion order is kept. apply only adds, so an OrSelector that already has children
   * keeps them and gains these.
   */
  public OrSelector apply(OrSelector pElement) {
    try {
      // Each child comes from calling get() on its builder at this moment, so changes made to a
      // child builder after it was added show up here.
      for (DateSelectorTypeBuilder builder : fDate) {
        pElement.addDate(builder.get());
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
      // Settings are copied only after all children are in place. A null field leaves the
      // element's current value untouched.
      if (fError != null) {
        pElement.setError(fError);
      }
      if (fRefid != null) {
        pElement.setRefid(fRefid.get());
      }
      if (fDescription != null) {
        pElement.setDescription(fDescription);
      }
      // This runs after the project that get() set, so when both exist the project from fProject
      // wins.
      if (fProject != null) {
        pElement.setProject(fProject.get());
      }
      if (fLocation != null) {
        pElement.setLocation(fLocation);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  /**
   * The new selector is bound to the builder's project before apply runs, so it has a project even
   * when no project builder was given.
   */
  public OrSelector get() {
    OrSelector element = new OrSelector();
    element.setProject(getProject());
    return apply(element);
  }
}
