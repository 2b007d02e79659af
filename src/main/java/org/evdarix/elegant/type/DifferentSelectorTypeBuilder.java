package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.DifferentSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for a type &lt;different&gt;
 */
public class DifferentSelectorTypeBuilder {

  private ElegantBuilder fBuilder;
  /**
   * Create a new builder of &lt;different&gt;
   */
  public DifferentSelectorTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  /**
   * Return the current project
   */
  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Both default to false. Apply always writes the contents flag, but writes the file-times flag
   * only when it was set, so the selector otherwise keeps its own default.
   */
  private boolean fIgnoreFileTimes;
  private boolean fIgnoreFileTimesSet;
  private boolean fIgnoreContents;

  /**
   * This hook is triggered by DifferentSelector#setIgnoreFileTimes(boolean)
   *
   * @see org.apache.tools.ant.types.selectors.DifferentSelector#setIgnoreFileTimes(boolean)
   */
  public DifferentSelectorTypeBuilder ignoreFileTimes(boolean pValue) {
    fIgnoreFileTimes = pValue;
    fIgnoreFileTimesSet = true;
    return this;
  }

  /**
   * This hook is triggered by DifferentSelector#setIgnoreContents(boolean)
   *
   * @see org.apache.tools.ant.types.selectors.DifferentSelector#setIgnoreContents(boolean)
   */
  public DifferentSelectorTypeBuilder ignoreContents(boolean pValue) {
    fIgnoreContents = pValue;
    return this;
  }

  /**
   * Granularity is written only when it was set, so the selector otherwise keeps its own default.
   * Mappers get one fresh mapper per entry, in insertion order.
   */
  private List<MapperTypeBuilder> fMapper = new ArrayList<MapperTypeBuilder>();
  private int fGranularity;
  private boolean fGranularitySet;
  private File fTargetdir;

  /**
   * This hook is triggered by DifferentSelector#createMapper()
   *
   * @see org.apache.tools.ant.types.selectors.DifferentSelector#createMapper()
   */
  public DifferentSelectorTypeBuilder addMapper(MapperTypeBuilder pBuilder) throws BuildException {
    fMapper.add(pBuilder);
    return this;
  }

  /**
   * This hook is triggered by DifferentSelector#setGranularity(int)
   *
   * @see org.apache.tools.ant.types.selectors.DifferentSelector#setGranularity(int)
   */
  public DifferentSelectorTypeBuilder granularity(int pValue) {
    fGranularity = pValue;
    fGranularitySet = true;
    return this;
  }

  /**
   * This hook is triggered by DifferentSelector#setTargetdir(java.io.File)
   *
   * @see org.apache.tools.ant.types.selectors.DifferentSelector#setTargetdir(java.io.File)
   */
  public DifferentSelectorTypeBuilder targetdir(File pValue) {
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
  public DifferentSelectorTypeBuilder error(String pValue) {
    fError = pValue;
    return this;
  }

  /**
   * This hook is triggered by DataType#setRefid(org.apache.tools.ant.types.Reference)
   *
   * @see org.apache.tools.ant.types.DataType#setRefid(org.apache.tools.ant.types.Reference)
   */
  public DifferentSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
    fRefid = pBuilder;
    return this;
  }

  /**
   * This hook is triggered by BaseSelector#setDescription(java.lang.String)
   *
   * @see org.apache.tools.ant.types.selectors.BaseSelector#setDescription(java.lang.String)
   */
  public DifferentSelectorTypeBuilder description(String pValue) {
    fDescription = pValue;
    return this;
  }

  /**
   * This hook is triggered by DifferentSelector#setProject(org.apache.tools.ant.Project)
   *
   * @see org.apache.tools.ant.types.selectors.DifferentSelector#setProject(org.apache.tools.ant.Project)
   */
  public DifferentSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }

  /**
   * This hook is triggered by DifferentSelector#setLocation(org.apache.tools.ant.Location)
   *
   * @see org.apache.tools.ant.types.selectors.DifferentSelector#setLocation(org.apache.tools.ant.Location)
   */
  public DifferentSelectorTypeBuilder location(Location pValue) {
    fLocation = pValue;
    return this;
  }

  /**
   * This hook is triggered by DifferentSelector#setTargetdir(java.io.File)
   *
   * @see org.apache.tools.ant.types.selectors.DifferentSelector#setTargetdir(java.io.File)
   */
  public DifferentSelectorTypeBuilder targetdir(String pValue) {
    // The path is resolved through the current project when this is called, not at apply time. A
    // relative path lands under the project's base directory.
    return targetdir(getProject().resolveFile(pValue));
  }

  /**
   * Apply this builder to an object.
   */
  public DifferentSelector apply(DifferentSelector pElement) {
    try {
      // The two flags go first, then the mappers, granularity and target directory, and last the
      // error, refid, description, project and location.
      if (fIgnoreFileTimesSet) pElement.setIgnoreFileTimes(fIgnoreFileTimes);
      pElement.setIgnoreContents(fIgnoreContents);
      for (MapperTypeBuilder v: fMapper) 
        v.apply(pElement.createMapper());
      if (fGranularitySet) pElement.setGranularity(fGranularity);
      if (fTargetdir != null) 
        pElement.setTargetdir(fTargetdir);
      if (fError != null) pElement.setError(fError);
      if (fRefid != null) pElement.setRefid(fRefid.get());
      if (fDescription != null) pElement.setDescription(fDescription);
      // Comes after the project set by get(), so it replaces it.
      if (fProject != null) pElement.setProject(fProject.get());
      if (fLocation != null) pElement.setLocation(fLocation);
      return pElement;
    }
    catch (Exception ex) {
      // Wraps any failure, checked or not, in a RuntimeException. The element may be left partly
      // configured.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create a new object and apply this builder to this object.
   */
  public DifferentSelector get() {
    DifferentSelector element = new DifferentSelector();
    element.setProject(getProject());
    return apply(element);
  }
}
