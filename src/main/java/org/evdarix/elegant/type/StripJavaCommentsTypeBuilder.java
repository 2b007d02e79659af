/*
 * Builds an Ant StripJavaComments filter reader whose only setting here is its project. get()
 * creates one with the no-argument constructor, and apply() sets the project only if project() was
 * called. Unlike the selector builders, this builder never assigns the ElegantBuilder's project
 * automatically.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.StripJavaComments;
import org.evdarix.elegant.ElegantBuilder;

public class StripJavaCommentsTypeBuilder {

    private ElegantBuilder fBuilder;

    public StripJavaCommentsTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private ProjectTypeBuilder fProject0;

    public StripJavaCommentsTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject0 = pBuilder;
        return this;
    }

    public StripJavaComments apply(StripJavaComments pElement) {
        try {
            // The project comes from the ProjectTypeBuilder's get(), which runs again on every
            // apply().
            if (fProject0 != null) {
                pElement.setProject(fProject0.get());
            }
            return pElement;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public StripJavaComments get() {
        StripJavaComments element = new StripJavaComments();
        return apply(element);
    }
}
