/*
 * Builds an Ant Permissions object from lists of grant and revoke entries, each described by a
 * PermissionsPermissionTypeBuilder; the same builder type serves both lists.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Permissions;
import org.evdarix.elegant.ElegantBuilder;

public class PermissionsTypeBuilder {
  private ElegantBuilder fBuilder;
  public PermissionsTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private java.util.List<PermissionsPermissionTypeBuilder> fGrant = new java.util.ArrayList<PermissionsPermissionTypeBuilder>();
  public PermissionsTypeBuilder addGrant(PermissionsPermissionTypeBuilder pBuilder) {
    fGrant.add(pBuilder);
    return this;
  }
  private java.util.List<PermissionsPermissionTypeBuilder> fRevoke = new java.util.ArrayList<PermissionsPermissionTypeBuilder>();
  public PermissionsTypeBuilder addRevoke(PermissionsPermissionTypeBuilder pBuilder) {
    fRevoke.add(pBuilder);
    return this;
  }
  public Permissions apply(Permissions pElement) {
    try {
      // All grants are added before any revokes, each in the order its builder was added. Every
      // entry is built by calling get() on its builder during apply.
      for (PermissionsPermissionTypeBuilder builder : fGrant) {
        pElement.addConfiguredGrant(builder.get());
      } 
      for (PermissionsPermissionTypeBuilder builder : fRevoke) {
        pElement.addConfiguredRevoke(builder.get());
      } 
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  public Permissions get() {
    // The new Permissions object gets no project from this builder.
    Permissions element = new Permissions();
    return apply(element);
  }
}
