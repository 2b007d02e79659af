/*
 * Describes an XSLTProcess factory as a name plus any number of attributes, each from its own
 * FactoryAttributeTypeBuilder. apply writes them onto a factory object, and get does the same on a
 * new one.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.XSLTProcess;
import org.evdarix.elegant.ElegantBuilder;

public class XSLTProcessFactoryTypeBuilder {
	private ElegantBuilder fBuilder;
	public XSLTProcessFactoryTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}					
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	private String fName0;
	public XSLTProcessFactoryTypeBuilder name(String pValue) {
		fName0 = pValue;
		return this;
	}
	
	private List<FactoryAttributeTypeBuilder> fAttribute1 = new ArrayList<FactoryAttributeTypeBuilder>();
	public XSLTProcessFactoryTypeBuilder addAttribute(FactoryAttributeTypeBuilder pBuilder) {
		fAttribute1.add(pBuilder);
		return this;
	}
	
	public XSLTProcess.Factory apply(XSLTProcess.Factory pElement)  {
		try {
			if (fName0 != null) {
				pElement.setName(fName0);
			}
			// Each nested builder's get runs here, so every apply call adds freshly built
			// attributes in the order they were added; applying twice to one factory adds them
			// twice.
			for (FactoryAttributeTypeBuilder builder : fAttribute1) {
				pElement.addAttribute(builder.get());
			}
			return pElement;
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public XSLTProcess.Factory get() {
		XSLTProcess.Factory element = new XSLTProcess.Factory();
		return apply(element);
		
	}
	
	
	
	
}
