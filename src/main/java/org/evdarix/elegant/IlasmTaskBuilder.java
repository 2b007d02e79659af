/*
 * Drives an Ilasm task from code: each chained setter hands its value to the wrapped task
 * unchanged and returns this builder, so a full configuration can be written as one expression
 * ending in execute(). Besides the assembler options, the task takes source-selection settings
 * (srcDir, includes and excludes, pattern sets and a family of file selectors) plus reference file
 * sets. String overloads for paths resolve against the ElegantBuilder's project before delegating
 * to the File setter, so relative names depend on that project's base directory. The builder keeps
 * no state of its own beyond the two fields set in the constructor.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.dotnet.Ilasm;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.IlasmTargetTypesTypeBuilder;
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

/**
 * Builder for element Ilasm.
 */
public class IlasmTaskBuilder implements TaskTaskBuilder
{
    /**
     * Source of the Project behind getProject(); the String path overloads use it, not a project
     * set later on the task through project(...).
     */
    private ElegantBuilder fBuilder;
    private Ilasm fElement;
    
    public IlasmTaskBuilder(ElegantBuilder pBuilder, Ilasm pElement)
    {
    	fBuilder = pBuilder;
    	fElement = pElement;
    }
    
    @Override
    public Ilasm get()
    {
    	return fElement;
    }
    
    public void execute()
    {
    	// Runs the task with whatever has been set so far; any BuildException the task throws
    	// passes through unchanged, since nothing here catches it.
    	fElement.execute();
    }
    
    public Project getProject()
    {
        return fBuilder.getProject();
    }
    
    // --[methods]--
    public IlasmTaskBuilder verbose(boolean pValue) {
    	fElement.setVerbose(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder addReference(FileSetTypeBuilder pBuilder) {
    	// Passes the finished file set from pBuilder to the task as a reference set, unlike
    	// addPatternSet, which has the task create the pattern set and lets pBuilder fill it.
    	fElement.addReference(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder failOnError(boolean pValue) {
    	fElement.setFailOnError(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder extraOptions(String pValue) {
    	fElement.setExtraOptions(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder outputFile(File pValue) {
    	fElement.setOutputFile(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder debug(boolean pValue) {
    	fElement.setDebug(pValue);
    	return this;
    }
    
    /**
     * Forwards the raw name with no check here; the declared BuildException is how the task can
     * reject a name it does not support, and the IlasmTargetTypesTypeBuilder overload below offers
     * an enumerated value instead.
     */
    public IlasmTaskBuilder targetType(String pValue) throws BuildException {
    	fElement.setTargetType(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder targetType(IlasmTargetTypesTypeBuilder pBuilder) {
    	fElement.setTargetType(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder owner(String pValue) {
    	fElement.setOwner(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder listing(boolean pValue) {
    	fElement.setListing(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder resourceFile(File pValue) {
    	fElement.setResourceFile(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder keyfile(File pValue) {
    	fElement.setKeyfile(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder mono(boolean pValue) {
    	fElement.setMono(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder destFile(File pValue) {
    	fElement.setDestFile(pValue);
    	return this;
    }
    
    /**
     * Sets the base directory for source selection; the includes, excludes, pattern-set and
     * selector calls further down narrow which files under it are taken.
     */
    public IlasmTaskBuilder srcDir(File pValue) {
    	fElement.setSrcDir(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder addSrc(FileSetTypeBuilder pBuilder) {
    	fElement.addSrc(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder project(ProjectTypeBuilder pBuilder) {
    	// Sets the project on the task only; getProject(), and with it every String path overload,
    	// still uses the ElegantBuilder's project.
    	fElement.setProject(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) {
    	fElement.addDate(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder includes(String pValue) {
    	// includes and excludes take Ant pattern strings, while includesfile and excludesfile name
    	// files holding such patterns; the String versions of those two resolve the name against
    	// the project first.
    	fElement.setIncludes(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
		// The task creates the nested pattern set and pBuilder writes its settings into it, so the
		// pattern set belongs to the task rather than to pBuilder.
		pBuilder.apply(fElement.createPatternSet());
    	return this;
    }
    
    public IlasmTaskBuilder excludes(String pValue) {
    	fElement.setExcludes(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder includesfile(File pValue) {
    	fElement.setIncludesfile(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder excludesfile(File pValue) {
    	fElement.setExcludesfile(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder defaultexcludes(boolean pValue) {
    	fElement.setDefaultexcludes(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder caseSensitive(boolean pValue) {
    	fElement.setCaseSensitive(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder followSymlinks(boolean pValue) {
    	fElement.setFollowSymlinks(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
    	// This and the following add calls each hand one selector, already built by the given
    	// builder, to the task's selection of source files.
    	fElement.addSelector(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
    	fElement.addAnd(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) {
    	fElement.addOr(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) {
    	fElement.addNot(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
    	fElement.addNone(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
    	fElement.addMajority(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
    	fElement.addSize(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
    	fElement.addDifferent(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
    	fElement.addFilename(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) {
    	fElement.addType(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
    	fElement.addCustom(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
    	fElement.addContains(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
    	fElement.addPresent(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
    	fElement.addDepth(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
    	fElement.addDepend(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
    	fElement.addContainsRegexp(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
    	fElement.addModified(pBuilder.get());
    	return this;
    }
    
    /**
     * Setters from here to location configure Ant's generic task metadata (owning target, names,
     * wrapper, description, location) rather than assembler options.
     */
    public IlasmTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    	fElement.setOwningTarget(pBuilder.get());
    	return this;
    }
    
    public IlasmTaskBuilder taskName(String pValue) {
    	fElement.setTaskName(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder taskType(String pValue) {
    	fElement.setTaskType(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    	fElement.setRuntimeConfigurableWrapper(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder description(String pValue) {
    	fElement.setDescription(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder location(Location pValue) {
    	fElement.setLocation(pValue);
    	return this;
    }
    
    public IlasmTaskBuilder outputFile(String pValue) {
    	// Turns pValue into a File with the builder's project via resolveFile, so a relative value
    	// such as out/app.exe is taken against that project's base directory, then reuses the File
    	// overload so both forms end in the same setter.
    	return outputFile(getProject().resolveFile(pValue));
    }
    
    public IlasmTaskBuilder resourceFile(String pValue) {
    	return resourceFile(getProject().resolveFile(pValue));
    }
    
    public IlasmTaskBuilder keyfile(String pValue) {
    	return keyfile(getProject().resolveFile(pValue));
    }
    
    public IlasmTaskBuilder destFile(String pValue) {
    	return destFile(getProject().resolveFile(pValue));
    }
    
    public IlasmTaskBuilder srcDir(String pValue) {
    	// Same resolution as above; srcDir("src") becomes the src folder under the base directory,
    	// which then serves as the root for the include and exclude patterns.
    	return srcDir(getProject().resolveFile(pValue));
    }
    
    public IlasmTaskBuilder includesfile(String pValue) {
    	return includesfile(getProject().resolveFile(pValue));
    }
    
    public IlasmTaskBuilder excludesfile(String pValue) {
    	return excludesfile(getProject().resolveFile(pValue));
    }
    
}
