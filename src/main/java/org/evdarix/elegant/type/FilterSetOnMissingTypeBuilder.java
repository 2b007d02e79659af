package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FilterSet;
import org.evdarix.elegant.ElegantBuilder;

/**
 *  <p>Builder class for Element Type FilterSetOnMissing.</p>
 */
public class FilterSetOnMissingTypeBuilder {

    private ElegantBuilder fBuilder;

    public FilterSetOnMissingTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue;

    public FilterSetOnMissingTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public FilterSet.OnMissing apply(FilterSet.OnMissing pElement) {
        // A null value leaves the element's default. Whatever setValue throws for a value it does
        // not accept reaches the caller wrapped in a RuntimeException.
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
    public FilterSet.OnMissing get() {
        // Each call builds a new element, so repeated get() calls never share an element.
        FilterSet.OnMissing element = new FilterSet.OnMissing();
        return apply(element);
    }

}
