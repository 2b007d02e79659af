/*
 * Holds a type name for an entry of Ant's propertyfile task and writes it onto a
 * PropertyFile.Entry.Type, through apply() on a given instance or get() on a new one.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.PropertyFile;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.optional.PropertyFile.Entry.Type}.
 */
public class EntryTypeTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fValue;

    public EntryTypeTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EntryTypeTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public PropertyFile.Entry.Type apply(PropertyFile.Entry.Type pElement)
    {
        try
        {
            // Skipped when value() was never called; otherwise an unknown name fails in setValue
            // with BuildException, which the catch wraps in a RuntimeException.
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

    public PropertyFile.Entry.Type get()
    {
        PropertyFile.Entry.Type element = new PropertyFile.Entry.Type();
        return apply(element);
    }

}
