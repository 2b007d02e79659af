package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.FixCRLF;
import org.evdarix.elegant.ElegantBuilder;

/**
 *  <p>Builder class for Element Type FixCRLFAddAsisRemove.</p>
 */
public class FixCRLFAddAsisRemoveTypeBuilder {

    private ElegantBuilder fBuilder;

    public FixCRLFAddAsisRemoveTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue;

    public FixCRLFAddAsisRemoveTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public FixCRLF.AddAsisRemove apply(FixCRLF.AddAsisRemove pElement) {
        // A null value leaves the element unchanged. An exception from setValue comes back wrapped
        // in a RuntimeException, so callers cannot catch it as a BuildException.
        try {
            if (fValue != null) {
                pElement.setValue(fValue);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     *  Get a new element with all builder set values initialized
     *  @return new modified element
     */
    public FixCRLF.AddAsisRemove get() {
        // Each call creates a new element, with no project attached.
        FixCRLF.AddAsisRemove element = new FixCRLF.AddAsisRemove();
        return apply(element);
    }

}
