/*
 * Configures Ant's ExpandProperties filter reader with a project. project() keeps a project
 * builder, and apply() calls its get() and passes the resulting Project to the element; get() does
 * the same for a new filter.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.ExpandProperties;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.filters.ExpandProperties}.
 */
public class ExpandPropertiesTypeBuilder
{
    private ElegantBuilder fBuilder;

    private ProjectTypeBuilder fProject;

    public ExpandPropertiesTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public ExpandPropertiesTypeBuilder project(ProjectTypeBuilder pBuilder)
    {
        fProject = pBuilder;
        return this;
    }

    public ExpandProperties apply(ExpandProperties pElement)
    {
        try
        {
            // The project builder is consulted on each apply(), and when none was set the
            // element's project is left as it was.
            if (fProject != null)
            {
                pElement.setProject(fProject.get());
            }
            return pElement;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public ExpandProperties get()
    {
        ExpandProperties element = new ExpandProperties();
        return apply(element);
    }

}
