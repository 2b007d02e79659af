/*
 * Configures an Ant MakeUrl task through chained calls that forward to the wrapped task and return
 * this builder, after which execute runs it. Sources can be given as a single file, as file sets
 * or as paths; file sets and paths are unwrapped from their builders at the moment they are added.
 * The String form of file resolves the name against the ElegantBuilder's project before delegating
 * to the File form.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MakeUrlTaskBuilder
    implements
    TaskTaskBuilder
{
    private ElegantBuilder fBuilder;
    /**
     * The task that every call configures and get() exposes.
     */
    private org.apache.tools.ant.taskdefs.MakeUrl fElement;

    public MakeUrlTaskBuilder(ElegantBuilder pBuilder,
        org.apache.tools.ant.taskdefs.MakeUrl pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public org.apache.tools.ant.taskdefs.MakeUrl get()
    {
        return fElement;
    }

    /**
     * Runs the task, so the property and all sources must be set before this call.
     */
    public void execute()
    {
        fElement.execute();
    }

    /**
     * Comes from the ElegantBuilder, not the task, and is what file(String) resolves against.
     */
    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MakeUrlTaskBuilder property(java.lang.String pValue)
    {
        fElement.setProperty(pValue);
        return this;
    }

    public MakeUrlTaskBuilder file(java.io.File pValue)
    {
        fElement.setFile(pValue);
        return this;
    }

    /**
     * Passes on the file set that the builder holds at call time.
     */
    public MakeUrlTaskBuilder addFileSet(FileSetTypeBuilder pBuilder)
    {
        fElement.addFileSet(pBuilder.get());
        return this;
    }

    public MakeUrlTaskBuilder separator(java.lang.String pValue)
    {
        fElement.setSeparator(pValue);
        return this;
    }

    public MakeUrlTaskBuilder validate(boolean pValue)
    {
        fElement.setValidate(pValue);
        return this;
    }

    /**
     * Same pattern as addFileSet, for a path.
     */
    public MakeUrlTaskBuilder addPath(PathTypeBuilder pBuilder)
    {
        fElement.addPath(pBuilder.get());
        return this;
    }

    public MakeUrlTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MakeUrlTaskBuilder taskName(java.lang.String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MakeUrlTaskBuilder taskType(java.lang.String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MakeUrlTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MakeUrlTaskBuilder description(java.lang.String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Changes only the task's project; path resolution in file(String) still uses the
     * ElegantBuilder's project.
     */
    public MakeUrlTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MakeUrlTaskBuilder location(org.apache.tools.ant.Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * For example a relative "lib/a.jar" is resolved against the project's base directory, then
     * the File overload records it on the task.
     */
    public MakeUrlTaskBuilder file(java.lang.String pValue)
    {
        return file(getProject().resolveFile(pValue));
    }
}
