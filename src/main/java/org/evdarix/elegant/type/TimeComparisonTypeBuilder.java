/*
 * Stores a comparison name and writes it onto an Ant TimeComparison, either a new one from get or
 * one passed to apply.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.TimeComparison;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builds org.apache.tools.ant.types.TimeComparison object.
 */
public class TimeComparisonTypeBuilder {

    private ElegantBuilder builder;
    private String value;

    public TimeComparisonTypeBuilder(ElegantBuilder builder) {
        this.builder = builder;
    }

    public Project getProject() {
        return builder.getProject();
    }

    public TimeComparisonTypeBuilder value(String value) {
        this.value = value;
        return this;
    }

    /**
     * Only a non-null value is written, so with no value the element comes back unset. A name the
     * enumeration does not list fails in setValue and is rethrown as a RuntimeException.
     */
    public TimeComparison apply(TimeComparison element) {
        try {
            if (value != null) {
                element.setValue(value);
            }
            return element;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public TimeComparison get() {
        TimeComparison element = new TimeComparison();
        return apply(element);
    }

}
