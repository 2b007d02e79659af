/*
 * Holds the value for a Zip duplicate setting and writes it onto a Zip.Duplicate, either the new
 * one made by get or one passed to apply.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Zip;
import org.evdarix.elegant.ElegantBuilder;

public class ZipDuplicateTypeBuilder {
	private ElegantBuilder fBuilder;
	public ZipDuplicateTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}					
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	private String fValue0;
	public ZipDuplicateTypeBuilder value(String pValue) {
		fValue0 = pValue;
		return this;
	}
	
	/**
	 * Without a value call, the element is returned untouched; any exception is wrapped in a
	 * RuntimeException.
	 */
	public Zip.Duplicate apply(Zip.Duplicate pElement)  {
		try {
			if (fValue0 != null) {
				pElement.setValue(fValue0);
			}
			return pElement;
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public Zip.Duplicate get() {
		Zip.Duplicate element = new Zip.Duplicate();
		return apply(element);
		
	}
	
	
	
	
}
