/*
 * Builds a LineContains.Contains that carries a search string: value stores the string, apply
 * copies it onto a given element, and get applies it to a new one.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.LineContains;
import org.evdarix.elegant.ElegantBuilder;

public class LineContainsContainsTypeBuilder {

  private ElegantBuilder fBuilder;
  
  public LineContainsContainsTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fValue;

  /**
   * The string to search for.
   */
  public LineContainsContainsTypeBuilder value(String pValue) {
    this.fValue = pValue;
    return this;
  }

  /**
   * A null value leaves the element untouched; checked exceptions from setValue come back as a
   * RuntimeException, so callers need no throws clause.
   */
  public LineContains.Contains apply(LineContains.Contains pElement) {
    try {
      if (fValue != null) {
        pElement.setValue(fValue);
      }
 
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * No project is attached here; getProject is not consulted.
   */
  public LineContains.Contains get() {
    LineContains.Contains element = new LineContains.Contains();
    apply(element);
    return element;
  }

}
