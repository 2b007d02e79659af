/*
 * Records one string for an FTP.Action and passes it to setValue in apply; get does the same on a
 * new instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.net.FTP;
import org.evdarix.elegant.ElegantBuilder;

public class FTPActionTypeBuilder
{
    private ElegantBuilder fBuilder;

    public FTPActionTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private String fValue;

    public FTPActionTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public FTP.Action apply(FTP.Action pElement)
    {
        try
        {
            // A null value is skipped and the element keeps its default. Whether a non-null string
            // is accepted is up to setValue, and any exception it throws reaches the caller
            // wrapped in a RuntimeException.
            if (fValue != null)
            {
                pElement.setValue(fValue);
            }
            return pElement;
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public FTP.Action get()
    {
        FTP.Action element = new FTP.Action();
        return apply(element);
    }
}
