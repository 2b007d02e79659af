/*
 * Builds a ClassConstants filter whose only configurable setting is its project, supplied by a
 * ProjectTypeBuilder.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.ClassConstants;
import org.evdarix.elegant.ElegantBuilder;

public class ClassConstantsTypeBuilder
{

    private ElegantBuilder fBuilder;

    public ClassConstantsTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private ProjectTypeBuilder fProject;

    public ClassConstantsTypeBuilder project( ProjectTypeBuilder pBuilder )
    {
        fProject = pBuilder;
        return this;
    }

    public ClassConstants apply( final ClassConstants pElement )
    {
        try
        {
            // The project builder's get is called only here; if project was never called, the
            // filter gets no project from this builder.
            if ( fProject != null )
            {
                pElement.setProject( fProject.get() );
            }
            return pElement;
        }
        catch ( Exception ex )
        {
            throw new RuntimeException( ex );
        }
    }

    public ClassConstants get()
    {
        // get does not call getProject, so the shared builder's project is not attached to the new
        // filter.
        final ClassConstants element = new ClassConstants();
        return apply( element );
    }

}
