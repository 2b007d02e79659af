/*
 * Holds a mail encoding name for Ant's mail task and writes it onto an EmailTask.Encoding, either
 * one passed to apply() or a new one made by get().
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.email.EmailTask;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.email.EmailTask.Encoding}.
 */
public class EmailTaskEncodingTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fValue;

    public EmailTaskEncodingTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EmailTaskEncodingTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public EmailTask.Encoding apply(EmailTask.Encoding pElement)
    {
        try
        {
            // The string is checked only by setValue here; an encoding name the enumerated
            // attribute does not accept raises BuildException, rethrown below inside a
            // RuntimeException.
            if (fValue != null)
            {
                pElement.setValue(fValue);
            }
            return pElement;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public EmailTask.Encoding get()
    {
        EmailTask.Encoding element = new EmailTask.Encoding();
        return apply(element);
    }

}
