/*
 * Holds one optional string for a Length.When: value records it, apply copies it onto a given
 * instance, and get builds a new instance and runs apply on it.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Length;
import org.evdarix.elegant.ElegantBuilder;

public class LengthWhenTypeBuilder {

  private ElegantBuilder fBuilder;
  
  public LengthWhenTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fValue;

  /**
   * Sets the value of the enumerated attribute.
   */
  public LengthWhenTypeBuilder value(String pValue) {
    this.fValue = pValue;
    return this;
  }

  /**
   * When no value was recorded, setValue is skipped and the element keeps its own default;
   * anything setValue throws is rethrown wrapped in a RuntimeException.
   */
  public Length.When apply(Length.When pElement) {
    try {
      if (fValue != null) {
        pElement.setValue(fValue);
      }
 
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Length.When get() {
    Length.When element = new Length.When();
    apply(element);
    return element;
  }

}
