/*
 * Stores one string for JUnitTask.SummaryAttribute, the summary setting of Ant's junit task, and
 * copies it onto an instance in apply; get runs apply on a new instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.junit.JUnitTask;
import org.evdarix.elegant.ElegantBuilder;

public class JUnitTaskSummaryAttributeTypeBuilder {
  private ElegantBuilder fBuilder;
  public JUnitTaskSummaryAttributeTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fValue0;
  public JUnitTaskSummaryAttributeTypeBuilder value(String pValue) {
    fValue0 = pValue;
    return this;
  }
  /**
   * An unset value leaves the attribute as constructed. An exception from setValue, for example on
   * a value the attribute does not allow, is wrapped in a RuntimeException.
   */
  public JUnitTask.SummaryAttribute apply(JUnitTask.SummaryAttribute pElement) {
    try {
      if (fValue0 != null) {
        pElement.setValue(fValue0);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public JUnitTask.SummaryAttribute get() {
    JUnitTask.SummaryAttribute element = new JUnitTask.SummaryAttribute();
    return apply(element);
  }
}
