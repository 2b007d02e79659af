/*
 * Fluent wrapper around one Ant BorlandGenerateClient task. Each setter passes its value on and
 * returns this builder so configuration can be chained, and execute() runs the task. Arguments
 * that are themselves builders are unwrapped with get(), except in addClasspath, which lets the
 * path builder fill a classpath the task creates. The String forms of ejbjar and clientjar resolve
 * their text to a File through the ElegantBuilder's project and delegate to the File forms.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ejb.BorlandGenerateClient;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class BorlandGenerateClientTaskBuilder
        implements TaskTaskBuilder
{
    /**
     * Supplies the project used by getProject() and the String jar overloads.
     */
    private ElegantBuilder       fBuilder;
    /**
     * The task every setter configures and execute() runs.
     */
    private BorlandGenerateClient fElement;

    public BorlandGenerateClientTaskBuilder(ElegantBuilder pBuilder, BorlandGenerateClient pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public BorlandGenerateClient get()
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

    public BorlandGenerateClientTaskBuilder version(int pValue)
    {
        // The int is passed through unchecked; any range rule is up to the task.
        fElement.setVersion(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder classpath(PathTypeBuilder pBuilder)
    {
        fElement.setClasspath(pBuilder.get());
        return (this);
    }

    public BorlandGenerateClientTaskBuilder addClasspath(PathTypeBuilder pBuilder)
    {
        // The classpath object comes from the task's createClasspath and is filled by
        // pBuilder.apply, whereas classpath(...) passes a path obtained from pBuilder.get().
        pBuilder.apply(fElement.createClasspath());
        return (this);
    }

    public BorlandGenerateClientTaskBuilder classpathRef(ReferenceTypeBuilder pBuilder)
    {
        // The reference builder is unwrapped with get() before being set.
        fElement.setClasspathRef(pBuilder.get());
        return (this);
    }

    public BorlandGenerateClientTaskBuilder debug(boolean pValue)
    {
        fElement.setDebug(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder mode(String pValue)
    {
        fElement.setMode(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder ejbjar(File pValue)
    {
        fElement.setEjbjar(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder clientjar(File pValue)
    {
        fElement.setClientjar(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return (this);
    }

    public BorlandGenerateClientTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return (this);
    }

    public BorlandGenerateClientTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return (this);
    }

    public BorlandGenerateClientTaskBuilder ejbjar(String pValue)
    {
        // Relative text such as "dist/app.jar" becomes a File under the builder's project base
        // directory before ejbjar(File) stores it.
        return (ejbjar(getProject().resolveFile(pValue)));
    }

    public BorlandGenerateClientTaskBuilder clientjar(String pValue)
    {
        // Same resolution as ejbjar(String), ending in clientjar(File).
        return (clientjar(getProject().resolveFile(pValue)));
    }
}
