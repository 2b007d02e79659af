/*
 * Builds a Manifest.Section from a name and a list of attribute builders. The attribute builders
 * are kept, not built, until apply runs. apply sets the name when non-null, then builds each
 * attribute and passes it to addConfiguredAttribute in insertion order. get repeats this on a
 * fresh section each call.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Manifest;
import org.apache.tools.ant.taskdefs.ManifestException;
import org.evdarix.elegant.ElegantBuilder;

public class ManifestSectionTypeBuilder  {

    private ElegantBuilder fBuilder;

    public ManifestSectionTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fName;

    public ManifestSectionTypeBuilder name(String pValue) {
        fName = pValue;
        return this;
    }

    private List<ManifestAttributeTypeBuilder> fAttribute = new ArrayList<>();

    /**
     * Only records the builder; the attribute is built and checked when apply passes it to the
     * section.
     */
    public ManifestSectionTypeBuilder addAttribute(ManifestAttributeTypeBuilder pBuilder) throws ManifestException {
        fAttribute.add(pBuilder);
        return this;
    }


    public Manifest.Section apply(Manifest.Section pElement) {
        try {
            if (fName != null) {
                pElement.setName(fName);
            }

            for (ManifestAttributeTypeBuilder builder : fAttribute) {
                pElement.addConfiguredAttribute(builder.get());
            }

            return pElement;
        } catch (Exception ex) {
            // A checked ManifestException from addConfiguredAttribute surfaces here wrapped in a
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public Manifest.Section get() {
        Manifest.Section element = new Manifest.Section();
        return apply(element);
    }


}
