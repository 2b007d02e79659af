/*
 * Carries one optional string for a Checksum.FormatElement; apply passes it to setValue only when
 * it is non-null, and get applies it to a newly constructed element.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Checksum;
import org.evdarix.elegant.ElegantBuilder;

public class ChecksumFormatElementTypeBuilder
{

    private ElegantBuilder fBuilder;

    private String fValue;

    public ChecksumFormatElementTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    /**
     * Stores the string unchanged; it is checked only when apply hands it to the element.
     */
    public ChecksumFormatElementTypeBuilder value( String pValue )
    {
        fValue = pValue;
        return this;
    }

    public Checksum.FormatElement apply( final Checksum.FormatElement pElement )
    {
        try
        {
            if ( fValue != null )
            {
                pElement.setValue( fValue );
            }
            return pElement;
        }
        catch ( Exception ex )
        {
            // A failure inside setValue reaches the caller as a RuntimeException wrapping the
            // original exception.
            throw new RuntimeException( ex );
        }
    }

    public Checksum.FormatElement get()
    {
        final Checksum.FormatElement element = new Checksum.FormatElement();
        return apply( element );
    }

}
