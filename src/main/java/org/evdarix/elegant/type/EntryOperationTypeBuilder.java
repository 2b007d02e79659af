/*
 * Holds an operation name for an entry of Ant's propertyfile task and writes it onto a
 * PropertyFile.Entry.Operation. value() only stores it; apply() sets it when non-null, and get()
 * does so on a new instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.PropertyFile;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.optional.PropertyFile.Entry.Operation}.
 */
public class EntryOperationTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fValue;

    public EntryOperationTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EntryOperationTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public PropertyFile.Entry.Operation apply(PropertyFile.Entry.Operation pElement)
    {
        try
        {
            if (fValue != null)
            {
                // As an enumerated attribute, the operation rejects a name outside its list with
                // BuildException, which reaches callers wrapped in a RuntimeException.
                pElement.setValue(fValue);
            }
            return pElement;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public PropertyFile.Entry.Operation get()
    {
        PropertyFile.Entry.Operation element = new PropertyFile.Entry.Operation();
        return apply(element);
    }

}
