/*
 * Wraps one Ant optional Depend task in a fluent builder. Each method forwards a value, or the
 * product of another builder, to the wrapped task and returns this for chaining until execute()
 * runs it. A classpath can be supplied three ways: as a finished path via setClasspath, by having
 * the task create a path that pBuilder fills through apply, or as a reference. Source and
 * destination directories are passed as Path objects built by PathTypeBuilder rather than as
 * single files. The ElegantBuilder provides only the Project, which the String overloads for
 * cache, includesfile and excludesfile use to resolve file names.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class DependTaskBuilder 
						implements TaskTaskBuilder {
	
	/**
	 * Used only by getProject() to resolve String file names.
	 */
	private ElegantBuilder fBuilder;
	
	/**
	 * The single task instance that every setter changes and that get() and execute() both use.
	 */
	private org.apache.tools.ant.taskdefs.optional.depend.Depend fElement;
	
	public DependTaskBuilder(ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.optional.depend.Depend pElement) {
		fBuilder = pBuilder;
		fElement = pElement;
	}
	
	@Override
	public org.apache.tools.ant.taskdefs.optional.depend.Depend get() {
		return fElement;
	}
	
	/**
	 * Runs the task with the settings made so far; Ant exceptions propagate unchanged.
	 */
	public void execute() {
		fElement.execute();
	}
	
	public Project getProject() {
		return fBuilder.getProject();
	}
	
	/**
	 * Takes the cache location as a File unchanged; the String overload resolves a name first and
	 * then calls this method.
	 */
	public DependTaskBuilder cache(java.io.File pValue) {
		fElement.setCache(pValue);
		return this;
	}
	
	/**
	 * Hands the task the path that pBuilder has already built, whereas addClasspath has the task
	 * create the path and lets pBuilder apply settings to it.
	 */
	public DependTaskBuilder classpath(PathTypeBuilder pBuilder) {
		fElement.setClasspath(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addClasspath(PathTypeBuilder pBuilder) {
		pBuilder.apply(fElement.createClasspath());
		return this;
	}
	
	/**
	 * Passes the Reference built by pBuilder, so the classpath is named by reference instead of
	 * being given directly.
	 */
	public DependTaskBuilder classpathRef(org.evdarix.elegant.type.ReferenceTypeBuilder pBuilder) {
		fElement.setClasspathRef(pBuilder.get());
		return this;
	}
	
	/**
	 * The destination is a Path produced by PathTypeBuilder, not a single File.
	 */
	public DependTaskBuilder destDir(PathTypeBuilder pBuilder) {
		fElement.setDestDir(pBuilder.get());
		return this;
	}
	
	/**
	 * Source locations are likewise given as a Path, so one call can name several directories.
	 */
	public DependTaskBuilder srcdir(PathTypeBuilder pBuilder) {
		fElement.setSrcdir(pBuilder.get());
		return this;
	}
	
	/**
	 * This flag and the next two are passed to the task's setters as is; this builder gives them
	 * no defaults of its own.
	 */
	public DependTaskBuilder warnOnRmiStubs(boolean pValue) {
		fElement.setWarnOnRmiStubs(pValue);
		return this;
	}
	
	public DependTaskBuilder closure(boolean pValue) {
		fElement.setClosure(pValue);
		return this;
	}
	
	public DependTaskBuilder dump(boolean pValue) {
		fElement.setDump(pValue);
		return this;
	}
	
	/**
	 * Changes only the task's project. String resolution here still goes through the
	 * ElegantBuilder's project.
	 */
	public DependTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pBuilder) {
		fElement.setProject(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addDate(org.evdarix.elegant.type.DateSelectorTypeBuilder pBuilder) {
		fElement.addDate(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder includes(java.lang.String pValue) {
		fElement.setIncludes(pValue);
		return this;
	}
	
	/**
	 * The task creates the pattern set, and pBuilder configures it through apply.
	 */
	public DependTaskBuilder addPatternSet(org.evdarix.elegant.type.PatternSetTypeBuilder pBuilder) {
		pBuilder.apply(fElement.createPatternSet());
		return this;
	}
	
	public DependTaskBuilder excludes(java.lang.String pValue) {
		fElement.setExcludes(pValue);
		return this;
	}
	
	public DependTaskBuilder includesfile(java.io.File pValue) {
		fElement.setIncludesfile(pValue);
		return this;
	}
	
	public DependTaskBuilder excludesfile(java.io.File pValue) {
		fElement.setExcludesfile(pValue);
		return this;
	}
	
	public DependTaskBuilder defaultexcludes(boolean pValue) {
		fElement.setDefaultexcludes(pValue);
		return this;
	}
	
	public DependTaskBuilder caseSensitive(boolean pValue) {
		fElement.setCaseSensitive(pValue);
		return this;
	}
	
	public DependTaskBuilder followSymlinks(boolean pValue) {
		fElement.setFollowSymlinks(pValue);
		return this;
	}
	
	/**
	 * This method and the selector methods after it hand pBuilder.get() to the task's add method
	 * of the same name, in the order they are chained.
	 */
	public DependTaskBuilder addSelector(org.evdarix.elegant.type.SelectSelectorTypeBuilder pBuilder) {
		fElement.addSelector(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addAnd(org.evdarix.elegant.type.AndSelectorTypeBuilder pBuilder) {
		fElement.addAnd(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addOr(org.evdarix.elegant.type.OrSelectorTypeBuilder pBuilder) {
		fElement.addOr(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addNot(org.evdarix.elegant.type.NotSelectorTypeBuilder pBuilder) {
		fElement.addNot(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addNone(org.evdarix.elegant.type.NoneSelectorTypeBuilder pBuilder) {
		fElement.addNone(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addMajority(org.evdarix.elegant.type.MajoritySelectorTypeBuilder pBuilder) {
		fElement.addMajority(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addSize(org.evdarix.elegant.type.SizeSelectorTypeBuilder pBuilder) {
		fElement.addSize(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addDifferent(org.evdarix.elegant.type.DifferentSelectorTypeBuilder pBuilder) {
		fElement.addDifferent(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addFilename(org.evdarix.elegant.type.FilenameSelectorTypeBuilder pBuilder) {
		fElement.addFilename(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addType(org.evdarix.elegant.type.TypeSelectorTypeBuilder pBuilder) {
		fElement.addType(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addCustom(org.evdarix.elegant.type.ExtendSelectorTypeBuilder pBuilder) {
		fElement.addCustom(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addContains(org.evdarix.elegant.type.ContainsSelectorTypeBuilder pBuilder) {
		fElement.addContains(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addPresent(org.evdarix.elegant.type.PresentSelectorTypeBuilder pBuilder) {
		fElement.addPresent(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addDepth(org.evdarix.elegant.type.DepthSelectorTypeBuilder pBuilder) {
		fElement.addDepth(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addDepend(org.evdarix.elegant.type.DependSelectorTypeBuilder pBuilder) {
		fElement.addDepend(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addContainsRegexp(org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder pBuilder) {
		fElement.addContainsRegexp(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder addModified(org.evdarix.elegant.type.ModifiedSelectorTypeBuilder pBuilder) {
		fElement.addModified(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}
	
	public DependTaskBuilder taskName(java.lang.String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}
	
	public DependTaskBuilder taskType(java.lang.String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}
	
	/**
	 * Accepts a raw Ant object directly, with no builder in between.
	 */
	public DependTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}
	
	public DependTaskBuilder description(java.lang.String pValue) {
		fElement.setDescription(pValue);
		return this;
	}
	
	public DependTaskBuilder location(org.apache.tools.ant.Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
	
	/**
	 * The relative name is resolved against the project's base directory. With base /work,
	 * "build/deps" becomes /work/build/deps; an absolute name is kept.
	 */
	public DependTaskBuilder cache(java.lang.String pValue) {
		return cache(getProject().resolveFile(pValue));
	}
	
	/**
	 * Resolves like the cache overload, then delegates to the File version.
	 */
	public DependTaskBuilder includesfile(java.lang.String pValue) {
		return includesfile(getProject().resolveFile(pValue));
	}
	
	public DependTaskBuilder excludesfile(java.lang.String pValue) {
		return excludesfile(getProject().resolveFile(pValue));
	}
	
}
