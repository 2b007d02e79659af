/*
 * Records a name and value for an Apt.Option and writes them onto an element. apply leaves an
 * unset field untouched, so it can update part of an existing option; get builds a new option and
 * configures it the same way.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Apt;
import org.evdarix.elegant.ElegantBuilder;

public class AptOptionTypeBuilder
{

    private ElegantBuilder fBuilder;

    private String fName;

    private String fValue;

    public AptOptionTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public AptOptionTypeBuilder name( String pValue )
    {
        fName = pValue;
        return this;
    }

    public AptOptionTypeBuilder value( String pValue )
    {
        fValue = pValue;
        return this;
    }

    public Apt.Option apply( final Apt.Option pElement )
    {
        try
        {
            if ( fName != null )
            {
                pElement.setName( fName );
            }
            if ( fValue != null )
            {
                pElement.setValue( fValue );
            }
            return pElement;
        }
        catch ( Exception ex )
        {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Each call returns a separate new option, and the builder keeps its values, so repeated calls
     * give options with the same settings.
     */
    public Apt.Option get()
    {
        final Apt.Option element = new Apt.Option();
        return apply( element );
    }

}
