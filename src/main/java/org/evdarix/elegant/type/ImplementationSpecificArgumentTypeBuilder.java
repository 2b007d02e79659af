/*
 * Collects the parts of an Ant ImplementationSpecificArgument: the implementation name, the
 * content given as value, line, file, path or path reference, a description, and the project and
 * location. apply copies each part that is set onto an argument, and get does so on a new one.
 * Setters return this builder for chaining.
 */
package org.evdarix.elegant.type;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.util.facade.ImplementationSpecificArgument;
import org.evdarix.elegant.ElegantBuilder;

public class ImplementationSpecificArgumentTypeBuilder {
  private ElegantBuilder fBuilder;
  public ImplementationSpecificArgumentTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fImplementation0;
  public ImplementationSpecificArgumentTypeBuilder implementation(String pValue) {
    fImplementation0 = pValue;
    return this;
  }
  private String fValue1;
  public ImplementationSpecificArgumentTypeBuilder value(String pValue) {
    fValue1 = pValue;
    return this;
  }
  private PathTypeBuilder fPath2;
  public ImplementationSpecificArgumentTypeBuilder path(PathTypeBuilder pBuilder) {
    fPath2 = pBuilder;
    return this;
  }
  /**
   * A File is stored as given. The String overload below resolves the name through the project
   * first.
   */
  private File fFile3;
  public ImplementationSpecificArgumentTypeBuilder file(File pValue) {
    fFile3 = pValue;
    return this;
  }
  private String fLine4;
  public ImplementationSpecificArgumentTypeBuilder line(String pValue) {
    fLine4 = pValue;
    return this;
  }
  /**
   * Holds a reference builder rather than a path builder; the result of its get goes to
   * setPathref.
   */
  private ReferenceTypeBuilder fPathref5;
  public ImplementationSpecificArgumentTypeBuilder pathref(ReferenceTypeBuilder pBuilder) {
    fPathref5 = pBuilder;
    return this;
  }
  private String fDescription6;
  public ImplementationSpecificArgumentTypeBuilder description(String pValue) {
    fDescription6 = pValue;
    return this;
  }
  private ProjectTypeBuilder fProject7;
  public ImplementationSpecificArgumentTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject7 = pBuilder;
    return this;
  }
  private Location fLocation8;
  public ImplementationSpecificArgumentTypeBuilder location(Location pValue) {
    fLocation8 = pValue;
    return this;
  }
  /**
   * A relative name is resolved by resolveFile against the project's base directory before it is
   * stored in fFile3.
   */
  public ImplementationSpecificArgumentTypeBuilder file(String pValue) {
    return file(getProject().resolveFile(pValue));
  }
  /**
   * Every field is optional and copied only when not null, in the order implementation, value,
   * path, file, line, pathref, description, project, location. If more than one content form is
   * set, each matching setter is still called on the argument. Exceptions are rethrown inside a
   * RuntimeException.
   */
  public ImplementationSpecificArgument apply(ImplementationSpecificArgument pElement) {
    try {
      if (fImplementation0 != null) {
        pElement.setImplementation(fImplementation0);
      }
      if (fValue1 != null) {
        pElement.setValue(fValue1);
      }
      if (fPath2 != null) {
        pElement.setPath(fPath2.get());
      }
      if (fFile3 != null) {
        pElement.setFile(fFile3);
      }
      if (fLine4 != null) {
        pElement.setLine(fLine4);
      }
      if (fPathref5 != null) {
        pElement.setPathref(fPathref5.get());
      }
      if (fDescription6 != null) {
        pElement.setDescription(fDescription6);
      }
      if (fProject7 != null) {
        pElement.setProject(fProject7.get());
      }
      if (fLocation8 != null) {
        pElement.setLocation(fLocation8);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public ImplementationSpecificArgument get() {
    ImplementationSpecificArgument element = new ImplementationSpecificArgument();
    return apply(element);
  }
}
