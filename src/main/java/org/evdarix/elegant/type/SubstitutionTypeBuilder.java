package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Substitution;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link Substitution}.
 */
public class SubstitutionTypeBuilder {
  private ElegantBuilder fBuilder;

  /**
   * Create a builder for {@link Substitution}.
   *
   * @param pBuilder the associated elegant builder instance
   */
  public SubstitutionTypeBuilder(ElegantBuilder pBuilder) {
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

  private String fExpression;

  /**
   * Sets the string to embed in place.
   *
   * @param pValue the value
   * @return the builder
   */
  public SubstitutionTypeBuilder expression(String pValue) {
    fExpression = pValue;
    return this;
  }

  private ReferenceTypeBuilder fRefid;

  /**
   * A reference to an arbitary data type
   *
   * @param pBuilder a builder for a reference data type instance
   * @return the builder
   */
  public SubstitutionTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
    fRefid = pBuilder;
    return this;
  }

  private String fDescription;

  /**
   * Sets the description of this instance.
   *
   * @param pValue the value
   * @return the builder
   */
  public SubstitutionTypeBuilder description(String pValue) {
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
  public SubstitutionTypeBuilder project(ProjectTypeBuilder pBuilder) {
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
  public SubstitutionTypeBuilder location(Location pValue) {
    fLocation = pValue;
    return this;
  }

  /**
   * Applies the configured elements and attributes to a given {@link Substitution} instance.
   *
   * @param pElement an {@link Substitution} instance
   * @return the modified element, which is returned for convenience
   */
  public Substitution apply(Substitution pElement) {
    try {
      // Each null check skips a setting that was never given, leaving the substitution's own value
      // in place.
      if (fExpression != null) {
        pElement.setExpression(fExpression);
      }
      if (fRefid != null) {
        // The reference builder is asked for a new reference on every apply, not once when refid
        // is called.
        pElement.setRefid(fRefid.get());
      }
      if (fDescription != null) {
        pElement.setDescription(fDescription);
      }
      if (fProject != null) {
        pElement.setProject(fProject.get());
      }
      if (fLocation != null) {
        // The same Location object is handed to every substitution this builder creates.
        pElement.setLocation(fLocation);
      }
      return pElement;
    } catch (Exception ex) {
      // Checked exceptions from the setters are rethrown unchecked, with the original as the
      // cause.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create and configure a {@link Substitution} instance as configured in this builder.
   *
   * @return a new {@link Substitution} instance
   */
  public Substitution get() {
    Substitution element = new Substitution();
    // Attached before apply so the substitution has the elegant builder's project even when
    // project(...) is unset. A configured project replaces it inside apply.
    element.setProject(getProject());
    return apply(element);
  }
}
