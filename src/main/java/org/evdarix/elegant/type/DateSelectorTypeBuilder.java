package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.DateSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Selects files with a date earlier or later than the given date/time.
 *
 * <p/>
 * <p><b>
 * The date/time can be specified using the <code>millis</code> attribute,
 * the <code>pattern</code> attribute, or the <code>datetime</code> attribute.
 * One of these needs to be specified unless the selecter is
 * a nested selector.
 * </b><p>
 *
 * Elegant (or fluent API) builder for DateSelector.
 *
 *
 */
public class DateSelectorTypeBuilder {
    /**
     * Source of the Ant Project; get() gives it to every new selector.
     */
    private ElegantBuilder builder;

    /** time in milliseconds since 1970 */
    private long millis;

    /** Whether millis(long) has been called. */
    private boolean millisSet;

    /** the date in 'pattern' format, see SimpleDateFormat */
    private String pattern;

    /** The date in "MM/dd/yyyy HH:mm" format. The timezone is the current timezone of the executing machine. */
    private String datetime;

    /** Whether to check directories (default false). */
    private boolean checkdirs;

    /**
     * number of milliseconds leniency granularity when determining if a file is out of date of another. This is useful because of the discrete time stamps of files on some systems.
     */
    private int granularity;

    /** Whether granularity(int) has been called. */
    private boolean granularitySet;

    /**
     * Time comparison for the 'when' attribute, given as TimeComparison.
     */
    private TimeComparisonTypeBuilder timeComparison;

    /**
     * Time comparison for the 'when' attribute, given as DateSelector.TimeComparisons.
     */
    private DateSelectorTimeComparisonsTypeBuilder timeComparisons;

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
    public DateSelectorTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link DateSelector#setMillis(long millis)}.
     *
     * @param value time in milliseconds since 1970
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder millis(long value) {
        // Stored as a primitive, so apply only passes it on once this is called.
        this.millis = value;
        this.millisSet = true;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setPattern(String pattern)}.
     *
     * @param value the date in 'pattern' format, see SimpleDateFormat
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder pattern(String value) {
        this.pattern = value;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setDatetime(String datetime)}.
     *
     * @param value The date in "MM/dd/yyyy HH:mm" format. The timezone is the current timezone of the executing machine.
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder datetime(String value) {
        this.datetime = value;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setCheckdirs(boolean checkdirs)}.
     *
     * @param value Whether to check directories (default false).
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder checkdirs(boolean value) {
        this.checkdirs = value;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setGranularity(int granularity)}.
     *
     * @param value number of milliseconds leniency granularity when determining if a file is out of date of another. This is useful because of the discrete time stamps of files on some systems.
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder granularity(int value) {
        // Stored as a primitive, so apply only passes it on once this is called.
        this.granularity = value;
        this.granularitySet = true;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setWhen(TimeComparison when)}.
     *
     * @param builder Time comparison for the 'when' attribute, given as TimeComparison.
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder when(TimeComparisonTypeBuilder builder) {
        // Both when overloads fill separate fields, so calling one does not clear the other.
        this.timeComparison = builder;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setWhen(TimeComparisons when)}.
     *
     * @param builder Time comparison for the 'when' attribute, given as DateSelector.TimeComparisons.
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder when(DateSelectorTimeComparisonsTypeBuilder builder) {
        this.timeComparisons = builder;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setError(String error)}.
     *
     * @param value The error message to report.
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder error(String value) {
        this.error = value;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setRefid(Reference r)}.
     *
     * @param builder apply another selector
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder refid(ReferenceTypeBuilder builder) {
        this.refid = builder;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setDescription(String desc)}.
     *
     * @param value A description of the type.
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder description(String value) {
        this.description = value;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setProject(Project p)}.
     *
     * @param builder Used to base resolution of path relative to.
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder project(ProjectTypeBuilder builder) {
        this.project = builder;
        return this;
    }

    /**
     * Corresponds to {@link DateSelector#setLocation(Location location)}.
     *
     * @param value To delegate location also for implicitly/internally created instances.
     *
     * @return DateSelectorTypeBuilder for chained method calls.
     */
    public DateSelectorTypeBuilder location(Location value) {
        this.location = value;
        return this;
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return DateSelector same instance (handy in the context of method chaining).
     */
    public DateSelector apply(DateSelector element) {
        try {
            // checkdirs is always applied. If never set it passes false and overwrites the
            // element's existing value.
            if (this.millisSet) {
              element.setMillis(this.millis);
            }
            // Setter calls follow the order millis, pattern, datetime, so when several are given,
            // datetime's call comes last.
            if (this.pattern != null) {
              element.setPattern(this.pattern);
            }
            if (this.datetime != null) {
              element.setDatetime(this.datetime);
            }
            element.setCheckdirs(this.checkdirs);
            if (this.granularitySet) {
              element.setGranularity(this.granularity);
            }
            // When both when() variants were given, both are applied and the TimeComparisons one
            // is called second.
            if (this.timeComparison != null) {
              element.setWhen(this.timeComparison.get());
            }
            if (this.timeComparisons != null) {
              element.setWhen(this.timeComparisons.get());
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
     * Instantiate and 'build' a DateSelector, according to the parameter-like methods which have been calls.
     *
     * @return DateSelector
     */
    public DateSelector get() {
        DateSelector element = new DateSelector();
        // The project is set before apply, so a project(...) builder, which apply handles later,
        // replaces it.
        element.setProject(this.getProject());
        return apply(element);
    }
}
