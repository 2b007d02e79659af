/*
 * Records an optional display name and address for an Ant mail recipient and writes them onto an
 * EmailAddress. The two fields are independent: apply() sets each only if it was given, so a
 * builder with just address() leaves the element's name alone, and get() applies them to a new
 * instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.email.EmailAddress;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.email.EmailAddress}.
 */
public class EmailAddressTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fName;

    private String fAddress;

    public EmailAddressTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EmailAddressTypeBuilder name(String pValue)
    {
        fName = pValue;
        return this;
    }

    public EmailAddressTypeBuilder address(String pValue)
    {
        fAddress = pValue;
        return this;
    }

    public EmailAddress apply(EmailAddress pElement)
    {
        try
        {
            if (fName != null)
            {
                pElement.setName(fName);
            }
            if (fAddress != null)
            {
                pElement.setAddress(fAddress);
            }
            return pElement;
        }
        catch (Exception ex)
        {
            // Failures from either setter come back as the cause of a RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public EmailAddress get()
    {
        EmailAddress element = new EmailAddress();
        return apply(element);
    }

}
