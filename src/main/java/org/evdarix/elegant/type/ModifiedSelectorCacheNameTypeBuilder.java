/*
 * Holds one name for a ModifiedSelector's cache choice and writes it onto a new or given
 * CacheName. The ElegantBuilder only serves getProject().
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.ElegantBuilder;

public class ModifiedSelectorCacheNameTypeBuilder {

    private ElegantBuilder fBuilder;
    
    public ModifiedSelectorCacheNameTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }


    private String fValue;

    public ModifiedSelectorCacheNameTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }

    /**
     * CacheName is an Ant EnumeratedAttribute, so a value outside its allowed names makes setValue
     * throw a BuildException, which is rethrown as a RuntimeException. A null value leaves the
     * element untouched.
     */
    public org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.CacheName apply(org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.CacheName pElement) {
        try {
            if (fValue != null) pElement.setValue(fValue);

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.CacheName get() {
        org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.CacheName element = new org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.CacheName();
        return apply(element);
    }

}
