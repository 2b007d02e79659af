/*
 * Fluent wrapper around one Ant Available task. Each setter forwards its argument to the wrapped
 * task and returns this builder, so configuration calls can be chained and then finished with
 * execute() or get(). Arguments given as other builders (path, reference, target, project and
 * file-or-dir type) are unwrapped with get() before being passed on. addClasspath and addFilepath
 * instead let the path builder fill a nested path that the task creates. The ElegantBuilder only
 * supplies the Project used by getProject() and by the String overload of file.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Available;
import org.evdarix.elegant.type.AvailableFileDirTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class AvailableTaskBuilder
        implements TaskTaskBuilder
{
    /**
     * Source of the Project for getProject(); file(String) is the only setter that depends on it.
     */
    private ElegantBuilder fBuilder;
    /**
     * The task every call configures; get() returns this same instance that was passed to the
     * constructor.
     */
    private Available      fElement;

    public AvailableTaskBuilder(ElegantBuilder pBuilder, Available pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public Available get()
    {
        return fElement;
    }

    public void execute()
    {
        // Runs the task with whatever settings have been applied so far; this builder does no
        // checks of its own before delegating.
        fElement.execute();
    }

    public Project getProject()
    {
        // Comes from the ElegantBuilder, not from the task, so a project set through project(...)
        // does not change what this returns.
        return fBuilder.getProject();
    }

    public AvailableTaskBuilder property(String pValue)
    {
        fElement.setProperty(pValue);
        return (this);
    }

    public AvailableTaskBuilder value(String pValue)
    {
        fElement.setValue(pValue);
        return (this);
    }

    public AvailableTaskBuilder type(AvailableFileDirTypeBuilder pBuilder)
    {
        fElement.setType(pBuilder.get());
        return (this);
    }

    public AvailableTaskBuilder type(String pValue)
    {
        fElement.setType(pValue);
        return (this);
    }

    public AvailableTaskBuilder classname(String pValue)
    {
        fElement.setClassname(pValue);
        return (this);
    }

    public AvailableTaskBuilder classpath(PathTypeBuilder pBuilder)
    {
        fElement.setClasspath(pBuilder.get());
        return (this);
    }

    public AvailableTaskBuilder addClasspath(PathTypeBuilder pBuilder)
    {
        // classpath(...) hands the task a path taken from pBuilder.get(); this instead asks the
        // task to create a nested classpath and lets pBuilder.apply populate it.
        pBuilder.apply(fElement.createClasspath());
        return (this);
    }

    public AvailableTaskBuilder classpathRef(ReferenceTypeBuilder pBuilder)
    {
        fElement.setClasspathRef(pBuilder.get());
        return (this);
    }

    public AvailableTaskBuilder file(File pValue)
    {
        fElement.setFile(pValue);
        return (this);
    }

    public AvailableTaskBuilder resource(String pValue)
    {
        fElement.setResource(pValue);
        return (this);
    }

    public AvailableTaskBuilder searchParents(boolean pValue)
    {
        fElement.setSearchParents(pValue);
        return (this);
    }

    public AvailableTaskBuilder filepath(PathTypeBuilder pBuilder)
    {
        fElement.setFilepath(pBuilder.get());
        return (this);
    }

    public AvailableTaskBuilder addFilepath(PathTypeBuilder pBuilder)
    {
        // Same pattern as addClasspath: the task creates the nested filepath and the builder fills
        // it.
        pBuilder.apply(fElement.createFilepath());
        return (this);
    }

    public AvailableTaskBuilder ignoresystemclasses(boolean pValue)
    {
        fElement.setIgnoresystemclasses(pValue);
        return (this);
    }

    public AvailableTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return (this);
    }

    public AvailableTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return (this);
    }

    public AvailableTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return (this);
    }

    public AvailableTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return (this);
    }

    public AvailableTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return (this);
    }

    public AvailableTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return (this);
    }

    public AvailableTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return (this);
    }

    public AvailableTaskBuilder file(String pValue)
    {
        // Relative text is resolved with the builder's Project.resolveFile, so a name such as
        // "lib/x.jar" becomes a File under that project's base directory before file(File) stores
        // it.
        return (file(getProject().resolveFile(pValue)));
    }
}
