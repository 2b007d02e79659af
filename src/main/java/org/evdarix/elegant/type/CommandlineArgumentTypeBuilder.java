package org.evdarix.elegant.type;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Commandline;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Algorithms for formulating a command line (element type of the Commandline element)
 *
 * Elegant (or fluent API) builder for Commandline.Argument.
 *
 *
 */
public class CommandlineArgumentTypeBuilder {
    /**
     * Source of the Ant Project; getProject and file(String) depend on it.
     */
    private ElegantBuilder builder;

    /** The argument to pass to the command (cannot be used with file.) */
    private String value;

    /** The path to pass to the command (cannot be used with file.) This will be expanded if it represents a single file. */
    private PathTypeBuilder path;

    /** The file whose absolute path is to be passed to the command (cannot be used with path.) */
    private File file;

    /** The line (space delimited elements) of options to be used (only leave or the value element). */
    private String line;

    /** A reference to the path in the current project to pass to the command. */
    private ReferenceTypeBuilder pathref;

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
    public CommandlineArgumentTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link Commandline.Argument#setValue(String value)}.
     *
     * @param value The argument to pass to the command (cannot be used with file.).
     *
     * @return CommandlineArgumentTypeBuilder for chained method calls.
     */
    public CommandlineArgumentTypeBuilder value(String value) {
        this.value = value;
        return this;
    }

    /**
     * Corresponds to {@link Commandline.Argument#setPath(Path path)}.
     *
     * @param builder The path to pass to the command (cannot be used with file.) This will be expanded if it represents a single file.
     *
     * @return CommandlineArgumentTypeBuilder for chained method calls.
     */
    public CommandlineArgumentTypeBuilder path(PathTypeBuilder builder) {
        // Only the builder is stored, and its get() runs on every apply, so changes made to it
        // after this call still show up in later builds.
        this.path = builder;
        return this;
    }

    /**
     * Corresponds to {@link Commandline.Argument#setFile(File file)}.
     *
     * @param value The file whose absolute path is to be passed to the command (cannot be used with path.).
     *
     * @return CommandlineArgumentTypeBuilder for chained method calls.
     */
    public CommandlineArgumentTypeBuilder file(File value) {
        this.file = value;
        return this;
    }

    /**
     * Corresponds to {@link Commandline.Argument#setLine(String line)}.
     *
     * @param value The line (space delimited elements) of options to be used (only leave or the value element).
     *
     * @return CommandlineArgumentTypeBuilder for chained method calls.
     */
    public CommandlineArgumentTypeBuilder line(String value) {
        this.line = value;
        return this;
    }

    /**
     * Corresponds to {@link Commandline.Argument#setPathref(Reference r)}.
     *
     * @param builder A reference to the path in the current project to pass to the command.
     *
     * @return CommandlineArgumentTypeBuilder for chained method calls.
     */
    public CommandlineArgumentTypeBuilder pathref(ReferenceTypeBuilder builder) {
        this.pathref = builder;
        return this;
    }

    /**
     * Corresponds to {@link Commandline.Argument#setDescription(String desc)}.
     *
     * @param value A description of the type.
     *
     * @return CommandlineArgumentTypeBuilder for chained method calls.
     */
    public CommandlineArgumentTypeBuilder description(String value) {
        this.description = value;
        return this;
    }

    /**
     * Corresponds to {@link Commandline.Argument#setProject(Project p)}.
     *
     * @param builder Used to base resolution of path relative to.
     *
     * @return CommandlineArgumentTypeBuilder for chained method calls.
     */
    public CommandlineArgumentTypeBuilder project(ProjectTypeBuilder builder) {
        this.project = builder;
        return this;
    }

    /**
     * Corresponds to {@link Commandline.Argument#setLocation(Location location)}.
     *
     * @param value To delegate location also for implicitly/internally created instances.
     *
     * @return CommandlineArgumentTypeBuilder for chained method calls.
     */
    public CommandlineArgumentTypeBuilder location(Location value) {
        this.location = value;
        return this;
    }

    /**
     * Convenience method, also allowing to pass in a file name as String.
     *
     * @param value String representing the file name
     * @throws BuildException if resolveFile() did not work.
     *
     * @return CommandlineArgumentTypeBuilder for chained method calls.
     */
    public CommandlineArgumentTypeBuilder file(String value) {
        // The name is resolved against the project right away, not at apply time. The resulting
        // File is stored through file(File), so a later call to either overload replaces it.
        return this.file(getProject().resolveFile(value));
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return Commandline.Argument same instance (handy in the context of method chaining).
     */
    public Commandline.Argument apply(Commandline.Argument element) {
        // Fields still null are skipped, so the element keeps whatever it already holds for them.
        // That lets apply layer onto an instance prepared elsewhere.
        try {
            if (element.getProject() == null) {
              element.setProject(getProject());
            }
            if (this.value != null) {
              element.setValue(this.value);
            }
            if (this.path != null) {
              element.setPath(this.path.get());
            }
            if (this.file != null) {
              element.setFile(this.file);
            }
            if (this.line != null) {
              element.setLine(this.line);
            }
            if (this.pathref != null) {
              // The reference builder is resolved here, once per apply, so each build gets its own
              // Reference.
              element.setPathref(this.pathref.get());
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
            // Every exception, checked or not, is wrapped in a RuntimeException with the original
            // as its cause, so callers need not declare anything.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Instantiate and 'build' a Commandline.Argument, according to the parameter-like methods which have been calls.
     *
     * @return Commandline.Argument
     */
    public Commandline.Argument get() {
        // Each call creates a new element, so one builder can produce several independent
        // arguments.
        Commandline.Argument element = new Commandline.Argument();
        return apply(element);
    }
}
