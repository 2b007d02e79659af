/*
 * Records an optional name and value for the Header type of Ant's email task and copies each one
 * that is set onto a header in apply; get runs apply on a new header.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.email.Header;
import org.evdarix.elegant.ElegantBuilder;

public class HeaderTypeBuilder {
  private ElegantBuilder fBuilder;
  public HeaderTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fName0;
  public HeaderTypeBuilder name(String pValue) {
    fName0 = pValue;
    return this;
  }
  private String fValue1;
  public HeaderTypeBuilder value(String pValue) {
    fValue1 = pValue;
    return this;
  }
  /**
   * A null name or value is skipped, which leaves that property of the header unchanged. Any
   * exception comes back wrapped in a RuntimeException.
   */
  public Header apply(Header pElement) {
    try {
      if (fName0 != null) {
        pElement.setName(fName0);
      }
      if (fValue1 != null) {
        pElement.setValue(fValue1);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public Header get() {
    Header element = new Header();
    return apply(element);
  }
}
