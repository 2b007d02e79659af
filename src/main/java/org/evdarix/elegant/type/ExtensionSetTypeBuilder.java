/*
 * Gathers settings and nested builders for an Ant ExtensionSet and turns them into one element on
 * apply or get. Filesets, extensions and library filesets are kept as lists of builders. apply
 * asks each of them for a new object and adds the results in insertion order. get binds a new
 * ExtensionSet to the ElegantBuilder's project first, and apply then replaces that project if a
 * project builder was given.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.extension.ExtensionSet;
import org.evdarix.elegant.ElegantBuilder;

public class ExtensionSetTypeBuilder
{
    private ElegantBuilder fBuilder;

    public ExtensionSetTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private ReferenceTypeBuilder fRefid;

    public ExtensionSetTypeBuilder refid(ReferenceTypeBuilder pBuilder)
        throws BuildException
    {
        fRefid = pBuilder;
        return this;
    }

    /**
     * Starts empty so apply can loop without null checks; an empty list adds nothing to the
     * element.
     */
    private List<FileSetTypeBuilder> fFileset = new ArrayList<FileSetTypeBuilder>();

    /**
     * Duplicates are kept: adding the same builder twice adds two separately built filesets.
     */
    public ExtensionSetTypeBuilder addFileset(FileSetTypeBuilder pBuilder)
    {
        fFileset.add(pBuilder);
        return this;
    }

    private List<ExtensionAdapterTypeBuilder> fExtension = new ArrayList<ExtensionAdapterTypeBuilder>();

    public ExtensionSetTypeBuilder addExtension(ExtensionAdapterTypeBuilder pBuilder)
    {
        fExtension.add(pBuilder);
        return this;
    }

    private List<LibFileSetTypeBuilder> fLibfileset = new ArrayList<LibFileSetTypeBuilder>();

    public ExtensionSetTypeBuilder addLibfileset(LibFileSetTypeBuilder pBuilder)
    {
        fLibfileset.add(pBuilder);
        return this;
    }

    private String fDescription;

    public ExtensionSetTypeBuilder description(String pValue)
    {
        fDescription = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject;

    public ExtensionSetTypeBuilder project(ProjectTypeBuilder pBuilder)
    {
        fProject = pBuilder;
        return this;
    }

    private Location fLocation;

    public ExtensionSetTypeBuilder location(Location pValue)
    {
        fLocation = pValue;
        return this;
    }

    /**
     * Refid is applied before the nested elements and the plain attributes. Each call builds fresh
     * nested objects from the stored builders, so two calls on the same builder give elements that
     * share no filesets or extensions. Any exception is rethrown wrapped in a RuntimeException.
     */
    public ExtensionSet apply(ExtensionSet pElement)
    {
        try
        {
            if (fRefid != null)
            {
                pElement.setRefid(fRefid.get());
            }
            for (FileSetTypeBuilder builder : fFileset)
            {
                pElement.addFileset(builder.get());
            }
            for (ExtensionAdapterTypeBuilder builder : fExtension)
            {
                pElement.addExtension(builder.get());
            }
            for (LibFileSetTypeBuilder builder : fLibfileset)
            {
                pElement.addLibfileset(builder.get());
            }
            if (fDescription != null)
            {
                pElement.setDescription(fDescription);
            }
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

    public ExtensionSet get()
    {
        ExtensionSet element = new ExtensionSet();
        element.setProject(getProject());
        return apply(element);
    }
}
