/*
 * Wraps one Ant DependSet task in a fluent builder where each configuring method forwards its
 * argument to the wrapped task and returns this, so calls can be chained before a final execute().
 * Nested elements reach the task in one of two ways. For sources, targets and the pattern set, the
 * task creates the element itself and the given builder's apply fills it in. Every other element
 * is built first and passed in through pBuilder.get(). The ElegantBuilder supplies only the
 * Project, which the String overloads use to turn names into files.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.UnionTypeBuilder;

public class DependSetTaskBuilder 
						implements TaskTaskBuilder {
	
	/**
	 * Consulted only through getProject(), to resolve String file names; the task's own project
	 * setting does not go through it.
	 */
	private ElegantBuilder fBuilder;
	
	/**
	 * Every setter mutates this single instance, and get() returns it with everything configured
	 * so far.
	 */
	private org.apache.tools.ant.taskdefs.DependSet fElement;
	
	/**
	 * Neither argument is checked here, so a null element fails with a NullPointerException on the
	 * first forwarded call.
	 */
	public DependSetTaskBuilder(ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.DependSet pElement) {
		fBuilder = pBuilder;
		fElement = pElement;
	}
	
	@Override
	public org.apache.tools.ant.taskdefs.DependSet get() {
		return fElement;
	}
	
	/**
	 * Runs the task with whatever has been set up to this point; any exception Ant throws passes
	 * through unchanged.
	 */
	public void execute() {
		fElement.execute();
	}
	
	/**
	 * Fetched from the ElegantBuilder on every call rather than stored, so the String overloads
	 * resolve against the project it holds at that moment.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	/**
	 * The task creates the nested union itself via createSources, and pBuilder only configures
	 * that instance through apply. The add methods that pass pBuilder.get() work differently.
	 */
	public DependSetTaskBuilder addSources(UnionTypeBuilder pBuilder) {
		pBuilder.apply(fElement.createSources());
		return this;
	}
	
	/**
	 * Hands over the fileset that pBuilder has already built, not a copy made here.
	 */
	public DependSetTaskBuilder addSrcfileset(org.evdarix.elegant.type.FileSetTypeBuilder pBuilder) {
		fElement.addSrcfileset(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addSrcfilelist(org.evdarix.elegant.type.FileListTypeBuilder pBuilder) {
		fElement.addSrcfilelist(pBuilder.get());
		return this;
	}
	
	/**
	 * Works like addSources: createTargets makes the path inside the task, and pBuilder applies
	 * its settings to it.
	 */
	public DependSetTaskBuilder addTargets(PathTypeBuilder pBuilder) {
		pBuilder.apply(fElement.createTargets());
		return this;
	}
	
	public DependSetTaskBuilder addTargetfileset(org.evdarix.elegant.type.FileSetTypeBuilder pBuilder) {
		fElement.addTargetfileset(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addTargetfilelist(org.evdarix.elegant.type.FileListTypeBuilder pBuilder) {
		fElement.addTargetfilelist(pBuilder.get());
		return this;
	}
	
	/**
	 * Sets only the task's project. getProject() still returns the ElegantBuilder's project, so
	 * the String file overloads ignore this value.
	 */
	public DependSetTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pBuilder) {
		fElement.setProject(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addDate(org.evdarix.elegant.type.DateSelectorTypeBuilder pBuilder) {
		fElement.addDate(pBuilder.get());
		return this;
	}
	
	/**
	 * The pattern string is passed to the task exactly as given; it is not parsed or checked here.
	 */
	public DependSetTaskBuilder includes(java.lang.String pValue) {
		fElement.setIncludes(pValue);
		return this;
	}
	
	/**
	 * The task creates the pattern set, and pBuilder's apply configures it in place.
	 */
	public DependSetTaskBuilder addPatternSet(org.evdarix.elegant.type.PatternSetTypeBuilder pBuilder) {
		pBuilder.apply(fElement.createPatternSet());
		return this;
	}
	
	public DependSetTaskBuilder excludes(java.lang.String pValue) {
		fElement.setExcludes(pValue);
		return this;
	}
	
	/**
	 * Takes a File as is. The String overload further down resolves the name against the project
	 * first and then calls this method.
	 */
	public DependSetTaskBuilder includesfile(java.io.File pValue) {
		fElement.setIncludesfile(pValue);
		return this;
	}
	
	public DependSetTaskBuilder excludesfile(java.io.File pValue) {
		fElement.setExcludesfile(pValue);
		return this;
	}
	
	public DependSetTaskBuilder defaultexcludes(boolean pValue) {
		fElement.setDefaultexcludes(pValue);
		return this;
	}
	
	public DependSetTaskBuilder caseSensitive(boolean pValue) {
		fElement.setCaseSensitive(pValue);
		return this;
	}
	
	public DependSetTaskBuilder followSymlinks(boolean pValue) {
		fElement.setFollowSymlinks(pValue);
		return this;
	}
	
	/**
	 * This method and the selector methods after it each pass the selector that pBuilder.get()
	 * returns to the task's add method of the same name. They are reached in the order the caller
	 * chains them.
	 */
	public DependSetTaskBuilder addSelector(org.evdarix.elegant.type.SelectSelectorTypeBuilder pBuilder) {
		fElement.addSelector(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addAnd(org.evdarix.elegant.type.AndSelectorTypeBuilder pBuilder) {
		fElement.addAnd(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addOr(org.evdarix.elegant.type.OrSelectorTypeBuilder pBuilder) {
		fElement.addOr(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addNot(org.evdarix.elegant.type.NotSelectorTypeBuilder pBuilder) {
		fElement.addNot(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addNone(org.evdarix.elegant.type.NoneSelectorTypeBuilder pBuilder) {
		fElement.addNone(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addMajority(org.evdarix.elegant.type.MajoritySelectorTypeBuilder pBuilder) {
		fElement.addMajority(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addSize(org.evdarix.elegant.type.SizeSelectorTypeBuilder pBuilder) {
		fElement.addSize(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addDifferent(org.evdarix.elegant.type.DifferentSelectorTypeBuilder pBuilder) {
		fElement.addDifferent(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addFilename(org.evdarix.elegant.type.FilenameSelectorTypeBuilder pBuilder) {
		fElement.addFilename(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addType(org.evdarix.elegant.type.TypeSelectorTypeBuilder pBuilder) {
		fElement.addType(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addCustom(org.evdarix.elegant.type.ExtendSelectorTypeBuilder pBuilder) {
		fElement.addCustom(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addContains(org.evdarix.elegant.type.ContainsSelectorTypeBuilder pBuilder) {
		fElement.addContains(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addPresent(org.evdarix.elegant.type.PresentSelectorTypeBuilder pBuilder) {
		fElement.addPresent(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addDepth(org.evdarix.elegant.type.DepthSelectorTypeBuilder pBuilder) {
		fElement.addDepth(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addDepend(org.evdarix.elegant.type.DependSelectorTypeBuilder pBuilder) {
		fElement.addDepend(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addContainsRegexp(org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder pBuilder) {
		fElement.addContainsRegexp(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder addModified(org.evdarix.elegant.type.ModifiedSelectorTypeBuilder pBuilder) {
		fElement.addModified(pBuilder.get());
		return this;
	}
	
	/**
	 * Stores the target object that the builder produces on the task, replacing any owning target
	 * set earlier.
	 */
	public DependSetTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}
	
	public DependSetTaskBuilder taskName(java.lang.String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}
	
	public DependSetTaskBuilder taskType(java.lang.String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}
	
	/**
	 * Takes a raw Ant RuntimeConfigurable with no builder in between, unlike the type-based
	 * setters above.
	 */
	public DependSetTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}
	
	public DependSetTaskBuilder description(java.lang.String pValue) {
		fElement.setDescription(pValue);
		return this;
	}
	
	public DependSetTaskBuilder location(org.apache.tools.ant.Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
	
	/**
	 * Project.resolveFile turns a relative name into a file under the project's base directory.
	 * With base /work, "conf/inc.txt" becomes /work/conf/inc.txt, while an absolute path is kept.
	 */
	public DependSetTaskBuilder includesfile(java.lang.String pValue) {
		return includesfile(getProject().resolveFile(pValue));
	}
	
	/**
	 * Resolves the name the same way as the includesfile overload, then delegates to the File
	 * version.
	 */
	public DependSetTaskBuilder excludesfile(java.lang.String pValue) {
		return excludesfile(getProject().resolveFile(pValue));
	}
	
}
