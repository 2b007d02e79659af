/*
 * Builds Ant Resource objects. Name, refid, description, project and location are written only
 * when given. Size, last-modified time, directory flag and existence flag are primitives with set
 * starting values and are written on every apply without a refid. get() creates the resource with
 * the builder's project before apply.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Resource;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Fluent builder for Resource. Object fields are skipped when null, but the long and boolean
 * fields are always written unless a refid is set.
 */
public class ResourceTypeBuilder {

	private ElegantBuilder fBuilder;
	public ResourceTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private String fName0;
	public ResourceTypeBuilder name(String pValue) {
		fName0 = pValue;
		return this;
	}
	/**
	 * A plain long cannot mark absence, so the field starts at Resource.UNKNOWN_SIZE instead of
	 * zero.
	 */
	private long fSize1 = Resource.UNKNOWN_SIZE;
	public ResourceTypeBuilder size(long pValue) {
		fSize1 = pValue;
		return this;
	}
	/**
	 * Starts at zero, and apply writes it as-is whenever no refid is set.
	 */
	private long fLastModified2;
	public ResourceTypeBuilder lastModified(long pValue) {
		fLastModified2 = pValue;
		return this;
	}
	private ReferenceTypeBuilder fRefid3;
	public ResourceTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
		fRefid3 = pBuilder;
		return this;
	}
	private boolean fDirectory4;
	public ResourceTypeBuilder directory(boolean pValue) {
		fDirectory4 = pValue;
		return this;
	}
	/**
	 * Starts true, so a resource built without exists(false) is reported as existing.
	 */
	private boolean fExists5 = true;
	public ResourceTypeBuilder exists(boolean pValue) {
		fExists5 = pValue;
		return this;
	}
	private String fDescription6;
	public ResourceTypeBuilder description(String pValue) {
		fDescription6 = pValue;
		return this;
	}
	private ProjectTypeBuilder fProject7;
	public ResourceTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject7 = pBuilder;
		return this;
	}
	private Location fLocation8;
	public ResourceTypeBuilder location(Location pValue) {
		fLocation8 = pValue;
		return this;
	}
	public Resource apply(Resource pElement) {
        try {
        	if (fName0!=null){
                pElement.setName(fName0);
            }
        	    // Without a refid, unset values write the resource's own defaults: unknown size and
        	    // date, not a directory, and existing.
        	if (fRefid3==null){
        	    pElement.setSize(fSize1);
        	    pElement.setLastModified(fLastModified2);
            }
        	// With a refid, size, lastModified, directory and exists are skipped entirely; for
        	// example, size(42).refid(r) yields a resource whose size was never set to 42.
        	if (fRefid3!=null){
                pElement.setRefid(fRefid3.get());
            }
        	if (fRefid3==null){
        	    pElement.setDirectory(fDirectory4);
        	    pElement.setExists(fExists5);
            }
        	if (fDescription6!=null){
                pElement.setDescription(fDescription6);
            }
        	// Runs after the earlier setters, so a project() builder replaces the one get()
        	// attached.
        	if (fProject7!=null){
                pElement.setProject(fProject7.get());
            }
        	if (fLocation8!=null){
                pElement.setLocation(fLocation8);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	public Resource get() {
        Resource element = new Resource();
        element.setProject(this.getProject());
        return apply(element);
    }

}
