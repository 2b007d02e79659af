/*
 * Holds one name for a ModifiedSelector's comparator choice and writes it onto a new or given
 * ComparatorName. The ElegantBuilder is used only by getProject().
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.ElegantBuilder;

public class ModifiedSelectorComparatorNameTypeBuilder {

    private ElegantBuilder fBuilder;
    
    public ModifiedSelectorComparatorNameTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }


    private String fValue;

    public ModifiedSelectorComparatorNameTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }

    /**
     * ComparatorName is an Ant EnumeratedAttribute, so setValue rejects a name outside its allowed
     * list with a BuildException, which arrives here wrapped in a RuntimeException. If no value
     * was set, nothing is written.
     */
    public org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.ComparatorName apply(org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.ComparatorName pElement) {
        try {
            if (fValue != null) pElement.setValue(fValue);

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.ComparatorName get() {
        org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.ComparatorName element = new org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.ComparatorName();
        return apply(element);
    }

}
