/*
 * Holds one string and writes it onto an Ant Tar.TarLongFileMode, a new one from get or a given
 * one passed to apply.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Tar;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builds org.apache.tools.ant.taskdefs.Tar.TarLongFileMode object.
 */
public class TarTarLongFileModeTypeBuilder {

    private ElegantBuilder builder;
    private String value;

    public TarTarLongFileModeTypeBuilder(ElegantBuilder builder) {
        this.builder = builder;
    }

    public Project getProject() {
        return builder.getProject();
    }

    public TarTarLongFileModeTypeBuilder value(String value) {
        this.value = value;
        return this;
    }

    /**
     * A null value leaves the element unchanged. A value outside the mode's accepted set fails in
     * setValue and comes out as a RuntimeException wrapping that error.
     */
    public Tar.TarLongFileMode apply(Tar.TarLongFileMode element) {
        try {
            if (value != null) {
                element.setValue(value);
            }
            return element;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Tar.TarLongFileMode get() {
        Tar.TarLongFileMode element = new Tar.TarLongFileMode();
        return apply(element);
    }

}
