/*
 * Holds an optional string and sets it on a Javadoc access-type attribute; get makes a new
 * attribute on each call, while apply configures one the caller already holds.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Javadoc;
import org.evdarix.elegant.ElegantBuilder;

public class JavadocAccessTypeTypeBuilder {

  private ElegantBuilder fBuilder;

  public JavadocAccessTypeTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fValue0;

  /**
   * The last call wins; passing null clears the value, so apply then skips the setter.
   */
  public JavadocAccessTypeTypeBuilder value(String pValue) {
    fValue0 = pValue;
    return this;

  }

  public Javadoc.AccessType apply(Javadoc.AccessType pElement) {
    try {
      if (fValue0 != null) {
        pElement.setValue(fValue0);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Javadoc.AccessType get() {
    Javadoc.AccessType element = new Javadoc.AccessType();
    return apply(element);
  }

}
