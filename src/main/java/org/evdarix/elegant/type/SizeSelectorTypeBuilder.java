/*
 * Configures an Ant SizeSelector from a numeric limit, a comparison builder, a unit builder and
 * the usual selector attributes. The comparison and unit are kept as builders and turned into
 * attributes by their own get() inside apply(). get() gives the new selector the ElegantBuilder's
 * project first. A project() builder, if set, replaces it near the end of apply().
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.SizeSelector;
import org.evdarix.elegant.ElegantBuilder;

public class SizeSelectorTypeBuilder {

    private ElegantBuilder fBuilder;

    public SizeSelectorTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    /**
     * A primitive has no unset state. It defaults to -1, the selector's own "not set", and is always
     * applied.
     */
    private long fValue0 = -1;

    public SizeSelectorTypeBuilder value(long pValue) {
        fValue0 = pValue;
        return this;
    }

    /**
     * Only the latest builder is kept. Its get() runs on each apply(), so every selector built
     * receives its own comparison attribute.
     */
    private SizeSelectorSizeComparisonsTypeBuilder fWhen1;

    public SizeSelectorTypeBuilder when(SizeSelectorSizeComparisonsTypeBuilder pBuilder) {
        fWhen1 = pBuilder;
        return this;
    }

    /**
     * Like the comparison, the unit builder is evaluated anew on every apply(). Calling units()
     * again replaces the earlier builder.
     */
    private SizeSelectorByteUnitsTypeBuilder fUnits2;

    public SizeSelectorTypeBuilder units(SizeSelectorByteUnitsTypeBuilder pBuilder) {
        fUnits2 = pBuilder;
        return this;
    }

    private String fError3;

    public SizeSelectorTypeBuilder error(String pValue) {
        fError3 = pValue;
        return this;
    }

    private ReferenceTypeBuilder fRefid4;

    public SizeSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
        fRefid4 = pBuilder;
        return this;
    }

    private String fDescription5;

    public SizeSelectorTypeBuilder description(String pValue) {
        fDescription5 = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject6;

    public SizeSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject6 = pBuilder;
        return this;
    }

    private Location fLocation7;

    public SizeSelectorTypeBuilder location(Location pValue) {
        fLocation7 = pValue;
        return this;
    }

    /**
     * Apart from the size value, each setting is skipped when absent. Applying this builder to an
     * existing selector therefore keeps that selector's own comparison, units, error and other
     * values.
     */
    public SizeSelector apply(SizeSelector pElement) {
        try {
            // This runs unconditionally and overwrites whatever value pElement already had. A
            // builder with only when() set yields -1, which the selector refuses as missing.
            pElement.setValue(fValue0);
            if (fWhen1 != null) {
                pElement.setWhen(fWhen1.get());
            }
            if (fUnits2 != null) {
                pElement.setUnits(fUnits2.get());
            }
            if (fError3 != null) {
                pElement.setError(fError3);
            }
            if (fRefid4 != null) {
                pElement.setRefid(fRefid4.get());
            }
            if (fDescription5 != null) {
                pElement.setDescription(fDescription5);
            }
            if (fProject6 != null) {
                pElement.setProject(fProject6.get());
            }
            if (fLocation7 != null) {
                pElement.setLocation(fLocation7);
            }
            return pElement;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The project is assigned before apply(), so the setters run on a selector that already has
     * the ElegantBuilder's project.
     */
    public SizeSelector get() {
        SizeSelector element = new SizeSelector();

        element.setProject(getProject());
        return apply(element);
    }
}
