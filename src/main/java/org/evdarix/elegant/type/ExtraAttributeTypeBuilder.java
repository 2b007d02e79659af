/*
 * Holds an optional name and value for an Ant ExtraAttribute and copies whichever is non-null onto
 * an element in apply; get applies them to a new instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.extension.ExtraAttribute;
import org.evdarix.elegant.ElegantBuilder;

public class ExtraAttributeTypeBuilder
{
    private ElegantBuilder fBuilder;

    public ExtraAttributeTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private String fName;

    public ExtraAttributeTypeBuilder name(String pValue)
    {
        fName = pValue;
        return this;
    }

    private String fValue;

    public ExtraAttributeTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    /**
     * Either field may be left unset, and the element then keeps its own value; any exception from
     * a setter is rethrown as a RuntimeException.
     */
    public ExtraAttribute apply(ExtraAttribute pElement)
    {
        try
        {
            if (fName != null)
            {
                pElement.setName(fName);
            }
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

    public ExtraAttribute get()
    {
        // No project is set here; only the name and value are applied to the new instance.
        ExtraAttribute element = new ExtraAttribute();
        return apply(element);
    }
}
