package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.junit.FormatterElement;
import org.evdarix.elegant.ElegantBuilder;

/**
 *  <p>Builder class for Element Type FormatterElementTypeAttribute.</p>
 */
public class FormatterElementTypeAttributeTypeBuilder {

    /**
     * Holds the value for the type attribute of FormatterElement. FormatterElementTypeBuilder
     * calls get() on it during its own apply.
     */
    private ElegantBuilder fBuilder;

    public FormatterElementTypeAttributeTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue;

    public FormatterElementTypeAttributeTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public FormatterElement.TypeAttribute apply(FormatterElement.TypeAttribute pElement) {
        // Null leaves the element's value unset. Exceptions from setValue come back wrapped in a
        // RuntimeException.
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
    public FormatterElement.TypeAttribute get() {
        FormatterElement.TypeAttribute element = new FormatterElement.TypeAttribute();
        return apply(element);
    }

}
