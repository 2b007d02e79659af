/*
 * Keeps one string for an FTP.Granularity and applies it through setValue in apply; get runs apply
 * on a new instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.net.FTP;
import org.evdarix.elegant.ElegantBuilder;

public class FTPGranularityTypeBuilder
{
    private ElegantBuilder fBuilder;

    public FTPGranularityTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private String fValue;

    public FTPGranularityTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public FTP.Granularity apply(FTP.Granularity pElement)
    {
        try
        {
            // An unset value leaves the element's default in place. Validation of a given string
            // is done by setValue alone, and any exception it raises is wrapped in a
            // RuntimeException.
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

    public FTP.Granularity get()
    {
        FTP.Granularity element = new FTP.Granularity();
        return apply(element);
    }
}
