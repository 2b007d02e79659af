/*
 * Records a key and a value source for an Ant environment variable and writes them onto an
 * Environment.Variable. The value may be a plain string, a path built by a PathTypeBuilder when
 * apply() runs, or a file. apply() sets only what was given, in the order value, path, key, file;
 * get() does the same on a new instance.
 */
package org.evdarix.elegant.type;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Environment;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.types.Environment.Variable}.
 */
public class EnvironmentVariableTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fValue;

    private PathTypeBuilder fPath;

    private String fKey;

    private File fFile;

    public EnvironmentVariableTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EnvironmentVariableTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public EnvironmentVariableTypeBuilder path(PathTypeBuilder pBuilder)
    {
        fPath = pBuilder;
        return this;
    }

    public EnvironmentVariableTypeBuilder key(String pValue)
    {
        fKey = pValue;
        return this;
    }

    public EnvironmentVariableTypeBuilder file(File pValue)
    {
        fFile = pValue;
        return this;
    }

    public EnvironmentVariableTypeBuilder file(String pValue)
    {
        // The name is resolved through the project at this call, so a relative one lands under the
        // project's base directory.
        return file(getProject().resolveFile(pValue));
    }

    public Environment.Variable apply(Environment.Variable pElement)
    {
        try
        {
            // In Ant, setValue, setPath and setFile each replace the variable's value, so when
            // several were given the one applied last wins; with value and file both set, the
            // file's absolute path is kept.
            if (fValue != null)
            {
                pElement.setValue(fValue);
            }
            if (fPath != null)
            {
                pElement.setPath(fPath.get());
            }
            if (fKey != null)
            {
                pElement.setKey(fKey);
            }
            if (fFile != null)
            {
                pElement.setFile(fFile);
            }
            return pElement;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public Environment.Variable get()
    {
        Environment.Variable element = new Environment.Variable();
        return apply(element);
    }

}
