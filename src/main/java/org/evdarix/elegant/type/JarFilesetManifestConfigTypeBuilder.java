/*
 * Collects an optional string value and writes it onto an Ant jar fileset-manifest-config
 * attribute, either one the caller passes to apply or a fresh one made by get.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Jar;
import org.evdarix.elegant.ElegantBuilder;

public class JarFilesetManifestConfigTypeBuilder {

  private ElegantBuilder fBuilder;

  public JarFilesetManifestConfigTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fValue0;

  public JarFilesetManifestConfigTypeBuilder value(String pValue) {
    fValue0 = pValue;
    return this;

  }

  /**
   * A null value leaves the element untouched; anything the setter throws is rethrown wrapped in
   * an unchecked RuntimeException.
   */
  public Jar.FilesetManifestConfig apply(Jar.FilesetManifestConfig pElement) {
    try {
      if (fValue0 != null) {
        pElement.setValue(fValue0);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Jar.FilesetManifestConfig get() {
    Jar.FilesetManifestConfig element = new Jar.FilesetManifestConfig();
    return apply(element);
  }

}
