/*
 * Builds a LineContains filter from a negation flag, a list of contains-string builders and an
 * optional project builder; apply copies that state onto an existing filter, and get applies it to
 * a new one.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.LineContains;
import org.evdarix.elegant.ElegantBuilder;

public class LineContainsTypeBuilder {

  private ElegantBuilder fBuilder;
  
  public LineContainsTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private boolean fNegate;

  /**
   * Set negation.
   */
  public LineContainsTypeBuilder negate(boolean pValue) {
    this.fNegate = pValue;
    return this;
  }


  /**
   * Kept in insertion order; apply turns each entry into a LineContains.Contains through its get
   * and passes them on in that order.
   */
  private List<LineContainsContainsTypeBuilder> fContains = new ArrayList<LineContainsContainsTypeBuilder>();

  /**
   * Adds a configured contains string.
   */
  public LineContainsTypeBuilder addContains(LineContainsContainsTypeBuilder pBuilder) {
    fContains.add(pBuilder);
    return this;
  }


  private ProjectTypeBuilder fProject;

  /**
   * Sets the project for this component.
   */
  public LineContainsTypeBuilder project(ProjectTypeBuilder pBuilder) {
    this.fProject = pBuilder;
    return this;
  }


  /**
   * negate is always written, so a builder that never called it sets false. A null project builder
   * leaves the filter's project as it was. Exceptions from any setter or nested builder become a
   * RuntimeException.
   */
  public LineContains apply(LineContains pElement) {
    try {
      pElement.setNegate(this.fNegate);
 
      for (LineContainsContainsTypeBuilder builder : fContains) {
        pElement.addConfiguredContains(builder.get());
      }
      if (fProject != null) {
        pElement.setProject(this.fProject.get());
      }
 
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The new filter gets a project only through project(); getProject is not applied.
   */
  public LineContains get() {
    LineContains element = new LineContains();
    apply(element);
    return element;
  }

}
