/*
 * Configures one Ant GenerateKey task, which generates a key pair into a keystore, through chained
 * calls that pass each value to the task and return this; execute() then runs it. Store and key
 * settings are plain strings handed to the task. The distinguished name can be given either as one
 * string or as a nested element that a type builder fills in.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.GenerateKey;
import org.evdarix.elegant.type.GenerateKeyDistinguishedNameTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class GenerateKeyTaskBuilder
    implements TaskTaskBuilder
{
    private ElegantBuilder fBuilder;
    private GenerateKey fElement;
    public GenerateKeyTaskBuilder(ElegantBuilder pBuilder, GenerateKey pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    public GenerateKey get()
    {
        return fElement;
    }
    public void execute()
    {
        fElement.execute();
    }
    public Project getProject()
    {
        return fBuilder.getProject();
    }
    public GenerateKeyTaskBuilder verbose(boolean pValue)
    {
        fElement.setVerbose(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder alias(String pValue)
    {
        fElement.setAlias(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder keystore(String pValue)
    {
        fElement.setKeystore(pValue);
        return this;
    }
    /**
     * storepass and keypass are passed on as given, and no check is made here, so the task holds
     * the same String reference.
     */
    public GenerateKeyTaskBuilder storepass(String pValue)
    {
        fElement.setStorepass(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder storetype(String pValue)
    {
        fElement.setStoretype(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder keypass(String pValue)
    {
        fElement.setKeypass(pValue);
        return this;
    }
    /**
     * Lets the task create the nested distinguished-name element and has the type builder
     * configure it through apply; this is the structured counterpart of dname(String). The
     * declared BuildException comes from this task-side step.
     */
    public GenerateKeyTaskBuilder addDname(GenerateKeyDistinguishedNameTypeBuilder pBuilder)
        throws BuildException
    {
        pBuilder.apply(fElement.createDname());
        return this;
    }
    public GenerateKeyTaskBuilder dname(String pValue)
    {
        fElement.setDname(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder sigalg(String pValue)
    {
        fElement.setSigalg(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder keyalg(String pValue)
    {
        fElement.setKeyalg(pValue);
        return this;
    }
    /**
     * keysize and validity take Strings and declare BuildException, so the task's setters may
     * reject text that does not parse as a number when called, not only at execute().
     */
    public GenerateKeyTaskBuilder keysize(String pValue)
        throws BuildException
    {
        fElement.setKeysize(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder validity(String pValue)
        throws BuildException
    {
        fElement.setValidity(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    public GenerateKeyTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    public GenerateKeyTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }
    /**
     * Sets the task's project without affecting getProject(), which always answers from fBuilder.
     */
    public GenerateKeyTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }
    public GenerateKeyTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }
}
