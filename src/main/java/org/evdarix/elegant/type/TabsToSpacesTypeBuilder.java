package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TabsToSpaces;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link TabsToSpaces}.
 */
public class TabsToSpacesTypeBuilder {
  private ElegantBuilder fBuilder;

  /**
   * Create a builder for {@link TabsToSpaces}.
   *
   * @param pBuilder the associated elegant builder instance
   */
  public TabsToSpacesTypeBuilder(ElegantBuilder pBuilder) {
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
   * Starts at the filter's own default, 8, and apply always writes it.
   */
  private int fTablength = 8;

  /**
   * Sets how many spaces to use instead of the tab.
   *
   * @param pValue the value
   * @return the builder
   */
  public TabsToSpacesTypeBuilder tablength(int pValue) {
    fTablength = pValue;
    return this;
  }

  private ProjectTypeBuilder fProject;

  /**
   * Create a project.
   *
   * @param pBuilder a builder for a project instance
   * @return the builder
   */
  public TabsToSpacesTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }

  /**
   * Applies the configured elements and attributes to a given {@link TabsToSpaces} instance.
   *
   * @param pElement an {@link TabsToSpaces} instance
   * @return the modified element, which is returned for convenience
   */
  public TabsToSpaces apply(TabsToSpaces pElement) {
    try {
      pElement.setTablength(fTablength);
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
   * Create and configure a {@link TabsToSpaces} instance as configured in this builder.
   *
   * @return a new {@link TabsToSpaces} instance
   */
  public TabsToSpaces get() {
    // No project comes from the elegant builder here: the filter has one only if project(...) was
    // configured.
    TabsToSpaces element = new TabsToSpaces();
    return apply(element);
  }
}
