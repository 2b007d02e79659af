/*
 * Holds one string for JUnitTask.ForkMode and sets it on an instance in apply; get creates the
 * instance and then applies the value to it.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.junit.JUnitTask;
import org.evdarix.elegant.ElegantBuilder;

public class JUnitTaskForkModeTypeBuilder {
  private ElegantBuilder fBuilder;
  public JUnitTaskForkModeTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fValue0;
  public JUnitTaskForkModeTypeBuilder value(String pValue) {
    fValue0 = pValue;
    return this;
  }
  /**
   * Skips setValue when no value was given. Any exception from setValue, such as an unaccepted
   * value, is rethrown as a RuntimeException.
   */
  public JUnitTask.ForkMode apply(JUnitTask.ForkMode pElement) {
    try {
      if (fValue0 != null) {
        pElement.setValue(fValue0);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public JUnitTask.ForkMode get() {
    JUnitTask.ForkMode element = new JUnitTask.ForkMode();
    return apply(element);
  }
}
