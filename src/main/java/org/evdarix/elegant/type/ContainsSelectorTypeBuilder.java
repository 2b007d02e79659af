package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.ContainsSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Selects files that contain a match for the <code>text</code> attribute value.
 *
 * Elegant (or fluent API) builder for ContainsSelector.
 *
 *
 */
public class ContainsSelectorTypeBuilder {
    /**
     * Source of the Ant Project; get() gives it to every new selector.
     */
    private ElegantBuilder builder;

    /**
     * set casesensistive
     */
    private boolean casesensitive;

    /** whether casesensitive(...) has been called */
    private boolean casesensitiveSet;

    /** the text to find */
    private String text;

    /**
     * set whether to ignore whitespace
     */
    private boolean ignorewhitespace;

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
    public ContainsSelectorTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link ContainsSelector#setCasesensitive(boolean value)}.
     *
     * @param value set casesensistive
     *
     * @return ContainsSelectorTypeBuilder for chained method calls.
     */
    public ContainsSelectorTypeBuilder casesensitive(boolean value) {
        // Stored as a primitive with a flag recording that it was set; apply keeps the element's
        // own value unless this is called.
        this.casesensitive = value;
        this.casesensitiveSet = true;
        return this;
    }

    /**
     * Corresponds to {@link ContainsSelector#setText(String text)}.
     *
     * @param value the text to find
     *
     * @return ContainsSelectorTypeBuilder for chained method calls.
     */
    public ContainsSelectorTypeBuilder text(String value) {
        this.text = value;
        return this;
    }

    /**
     * Corresponds to {@link ContainsSelector#setIgnorewhitespace(boolean value)}.
     *
     * @param value set whether to ignore whitespace
     *
     * @return ContainsSelectorTypeBuilder for chained method calls.
     */
    public ContainsSelectorTypeBuilder ignorewhitespace(boolean value) {
        this.ignorewhitespace = value;
        return this;
    }

    /**
     * Corresponds to {@link ContainsSelector#setError(String error)}.
     *
     * @param value The error message to report.
     *
     * @return ContainsSelectorTypeBuilder for chained method calls.
     */
    public ContainsSelectorTypeBuilder error(String value) {
        this.error = value;
        return this;
    }

    /**
     * Corresponds to {@link ContainsSelector#setRefid(Reference r)}.
     *
     * @param builder apply another selector
     *
     * @return ContainsSelectorTypeBuilder for chained method calls.
     */
    public ContainsSelectorTypeBuilder refid(ReferenceTypeBuilder builder) {
        this.refid = builder;
        return this;
    }

    /**
     * Corresponds to {@link ContainsSelector#setDescription(String desc)}.
     *
     * @param value A description of the type.
     *
     * @return ContainsSelectorTypeBuilder for chained method calls.
     */
    public ContainsSelectorTypeBuilder description(String value) {
        this.description = value;
        return this;
    }

    /**
     * Corresponds to {@link ContainsSelector#setProject(Project p)}.
     *
     * @param builder Used to base resolution of path relative to.
     *
     * @return ContainsSelectorTypeBuilder for chained method calls.
     */
    public ContainsSelectorTypeBuilder project(ProjectTypeBuilder builder) {
        this.project = builder;
        return this;
    }

    /**
     * Corresponds to {@link ContainsSelector#setLocation(Location location)}.
     *
     * @param value To delegate location also for implicitly/internally created instances.
     *
     * @return ContainsSelectorTypeBuilder for chained method calls.
     */
    public ContainsSelectorTypeBuilder location(Location value) {
        this.location = value;
        return this;
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return ContainsSelector same instance (handy in the context of method chaining).
     */
    public ContainsSelector apply(ContainsSelector element) {
        try {
            // ignorewhitespace is always applied. If its setter was never called it passes false
            // and overwrites the element's existing value. casesensitive is applied only once set.
            if (this.casesensitiveSet) {
              element.setCasesensitive(this.casesensitive);
            }
            // Text, error, refid, description, project and location are skipped while null.
            if (this.text != null) {
              element.setText(this.text);
            }
            element.setIgnorewhitespace(this.ignorewhitespace);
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
     * Instantiate and 'build' a ContainsSelector, according to the parameter-like methods which have been calls.
     *
     * @return ContainsSelector
     */
    public ContainsSelector get() {
        ContainsSelector element = new ContainsSelector();
        // The project is set before apply, so a project(...) builder, which apply handles later,
        // replaces it.
        element.setProject(this.getProject());
        return apply(element);
    }
}
