/*
 * Holds the name, class and actions of one Ant Permissions.Permission and copies the ones that
 * were set onto a given or new instance; get() gives the new one no project.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Permissions;
import org.evdarix.elegant.ElegantBuilder;

public class PermissionsPermissionTypeBuilder {
  private ElegantBuilder fBuilder;
  public PermissionsPermissionTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fName;
  public PermissionsPermissionTypeBuilder name(String pValue) {
    fName = pValue;
    return this;
  }
  private String fClass;
  /**
   * The method name has a leading underscore because class is a reserved word in Java and cannot
   * be a method name.
   */
  public PermissionsPermissionTypeBuilder _class(String pValue) {
    fClass = pValue;
    return this;
  }
  private String fActions;
  public PermissionsPermissionTypeBuilder actions(String pValue) {
    fActions = pValue;
    return this;
  }
  public Permissions.Permission apply(Permissions.Permission pElement) {
    try {
      if (fName != null) {
        pElement.setName(fName);
      }
      if (fClass != null) {
        pElement.setClass(fClass);
      }
      if (fActions != null) {
        pElement.setActions(fActions);
      }
      return pElement;
    } catch (Exception ex) {
      // A failure in any setter is rethrown wrapped in a RuntimeException.
      throw new RuntimeException(ex);
    }
  }
  public Permissions.Permission get() {
    Permissions.Permission element = new Permissions.Permission();
    return apply(element);
  }
}
