/*
 * Holds a level name for Ant's echo task and writes it onto an Echo.EchoLevel; value() only
 * records the string, apply() sets it when non-null, and get() applies it to a new instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Echo;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.taskdefs.Echo.EchoLevel}.
 */
public class EchoEchoLevelTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fValue;

    public EchoEchoLevelTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public EchoEchoLevelTypeBuilder value(String pValue)
    {
        fValue = pValue;
        return this;
    }

    public Echo.EchoLevel apply(Echo.EchoLevel pElement)
    {
        try
        {
            // The name is checked only here: as an enumerated attribute, the level rejects an
            // unknown name in setValue with a BuildException, which the catch below rewraps.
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

    public Echo.EchoLevel get()
    {
        Echo.EchoLevel element = new Echo.EchoLevel();
        return apply(element);
    }

}
