/*
 * Records a name and a boolean value for an XMLValidateTask attribute and copies them onto a new
 * or given attribute object; any failure is rethrown as a RuntimeException.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.XMLValidateTask;
import org.evdarix.elegant.ElegantBuilder;

public class XMLValidateTaskAttributeTypeBuilder {
	private ElegantBuilder fBuilder;
	public XMLValidateTaskAttributeTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}					
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	private String fName0;
	public XMLValidateTaskAttributeTypeBuilder name(String pValue) {
		fName0 = pValue;
		return this;
	}
	
	/**
	 * Primitive field, so it defaults to false and is written on every apply even when value was
	 * never called.
	 */
	private boolean fValue1;
	public XMLValidateTaskAttributeTypeBuilder value(boolean pValue) {
		fValue1 = pValue;
		return this;
	}
	
	public XMLValidateTask.Attribute apply(XMLValidateTask.Attribute pElement)  {
		try {
			if (fName0 != null) {
				pElement.setName(fName0);
			}
			pElement.setValue(fValue1);
			return pElement;
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Unlike the catalog builder, no project is attached to the new attribute.
	 */
	public XMLValidateTask.Attribute get() {
		XMLValidateTask.Attribute element = new XMLValidateTask.Attribute();
		return apply(element);
		
	}
	
	
	
	
}
