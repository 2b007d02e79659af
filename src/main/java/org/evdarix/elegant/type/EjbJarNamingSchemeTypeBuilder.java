/*
 * Holds a naming-scheme name for Ant's ejbjar task and writes it onto an EjbJar.NamingScheme
 * through apply(), or onto a new one through get().
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.ejb.EjbJar;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.optional.ejb.EjbJar.NamingScheme}.
 */
public class EjbJarNamingSchemeTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fValue;

    public EjbJarNamingSchemeTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EjbJarNamingSchemeTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public EjbJar.NamingScheme apply(EjbJar.NamingScheme pElement)
    {
        try
        {
            // A null value leaves the element untouched; any other string goes to setValue, where
            // an unlisted name raises BuildException that the catch below wraps in a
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

    public EjbJar.NamingScheme get()
    {
        EjbJar.NamingScheme element = new EjbJar.NamingScheme();
        return apply(element);
    }

}
