/*
 * Stores an optional name for a FileList.FileName and copies it in apply when it is non-null. get
 * fills a new instance, which FileListTypeBuilder passes to addConfiguredFile.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileList;
import org.evdarix.elegant.ElegantBuilder;

public class FileListFileNameTypeBuilder
{
    private ElegantBuilder fBuilder;

    public FileListFileNameTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private String fName;

    public FileListFileNameTypeBuilder name(String pValue)
    {
        fName = pValue;
        return this;
    }

    public FileList.FileName apply(FileList.FileName pElement)
    {
        try
        {
            // A null name leaves the element's own value. Exceptions from setName come back
            // wrapped in a RuntimeException.
            if (fName != null)
            {
                pElement.setName(fName);
            }
            return pElement;
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public FileList.FileName get()
    {
        FileList.FileName element = new FileList.FileName();
        return apply(element);
    }
}
