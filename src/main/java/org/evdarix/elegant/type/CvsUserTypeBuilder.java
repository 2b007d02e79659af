package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.cvslib.CvsUser;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Represents a cvs user
 *
 * Elegant (or fluent API) builder for CvsUser.
 *
 *
 */
public class CvsUserTypeBuilder {
    private ElegantBuilder builder;

    /** name */
    private String userid;

    /** display name */
    private String displayname;

    /**
     * Constructor.
     *
     * @param builder ElegantBuilder which can be used to obtain also the Ant Project.
     */
    public CvsUserTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link CvsUser#setUserid(String s)}.
     *
     * @param value name
     *
     * @return CvsUserTypeBuilder for chained method calls.
     */
    public CvsUserTypeBuilder userid(String value) {
        this.userid = value;
        return this;
    }

    /**
     * Corresponds to {@link CvsUser#setDisplayname(String d)}.
     *
     * @param value display name
     *
     * @return CvsUserTypeBuilder for chained method calls.
     */
    public CvsUserTypeBuilder displayname(String value) {
        this.displayname = value;
        return this;
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return CvsUser same instance (handy in the context of method chaining).
     */
    public CvsUser apply(CvsUser element) {
        try {
            // Fields still null are skipped, so an element passed in keeps its own userid or
            // display name.
            if (this.userid != null) {
              element.setUserid(this.userid);
            }
            if (this.displayname != null) {
              element.setDisplayname(this.displayname);
            }
            return element;
        } catch (Exception ex) {
            // Any exception from the setters is wrapped in a RuntimeException with the original as
            // its cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Instantiate and 'build' a CvsUser, according to the parameter-like methods which have been calls.
     *
     * @return CvsUser
     */
    public CvsUser get() {
        // Each call creates a new element, so one builder can produce several users.
        CvsUser element = new CvsUser();
        return apply(element);
    }
}
