package org.evdarix.elegant.type;

import java.net.URL;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.DTDLocation;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Maps a public identifier to a local DTD location.
 *
 * Elegant (or fluent API) builder for DTDLocation.
 *
 *
 */
public class DTDLocationTypeBuilder {
    private ElegantBuilder builder;

    /** The OASIS public identifier */
    private String publicId;

    /** The 'local' location of the dtd */
    private String location;

    /**
     * The 'base' of the location, used for relative locations
     */
    private URL base;

    /**
     * Constructor.
     *
     * @param builder ElegantBuilder which can be used to obtain also the Ant Project.
     */
    public DTDLocationTypeBuilder(ElegantBuilder builder) {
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
     * Corresponds to {@link DTDLocation#setPublicId(String publicId)}.
     *
     * @param value The OASIS public identifier
     *
     * @return DTDLocationTypeBuilder for chained method calls.
     */
    public DTDLocationTypeBuilder publicId(String value) {
        this.publicId = value;
        return this;
    }

    /**
     * Corresponds to {@link DTDLocation#setLocation(String location)}.
     *
     * @param value The 'local' location of the dtd
     *
     * @return DTDLocationTypeBuilder for chained method calls.
     */
    public DTDLocationTypeBuilder location(String value) {
        this.location = value;
        return this;
    }

    /**
     * Corresponds to {@link DTDLocation#setBase(URL base)}.
     *
     * @param value The 'base' of the location, used for relative locations
     *
     * @return DTDLocationTypeBuilder for chained method calls.
     */
    public DTDLocationTypeBuilder base(URL value) {
        // The URL is stored as given and passed on unchanged on every apply.
        this.base = value;
        return this;
    }

    /**
     * Apply this builder to a given existing instance.
     *
     * @param element Existing instance, upon which the parameters and properties of this builder are applied.
     *
     * @return DTDLocation same instance (handy in the context of method chaining).
     */
    public DTDLocation apply(DTDLocation element) {
        try {
            // Each of the three fields is skipped while null, so an existing element keeps its own
            // public id, location or base.
            if (this.publicId != null) {
              element.setPublicId(this.publicId);
            }
            if (this.location != null) {
              element.setLocation(this.location);
            }
            if (this.base != null) {
              element.setBase(this.base);
            }
            return element;
        } catch (Exception ex) {
            // Any exception from the setters is wrapped in a RuntimeException with the original as
            // its cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Instantiate and 'build' a DTDLocation, according to the parameter-like methods which have been calls.
     *
     * @return DTDLocation
     */
    public DTDLocation get() {
        // Each call creates a new element and sets no project on it.
        DTDLocation element = new DTDLocation();
        return apply(element);
    }
}
