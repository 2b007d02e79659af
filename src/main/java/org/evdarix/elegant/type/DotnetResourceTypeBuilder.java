/*
 * Collects optional settings for an Ant .NET resource element and writes them onto a
 * DotnetResource. Setters only record values and return the builder for chaining, so nothing
 * reaches an element until apply() or get() runs. apply() copies every non-null setting and builds
 * one FileSet per added fileset builder, in the order the builders were added; get() runs the same
 * steps on a new element.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.dotnet.DotnetResource;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.optional.dotnet.DotnetResource}.
 */
public class DotnetResourceTypeBuilder
{
    /**
     * Source of the Ant Project returned by getProject(), which file(String) relies on.
     */
    private ElegantBuilder fBuilder;

    private String fName;

    private String fNamespace;

    private File fFile;

    /**
     * Turned into FileSets only when apply() runs, in the order they were added.
     */
    private List<FileSetTypeBuilder> fFileset;

    private boolean fEmbed = true;

    /**
     * Boxed so that null can mean "leave the element's own setting alone".
     */
    private Boolean fPublic;

    public DotnetResourceTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
        fFileset = new ArrayList<FileSetTypeBuilder>();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public DotnetResourceTypeBuilder name(String pValue)
    {
        fName = pValue;
        return this;
    }

    public DotnetResourceTypeBuilder namespace(String pValue)
    {
        fNamespace = pValue;
        return this;
    }

    public DotnetResourceTypeBuilder file(File pValue)
    {
        fFile = pValue;
        return this;
    }

    public DotnetResourceTypeBuilder addFileset(FileSetTypeBuilder pBuilder)
    {
        fFileset.add(pBuilder);
        return this;
    }

    public DotnetResourceTypeBuilder embed(boolean pValue)
    {
        fEmbed = pValue;
        return this;
    }

    public DotnetResourceTypeBuilder _public(Boolean pValue)
    {
        fPublic = pValue;
        return this;
    }

    /**
     * Resolution happens now, through the project, so a relative name such as res/app.resx becomes
     * a file under the project's base directory; the project must already be reachable when this
     * overload is called.
     */
    public DotnetResourceTypeBuilder file(String pValue)
    {
        return file(getProject().resolveFile(pValue));
    }

    public DotnetResource apply(DotnetResource pElement)
    {
        try
        {
            // Unset fields are skipped, so applying onto an existing element leaves its other
            // settings as they were.
            if (fName != null)
            {
                pElement.setName(fName);
            }
            if (fNamespace != null)
            {
                pElement.setNamespace(fNamespace);
            }
            if (fFile != null)
            {
                pElement.setFile(fFile);
            }
            for (FileSetTypeBuilder builder : fFileset)
            {
                pElement.addFileset(builder.get());
            }
            // This is always written; when embed() was never called it is Ant's default, true.
            pElement.setEmbed(fEmbed);
            if (fPublic != null)
            {
                pElement.setPublic(fPublic);
            }
            return pElement;
        }
        catch (Exception ex)
        {
            // Any failure, including Ant's own BuildException, reaches the caller as the cause of
            // a RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public DotnetResource get()
    {
        DotnetResource element = new DotnetResource();
        return apply(element);
    }

}
