/*
 * Builds a LocationResolver for extension libraries from one optional location string; location
 * records it, apply sets it on a given resolver, and get sets it on a new one.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.extension.resolvers.LocationResolver;
import org.evdarix.elegant.ElegantBuilder;

public class LocationResolverTypeBuilder {

  private ElegantBuilder fBuilder;
  
  public LocationResolverTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fLocation;

  /**
   * Set the location for extension libraries
   */
  public LocationResolverTypeBuilder location(String pValue) {
    this.fLocation = pValue;
    return this;
  }

  /**
   * The string is passed on as given, not resolved against the project. A null location leaves the
   * resolver unchanged. Setter exceptions come back as a RuntimeException.
   */
  public LocationResolver apply(LocationResolver pElement) {
    try {
      if (fLocation != null) {
        pElement.setLocation(this.fLocation);
      }
 
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public LocationResolver get() {
    LocationResolver element = new LocationResolver();
    apply(element);
    return element;
  }

}
