/*
 * Stores an optional file and sets it on a Javadoc source-file element, either one passed to apply
 * or a new one made by get.
 */
package org.evdarix.elegant.type;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Javadoc;
import org.evdarix.elegant.ElegantBuilder;

public class JavadocSourceFileTypeBuilder {

  private ElegantBuilder fBuilder;

  public JavadocSourceFileTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private File fFile0;

  public JavadocSourceFileTypeBuilder file(File pValue) {
    fFile0 = pValue;
    return this;

  }

  /**
   * Resolves the string through the Ant project, so a relative path such as "src/A.java" is taken
   * against the project's base directory before being stored.
   */
  public JavadocSourceFileTypeBuilder file(String pValue) {
    return file(getProject().resolveFile(pValue));
  }

  public Javadoc.SourceFile apply(Javadoc.SourceFile pElement) {
    try {
      if (fFile0 != null) {
        pElement.setFile(fFile0);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Javadoc.SourceFile get() {
    Javadoc.SourceFile element = new Javadoc.SourceFile();
    return apply(element);
  }

}
