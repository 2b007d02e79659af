/*
 * Stores one string for an FTP.FTPSystemType and hands it to setValue when apply runs; get applies
 * it to a newly created instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.net.FTP;
import org.evdarix.elegant.ElegantBuilder;

public class FTPFTPSystemTypeTypeBuilder
{
    private ElegantBuilder fBuilder;

    public FTPFTPSystemTypeTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private String fValue;

    public FTPFTPSystemTypeTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public FTP.FTPSystemType apply(FTP.FTPSystemType pElement)
    {
        try
        {
            // Nothing is set while fValue is null. Any string is passed through unchecked, so
            // setValue decides whether it is valid, and a failure there comes back as a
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

    public FTP.FTPSystemType get()
    {
        FTP.FTPSystemType element = new FTP.FTPSystemType();
        return apply(element);
    }
}
