package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Definer;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Enumerated attribute for the error handling of a definition.
 *
 * Elegant (or fluent API) builder for Definer.OnError.
 *
 *
 */
public class DefinerOnErrorTypeBuilder {
    private ElegantBuilder builder;

    /** An enumerated value. */
    private String value;

    /**
     * Constructor.
     *
     * @param builder ElegantBuilder which can be used to obtain also the Ant Project.
     */
    public DefinerOnErrorTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link Definer.OnError#setValue(String value)}.
     *
     * @param value An enumerated value.
     *
     * @return DefinerOnErrorTypeBuilder for chained method calls.
     */
    public DefinerOnErrorTypeBuilder value(String value) {
        this.value = value;
        return this;
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return Definer.OnError same instance (handy in the context of method chaining).
     */
    public Definer.OnError apply(Definer.OnError element) {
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
     * Instantiate and 'build' a Definer.OnError, according to the parameter-like methods which have been calls.
     *
     * @return Definer.OnError
     */
    public Definer.OnError get() {
        // Each call creates a new element and sets no project on it, so repeated calls give
        // independent instances.
        Definer.OnError element = new Definer.OnError();
        return apply(element);
    }
}
