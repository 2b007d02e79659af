/*
 * Builds or fills a Recorder.VerbosityLevelChoices value from one stored string. apply() writes it
 * only when value() was called, and any exception from setValue is rethrown inside a
 * RuntimeException.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Recorder;
import org.evdarix.elegant.ElegantBuilder;

public class RecorderVerbosityLevelChoicesTypeBuilder {

	private ElegantBuilder fBuilder;
	public RecorderVerbosityLevelChoicesTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private String fValue0;
	public RecorderVerbosityLevelChoicesTypeBuilder value(String pValue) {
		fValue0 = pValue;
		return this;
	}
	public Recorder.VerbosityLevelChoices apply(Recorder.VerbosityLevelChoices pElement) {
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
	 * Each call makes a fresh instance, so one builder can produce several independent values with
	 * the same setting.
	 */
	public Recorder.VerbosityLevelChoices get() {
        Recorder.VerbosityLevelChoices element = new Recorder.VerbosityLevelChoices();
        return apply(element);
    }

}
