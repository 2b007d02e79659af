/*
 * Keeps one optional string and, in apply, writes it into an Available.FileDir with setValue; get
 * does the same to a new FileDir.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Available;
import org.evdarix.elegant.ElegantBuilder;

public class AvailableFileDirTypeBuilder
{

    private ElegantBuilder fBuilder;

    private String fValue;

    public AvailableFileDirTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public AvailableFileDirTypeBuilder value( String pValue )
    {
        fValue = pValue;
        return this;
    }

    public Available.FileDir apply( final Available.FileDir pElement )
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
            // Whatever setValue throws comes back wrapped in a RuntimeException; when the value is
            // unset, no setter runs, so nothing is thrown.
            throw new RuntimeException( ex );
        }
    }

    public Available.FileDir get()
    {
        final Available.FileDir element = new Available.FileDir();
        return apply( element );
    }

}
