package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.FixCRLF;
import org.evdarix.elegant.ElegantBuilder;

/**
 *  <p>Builder class for Element Type FixCRLFCrLf.</p>
 */
public class FixCRLFCrLfTypeBuilder {

    private ElegantBuilder fBuilder;

    public FixCRLFCrLfTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue;

    public FixCRLFCrLfTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public FixCRLF.CrLf apply(FixCRLF.CrLf pElement) {
        // Only a non-null value is passed on. Failures in setValue are rethrown inside a
        // RuntimeException, with the original as the cause.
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
    public FixCRLF.CrLf get() {
        // get() never reuses an element, and each call applies the value to a fresh one.
        FixCRLF.CrLf element = new FixCRLF.CrLf();
        return apply(element);
    }

}
