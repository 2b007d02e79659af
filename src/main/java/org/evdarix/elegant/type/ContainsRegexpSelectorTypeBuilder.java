package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.ContainsRegexpSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Selects files that contain a match for a regular expression.
 *
 * Elegant (or fluent API) builder for ContainsRegexpSelector.
 *
 *
 */
public class ContainsRegexpSelectorTypeBuilder {
    /**
     * Source of the Ant Project; get() gives it to every new selector.
     */
    private ElegantBuilder builder;

    /**
     * set the expression
     */
    private String expression;

    /**
     * The error message to report.
     */
    private String error;

    /**
     * apply another selector
     */
    private ReferenceTypeBuilder refid;

    /** A description of the type. */
    private String description;

    /** Used to base resolution of path relative to */
    private ProjectTypeBuilder project;

    /** To delegate location also for implicitly/internally created instances. */
    private Location location;

    /**
     * Constructor.
     *
     * @param builder ElegantBuilder which can be used to obtain also the Ant Project.
     */
    public ContainsRegexpSelectorTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link ContainsRegexpSelector#setExpression(String expression)}.
     *
     * @param value set the expression
     *
     * @return ContainsRegexpSelectorTypeBuilder for chained method calls.
     */
    public ContainsRegexpSelectorTypeBuilder expression(String value) {
        this.expression = value;
        return this;
    }

    /**
     * Corresponds to {@link ContainsRegexpSelector#setError(String error)}.
     *
     * @param value The error message to report.
     *
     * @return ContainsRegexpSelectorTypeBuilder for chained method calls.
     */
    public ContainsRegexpSelectorTypeBuilder error(String value) {
        this.error = value;
        return this;
    }

    /**
     * Corresponds to {@link ContainsRegexpSelector#setRefid(Reference r)}.
     *
     * @param builder apply another selector
     *
     * @return ContainsRegexpSelectorTypeBuilder for chained method calls.
     */
    public ContainsRegexpSelectorTypeBuilder refid(ReferenceTypeBuilder builder) {
        this.refid = builder;
        return this;
    }

    /**
     * Corresponds to {@link ContainsRegexpSelector#setDescription(String desc)}.
     *
     * @param value A description of the type.
     *
     * @return ContainsRegexpSelectorTypeBuilder for chained method calls.
     */
    public ContainsRegexpSelectorTypeBuilder description(String value) {
        this.description = value;
        return this;
    }

    /**
     * Corresponds to {@link ContainsRegexpSelector#setProject(Project p)}.
     *
     * @param builder Used to base resolution of path relative to.
     *
     * @return ContainsRegexpSelectorTypeBuilder for chained method calls.
     */
    public ContainsRegexpSelectorTypeBuilder project(ProjectTypeBuilder builder) {
        this.project = builder;
        return this;
    }

    /**
     * Corresponds to {@link ContainsRegexpSelector#setLocation(Location location)}.
     *
     * @param value To delegate location also for implicitly/internally created instances.
     *
     * @return ContainsRegexpSelectorTypeBuilder for chained method calls.
     */
    public ContainsRegexpSelectorTypeBuilder location(Location value) {
        this.location = value;
        return this;
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return ContainsRegexpSelector same instance (handy in the context of method chaining).
     */
    public ContainsRegexpSelector apply(ContainsRegexpSelector element) {
        try {
            // Fields still null are skipped, so the element keeps whatever it already holds for
            // them.
            if (this.expression != null) {
              element.setExpression(this.expression);
            }
            if (this.error != null) {
              element.setError(this.error);
            }
            if (this.refid != null) {
              // The reference builder is resolved on every apply, so each build gets its own
              // Reference.
              element.setRefid(this.refid.get());
            }
            if (this.description != null) {
              element.setDescription(this.description);
            }
            if (this.project != null) {
              element.setProject(this.project.get());
            }
            if (this.location != null) {
              element.setLocation(this.location);
            }
            return element;
        } catch (Exception ex) {
            // Any exception, checked or not, is wrapped in a RuntimeException with the original as
            // its cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Instantiate and 'build' a ContainsRegexpSelector, according to the parameter-like methods which have been calls.
     *
     * @return ContainsRegexpSelector
     */
    public ContainsRegexpSelector get() {
        ContainsRegexpSelector element = new ContainsRegexpSelector();
        // The project is set before apply, so a project(...) builder, which apply handles later,
        // replaces it. Without this line the selector would have a project only when project(...)
        // was called.
        element.setProject(this.getProject());
        return apply(element);
    }
}
