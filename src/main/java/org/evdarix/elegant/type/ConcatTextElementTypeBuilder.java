package org.evdarix.elegant.type;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Concat;
import org.evdarix.elegant.ElegantBuilder;

/**
 * TextElement represents plain text inbetween tags in the Concat-Task
 *
 * <b>Note:</b><br>Despite the fact it's in Ant implemented as an inner class of Concat,
 *   it could be also used on it's own, outside Concat
 *
 * Elegant (or fluent API) builder for Concat.TextElement.
 *
 *
 */
public class ConcatTextElementTypeBuilder {
    /**
     * Source of the Ant Project; file(String) depends on it to resolve names.
     */
    private ElegantBuilder builder;

    /** encoding to use */
    private String encoding;

    /** file to add */
    private File file;

    /**
     * Whether to trim lines (DEFAULT false).
     */
    private boolean trim;

    /**
     * Whether to apply filters.
     */
    private boolean filtering = true;

    /**
     * Whether to trim leading spaces from lines (DEFAULT false).
     */
    private boolean trimLeading;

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
    public ConcatTextElementTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link Concat.TextElement#setEncoding(String encoding)}.
     *
     * @param value encoding to use
     *
     * @return ConcatTextElementTypeBuilder for chained method calls.
     */
    public ConcatTextElementTypeBuilder encoding(String value) {
        this.encoding = value;
        return this;
    }

    /**
     * Corresponds to {@link Concat.TextElement#setFile(File f)}.
     *
     * @param value file to add
     *
     * @return ConcatTextElementTypeBuilder for chained method calls.
     */
    public ConcatTextElementTypeBuilder file(File value) {
        this.file = value;
        return this;
    }

    /**
     * Corresponds to {@link Concat.TextElement#setTrim(boolean trim)}.
     *
     * @param value Whether to trim lines (DEFAULT false).
     *
     * @return ConcatTextElementTypeBuilder for chained method calls.
     */
    public ConcatTextElementTypeBuilder trim(boolean value) {
        this.trim = value;
        return this;
    }

    /**
     * Corresponds to {@link Concat.TextElement#setFiltering(boolean filtering)}.
     *
     * @param value Whether to apply filters.
     *
     * @return ConcatTextElementTypeBuilder for chained method calls.
     */
    public ConcatTextElementTypeBuilder filtering(boolean value) {
        this.filtering = value;
        return this;
    }

    /**
     * Corresponds to {@link Concat.TextElement#setTrimLeading(boolean trim)}.
     *
     * @param value Whether to trim leading spaces from lines (DEFAULT false).
     *
     * @return ConcatTextElementTypeBuilder for chained method calls.
     */
    public ConcatTextElementTypeBuilder trimLeading(boolean value) {
        this.trimLeading = value;
        return this;
    }

    /**
     * Corresponds to {@link Concat.TextElement#setDescription(String desc)}.
     *
     * @param value A description of the type.
     *
     * @return ConcatTextElementTypeBuilder for chained method calls.
     */
    public ConcatTextElementTypeBuilder description(String value) {
        this.description = value;
        return this;
    }

    /**
     * Corresponds to {@link Concat.TextElement#setProject(Project p)}.
     *
     * @param builder Used to base resolution of path relative to.
     *
     * @return ConcatTextElementTypeBuilder for chained method calls.
     */
    public ConcatTextElementTypeBuilder project(ProjectTypeBuilder builder) {
        this.project = builder;
        return this;
    }

    /**
     * Corresponds to {@link Concat.TextElement#setLocation(Location location)}.
     *
     * @param value To delegate location also for implicitly/internally created instances.
     *
     * @return ConcatTextElementTypeBuilder for chained method calls.
     */
    public ConcatTextElementTypeBuilder location(Location value) {
        this.location = value;
        return this;
    }

    /**
     * Convenience method, also allowing to pass in a file name as String.
     *
     * @param value String representing the file name
     * @throws BuildException if resolveFile() did not work.
     *
     * @return ConcatTextElementTypeBuilder for chained method calls.
     */
    public ConcatTextElementTypeBuilder file(String value) throws BuildException {
        // The name is resolved against the project when this is called, not at apply time, and is
        // stored through file(File).
        return this.file(getProject().resolveFile(value));
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return Concat.TextElement same instance (handy in the context of method chaining).
     */
    public Concat.TextElement apply(Concat.TextElement element) {
        try {
            // Fields still null are skipped, so the element keeps its own values for them.
            if (this.encoding != null) {
              element.setEncoding(this.encoding);
            }
            if (this.file != null) {
              element.setFile(this.file);
            }
            // The three flags are always applied, even if their setters were never called. An
            // unset flag passes the element's own default: true for filtering, else false.
            element.setTrim(this.trim);
            element.setFiltering(this.filtering);
            element.setTrimLeading(this.trimLeading);
            if (this.description != null) {
              element.setDescription(this.description);
            }
            if (this.project != null) {
              // The project builder's get() runs on every apply, so each build gets its own
              // project from it.
              element.setProject(this.project.get());
            }
            if (this.location != null) {
              element.setLocation(this.location);
            }
            return element;
        } catch (Exception ex) {
            // Any exception from the element's setters is wrapped in a RuntimeException with the
            // original as its cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Instantiate and 'build' a TextElement, according to the parameter-like methods which have been calls.
     *
     * @return Concat.TextElement
     */
    public Concat.TextElement get() {
        // Unlike the selector builders, no project is set here; the element only gets one through
        // project(...).
        Concat.TextElement element = new Concat.TextElement();
        return apply(element);
    }
}
