package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.DependSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for a type &lt;depend&gt;
 */
public class DependSelectorTypeBuilder {

  /**
   * Only source of the project. getProject() asks it on every call and does not keep its own copy.
   */
  private ElegantBuilder fBuilder;
  /**
   * Create a new builder of &lt;depend&gt;
   */
  public DependSelectorTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  /**
   * Return the current project
   */
  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Each entry configures a fresh mapper from createMapper(), in the order added, on every apply.
   * An empty list never calls createMapper.
   */
  private List<MapperTypeBuilder> fMapper = new ArrayList<MapperTypeBuilder>();
  /**
   * Apply writes it only when granularity() was called, so the selector otherwise keeps its own
   * default.
   */
  private int fGranularity;
  private boolean fGranularitySet;
  private File fTargetdir;

  /**
   * This hook is triggered by DependSelector#createMapper()
   *
   * @see org.apache.tools.ant.types.selectors.DependSelector#createMapper()
   */
  public DependSelectorTypeBuilder addMapper(MapperTypeBuilder pBuilder) throws BuildException {
    fMapper.add(pBuilder);
    return this;
  }

  /**
   * This hook is triggered by DependSelector#setGranularity(int)
   *
   * @see org.apache.tools.ant.types.selectors.DependSelector#setGranularity(int)
   */
  public DependSelectorTypeBuilder granularity(int pValue) {
    fGranularity = pValue;
    fGranularitySet = true;
    return this;
  }

  /**
   * This hook is triggered by DependSelector#setTargetdir(java.io.File)
   *
   * @see org.apache.tools.ant.types.selectors.DependSelector#setTargetdir(java.io.File)
   */
  public DependSelectorTypeBuilder targetdir(File pValue) {
    fTargetdir = pValue;
    return this;
  }

  private String fError;
  private ReferenceTypeBuilder fRefid;
  private String fDescription;
  private ProjectTypeBuilder fProject;
  private Location fLocation;

  /**
   * This hook is triggered by BaseSelector#setError(java.lang.String)
   *
   * @see org.apache.tools.ant.types.selectors.BaseSelector#setError(java.lang.String)
   */
  public DependSelectorTypeBuilder error(String pValue) {
    fError = pValue;
    return this;
  }

  /**
   * This hook is triggered by DataType#setRefid(org.apache.tools.ant.types.Reference)
   *
   * @see org.apache.tools.ant.types.DataType#setRefid(org.apache.tools.ant.types.Reference)
   */
  public DependSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
    fRefid = pBuilder;
    return this;
  }

  /**
   * This hook is triggered by BaseSelector#setDescription(java.lang.String)
   *
   * @see org.apache.tools.ant.types.selectors.BaseSelector#setDescription(java.lang.String)
   */
  public DependSelectorTypeBuilder description(String pValue) {
    fDescription = pValue;
    return this;
  }

  /**
   * This hook is triggered by DependSelector#setProject(org.apache.tools.ant.Project)
   *
   * @see org.apache.tools.ant.types.selectors.DependSelector#setProject(org.apache.tools.ant.Project)
   */
  public DependSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }

  /**
   * This hook is triggered by DependSelector#setLocation(org.apache.tools.ant.Location)
   *
   * @see org.apache.tools.ant.types.selectors.DependSelector#setLocation(org.apache.tools.ant.Location)
   */
  public DependSelectorTypeBuilder location(Location pValue) {
    fLocation = pValue;
    return this;
  }

  /**
   * This hook is triggered by DependSelector#setTargetdir(java.io.File)
   *
   * @see org.apache.tools.ant.types.selectors.DependSelector#setTargetdir(java.io.File)
   */
  public DependSelectorTypeBuilder targetdir(String pValue) {
    // Resolved through the current project when this is called, not at apply time. A relative path
    // is taken against that project's base directory, so the project must already be available.
    return targetdir(getProject().resolveFile(pValue));
  }

  /**
   * Apply this builder to an object.
   */
  public DependSelector apply(DependSelector pElement) {
    try {
      for (MapperTypeBuilder v: fMapper) 
        v.apply(pElement.createMapper());
      if (fGranularitySet) pElement.setGranularity(fGranularity);
      if (fTargetdir != null) 
        pElement.setTargetdir(fTargetdir);
      // Null stands for "not set": the element keeps its own value, and nothing here can clear a
      // value back to null.
      if (fError != null) pElement.setError(fError);
      if (fRefid != null) pElement.setRefid(fRefid.get());
      if (fDescription != null) pElement.setDescription(fDescription);
      if (fProject != null) pElement.setProject(fProject.get());
      if (fLocation != null) pElement.setLocation(fLocation);
      return pElement;
    }
    catch (Exception ex) {
      // Every failure, BuildException included, leaves as an unchecked RuntimeException wrapping
      // it. Setters that ran before the failure stay applied to the element.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create a new object and apply this builder to this object.
   */
  public DependSelector get() {
    DependSelector element = new DependSelector();
    // The builder's project is set first. A project given through project() is applied last in
    // apply and replaces it.
    element.setProject(getProject());
    return apply(element);
  }
}
