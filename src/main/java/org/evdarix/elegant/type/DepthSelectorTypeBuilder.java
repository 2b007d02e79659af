package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.DepthSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for a type &lt;depth&gt;
 */
public class DepthSelectorTypeBuilder {

  private ElegantBuilder fBuilder;
  /**
   * Create a new builder of &lt;depth&gt;
   */
  public DepthSelectorTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  /**
   * Return the current project
   */
  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Both default to -1, the selector's own "not set", and apply always writes both, so calling only
   * min(2) leaves max unbounded. No relation between the two is checked here.
   */
  private int fMin = -1;
  private int fMax = -1;

  /**
   * This hook is triggered by DepthSelector#setMin(int)
   *
   * @see org.apache.tools.ant.types.selectors.DepthSelector#setMin(int)
   */
  public DepthSelectorTypeBuilder min(int pValue) {
    fMin = pValue;
    return this;
  }

  /**
   * This hook is triggered by DepthSelector#setMax(int)
   *
   * @see org.apache.tools.ant.types.selectors.DepthSelector#setMax(int)
   */
  public DepthSelectorTypeBuilder max(int pValue) {
    fMax = pValue;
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
  public DepthSelectorTypeBuilder error(String pValue) {
    fError = pValue;
    return this;
  }

  /**
   * This hook is triggered by DataType#setRefid(org.apache.tools.ant.types.Reference)
   *
   * @see org.apache.tools.ant.types.DataType#setRefid(org.apache.tools.ant.types.Reference)
   */
  public DepthSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
    fRefid = pBuilder;
    return this;
  }

  /**
   * This hook is triggered by BaseSelector#setDescription(java.lang.String)
   *
   * @see org.apache.tools.ant.types.selectors.BaseSelector#setDescription(java.lang.String)
   */
  public DepthSelectorTypeBuilder description(String pValue) {
    fDescription = pValue;
    return this;
  }

  /**
   * This hook is triggered by DepthSelector#setProject(org.apache.tools.ant.Project)
   *
   * @see org.apache.tools.ant.types.selectors.DepthSelector#setProject(org.apache.tools.ant.Project)
   */
  public DepthSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }

  /**
   * This hook is triggered by DepthSelector#setLocation(org.apache.tools.ant.Location)
   *
   * @see org.apache.tools.ant.types.selectors.DepthSelector#setLocation(org.apache.tools.ant.Location)
   */
  public DepthSelectorTypeBuilder location(Location pValue) {
    fLocation = pValue;
    return this;
  }

  /**
   * Apply this builder to an object.
   */
  public DepthSelector apply(DepthSelector pElement) {
    try {
      pElement.setMin(fMin);
      pElement.setMax(fMax);
      if (fError != null) pElement.setError(fError);
      // The reference is built anew from its builder on each apply.
      if (fRefid != null) pElement.setRefid(fRefid.get());
      if (fDescription != null) pElement.setDescription(fDescription);
      if (fProject != null) pElement.setProject(fProject.get());
      if (fLocation != null) pElement.setLocation(fLocation);
      return pElement;
    }
    catch (Exception ex) {
      // Any failure comes out as a RuntimeException wrapping the cause. Setters that already ran
      // stay on the element.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create a new object and apply this builder to this object.
   */
  public DepthSelector get() {
    // get() always builds a new selector on the builder's project. apply() can instead reconfigure
    // an existing selector, and can be called repeatedly with the same settings.
    DepthSelector element = new DepthSelector();
    element.setProject(getProject());
    return apply(element);
  }
}
