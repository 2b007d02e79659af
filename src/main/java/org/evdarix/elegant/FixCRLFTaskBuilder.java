/*
 * Wraps one Ant FixCRLF task instance in a fluent builder. Each configuration method passes its
 * argument to the matching setter or add method of the held task and returns this, so calls can be
 * chained until execute() runs the task. Values reach the task at once, with nothing buffered in
 * the builder. The String path overloads at the end resolve through the project obtained from the
 * ElegantBuilder. Nested values come either from a type builder's get() or from letting the type
 * builder fill an element that the task creates.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.FixCRLF;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.FixCRLFAddAsisRemoveTypeBuilder;
import org.evdarix.elegant.type.FixCRLFCrLfTypeBuilder;
import org.evdarix.elegant.type.MajoritySelectorTypeBuilder;
import org.evdarix.elegant.type.ModifiedSelectorTypeBuilder;
import org.evdarix.elegant.type.NoneSelectorTypeBuilder;
import org.evdarix.elegant.type.NotSelectorTypeBuilder;
import org.evdarix.elegant.type.OrSelectorTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.PresentSelectorTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;

public class FixCRLFTaskBuilder
    implements TaskTaskBuilder
{
    /**
     * Source of the Project returned by getProject() and used by every String-to-File overload; it
     * is kept apart from the project set on the task itself.
     */
    private ElegantBuilder fBuilder;
    /**
     * The single task instance that every method changes and that get() exposes; anyone holding it
     * from get() sees every later builder call.
     */
    private FixCRLF fElement;
    public FixCRLFTaskBuilder(ElegantBuilder pBuilder, FixCRLF pElement)
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    /**
     * Returns the field itself, so changes made directly on the task and changes made through this
     * builder act on the same object.
     */
    public FixCRLF get()
    {
        return fElement;
    }
    /**
     * Runs the wrapped task with whatever has been configured so far. Nothing here checks that a
     * file or srcdir was set, so an error about missing input comes from the task itself.
     */
    public void execute()
    {
        fElement.execute();
    }
    /**
     * Comes from fBuilder, not from the task, so a later project(...) call changes the task's
     * project but not the one used to resolve the String paths below.
     */
    public Project getProject()
    {
        return fBuilder.getProject();
    }
    public FixCRLFTaskBuilder encoding(String pValue)
    {
        fElement.setEncoding(pValue);
        return this;
    }
    public FixCRLFTaskBuilder file(File pValue)
    {
        fElement.setFile(pValue);
        return this;
    }
    public FixCRLFTaskBuilder destdir(File pValue)
    {
        fElement.setDestdir(pValue);
        return this;
    }
    public FixCRLFTaskBuilder preserveLastModified(boolean pValue)
    {
        fElement.setPreserveLastModified(pValue);
        return this;
    }
    public FixCRLFTaskBuilder outputEncoding(String pValue)
    {
        fElement.setOutputEncoding(pValue);
        return this;
    }
    public FixCRLFTaskBuilder srcdir(File pValue)
    {
        fElement.setSrcdir(pValue);
        return this;
    }
    public FixCRLFTaskBuilder javafiles(boolean pValue)
    {
        fElement.setJavafiles(pValue);
        return this;
    }
    /**
     * The eol, cr, tab and eof options take type builders and pass on their get() value. The
     * line-ending or add/asis/remove choice is made by those builders and is not validated here.
     */
    public FixCRLFTaskBuilder eol(FixCRLFCrLfTypeBuilder pBuilder)
    {
        fElement.setEol(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder cr(FixCRLFAddAsisRemoveTypeBuilder pBuilder)
    {
        fElement.setCr(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder tab(FixCRLFAddAsisRemoveTypeBuilder pBuilder)
    {
        fElement.setTab(pBuilder.get());
        return this;
    }
    /**
     * Declares BuildException because the wrapped setter may reject the length at configuration
     * time, before execute() is reached.
     */
    public FixCRLFTaskBuilder tablength(int pValue)
        throws BuildException
    {
        fElement.setTablength(pValue);
        return this;
    }
    public FixCRLFTaskBuilder eof(FixCRLFAddAsisRemoveTypeBuilder pBuilder)
    {
        fElement.setEof(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder fixlast(boolean pValue)
    {
        fElement.setFixlast(pValue);
        return this;
    }
    /**
     * Sets the project on the task only; getProject() still answers from fBuilder.
     */
    public FixCRLFTaskBuilder project(ProjectTypeBuilder pBuilder)
    {
        fElement.setProject(pBuilder.get());
        return this;
    }
    /**
     * From here on, the selector methods use the task's add methods instead of setters, so each
     * call supplies one more nested selector built by the given type builder.
     */
    public FixCRLFTaskBuilder addDate(DateSelectorTypeBuilder pBuilder)
    {
        fElement.addDate(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder includes(String pValue)
    {
        fElement.setIncludes(pValue);
        return this;
    }
    /**
     * Unlike the get()-based methods, this one has the task create the nested pattern set and then
     * lets the type builder configure it through apply, so the pattern set is owned by the task
     * from the start.
     */
    public FixCRLFTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder)
    {
        pBuilder.apply(fElement.createPatternSet());
        return this;
    }
    public FixCRLFTaskBuilder excludes(String pValue)
    {
        fElement.setExcludes(pValue);
        return this;
    }
    public FixCRLFTaskBuilder includesfile(File pValue)
    {
        fElement.setIncludesfile(pValue);
        return this;
    }
    public FixCRLFTaskBuilder excludesfile(File pValue)
    {
        fElement.setExcludesfile(pValue);
        return this;
    }
    public FixCRLFTaskBuilder defaultexcludes(boolean pValue)
    {
        fElement.setDefaultexcludes(pValue);
        return this;
    }
    public FixCRLFTaskBuilder caseSensitive(boolean pValue)
    {
        fElement.setCaseSensitive(pValue);
        return this;
    }
    public FixCRLFTaskBuilder followSymlinks(boolean pValue)
    {
        fElement.setFollowSymlinks(pValue);
        return this;
    }
    public FixCRLFTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder)
    {
        fElement.addSelector(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder)
    {
        fElement.addAnd(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addOr(OrSelectorTypeBuilder pBuilder)
    {
        fElement.addOr(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addNot(NotSelectorTypeBuilder pBuilder)
    {
        fElement.addNot(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder)
    {
        fElement.addNone(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder)
    {
        fElement.addMajority(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder)
    {
        fElement.addSize(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder)
    {
        fElement.addDifferent(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder)
    {
        fElement.addFilename(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addType(TypeSelectorTypeBuilder pBuilder)
    {
        fElement.addType(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder)
    {
        fElement.addCustom(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder)
    {
        fElement.addContains(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder)
    {
        fElement.addPresent(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder)
    {
        fElement.addDepth(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder)
    {
        fElement.addDepend(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder)
    {
        fElement.addContainsRegexp(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder)
    {
        fElement.addModified(pBuilder.get());
        return this;
    }
    /**
     * These remaining setters cover attributes common to Ant tasks (owning target, names,
     * configuration wrapper, description, location) and pass them on unchanged.
     */
    public FixCRLFTaskBuilder owningTarget(TargetTypeBuilder pBuilder)
    {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    public FixCRLFTaskBuilder taskName(String pValue)
    {
        fElement.setTaskName(pValue);
        return this;
    }
    public FixCRLFTaskBuilder taskType(String pValue)
    {
        fElement.setTaskType(pValue);
        return this;
    }
    public FixCRLFTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue)
    {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    public FixCRLFTaskBuilder description(String pValue)
    {
        fElement.setDescription(pValue);
        return this;
    }
    public FixCRLFTaskBuilder location(Location pValue)
    {
        fElement.setLocation(pValue);
        return this;
    }
    /**
     * The String overloads resolve the path with Project.resolveFile against fBuilder's project,
     * so a relative name such as "src" becomes a File under that project's base directory. They
     * then delegate to the File overload, so both forms go through one setter.
     */
    public FixCRLFTaskBuilder file(String pValue)
    {
        return file(getProject().resolveFile(pValue));
    }
    public FixCRLFTaskBuilder destdir(String pValue)
    {
        return destdir(getProject().resolveFile(pValue));
    }
    public FixCRLFTaskBuilder srcdir(String pValue)
    {
        return srcdir(getProject().resolveFile(pValue));
    }
    /**
     * Includes and excludes files are resolved the same way before reaching the File overloads.
     * Resolution happens at call time, so a later change to the project's base directory does not
     * affect paths already set.
     */
    public FixCRLFTaskBuilder includesfile(String pValue)
    {
        return includesfile(getProject().resolveFile(pValue));
    }
    public FixCRLFTaskBuilder excludesfile(String pValue)
    {
        return excludesfile(getProject().resolveFile(pValue));
    }
}
