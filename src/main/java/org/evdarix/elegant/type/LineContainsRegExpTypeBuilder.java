/*
 * Builds a LineContainsRegExp filter from a negation flag, an ordered list of regular-expression
 * builders and an optional project builder. The chained setters only record state; apply pushes it
 * onto a target filter, and get applies it to a fresh instance.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.LineContainsRegExp;
import org.evdarix.elegant.ElegantBuilder;

public class LineContainsRegExpTypeBuilder {

  private ElegantBuilder fBuilder;
  
  public LineContainsRegExpTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private boolean fNegate;

  /**
   * Set negation.
   */
  public LineContainsRegExpTypeBuilder negate(boolean pValue) {
    this.fNegate = pValue;
    return this;
  }


  /**
   * Insertion order is kept, and apply hands the expressions to the filter in that order.
   */
  private List<RegularExpressionTypeBuilder> fRegexp = new ArrayList<RegularExpressionTypeBuilder>();

  /**
   * Adds a regular expression that lines are matched against.
   */
  public LineContainsRegExpTypeBuilder addRegexp(RegularExpressionTypeBuilder pBuilder) {
    fRegexp.add(pBuilder);
    return this;
  }


  private ProjectTypeBuilder fProject;

  /**
   * Sets the project for this component.
   */
  public LineContainsRegExpTypeBuilder project(ProjectTypeBuilder pBuilder) {
    this.fProject = pBuilder;
    return this;
  }


  /**
   * Negation is always written, so a builder that never called negate sets false on the target.
   * Each call calls get on every regexp builder and adds the results, so the expression objects
   * are built anew each time. Any exception is wrapped in a RuntimeException.
   */
  public LineContainsRegExp apply(LineContainsRegExp pElement) {
    try {
      pElement.setNegate(this.fNegate);
 
      for (RegularExpressionTypeBuilder builder : fRegexp) {
        pElement.addConfiguredRegexp(builder.get());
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
   * The builder's own getProject is not used, so the new filter has a project only if one was
   * given through project().
   */
  public LineContainsRegExp get() {
    LineContainsRegExp element = new LineContainsRegExp();
    apply(element);
    return element;
  }

}
