package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FilterSet;
import org.evdarix.elegant.ElegantBuilder;

/**
 *  <p>Builder class for Element Type FilterSetFilter.</p>
 */
public class FilterSetFilterTypeBuilder {

    private ElegantBuilder fBuilder;

    public FilterSetFilterTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue;

    public FilterSetFilterTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }

    private String fToken;

    public FilterSetFilterTypeBuilder token(String pValue) {
        fToken = pValue;
        return this;
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public FilterSet.Filter apply(FilterSet.Filter pElement) {
        // A null value or token leaves the filter's own default. Any exception from the setters
        // comes back wrapped in a RuntimeException.
        try {
            if (fValue != null) {
                pElement.setValue(fValue);
            }
            if (fToken != null) {
                pElement.setToken(fToken);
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
    public FilterSet.Filter get() {
        // The filter gets no project here, unlike in FilterSetTypeBuilder.get(). Its values come
        // only from value and token.
        FilterSet.Filter element = new FilterSet.Filter();
        return apply(element);
    }

}
