/*
 * Accumulates text and adds it to a Javadoc HTML element in a single call.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Javadoc;
import org.evdarix.elegant.ElegantBuilder;

public class JavadocHtmlTypeBuilder {

  private ElegantBuilder fBuilder;

  public JavadocHtmlTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fText;
  public JavadocHtmlTypeBuilder addText(String pValue) {
    // Appends rather than replaces: addText("a") then addText("b") stores "ab"; a null first call
    // leaves the text null, but a null later call appends the string "null".
    fText = fText == null ? pValue : fText + pValue;
    return this;
  }

  /**
   * Adds the text, if any; get() returns a new element holding it.
   */
  public Javadoc.Html apply(Javadoc.Html pElement) {
    if (fText != null) {
      pElement.addText(fText);
    }
    return pElement;
  }

  public Javadoc.Html get() {
    Javadoc.Html element = new Javadoc.Html();
    return apply(element);
  }

}
