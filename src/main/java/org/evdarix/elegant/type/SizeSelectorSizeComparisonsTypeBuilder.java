/*
 * Produces a SizeSelector.SizeComparisons attribute from a stored string, for use through
 * SizeSelectorTypeBuilder.when(). get() makes a new attribute, and apply() sets the string on it
 * if one is present.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.SizeSelector;
import org.evdarix.elegant.ElegantBuilder;

public class SizeSelectorSizeComparisonsTypeBuilder {

    private ElegantBuilder fBuilder;

    public SizeSelectorSizeComparisonsTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue0;

    public SizeSelectorSizeComparisonsTypeBuilder value(String pValue) {
        fValue0 = pValue;
        return this;
    }

    /**
     * Calling value() again replaces the earlier string. Nothing is validated until this method
     * calls setValue, and any failure there comes back as a RuntimeException whose cause is the
     * original exception.
     */
    public SizeSelector.SizeComparisons apply(SizeSelector.SizeComparisons pElement) {
        try {
            if (fValue0 != null) {
                pElement.setValue(fValue0);
            }
            return pElement;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public SizeSelector.SizeComparisons get() {
        SizeSelector.SizeComparisons element = new SizeSelector.SizeComparisons();
        return apply(element);
    }
}
