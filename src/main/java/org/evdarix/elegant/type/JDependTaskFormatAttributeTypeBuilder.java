/*
 * Keeps one string for JDependTask.FormatAttribute, the output format choice of Ant's JDepend
 * task, and writes it onto an instance in apply; get does this on a new one.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.jdepend.JDependTask;
import org.evdarix.elegant.ElegantBuilder;

public class JDependTaskFormatAttributeTypeBuilder {
  private ElegantBuilder fBuilder;
  public JDependTaskFormatAttributeTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fValue0;
  public JDependTaskFormatAttributeTypeBuilder value(String pValue) {
    fValue0 = pValue;
    return this;
  }
  /**
   * The value is written only when it is not null. A value the attribute rejects, or any other
   * exception, reaches the caller wrapped in a RuntimeException.
   */
  public JDependTask.FormatAttribute apply(JDependTask.FormatAttribute pElement) {
    try {
      if (fValue0 != null) {
        pElement.setValue(fValue0);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public JDependTask.FormatAttribute get() {
    JDependTask.FormatAttribute element = new JDependTask.FormatAttribute();
    return apply(element);
  }
}
