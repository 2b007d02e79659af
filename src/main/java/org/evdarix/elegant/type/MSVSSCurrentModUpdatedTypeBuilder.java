/*
 * Holds one optional string for an MSVSS.CurrentModUpdated enumerated attribute and copies it onto
 * an instance; get builds a new attribute and applies the value.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.vss.MSVSS;
import org.evdarix.elegant.ElegantBuilder;

public class MSVSSCurrentModUpdatedTypeBuilder {

  private ElegantBuilder fBuilder;
  
  public MSVSSCurrentModUpdatedTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fValue;

  /**
   * Sets the value of the enumerated attribute.
   */
  public MSVSSCurrentModUpdatedTypeBuilder value(String pValue) {
    this.fValue = pValue;
    return this;
  }

  /**
   * With no value recorded, setValue is skipped and the attribute keeps whatever value it had.
   * Anything thrown by setValue is rethrown as a RuntimeException.
   */
  public MSVSS.CurrentModUpdated apply(MSVSS.CurrentModUpdated pElement) {
    try {
      if (fValue != null) {
        pElement.setValue(this.fValue);
      }
 
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public MSVSS.CurrentModUpdated get() {
    MSVSS.CurrentModUpdated element = new MSVSS.CurrentModUpdated();
    apply(element);
    return element;
  }

}
