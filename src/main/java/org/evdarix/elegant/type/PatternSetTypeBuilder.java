/*
 * Gathers include and exclude patterns, pattern files, nested pattern sets and a reference for an
 * Ant PatternSet, then applies them in one pass. Settings keep their last value, and nested
 * builders accumulate in a list. get() makes a new PatternSet bound to the ElegantBuilder's
 * project and fills it.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.PatternSet;
import org.evdarix.elegant.ElegantBuilder;

public class PatternSetTypeBuilder {
  private ElegantBuilder fBuilder;
  public PatternSetTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private ReferenceTypeBuilder fRefid;
  public PatternSetTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws BuildException {
    fRefid = pBuilder;
    return this;
  }
  private String fIncludes;
  public PatternSetTypeBuilder includes(String pValue) {
    fIncludes = pValue;
    return this;
  }
  private String fExcludes;
  public PatternSetTypeBuilder excludes(String pValue) {
    fExcludes = pValue;
    return this;
  }
  private java.io.File fIncludesfile;
  public PatternSetTypeBuilder includesfile(java.io.File pValue) {
    fIncludesfile = pValue;
    return this;
  }
  private java.io.File fExcludesfile;
  public PatternSetTypeBuilder excludesfile(java.io.File pValue) {
    fExcludesfile = pValue;
    return this;
  }
  private java.util.List<PatternSetTypeBuilder> fPatternset = new java.util.ArrayList<PatternSetTypeBuilder>();
  public PatternSetTypeBuilder addPatternset(PatternSetTypeBuilder pBuilder) {
    fPatternset.add(pBuilder);
    return this;
  }
  private String fDescription;
  public PatternSetTypeBuilder description(String pValue) {
    fDescription = pValue;
    return this;
  }
  private ProjectTypeBuilder fProject;
  public PatternSetTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }
  private Location fLocation;
  public PatternSetTypeBuilder location(Location pValue) {
    fLocation = pValue;
    return this;
  }
  /**
   * Both string overloads resolve the name against the project at call time. A relative name such
   * as rules.txt with base directory /work is stored as /work/rules.txt.
   */
  public PatternSetTypeBuilder includesfile(String pValue) throws BuildException {
    return includesfile(getProject().resolveFile(pValue));
  }
  public PatternSetTypeBuilder excludesfile(String pValue) throws BuildException {
    return excludesfile(getProject().resolveFile(pValue));
  }
  public PatternSet apply(PatternSet pElement) {
    try {
      // A PatternSet passed in without a project gets this builder's project. A project it already
      // has stays unless fProject is set later in apply.
      if (pElement.getProject() == null) {
        pElement.setProject(getProject());
      }
      if (fRefid != null) {
        pElement.setRefid(fRefid.get());
      }
      // Only non-null fields are written, so a PatternSet passed to apply keeps any of its own
      // values that this builder leaves unset.
      if (fIncludes != null) {
        pElement.setIncludes(fIncludes);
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
      for (PatternSetTypeBuilder builder : fPatternset) {
        // Each nested builder produces a complete PatternSet through its own get() before that set
        // is handed over, so the nested builder must be fully set up by the time this apply runs.
        pElement.addConfiguredPatternset(builder.get());
      } 
      if (fDescription != null) {
        pElement.setDescription(fDescription);
      }
      if (fProject != null) {
        pElement.setProject(fProject.get());
      }
      if (fLocation != null) {
        pElement.setLocation(fLocation);
      }
      return pElement;
    } catch (Exception ex) {
      // Any failure is rethrown wrapped in a RuntimeException, and earlier settings are already on
      // the element.
      throw new RuntimeException(ex);
    }
  }
  public PatternSet get() {
    PatternSet element = new PatternSet();
    element.setProject(getProject());
    return apply(element);
  }
}
