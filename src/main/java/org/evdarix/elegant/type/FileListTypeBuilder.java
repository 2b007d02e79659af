/*
 * Collects a directory, a files string, nested file-name builders and common data-type settings
 * for an Ant FileList, then copies them onto an element in apply. get makes a FileList bound to
 * the ElegantBuilder's project before applying the settings. Each nested
 * FileListFileNameTypeBuilder is built during apply and added with addConfiguredFile, in insertion
 * order.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileList;
import org.evdarix.elegant.ElegantBuilder;

public class FileListTypeBuilder
{
    private ElegantBuilder fBuilder;

    public FileListTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private ReferenceTypeBuilder fRefid;

    public FileListTypeBuilder refid(ReferenceTypeBuilder pBuilder)
        throws BuildException
    {
        fRefid = pBuilder;
        return this;
    }

    private File fDir;

    public FileListTypeBuilder dir(File pValue)
    {
        fDir = pValue;
        return this;
    }

    private String fFiles;

    public FileListTypeBuilder files(String pValue)
    {
        fFiles = pValue;
        return this;
    }

    private List<FileListFileNameTypeBuilder> fFile = new ArrayList<FileListFileNameTypeBuilder>();

    public FileListTypeBuilder addFile(FileListFileNameTypeBuilder pBuilder)
    {
        fFile.add(pBuilder);
        return this;
    }

    private String fDescription;

    public FileListTypeBuilder description(String pValue)
    {
        fDescription = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject;

    public FileListTypeBuilder project(ProjectTypeBuilder pBuilder)
    {
        fProject = pBuilder;
        return this;
    }

    private Location fLocation;

    public FileListTypeBuilder location(Location pValue)
    {
        fLocation = pValue;
        return this;
    }

    /**
     * Resolves the path through the ElegantBuilder's project with resolveFile, so a relative name
     * like "src" under a base directory of /work becomes /work/src. It uses that project even when
     * a different one is set with project. The File overload then stores the result, replacing any
     * earlier dir.
     */
    public FileListTypeBuilder dir(String pValue)
        throws BuildException
    {
        return dir(getProject().resolveFile(pValue));
    }

    /**
     * Refid goes first, then dir and files, then the nested names, so the names are added after
     * the files string. Null fields and an empty fFile list change nothing, and any exception is
     * wrapped in a RuntimeException.
     */
    public FileList apply(FileList pElement)
    {
        try
        {
            if (fRefid != null)
            {
                pElement.setRefid(fRefid.get());
            }
            if (fDir != null)
            {
                pElement.setDir(fDir);
            }
            if (fFiles != null)
            {
                pElement.setFiles(fFiles);
            }
            for (FileListFileNameTypeBuilder builder : fFile)
            {
                pElement.addConfiguredFile(builder.get());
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

    public FileList get()
    {
        FileList element = new FileList();
        element.setProject(getProject());
        return apply(element);
    }
}
