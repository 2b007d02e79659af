/*
 * Builds Ant RegularExpression types. Setter methods store a pattern, a reference, a description,
 * a project and a location. apply() copies each non-null one onto an element in that order. get()
 * creates the element, attaches the builder's project first and then calls apply.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.RegularExpression;
import org.evdarix.elegant.ElegantBuilder;

public class RegularExpressionTypeBuilder {

	private ElegantBuilder fBuilder;
	public RegularExpressionTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private String fPattern0;
	public RegularExpressionTypeBuilder pattern(String pValue) {
		fPattern0 = pValue;
		return this;
	}
	private ReferenceTypeBuilder fRefid1;
	/**
	 * The ReferenceTypeBuilder is kept, not built; its get() runs each time apply runs.
	 */
	public RegularExpressionTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
		fRefid1 = pBuilder;
		return this;
	}
	private String fDescription2;
	public RegularExpressionTypeBuilder description(String pValue) {
		fDescription2 = pValue;
		return this;
	}
	private ProjectTypeBuilder fProject3;
	public RegularExpressionTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject3 = pBuilder;
		return this;
	}
	private Location fLocation4;
	public RegularExpressionTypeBuilder location(Location pValue) {
		fLocation4 = pValue;
		return this;
	}
	/**
	 * Returns the same element it was given. Any exception from a setter or nested builder is
	 * rethrown inside a RuntimeException, with earlier setters left applied.
	 */
	public RegularExpression apply(RegularExpression pElement) {
        try {
        	if (fPattern0!=null){
                pElement.setPattern(fPattern0);
            }
        	if (fRefid1!=null){
                pElement.setRefid(fRefid1.get());
            }
        	if (fDescription2!=null){
                pElement.setDescription(fDescription2);
            }
        	// Runs after get() attached the builder's project, so a project() builder overrides
        	// it.
        	if (fProject3!=null){
                pElement.setProject(fProject3.get());
            }
        	if (fLocation4!=null){
                pElement.setLocation(fLocation4);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	public RegularExpression get() {
        RegularExpression element = new RegularExpression();
        element.setProject(this.getProject());
        return apply(element);
    }

}
