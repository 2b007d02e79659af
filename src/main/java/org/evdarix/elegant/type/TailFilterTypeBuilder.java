package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TailFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link TailFilter}.
 */
public class TailFilterTypeBuilder {
  private ElegantBuilder fBuilder;

  /**
   * Create a builder for {@link TailFilter}.
   *
   * @param pBuilder the associated elegant builder instance
   */
  public TailFilterTypeBuilder(ElegantBuilder pBuilder) {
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
   * Both counts start at the filter's own defaults, 10 lines and 0 to skip, and apply always
   * writes them.
   */
  private long fLines = 10;

  /**
   * Sets the number of lines to tail of the file.
   *
   * @param pValue the value
   * @return the builder
   */
  public TailFilterTypeBuilder lines(long pValue) {
    fLines = pValue;
    return this;
  }

  private long fSkip;

  /**
   * Sets the number of lines to skip at the end of the file before tailing.
   *
   * @param pValue the value
   * @return the builder
   */
  public TailFilterTypeBuilder skip(long pValue) {
    fSkip = pValue;
    return this;
  }

  private ProjectTypeBuilder fProject;

  /**
   * Create a project.
   *
   * @param pBuilder a builder for a project instance
   * @return the builder
   */
  public TailFilterTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }

  /**
   * Applies the configured elements and attributes to a given {@link TailFilter} instance.
   *
   * @param pElement an {@link TailFilter} instance
   * @return the modified element, which is returned for convenience
   */
  public TailFilter apply(TailFilter pElement) {
    try {
      pElement.setLines(fLines);
      pElement.setSkip(fSkip);
      if (fProject != null) {
        pElement.setProject(fProject.get());
      }
      return pElement;
    } catch (Exception ex) {
      // Any exception from the setters is rethrown unchecked, with the original as the cause.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create and configure a {@link TailFilter} instance as configured in this builder.
   *
   * @return a new {@link TailFilter} instance
   */
  public TailFilter get() {
    // No project comes from the elegant builder here: the filter has one only if project(...) was
    // configured.
    TailFilter element = new TailFilter();
    return apply(element);
  }
}
