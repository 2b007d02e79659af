/*
 * Holds a format name for Ant's echoproperties task and writes it onto an
 * EchoProperties.FormatAttribute. value() stores the string unchecked; apply() sets it only when
 * non-null, and get() does the same on a new instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.EchoProperties;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.optional.EchoProperties.FormatAttribute}.
 */
public class EchoPropertiesFormatAttributeTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fValue;

    public EchoPropertiesFormatAttributeTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EchoPropertiesFormatAttributeTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public EchoProperties.FormatAttribute apply(EchoProperties.FormatAttribute pElement)
    {
        try
        {
            // Left unset, the attribute keeps whatever value it had, which for a fresh one from
            // get() means none.
            if (fValue != null)
            {
                pElement.setValue(fValue);
            }
            return pElement;
        }
        catch (Exception ex)
        {
            // An invalid name makes setValue throw BuildException, so callers see a
            // RuntimeException carrying it as the cause.
            throw new RuntimeException(ex);
        }
    }

    public EchoProperties.FormatAttribute get()
    {
        EchoProperties.FormatAttribute element = new EchoProperties.FormatAttribute();
        return apply(element);
    }

}
