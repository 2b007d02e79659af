package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.DateSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * For DateSelector, when
 *
 * Elegant (or fluent API) builder for DateSelector.TimeComparisons.
 *
 *
 */
public class DateSelectorTimeComparisonsTypeBuilder {
    private ElegantBuilder builder;

    /** Enumerated value, as a String */
    private String value;

    /**
     * Constructor.
     *
     * @param builder ElegantBuilder which can be used to obtain also the Ant Project.
     */
    public DateSelectorTimeComparisonsTypeBuilder(ElegantBuilder builder) {
        this.builder = builder;
    }

    /**
     * Access the Ant Project, mostly for locating resources etc.
     *
     * @return Ant Project
     */
    public Project getProject() {
        return builder.getProject();
    }

    /**
     * Corresponds to {@link DateSelector.TimeComparisons#setValue(String value)}.
     *
     * @param value Enumerated value, as a String
     *
     * @return DateSelectorTimeComparisonsTypeBuilder for chained method calls.
     */
    public DateSelectorTimeComparisonsTypeBuilder value(String value) {
        this.value = value;
        return this;
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return DateSelector.TimeComparisons same instance (handy in the context of method chaining).
     */
    public DateSelector.TimeComparisons apply(DateSelector.TimeComparisons element) {
        try {
            // A null value leaves the element untouched. A value the element rejects leaves this
            // method as a RuntimeException wrapping the element's exception.
            if (this.value != null) {
              element.setValue(this.value);
            }
            return element;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Instantiate and 'build' a DateSelector.TimeComparisons, according to the parameter-like methods which have been calls.
     *
     * @return DateSelector.TimeComparisons
     */
    public DateSelector.TimeComparisons get() {
        // Each call creates a new element, so it can be built once per DateSelector that needs it.
        DateSelector.TimeComparisons element = new DateSelector.TimeComparisons();
        return apply(element);
    }
}
