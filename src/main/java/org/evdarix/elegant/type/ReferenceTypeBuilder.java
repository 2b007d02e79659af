/*
 * Builds the Ant Reference objects that other builders pass to setRefid. get() makes a new
 * Reference tied to the builder's project, and apply() then writes the stored project and id when
 * they were given. Exceptions from either setter come back wrapped in RuntimeException.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Reference;
import org.evdarix.elegant.ElegantBuilder;

public class ReferenceTypeBuilder {

	private ElegantBuilder fBuilder;
	public ReferenceTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private ProjectTypeBuilder fProject0;
	public ReferenceTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject0 = pBuilder;
		return this;
	}
	private String fRefId1;
	/**
	 * Without a call here the id stays null, and apply leaves the Reference's id as constructed.
	 */
	public ReferenceTypeBuilder refId(String pValue) {
		fRefId1 = pValue;
		return this;
	}
	public Reference apply(Reference pElement) {
        try {
        	if (fProject0!=null){
                pElement.setProject(fProject0.get());
            }
        	if (fRefId1!=null){
                pElement.setRefId(fRefId1);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	/**
	 * The element gets the builder's project before apply; a project() builder replaces it.
	 */
	public Reference get() {
        Reference element = new Reference();
        element.setProject(getProject());
        return apply(element);
    }

}
