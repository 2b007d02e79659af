/*
 * Records the settings of an XSLTProcess parameter (name, expression, project and the if and
 * unless conditions) and copies each one that was set onto a parameter object, new from get or
 * supplied to apply.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.XSLTProcess;
import org.evdarix.elegant.ElegantBuilder;

public class XSLTProcessParamTypeBuilder {
	private ElegantBuilder fBuilder;
	public XSLTProcessParamTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}					
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	private String fName0;
	public XSLTProcessParamTypeBuilder name(String pValue) {
		fName0 = pValue;
		return this;
	}
	
	private String fExpression1;
	public XSLTProcessParamTypeBuilder expression(String pValue) {
		fExpression1 = pValue;
		return this;
	}
	
	private ProjectTypeBuilder fProject2;
	public XSLTProcessParamTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject2 = pBuilder;
		return this;
	}
	
	private String fIf3;
	/**
	 * A method cannot be named if in Java, so this one carries an underscore; its value is passed
	 * to setIf.
	 */
	public XSLTProcessParamTypeBuilder _if(String pValue) {
		fIf3 = pValue;
		return this;
	}
	
	private String fUnless4;
	public XSLTProcessParamTypeBuilder unless(String pValue) {
		fUnless4 = pValue;
		return this;
	}
	
	/**
	 * Every field is a reference that stays null until its setter runs, and null ones are skipped;
	 * the project builder's get is only called when a project builder was given.
	 */
	public XSLTProcess.Param apply(XSLTProcess.Param pElement)  {
		try {
			if (fName0 != null) {
				pElement.setName(fName0);
			}
			if (fExpression1 != null) {
				pElement.setExpression(fExpression1);
			}
			if (fProject2 != null) {
				pElement.setProject(fProject2.get());
			}
			if (fIf3 != null) {
				pElement.setIf(fIf3);
			}
			if (fUnless4 != null) {
				pElement.setUnless(fUnless4);
			}
			return pElement;
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public XSLTProcess.Param get() {
		XSLTProcess.Param element = new XSLTProcess.Param();
		return apply(element);
		
	}
	
	
	
	
}
