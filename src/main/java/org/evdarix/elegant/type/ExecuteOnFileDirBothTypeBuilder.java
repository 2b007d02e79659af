/*
 * Holds a name for the file, dir or both choice of Ant's ExecuteOn task and writes it onto an
 * ExecuteOn.FileDirBoth, through apply() or, for a new instance, get().
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.ExecuteOn;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.ExecuteOn.FileDirBoth}.
 */
public class ExecuteOnFileDirBothTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fValue;

    public ExecuteOnFileDirBothTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public ExecuteOnFileDirBothTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public ExecuteOn.FileDirBoth apply(ExecuteOn.FileDirBoth pElement)
    {
        try
        {
            // The string is validated only by setValue here; a name outside the attribute's list
            // raises BuildException, which the catch rethrows inside a RuntimeException.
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

    public ExecuteOn.FileDirBoth get()
    {
        ExecuteOn.FileDirBoth element = new ExecuteOn.FileDirBoth();
        return apply(element);
    }

}
