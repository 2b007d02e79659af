/*
 * Holds one string for an FTP.LanguageCode and copies it with setValue during apply; get performs
 * apply on a fresh instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.net.FTP;
import org.evdarix.elegant.ElegantBuilder;

public class FTPLanguageCodeTypeBuilder
{
    private ElegantBuilder fBuilder;

    public FTPLanguageCodeTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private String fValue;

    public FTPLanguageCodeTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public FTP.LanguageCode apply(FTP.LanguageCode pElement)
    {
        try
        {
            // When fValue is null the element is returned unchanged. Otherwise setValue alone
            // judges the string, and anything it throws is rethrown inside a RuntimeException.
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

    public FTP.LanguageCode get()
    {
        FTP.LanguageCode element = new FTP.LanguageCode();
        return apply(element);
    }
}
