/*
 * Fluent wrapper over an Ant ManifestClassPath task: each setter copies a value onto the wrapped
 * task and returns this builder, and execute runs the task. The class path arrives as a path
 * builder that is unwrapped when addClassPath is called, and the jar file can be given as a File
 * or as a String that is resolved against the ElegantBuilder's project.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class ManifestClassPathTaskBuilder
    implements
    TaskTaskBuilder
{
    /**
     * Used only to supply the project for getProject and jarFile(String).
     */
    private ElegantBuilder fBuilder;
    /**
     * The task that receives every setting and that get() returns.
     */
    private org.apache.tools.ant.taskdefs.ManifestClassPath fElement;

    public ManifestClassPathTaskBuilder(ElegantBuilder pBuilder,
        org.apache.tools.ant.taskdefs.ManifestClassPath pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public org.apache.tools.ant.taskdefs.ManifestClassPath get()
    {
        return fElement;
    }

    /**
     * Runs with the settings applied so far, so property, class path and jar file must be set
     * first.
     */
    public void execute()
    {
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public ManifestClassPathTaskBuilder property(java.lang.String pValue)
    {
        fElement.setProperty(pValue);
        return this;
    }

    /**
     * Passes the path the builder holds when this is called.
     */
    public ManifestClassPathTaskBuilder addClassPath(PathTypeBuilder pBuilder)
    {
        fElement.addClassPath(pBuilder.get());
        return this;
    }

    public ManifestClassPathTaskBuilder jarFile(java.io.File pValue)
    {
        fElement.setJarFile(pValue);
        return this;
    }

    /**
     * The int goes through unchanged; no range check happens here.
     */
    public ManifestClassPathTaskBuilder maxParentLevels(int pValue)
    {
        fElement.setMaxParentLevels(pValue);
        return this;
    }

    public ManifestClassPathTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public ManifestClassPathTaskBuilder taskName(java.lang.String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public ManifestClassPathTaskBuilder taskType(java.lang.String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public ManifestClassPathTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public ManifestClassPathTaskBuilder description(java.lang.String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Sets the task's project only; jarFile(String) still resolves against the ElegantBuilder's
     * project.
     */
    public ManifestClassPathTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public ManifestClassPathTaskBuilder location(org.apache.tools.ant.Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * For example "dist/app.jar" becomes a File under the project's base directory before the File
     * overload sets it.
     */
    public ManifestClassPathTaskBuilder jarFile(java.lang.String pValue)
    {
        return jarFile(getProject().resolveFile(pValue));
    }
}
