/*
 * Configures an Ant ManifestTask through chained calls that each update the wrapped task and
 * return this builder, and execute runs it. Sections and attributes are taken from their builders
 * and passed to addConfigured methods, which may throw ManifestException, while the mode comes
 * from its own builder. The manifest file can be a File or a String resolved against the
 * ElegantBuilder's project.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.ManifestAttributeTypeBuilder;
import org.evdarix.elegant.type.ManifestSectionTypeBuilder;
import org.evdarix.elegant.type.ManifestTaskModeTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class ManifestTaskTaskBuilder
    implements
    TaskTaskBuilder
{
    /**
     * Supplies the project used by getProject and by file(String).
     */
    private ElegantBuilder fBuilder;
    /**
     * The task that all calls configure and get() exposes.
     */
    private org.apache.tools.ant.taskdefs.ManifestTask fElement;

    public ManifestTaskTaskBuilder(ElegantBuilder pBuilder,
        org.apache.tools.ant.taskdefs.ManifestTask pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public org.apache.tools.ant.taskdefs.ManifestTask get()
    {
        return fElement;
    }

    /**
     * Writes nothing until called, and uses only what was set before it.
     */
    public void execute()
    {
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public ManifestTaskTaskBuilder encoding(java.lang.String pValue)
    {
        fElement.setEncoding(pValue);
        return this;
    }

    public ManifestTaskTaskBuilder file(java.io.File pValue)
    {
        fElement.setFile(pValue);
        return this;
    }

    /**
     * Passes the mode value that the builder holds at call time.
     */
    public ManifestTaskTaskBuilder mode(ManifestTaskModeTypeBuilder pBuilder)
    {
        fElement.setMode(pBuilder.get());
        return this;
    }

    /**
     * A ManifestException from addConfiguredSection escapes to the caller and ends the chain at
     * that call; sections added earlier are not removed.
     */
    public ManifestTaskTaskBuilder addSection(ManifestSectionTypeBuilder pBuilder)
        throws org.apache.tools.ant.taskdefs.ManifestException
    {
        fElement.addConfiguredSection(pBuilder.get());
        return this;
    }

    /**
     * Same handling as addSection for a single attribute: if the task refuses it,
     * ManifestException propagates out of the chain.
     */
    public ManifestTaskTaskBuilder addAttribute(ManifestAttributeTypeBuilder pBuilder)
        throws org.apache.tools.ant.taskdefs.ManifestException
    {
        fElement.addConfiguredAttribute(pBuilder.get());
        return this;
    }

    public ManifestTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public ManifestTaskTaskBuilder taskName(java.lang.String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public ManifestTaskTaskBuilder taskType(java.lang.String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public ManifestTaskTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public ManifestTaskTaskBuilder description(java.lang.String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Sets the task's project only; file(String) still resolves against the ElegantBuilder's
     * project.
     */
    public ManifestTaskTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public ManifestTaskTaskBuilder location(org.apache.tools.ant.Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * For example "META-INF/MANIFEST.MF" is resolved under the project's base directory, then
     * handed to the File overload.
     */
    public ManifestTaskTaskBuilder file(java.lang.String pValue)
    {
        return file(getProject().resolveFile(pValue));
    }
}
