/*
 * Builds ResourceLocation entries from an optional public id, a location string and a base URL.
 * apply() writes each non-null one onto the given entry, and get() applies them to a new entry.
 * The builder's project is only exposed through getProject and is never attached to the entry.
 */
package org.evdarix.elegant.type;

import java.net.URL;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.ResourceLocation;
import org.evdarix.elegant.ElegantBuilder;

public class ResourceLocationTypeBuilder {

	private ElegantBuilder fBuilder;
	public ResourceLocationTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private String fPublicId0;
	public ResourceLocationTypeBuilder publicId(String pValue) {
		fPublicId0 = pValue;
		return this;
	}
	private String fLocation1;
	public ResourceLocationTypeBuilder location(String pValue) {
		fLocation1 = pValue;
		return this;
	}
	private URL fBase2;
	/**
	 * The URL is stored as given; nothing here resolves the location against it.
	 */
	public ResourceLocationTypeBuilder base(URL pValue) {
		fBase2 = pValue;
		return this;
	}
	/**
	 * Errors from the setters reach callers as a RuntimeException wrapping the original exception.
	 */
	public ResourceLocation apply(ResourceLocation pElement) {
        try {
        	if (fPublicId0!=null){
                pElement.setPublicId(fPublicId0);
            }
        	if (fLocation1!=null){
                pElement.setLocation(fLocation1);
            }
        	if (fBase2!=null){
                pElement.setBase(fBase2);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	public ResourceLocation get() {
        ResourceLocation element = new ResourceLocation();
        return apply(element);
    }

}
