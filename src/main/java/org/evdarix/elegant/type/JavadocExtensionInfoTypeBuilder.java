/*
 * Records optional settings for a Javadoc extension-info element and copies them onto it in apply,
 * calling each setter only for settings that were given. Nested builders for paths, the path
 * reference and the project become Ant objects only when apply runs, so they can still be changed
 * until then. get makes a new element, gives it this builder's project, then runs apply.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Javadoc;
import org.evdarix.elegant.ElegantBuilder;

public class JavadocExtensionInfoTypeBuilder {

  private ElegantBuilder fBuilder;

  public JavadocExtensionInfoTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fName0;

  public JavadocExtensionInfoTypeBuilder name(String pValue) {
    fName0 = pValue;
    return this;

  }

  private PathTypeBuilder fPath1;

  /**
   * Replaces any earlier single path builder, so only the last one passed is used.
   */
  public JavadocExtensionInfoTypeBuilder path(PathTypeBuilder pBuilder) {
    fPath1 = pBuilder;
    return this;

  }

  private List<PathTypeBuilder> fPath2 = new ArrayList<PathTypeBuilder>();

  /**
   * Each added builder is kept in call order and later fills its own nested path, so adding the
   * same builder twice fills two paths.
   */
  public JavadocExtensionInfoTypeBuilder addPath(PathTypeBuilder pBuilder) {
    fPath2.add(pBuilder);
    return this;

  }

  private ReferenceTypeBuilder fPathRef3;

  public JavadocExtensionInfoTypeBuilder pathRef(ReferenceTypeBuilder pBuilder) {
    fPathRef3 = pBuilder;
    return this;

  }

  private String fDescription4;

  public JavadocExtensionInfoTypeBuilder description(String pValue) {
    fDescription4 = pValue;
    return this;

  }

  private ProjectTypeBuilder fProject5;

  public JavadocExtensionInfoTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject5 = pBuilder;
    return this;

  }

  private Location fLocation6;

  public JavadocExtensionInfoTypeBuilder location(Location pValue) {
    fLocation6 = pValue;
    return this;

  }

  public Javadoc.ExtensionInfo apply(Javadoc.ExtensionInfo pElement) {
    try {
      if (fName0 != null) {
        pElement.setName(fName0);
      }
      if (fPath1 != null) {
        pElement.setPath(fPath1.get());
      }
      for (PathTypeBuilder builder : fPath2) {
        builder.apply(pElement.createPath());
      }
      if (fPathRef3 != null) {
        pElement.setPathRef(fPathRef3.get());
      }
      if (fDescription4 != null) {
        pElement.setDescription(fDescription4);
      }
      // Runs after the project that get set, so a project given here replaces it; with project(p),
      // for example, the element ends up with p.get(), not getProject().
      if (fProject5 != null) {
        pElement.setProject(fProject5.get());
      }
      if (fLocation6 != null) {
        pElement.setLocation(fLocation6);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Javadoc.ExtensionInfo get() {
    Javadoc.ExtensionInfo element = new Javadoc.ExtensionInfo();
    element.setProject(getProject());
    return apply(element);
  }

}
