/*
 * Holds one name for a ModifiedSelector's algorithm choice and writes it onto a new or given
 * AlgorithmName. The ElegantBuilder is kept only to answer getProject().
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.ElegantBuilder;

public class ModifiedSelectorAlgorithmNameTypeBuilder {

    private ElegantBuilder fBuilder;
    
    public ModifiedSelectorAlgorithmNameTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }


    private String fValue;

    public ModifiedSelectorAlgorithmNameTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }

    /**
     * AlgorithmName is an Ant EnumeratedAttribute, so setValue throws a BuildException for a name
     * outside its allowed list, and that surfaces here as a RuntimeException. Without a value the
     * element stays unset.
     */
    public org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.AlgorithmName apply(org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.AlgorithmName pElement) {
        try {
            if (fValue != null) pElement.setValue(fValue);

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.AlgorithmName get() {
        org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.AlgorithmName element = new org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector.AlgorithmName();
        return apply(element);
    }

}
