package org.evdarix.elegant;

import org.apache.tools.ant.Project;

/**
 * Parent builder of all task and type builders. It supplies the Ant project against which
 * String paths resolve and which the type builders attach to the elements they create.
 */
public class ElegantBuilder
{

    /**
     * The project of this builder.
     */
    private Project fProject;

    /** Constructor */
    public ElegantBuilder(Project pProject) {
        super();
        fProject = pProject;
    }

    /**
     * Returns the project of this builder.
     * @return The project of this builder.
     */
    public Project getProject() {
        return fProject;
    }

}
