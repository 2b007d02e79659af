/*
 * Builds or fills a Recorder.ActionChoices value. value() stores a string, and apply() copies it
 * onto the given choice object only when one was stored; get() does the same on a new instance.
 * Any exception from setValue reaches the caller wrapped in an unchecked RuntimeException.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Recorder;
import org.evdarix.elegant.ElegantBuilder;

public class RecorderActionChoicesTypeBuilder {

	private ElegantBuilder fBuilder;
	public RecorderActionChoicesTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private String fValue0;
	public RecorderActionChoicesTypeBuilder value(String pValue) {
		fValue0 = pValue;
		return this;
	}
	public Recorder.ActionChoices apply(Recorder.ActionChoices pElement) {
        try {
        	if (fValue0!=null){
                pElement.setValue(fValue0);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	public Recorder.ActionChoices get() {
        Recorder.ActionChoices element = new Recorder.ActionChoices();
        return apply(element);
    }

}
