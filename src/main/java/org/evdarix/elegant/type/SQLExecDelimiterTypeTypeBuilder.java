/*
 * Builds SQLExec.DelimiterType values from a single string. apply() sets the string on the given
 * value only when value() was called, and returns the same object. Any exception the setter throws
 * is rethrown wrapped in RuntimeException.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.SQLExec;
import org.evdarix.elegant.ElegantBuilder;

public class SQLExecDelimiterTypeTypeBuilder {

	private ElegantBuilder fBuilder;
	public SQLExecDelimiterTypeTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private String fValue0;
	public SQLExecDelimiterTypeTypeBuilder value(String pValue) {
		fValue0 = pValue;
		return this;
	}
	public SQLExec.DelimiterType apply(SQLExec.DelimiterType pElement) {
        try {
        	if (fValue0!=null){
                pElement.setValue(fValue0);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	/**
	 * A new value per call; without value() it keeps its constructed state.
	 */
	public SQLExec.DelimiterType get() {
        SQLExec.DelimiterType element = new SQLExec.DelimiterType();
        return apply(element);
    }

}
