/*
 * Holds a name and a value for an XSLTProcess output property and copies whichever was set onto a
 * property object, created fresh by get or supplied to apply.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.XSLTProcess;
import org.evdarix.elegant.ElegantBuilder;

public class XSLTProcessOutputPropertyTypeBuilder {
	private ElegantBuilder fBuilder;
	public XSLTProcessOutputPropertyTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}					
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	private String fName0;
	public XSLTProcessOutputPropertyTypeBuilder name(String pValue) {
		fName0 = pValue;
		return this;
	}
	
	private String fValue1;
	public XSLTProcessOutputPropertyTypeBuilder value(String pValue) {
		fValue1 = pValue;
		return this;
	}
	
	/**
	 * Null fields are skipped; exceptions thrown by the setters come back wrapped in a
	 * RuntimeException, so callers need not catch checked ones.
	 */
	public XSLTProcess.OutputProperty apply(XSLTProcess.OutputProperty pElement)  {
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
	
	public XSLTProcess.OutputProperty get() {
		XSLTProcess.OutputProperty element = new XSLTProcess.OutputProperty();
		return apply(element);
		
	}
	
	
	
	
}
