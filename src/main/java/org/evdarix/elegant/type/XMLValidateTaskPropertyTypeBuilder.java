/*
 * Records a name and a value for an XMLValidateTask property and copies them onto a property
 * object, either a new one from get or one passed to apply.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.XMLValidateTask;
import org.evdarix.elegant.ElegantBuilder;

public class XMLValidateTaskPropertyTypeBuilder {
	private ElegantBuilder fBuilder;
	public XMLValidateTaskPropertyTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}					
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	private String fName0;
	public XMLValidateTaskPropertyTypeBuilder name(String pValue) {
		fName0 = pValue;
		return this;
	}
	
	private String fValue1;
	public XMLValidateTaskPropertyTypeBuilder value(String pValue) {
		fValue1 = pValue;
		return this;
	}
	
	/**
	 * A null name or value is skipped, leaving that part of the element as it was; any exception
	 * is rethrown wrapped in a RuntimeException.
	 */
	public XMLValidateTask.Property apply(XMLValidateTask.Property pElement)  {
		try {
			if (fName0 != null) {
				pElement.setName(fName0);
			}
			if (fValue1 != null) {
				pElement.setValue(fValue1);
			}
			return pElement;
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public XMLValidateTask.Property get() {
		XMLValidateTask.Property element = new XMLValidateTask.Property();
		return apply(element);
		
	}
	
	
	
	
}
