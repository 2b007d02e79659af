/*
 * Holds a name, a value and a type for an Ant Parameter and copies them onto one; get() makes a
 * new Parameter and fills it.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Parameter;
import org.evdarix.elegant.ElegantBuilder;

public class ParameterTypeBuilder {
  private ElegantBuilder fBuilder;
  public ParameterTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fName;
  public ParameterTypeBuilder name(String pValue) {
    fName = pValue;
    return this;
  }
  private String fValue;
  public ParameterTypeBuilder value(String pValue) {
    fValue = pValue;
    return this;
  }
  private String fType;
  public ParameterTypeBuilder type(String pValue) {
    fType = pValue;
    return this;
  }
  /**
   * Only fields that were set are copied, so unset ones keep the element's current values. Any
   * failure is rethrown wrapped in a RuntimeException.
   */
  public Parameter apply(Parameter pElement) {
    try {
      if (fName != null) {
        pElement.setName(fName);
      }
      if (fValue != null) {
        pElement.setValue(fValue);
      }
      if (fType != null) {
        pElement.setType(fType);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  public Parameter get() {
    // The new Parameter is given no project.
    Parameter element = new Parameter();
    return apply(element);
  }
}
