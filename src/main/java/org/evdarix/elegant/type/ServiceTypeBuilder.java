/*
 * Builds an Ant Service type from a type name, a single provider name and any number of nested
 * provider builders. The values are only stored until apply(). apply() copies the non-null
 * strings, builds each nested provider through its own get() and passes it to
 * addConfiguredProvider. It then sets the description, project and location.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.spi.Service;
import org.evdarix.elegant.ElegantBuilder;

public class ServiceTypeBuilder {

    private ElegantBuilder fBuilder;

    public ServiceTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fType0;

    public ServiceTypeBuilder type(String pValue) {
        fType0 = pValue;
        return this;
    }

    /**
     * provider(String) and addProvider() feed separate fields, and both are applied, the single
     * name before the nested providers.
     */
    private String fProvider1;

    public ServiceTypeBuilder provider(String pValue) {
        fProvider1 = pValue;
        return this;
    }

    /**
     * Each stored builder's get() runs once per apply(), so every Service built receives its own
     * provider objects.
     */
    private List<ProviderTypeBuilder> fProvider2 = new ArrayList<ProviderTypeBuilder>();

    public ServiceTypeBuilder addProvider(ProviderTypeBuilder pBuilder) {
        fProvider2.add(pBuilder);
        return this;
    }

    private String fDescription3;

    public ServiceTypeBuilder description(String pValue) {
        fDescription3 = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject4;

    public ServiceTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject4 = pBuilder;
        return this;
    }

    private Location fLocation5;

    public ServiceTypeBuilder location(Location pValue) {
        fLocation5 = pValue;
        return this;
    }

    public Service apply(Service pElement) {
        try {
            if (fType0 != null) {
                pElement.setType(fType0);
            }
            if (fProvider1 != null) {
                pElement.setProvider(fProvider1);
            }
            for (ProviderTypeBuilder builder : fProvider2) {
                pElement.addConfiguredProvider(builder.get());
            }
            if (fDescription3 != null) {
                pElement.setDescription(fDescription3);
            }
            if (fProject4 != null) {
                pElement.setProject(fProject4.get());
            }
            if (fLocation5 != null) {
                pElement.setLocation(fLocation5);
            }
            return pElement;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Unlike the selector builders, get() assigns no project from the ElegantBuilder. The new
     * Service gets one only when project() was called.
     */
    public Service get() {
        Service element = new Service();
        return apply(element);
    }
}
