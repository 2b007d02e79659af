package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Commandline;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Commandline to execute.
 *
 * Elegant (or fluent API) builder for Commandline.
 *
 *
 */
public class CommandlineTypeBuilder {
    /**
     * Source of the Ant Project; this class only uses it in getProject.
     */
    private ElegantBuilder builder;

    /** Name of executable to run. */
    private String executable;

    /**
     * Constructor.
     *
     * @param builder ElegantBuilder which can be used to obtain also the Ant Project.
     */
    public CommandlineTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link Commandline#setExecutable(String executable)}.
     *
     * @param value Name of executable to run.
     *
     * @return CommandlineTypeBuilder for chained method calls.
     */
    public CommandlineTypeBuilder executable(String value) {
        this.executable = value;
        return this;
    }

    /** List of Builders, for 'argument'. */
    private List<CommandlineArgumentTypeBuilder> arguments = new ArrayList<CommandlineArgumentTypeBuilder>();

    /**
     * Call related to the element 'argument'.
     *
     * @param builder Builder
     *
     * @return CommandlineTypeBuilder for chained method calls.
     */
    public CommandlineTypeBuilder addArgument(CommandlineArgumentTypeBuilder builder) {
        // Builders are kept in call order, which becomes the argument order. The same builder
        // added twice yields two arguments.
        this.arguments.add(builder);
        return this;
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return Commandline same instance (handy in the context of method chaining).
     */
    public Commandline apply(Commandline element) {
        try {
            if (this.executable != null) {
              element.setExecutable(this.executable);
            }
            // Each pass asks the Commandline for a new argument. Applying to an instance that
            // already has arguments therefore appends rather than replaces them.
            for (CommandlineArgumentTypeBuilder builder : this.arguments) {
              builder.apply(element.createArgument());
            }
            return element;
        } catch (Exception ex) {
            // Failures from nested argument builders arrive here already wrapped and are wrapped
            // once more.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Instantiate and 'build' a Commandline, according to the parameter-like methods which have been calls.
     *
     * @return Commandline
     */
    public Commandline get() {
        Commandline element = new Commandline();
        return apply(element);
    }
}
