/*
 * Stores an optional package name and sets it on a Javadoc package-name element, either one passed
 * to apply or a new one from get.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Javadoc;
import org.evdarix.elegant.ElegantBuilder;

public class JavadocPackageNameTypeBuilder {

  private ElegantBuilder fBuilder;

  public JavadocPackageNameTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fName0;

  public JavadocPackageNameTypeBuilder name(String pValue) {
    fName0 = pValue;
    return this;

  }

  /**
   * A null name leaves the element's name as it was; exceptions from the setter come back wrapped
   * in RuntimeException.
   */
  public Javadoc.PackageName apply(Javadoc.PackageName pElement) {
    try {
      if (fName0 != null) {
        pElement.setName(fName0);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Javadoc.PackageName get() {
    Javadoc.PackageName element = new Javadoc.PackageName();
    return apply(element);
  }

}
