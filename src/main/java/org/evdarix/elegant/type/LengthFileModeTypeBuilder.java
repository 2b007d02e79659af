/*
 * Stores an optional string and sets it on the file-mode attribute of Ant's length task, either
 * for an attribute passed to apply or a new one from get.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Length;
import org.evdarix.elegant.ElegantBuilder;

public class LengthFileModeTypeBuilder {

  private ElegantBuilder fBuilder;

  public LengthFileModeTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fValue0;

  public LengthFileModeTypeBuilder value(String pValue) {
    fValue0 = pValue;
    return this;

  }

  /**
   * A null value skips the setter; exceptions from the setter are wrapped in RuntimeException.
   */
  public Length.FileMode apply(Length.FileMode pElement) {
    try {
      if (fValue0 != null) {
        pElement.setValue(fValue0);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Length.FileMode get() {
    Length.FileMode element = new Length.FileMode();
    return apply(element);
  }

}
