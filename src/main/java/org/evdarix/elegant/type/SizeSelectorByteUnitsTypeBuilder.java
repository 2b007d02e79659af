/*
 * Turns a stored string into a SizeSelector.ByteUnits. get() creates a new unit attribute, and
 * apply() copies the string onto it when one was set.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.SizeSelector;
import org.evdarix.elegant.ElegantBuilder;

public class SizeSelectorByteUnitsTypeBuilder {

    private ElegantBuilder fBuilder;

    public SizeSelectorByteUnitsTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue0;

    public SizeSelectorByteUnitsTypeBuilder value(String pValue) {
        fValue0 = pValue;
        return this;
    }

    /**
     * The string is only checked when setValue runs here. A value the attribute does not accept
     * makes this call throw, and the failure arrives wrapped in a RuntimeException.
     */
    public SizeSelector.ByteUnits apply(SizeSelector.ByteUnits pElement) {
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

    public SizeSelector.ByteUnits get() {
        SizeSelector.ByteUnits element = new SizeSelector.ByteUnits();
        return apply(element);
    }
}
