/*
 * Holds an optional name for an Ant.TargetElement; apply sets it on a given element only when it
 * is non-null, and get applies it to a new element.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Ant;
import org.evdarix.elegant.ElegantBuilder;

public class AntTargetElementTypeBuilder
{

    private ElegantBuilder fBuilder;

    private String fName;

    public AntTargetElementTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public AntTargetElementTypeBuilder name( String pValue )
    {
        fName = pValue;
        return this;
    }

    public Ant.TargetElement apply( final Ant.TargetElement pElement )
    {
        try
        {
            if ( fName != null )
            {
                pElement.setName( fName );
            }
            return pElement;
        }
        catch ( Exception ex )
        {
            // Any failure from the setter, checked or unchecked, is rethrown wrapped in a
            // RuntimeException, so apply declares no exceptions.
            throw new RuntimeException( ex );
        }
    }

    public Ant.TargetElement get()
    {
        final Ant.TargetElement element = new Ant.TargetElement();
        return apply( element );
    }

}
