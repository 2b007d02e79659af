/*
 * Records a public identifier, a location and a base URL for an EjbJar.DTDLocation and copies them
 * onto one in apply(). Each setter just stores its argument and returns the builder, and get()
 * applies the stored values to a new instance. Only non-null values are written, in the order
 * public id, location, base.
 */
package org.evdarix.elegant.type;

import java.net.URL;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.ejb.EjbJar;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.optional.ejb.EjbJar.DTDLocation}.
 */
public class EjbJarDTDLocationTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fPublicId;

    private String fLocation;

    /**
     * Stored as given and passed on unchanged; this builder does not resolve it against the
     * project.
     */
    private URL fBase;

    public EjbJarDTDLocationTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EjbJarDTDLocationTypeBuilder publicId(String pValue)
    {
        fPublicId = pValue;
        return this;
    }

    public EjbJarDTDLocationTypeBuilder location(String pValue)
    {
        fLocation = pValue;
        return this;
    }

    public EjbJarDTDLocationTypeBuilder base(URL pValue)
    {
        fBase = pValue;
        return this;
    }

    public EjbJar.DTDLocation apply(EjbJar.DTDLocation pElement)
    {
        try
        {
            if (fPublicId != null)
            {
                pElement.setPublicId(fPublicId);
            }
            if (fLocation != null)
            {
                pElement.setLocation(fLocation);
            }
            if (fBase != null)
            {
                pElement.setBase(fBase);
            }
            return pElement;
        }
        catch (Exception ex)
        {
            // Whatever the element's setters throw reaches the caller as the cause of a
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public EjbJar.DTDLocation get()
    {
        EjbJar.DTDLocation element = new EjbJar.DTDLocation();
        return apply(element);
    }

}
