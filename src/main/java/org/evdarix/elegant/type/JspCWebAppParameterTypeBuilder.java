/*
 * Holds an optional base directory and sets it on a JspC web-app parameter, either one passed to
 * apply or a new one made by get.
 */
package org.evdarix.elegant.type;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.jsp.JspC;
import org.evdarix.elegant.ElegantBuilder;

public class JspCWebAppParameterTypeBuilder {

  private ElegantBuilder fBuilder;

  public JspCWebAppParameterTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private File fBaseDir0;

  public JspCWebAppParameterTypeBuilder baseDir(File pValue) {
    fBaseDir0 = pValue;
    return this;

  }

  /**
   * Turns a string into a File through the Ant project, so "web" becomes the web directory under
   * the project's base directory, then stores it.
   */
  public JspCWebAppParameterTypeBuilder baseDir(String pValue) {
    return baseDir(getProject().resolveFile(pValue));
  }

  public JspC.WebAppParameter apply(JspC.WebAppParameter pElement) {
    try {
      if (fBaseDir0 != null) {
        pElement.setBaseDir(fBaseDir0);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public JspC.WebAppParameter get() {
    JspC.WebAppParameter element = new JspC.WebAppParameter();
    return apply(element);
  }

}
