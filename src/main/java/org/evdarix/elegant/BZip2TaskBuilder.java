/*
 * Fluent wrapper around one Ant BZip2 task. Each setter forwards its value to the wrapped task and
 * returns this builder, and execute() runs the task as configured. Builder-typed arguments are
 * unwrapped with get() before being set. The String overloads of src, zipfile and destfile turn
 * their text into a File using the ElegantBuilder's project, then delegate to the File overloads,
 * so both forms end in the same task setter.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.BZip2;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ResourceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class BZip2TaskBuilder
        implements TaskTaskBuilder
{
    /**
     * Supplies the Project for getProject(), and through it for the String path overloads.
     */
    private ElegantBuilder fBuilder;
    /**
     * The task every setter configures and execute() runs.
     */
    private BZip2          fElement;

    public BZip2TaskBuilder(ElegantBuilder pBuilder, BZip2 pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public BZip2 get()
    {
        return fElement;
    }

    public void execute()
    {
        fElement.execute();
    }

    public Project getProject()
    {
        // Comes from the ElegantBuilder; a project set on the task with project(...) is not
        // consulted here.
        return fBuilder.getProject();
    }

    public BZip2TaskBuilder src(File pValue)
    {
        fElement.setSrc(pValue);
        return (this);
    }

    public BZip2TaskBuilder srcResource(ResourceTypeBuilder pBuilder)
    {
        fElement.setSrcResource(pBuilder.get());
        return (this);
    }

    public BZip2TaskBuilder zipfile(File pValue)
    {
        fElement.setZipfile(pValue);
        return (this);
    }

    public BZip2TaskBuilder destfile(File pValue)
    {
        fElement.setDestfile(pValue);
        return (this);
    }

    public BZip2TaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return (this);
    }

    public BZip2TaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return (this);
    }

    public BZip2TaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return (this);
    }

    public BZip2TaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return (this);
    }

    public BZip2TaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return (this);
    }

    public BZip2TaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return (this);
    }

    public BZip2TaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return (this);
    }

    public BZip2TaskBuilder src(String pValue)
    {
        // A relative name such as "out/a.bz2" is resolved against the builder's project base
        // directory, then stored through src(File).
        return (src(getProject().resolveFile(pValue)));
    }

    public BZip2TaskBuilder zipfile(String pValue)
    {
        // Same resolution as src(String), ending in zipfile(File).
        return (zipfile(getProject().resolveFile(pValue)));
    }

    public BZip2TaskBuilder destfile(String pValue)
    {
        // Same resolution as src(String), ending in destfile(File).
        return (destfile(getProject().resolveFile(pValue)));
    }
}
