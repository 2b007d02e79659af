/*
 * Collects optional settings for an Ant ExtensionAdapter through chained setters and copies them
 * onto an element when apply is called. Each setter only records a value and returns this, so
 * nothing reaches Ant until apply or get runs. Fields left null count as unset and are skipped, so
 * apply keeps the element's existing value for them. get creates a fresh ExtensionAdapter bound to
 * the ElegantBuilder's project and runs apply on it, so one configured builder can turn out
 * several independent elements.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.extension.ExtensionAdapter;
import org.evdarix.elegant.ElegantBuilder;

public class ExtensionAdapterTypeBuilder
{
    /**
     * Supplies the project that get gives to new elements; getProject also reads it.
     */
    private ElegantBuilder fBuilder;

    public ExtensionAdapterTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    /**
     * Nested builder whose get is called inside apply, once per apply call, not when refid is
     * called.
     */
    private ReferenceTypeBuilder fRefid;

    public ExtensionAdapterTypeBuilder refid(ReferenceTypeBuilder pBuilder)
        throws BuildException
    {
        fRefid = pBuilder;
        return this;
    }

    private String fExtensionName;

    public ExtensionAdapterTypeBuilder extensionName(String pValue)
    {
        fExtensionName = pValue;
        return this;
    }

    private String fSpecificationVersion;

    public ExtensionAdapterTypeBuilder specificationVersion(String pValue)
    {
        fSpecificationVersion = pValue;
        return this;
    }

    private String fSpecificationVendor;

    public ExtensionAdapterTypeBuilder specificationVendor(String pValue)
    {
        fSpecificationVendor = pValue;
        return this;
    }

    private String fImplementationVendorId;

    public ExtensionAdapterTypeBuilder implementationVendorId(String pValue)
    {
        fImplementationVendorId = pValue;
        return this;
    }

    private String fImplementationVendor;

    public ExtensionAdapterTypeBuilder implementationVendor(String pValue)
    {
        fImplementationVendor = pValue;
        return this;
    }

    private String fImplementationVersion;

    public ExtensionAdapterTypeBuilder implementationVersion(String pValue)
    {
        fImplementationVersion = pValue;
        return this;
    }

    private String fImplementationUrl;

    public ExtensionAdapterTypeBuilder implementationUrl(String pValue)
    {
        fImplementationUrl = pValue;
        return this;
    }

    private String fDescription;

    public ExtensionAdapterTypeBuilder description(String pValue)
    {
        fDescription = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject;

    public ExtensionAdapterTypeBuilder project(ProjectTypeBuilder pBuilder)
    {
        fProject = pBuilder;
        return this;
    }

    private Location fLocation;

    public ExtensionAdapterTypeBuilder location(Location pValue)
    {
        fLocation = pValue;
        return this;
    }

    /**
     * Copies each non-null field onto pElement in a fixed order and returns the same instance. The
     * order is refid, then the specification and implementation strings, then description, project
     * and location. Any exception from a setter or from a nested builder's get, including Ant's
     * BuildException, is wrapped in a RuntimeException, so callers only see an unchecked failure.
     */
    public ExtensionAdapter apply(ExtensionAdapter pElement)
    {
        try
        {
            if (fRefid != null)
            {
                pElement.setRefid(fRefid.get());
            }
            if (fExtensionName != null)
            {
                pElement.setExtensionName(fExtensionName);
            }
            if (fSpecificationVersion != null)
            {
                pElement.setSpecificationVersion(fSpecificationVersion);
            }
            if (fSpecificationVendor != null)
            {
                pElement.setSpecificationVendor(fSpecificationVendor);
            }
            if (fImplementationVendorId != null)
            {
                pElement.setImplementationVendorId(fImplementationVendorId);
            }
            if (fImplementationVendor != null)
            {
                pElement.setImplementationVendor(fImplementationVendor);
            }
            if (fImplementationVersion != null)
            {
                pElement.setImplementationVersion(fImplementationVersion);
            }
            if (fImplementationUrl != null)
            {
                pElement.setImplementationUrl(fImplementationUrl);
            }
            if (fDescription != null)
            {
                pElement.setDescription(fDescription);
            }
            // Runs after the other setters, so when both fProject and the ElegantBuilder supply a
            // project, the one from fProject is set last and wins for elements made by get.
            if (fProject != null)
            {
                pElement.setProject(fProject.get());
            }
            if (fLocation != null)
            {
                pElement.setLocation(fLocation);
            }
            return pElement;
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public ExtensionAdapter get()
    {
        // The project is set before apply so the element has one even when no project builder was
        // given.
        ExtensionAdapter element = new ExtensionAdapter();
        element.setProject(getProject());
        return apply(element);
    }
}
