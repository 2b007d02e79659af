/*
 * Builds an Ant Resources collection holding only reference, description, project and location
 * settings; this builder adds no member resources. apply() writes each given value onto the
 * collection in that order and returns it. get() starts from a new collection carrying the
 * builder's project.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.resources.Resources;
import org.evdarix.elegant.ElegantBuilder;

public class ResourcesTypeBuilder {

	private ElegantBuilder fBuilder;
	public ResourcesTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private ReferenceTypeBuilder fRefid0;
	/**
	 * Kept as a builder and turned into a new Reference on every apply.
	 */
	public ResourcesTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
		fRefid0 = pBuilder;
		return this;
	}
	private String fDescription1;
	public ResourcesTypeBuilder description(String pValue) {
		fDescription1 = pValue;
		return this;
	}
	private ProjectTypeBuilder fProject2;
	public ResourcesTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject2 = pBuilder;
		return this;
	}
	private Location fLocation3;
	public ResourcesTypeBuilder location(Location pValue) {
		fLocation3 = pValue;
		return this;
	}
	/**
	 * Returns the same collection it was given; any failure is rethrown wrapped in
	 * RuntimeException, and settings written before it stay in place.
	 */
	public Resources apply(Resources pElement) {
        try {
        	if (fRefid0!=null){
                pElement.setRefid(fRefid0.get());
            }
        	if (fDescription1!=null){
                pElement.setDescription(fDescription1);
            }
        	if (fProject2!=null){
                pElement.setProject(fProject2.get());
            }
        	if (fLocation3!=null){
                pElement.setLocation(fLocation3);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	/**
	 * setProject here runs before apply, so a project() builder, when set, ends up as the
	 * collection's project.
	 */
	public Resources get() {
        Resources element = new Resources();
        element.setProject(this.getProject());
        return apply(element);
    }

}
