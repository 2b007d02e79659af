package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.StripLineBreaks;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link StripLineBreaks}.
 */
public class StripLineBreaksTypeBuilder {
  private ElegantBuilder fBuilder;

  /**
   * Create a builder for {@link StripLineBreaks}.
   *
   * @param pBuilder the associated elegant builder instance
   */
  public StripLineBreaksTypeBuilder(ElegantBuilder pBuilder) {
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

  private String fLineBreaks;

  /**
   * specifies the line breaks to strip
   *
   * @param pValue the value
   * @return the builder
   */
  public StripLineBreaksTypeBuilder lineBreaks(String pValue) {
    fLineBreaks = pValue;
    return this;
  }

  private ProjectTypeBuilder fProject;

  /**
   * Create a project.
   *
   * @param pBuilder a builder for a project instance
   * @return the builder
   */
  public StripLineBreaksTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }

  /**
   * Applies the configured elements and attributes to a given {@link StripLineBreaks} instance.
   *
   * @param pElement an {@link StripLineBreaks} instance
   * @return the modified element, which is returned for convenience
   */
  public StripLineBreaks apply(StripLineBreaks pElement) {
    try {
      // Null means lineBreaks was never called, so the filter keeps its own default line-break
      // set.
      if (fLineBreaks != null) {
        pElement.setLineBreaks(fLineBreaks);
      }
      if (fProject != null) {
        // The project builder is called again on every apply, so each element may get a different
        // project instance.
        pElement.setProject(fProject.get());
      }
      return pElement;
    } catch (Exception ex) {
      // Checked exceptions from the setters are rethrown unchecked, with the original as the
      // cause.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create and configure a {@link StripLineBreaks} instance as configured in this builder.
   *
   * @return a new {@link StripLineBreaks} instance
   */
  public StripLineBreaks get() {
    // No project comes from the elegant builder here: the new filter has one only if project(...)
    // was configured.
    StripLineBreaks element = new StripLineBreaks();
    return apply(element);
  }
}
