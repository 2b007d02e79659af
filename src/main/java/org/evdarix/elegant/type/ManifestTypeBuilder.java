/*
 * Assembles a Manifest from section builders and top-level attribute builders. Both lists keep
 * their builders until apply runs. apply then builds each one through its get and adds it with the
 * manifest's addConfigured methods. get starts from a newly constructed Manifest on each call.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Manifest;
import org.apache.tools.ant.taskdefs.ManifestException;
import org.evdarix.elegant.ElegantBuilder;

public class ManifestTypeBuilder  {

    private ElegantBuilder fBuilder;

    public ManifestTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private List<ManifestSectionTypeBuilder> fSection = new ArrayList<>();

    public ManifestTypeBuilder addSection(ManifestSectionTypeBuilder pBuilder) throws ManifestException {
        fSection.add(pBuilder);
        return this;
    }

    private List<ManifestAttributeTypeBuilder> fAttribute = new ArrayList<>();

    public ManifestTypeBuilder addAttribute(ManifestAttributeTypeBuilder pBuilder) throws ManifestException {
        fAttribute.add(pBuilder);
        return this;
    }


    public Manifest apply(Manifest pElement) {
        try {
            // All sections are added before any main attribute, whatever order addSection and
            // addAttribute were called in.
            for (ManifestSectionTypeBuilder builder : fSection) {
                pElement.addConfiguredSection(builder.get());
            }

            for (ManifestAttributeTypeBuilder builder : fAttribute) {
                pElement.addConfiguredAttribute(builder.get());
            }

            return pElement;
        } catch (Exception ex) {
            // A ManifestException from either addConfigured call stops the loops and is rethrown
            // as RuntimeException. Items added before it stay on pElement.
            throw new RuntimeException(ex);
        }
    }

    public Manifest get() {
        Manifest element = new Manifest();
        return apply(element);
    }


}
