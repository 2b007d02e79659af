/*
 * Holds a CMP version string for Ant's ejbjar task and writes it onto an EjbJar.CMPVersion, either
 * an existing one through apply() or a new one through get().
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.ejb.EjbJar;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.optional.ejb.EjbJar.CMPVersion}.
 */
public class EjbJarCMPVersionTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fValue;

    public EjbJarCMPVersionTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EjbJarCMPVersionTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public EjbJar.CMPVersion apply(EjbJar.CMPVersion pElement)
    {
        try
        {
            // Validation waits until this call: value() accepts any string, and a name the
            // enumerated attribute does not list fails here with BuildException, wrapped below in
            // a RuntimeException.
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

    public EjbJar.CMPVersion get()
    {
        EjbJar.CMPVersion element = new EjbJar.CMPVersion();
        return apply(element);
    }

}
