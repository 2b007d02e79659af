/*
 * Builds up an Ant MacroDef definition through chained calls that each change the wrapped task and
 * return this builder. Attributes, text and template elements are pulled from their builders with
 * get() and handed to the task's addConfigured methods, whereas the sequential body is created by
 * the task itself and then passed to its builder to fill in. execute runs the definition step once
 * everything has been added, and getProject reads the project from the ElegantBuilder.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.MacroDefAttributeTypeBuilder;
import org.evdarix.elegant.type.MacroDefNestedSequentialTypeBuilder;
import org.evdarix.elegant.type.MacroDefTemplateElementTypeBuilder;
import org.evdarix.elegant.type.MacroDefTextTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class MacroDefTaskBuilder
    implements
    TaskTaskBuilder
{
    /**
     * Source of getProject's answer; nothing else in this class uses it.
     */
    private ElegantBuilder fBuilder;
    /**
     * The macro definition into which all calls accumulate.
     */
    private org.apache.tools.ant.taskdefs.MacroDef fElement;

    public MacroDefTaskBuilder(ElegantBuilder pBuilder,
        org.apache.tools.ant.taskdefs.MacroDef pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public org.apache.tools.ant.taskdefs.MacroDef get()
    {
        return fElement;
    }

    /**
     * Runs the definition step, so attributes, text, elements and the sequential body must all be
     * added before this.
     */
    public void execute()
    {
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public MacroDefTaskBuilder name(java.lang.String pValue)
    {
        fElement.setName(pValue);
        return this;
    }

    /**
     * Hands over the attribute the builder holds now through addConfiguredAttribute, which in
     * Ant's convention receives an element that is already fully configured, so the attribute
     * builder should be complete first.
     */
    public MacroDefTaskBuilder addAttribute(MacroDefAttributeTypeBuilder pBuilder)
    {
        fElement.addConfiguredAttribute(pBuilder.get());
        return this;
    }

    public MacroDefTaskBuilder addText(MacroDefTextTypeBuilder pBuilder)
    {
        fElement.addConfiguredText(pBuilder.get());
        return this;
    }

    public MacroDefTaskBuilder backTrace(boolean pValue)
    {
        fElement.setBackTrace(pValue);
        return this;
    }

    /**
     * Works the other way round from the other add methods: the task creates its sequential
     * container and the given builder applies its content to that new container.
     */
    public MacroDefTaskBuilder addSequential(MacroDefNestedSequentialTypeBuilder pBuilder)
    {
        pBuilder.apply(fElement.createSequential());
        return this;
    }

    /**
     * Like addAttribute, passes a finished template element through addConfiguredElement.
     */
    public MacroDefTaskBuilder addElement(MacroDefTemplateElementTypeBuilder pBuilder)
    {
        fElement.addConfiguredElement(pBuilder.get());
        return this;
    }

    /**
     * The throws clause mirrors setURI; a rejected URI propagates out and ends the chain at this
     * call.
     */
    public MacroDefTaskBuilder uRI(java.lang.String pValue)
        throws org.apache.tools.ant.BuildException
    {
        fElement.setURI(pValue);
        return this;
    }

    public MacroDefTaskBuilder antlibClassLoader(java.lang.ClassLoader pValue)
    {
        fElement.setAntlibClassLoader(pValue);
        return this;
    }

    public MacroDefTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public MacroDefTaskBuilder taskName(java.lang.String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }

    public MacroDefTaskBuilder taskType(java.lang.String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }

    public MacroDefTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public MacroDefTaskBuilder description(java.lang.String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Sets the task's project only; getProject() still reports the ElegantBuilder's project.
     */
    public MacroDefTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public MacroDefTaskBuilder location(org.apache.tools.ant.Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }
}
