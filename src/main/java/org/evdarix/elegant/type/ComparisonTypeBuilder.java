package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Comparison;
import org.evdarix.elegant.ElegantBuilder;

/**
 *
 * Elegant (or fluent API) builder for Comparison.
 *
 *
 */
public class ComparisonTypeBuilder {
    private ElegantBuilder builder;

    /** Comparison value, as a String. */
    private String value;

    /**
     * Constructor.
     *
     * @param builder ElegantBuilder which can be used to obtain also the Ant Project.
     */
    public ComparisonTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link Comparison#setValue(String value)}.
     *
     * @param value Comparison value, as a String.
     *
     * @return ComparisonTypeBuilder for chained method calls.
     */
    public ComparisonTypeBuilder value(String value) {
        this.value = value;
        return this;
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return Comparison same instance (handy in the context of method chaining).
     */
    public Comparison apply(Comparison element) {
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
     * Instantiate and 'build' a Comparison, according to the parameter-like methods which have been calls.
     *
     * @return Comparison
     */
    public Comparison get() {
        // Each call creates a new element and sets no project on it.
        Comparison element = new Comparison();
        return apply(element);
    }
}
