/*
 * Follows the same pattern for MSVSSHISTORY.BriefCodediffNofile: value stores a string, apply
 * writes it onto an attribute instance when present, and get applies it to a newly constructed
 * one.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.vss.MSVSSHISTORY;
import org.evdarix.elegant.ElegantBuilder;

public class MSVSSHISTORYBriefCodediffNofileTypeBuilder {

  private ElegantBuilder fBuilder;
  
  public MSVSSHISTORYBriefCodediffNofileTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Null until value is called; while null, apply leaves the target unchanged.
   */
  private String fValue;

  /**
   * Sets the value of the enumerated attribute.
   */
  public MSVSSHISTORYBriefCodediffNofileTypeBuilder value(String pValue) {
    this.fValue = pValue;
    return this;
  }

  /**
   * Returns the same target it was given, so the call can be chained. Any exception from setValue
   * is rethrown wrapped in a RuntimeException.
   */
  public MSVSSHISTORY.BriefCodediffNofile apply(MSVSSHISTORY.BriefCodediffNofile pElement) {
    try {
      if (fValue != null) {
        pElement.setValue(this.fValue);
      }
 
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public MSVSSHISTORY.BriefCodediffNofile get() {
    MSVSSHISTORY.BriefCodediffNofile element = new MSVSSHISTORY.BriefCodediffNofile();
    apply(element);
    return element;
  }

}
