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

  /**
   * No attributes are set; the element comes back unchanged, and get() just returns a new empty
   * one.
   */
  public Javadoc.Html apply(Javadoc.Html pElement) {
    return pElement;
  }

  public Javadoc.Html get() {
    Javadoc.Html element = new Javadoc.Html();
    return apply(element);
  }

}
