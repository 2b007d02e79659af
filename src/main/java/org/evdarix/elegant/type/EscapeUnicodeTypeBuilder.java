/*
 * Configures Ant's EscapeUnicode filter reader, whose only setting here is the project it uses.
 * project() stores a project builder; apply() asks it for a Project and sets that on the element,
 * and get() does this for a new filter.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.EscapeUnicode;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.filters.EscapeUnicode}.
 */
public class EscapeUnicodeTypeBuilder
{
    private ElegantBuilder fBuilder;

    private ProjectTypeBuilder fProject;

    public EscapeUnicodeTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EscapeUnicodeTypeBuilder project(ProjectTypeBuilder pBuilder)
    {
        fProject = pBuilder;
        return this;
    }

    public EscapeUnicode apply(EscapeUnicode pElement)
    {
        try
        {
            // Without project(), get() returns a filter with no project set, because get() does
            // not fall back to getProject().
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

    public EscapeUnicode get()
    {
        EscapeUnicode element = new EscapeUnicode();
        return apply(element);
    }

}
