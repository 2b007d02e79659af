/*
 * Wraps one Ant EJB jar task in a fluent builder, so a build can be set up by chained Java calls
 * instead of an XML element. Every setter writes straight into the wrapped task and returns the
 * same builder for further chaining. Nested parts come in two ways: either a type builder hands
 * over a finished object through get(), or the task makes the child itself and the type builder
 * fills it through apply(). String path overloads first turn the text into a File against the
 * builder's project and then reuse the File setters. Configure the task first, then call execute,
 * because the task reads its settings only when it runs.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ejb.EjbJar;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.BorlandDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.EjbJarCMPVersionTypeBuilder;
import org.evdarix.elegant.type.EjbJarDTDLocationTypeBuilder;
import org.evdarix.elegant.type.EjbJarNamingSchemeTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.IPlanetDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.JbossDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.JonasDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.MajoritySelectorTypeBuilder;
import org.evdarix.elegant.type.ModifiedSelectorTypeBuilder;
import org.evdarix.elegant.type.NoneSelectorTypeBuilder;
import org.evdarix.elegant.type.NotSelectorTypeBuilder;
import org.evdarix.elegant.type.OrSelectorTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.PresentSelectorTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;
import org.evdarix.elegant.type.WeblogicDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.WeblogicTOPLinkDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.WebsphereDeploymentToolTypeBuilder;

/**
 * Implements TaskTaskBuilder, so callers can handle this task the same way as other wrapped tasks
 * through get, execute and getProject.
 */
public class EjbJarTaskBuilder implements TaskTaskBuilder {
	/**
	 * Owning builder; it is used only to reach the project that resolves string paths.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * Task being configured; each setter changes this one instance in place, so no change is lost
	 * or copied.
	 */
	private EjbJar fElement;

	/**
	 * Stores both references unchanged and does no configuring of its own, so the task keeps
	 * whatever state it had when it was passed in.
	 */
	public EjbJarTaskBuilder(ElegantBuilder pBuilder, EjbJar pElement) { 
		fBuilder = pBuilder;
		fElement = pElement; 
	}

	/**
	 * Returns the same task instance this builder mutates, so changes made through it and through
	 * the builder both affect one object.
	 */
	public EjbJar get() { return fElement; }

	/**
	 * Calls the task's execute method directly with the settings made so far; any BuildException
	 * from the task reaches the caller.
	 */
	public void execute() { fElement.execute(); }

	/**
	 * Takes the project from the owning builder, not from the task, so a later project(...) call
	 * on the task does not change how string paths resolve.
	 */
	public Project getProject() { return fBuilder.getProject(); }

	/**
	 * Hands the task a Path that the type builder has already built, whereas addClasspath below
	 * fills a Path the task creates itself.
	 */
	public EjbJarTaskBuilder classpath(PathTypeBuilder pBuilder) { fElement.setClasspath(pBuilder.get()); return this; }

	/**
	 * The task creates and owns the nested classpath, and the type builder only writes its
	 * settings into it.
	 */
	public EjbJarTaskBuilder addClasspath(PathTypeBuilder pBuilder) { pBuilder.apply(fElement.createClasspath()); return this; }

	public EjbJarTaskBuilder destdir(File pValue) { fElement.setDestdir(pValue); return this; }

	public EjbJarTaskBuilder srcdir(File pValue) { fElement.setSrcdir(pValue); return this; }

	/**
	 * This add method and the deployment-tool ones below follow the same pattern: the task creates
	 * each tool element, and the type builder configures it in place.
	 */
	public EjbJarTaskBuilder addWeblogic(WeblogicDeploymentToolTypeBuilder pBuilder) { pBuilder.apply(fElement.createWeblogic()); return this; }

	public EjbJarTaskBuilder addWebsphere(WebsphereDeploymentToolTypeBuilder pBuilder) { pBuilder.apply(fElement.createWebsphere()); return this; }

	public EjbJarTaskBuilder addBorland(BorlandDeploymentToolTypeBuilder pBuilder) { pBuilder.apply(fElement.createBorland()); return this; }

	public EjbJarTaskBuilder addIplanet(IPlanetDeploymentToolTypeBuilder pBuilder) { pBuilder.apply(fElement.createIplanet()); return this; }

	public EjbJarTaskBuilder addJboss(JbossDeploymentToolTypeBuilder pBuilder) { pBuilder.apply(fElement.createJboss()); return this; }

	public EjbJarTaskBuilder addJonas(JonasDeploymentToolTypeBuilder pBuilder) { pBuilder.apply(fElement.createJonas()); return this; }

	public EjbJarTaskBuilder addWeblogictoplink(WeblogicTOPLinkDeploymentToolTypeBuilder pBuilder) { pBuilder.apply(fElement.createWeblogictoplink()); return this; }

	/**
	 * DTD location entries are also created by the task and then filled by the given builder.
	 */
	public EjbJarTaskBuilder addDTD(EjbJarDTDLocationTypeBuilder pBuilder) { pBuilder.apply(fElement.createDTD()); return this; }

	/**
	 * Support files go into a FileSet the task creates, not into one the caller supplies.
	 */
	public EjbJarTaskBuilder addSupport(FileSetTypeBuilder pBuilder) { pBuilder.apply(fElement.createSupport()); return this; }

	public EjbJarTaskBuilder manifest(File pValue) { fElement.setManifest(pValue); return this; }

	public EjbJarTaskBuilder descriptordir(File pValue) { fElement.setDescriptordir(pValue); return this; }

	public EjbJarTaskBuilder dependency(String pValue) { fElement.setDependency(pValue); return this; }

	public EjbJarTaskBuilder basejarname(String pValue) { fElement.setBasejarname(pValue); return this; }

	/**
	 * Naming scheme and CMP version are enumerated values taken from their type builders through
	 * get().
	 */
	public EjbJarTaskBuilder naming(EjbJarNamingSchemeTypeBuilder pBuilder) { fElement.setNaming(pBuilder.get()); return this; }

	public EjbJarTaskBuilder cmpversion(EjbJarCMPVersionTypeBuilder pBuilder) { fElement.setCmpversion(pBuilder.get()); return this; }

	public EjbJarTaskBuilder flatdestdir(boolean pValue) { fElement.setFlatdestdir(pValue); return this; }

	public EjbJarTaskBuilder genericjarsuffix(String pValue) { fElement.setGenericjarsuffix(pValue); return this; }

	public EjbJarTaskBuilder basenameterminator(String pValue) { fElement.setBasenameterminator(pValue); return this; }

	/**
	 * Sets the project on the task itself; this leaves the project returned by getProject
	 * unchanged.
	 */
	public EjbJarTaskBuilder project(ProjectTypeBuilder pBuilder) { fElement.setProject(pBuilder.get()); return this; }

	/**
	 * The selector adds from here on pass finished selector objects from their builders, and each
	 * call adds one more selector to the task.
	 */
	public EjbJarTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) { fElement.addDate(pBuilder.get()); return this; }

	public EjbJarTaskBuilder includes(String pValue) { fElement.setIncludes(pValue); return this; }

	/**
	 * The pattern set is created by the task and then filled by the builder, unlike the selector
	 * adds, which pass finished objects.
	 */
	public EjbJarTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) { pBuilder.apply(fElement.createPatternSet()); return this; }

	public EjbJarTaskBuilder excludes(String pValue) { fElement.setExcludes(pValue); return this; }

	public EjbJarTaskBuilder includesfile(File pValue) { fElement.setIncludesfile(pValue); return this; }

	public EjbJarTaskBuilder excludesfile(File pValue) { fElement.setExcludesfile(pValue); return this; }

	public EjbJarTaskBuilder defaultexcludes(boolean pValue) { fElement.setDefaultexcludes(pValue); return this; }

	public EjbJarTaskBuilder caseSensitive(boolean pValue) { fElement.setCaseSensitive(pValue); return this; }

	public EjbJarTaskBuilder followSymlinks(boolean pValue) { fElement.setFollowSymlinks(pValue); return this; }

	public EjbJarTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) { fElement.addSelector(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) { fElement.addAnd(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) { fElement.addOr(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) { fElement.addNot(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) { fElement.addNone(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) { fElement.addMajority(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) { fElement.addSize(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) { fElement.addDifferent(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) { fElement.addFilename(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) { fElement.addType(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) { fElement.addCustom(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) { fElement.addContains(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) { fElement.addPresent(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) { fElement.addDepth(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) { fElement.addDepend(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) { fElement.addContainsRegexp(pBuilder.get()); return this; }

	public EjbJarTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) { fElement.addModified(pBuilder.get()); return this; }

	/**
	 * The owning target comes from a TargetTypeBuilder through get(), in the same way as the
	 * project.
	 */
	public EjbJarTaskBuilder owningTarget(TargetTypeBuilder pBuilder) { fElement.setOwningTarget(pBuilder.get()); return this; }

	public EjbJarTaskBuilder taskName(String pValue) { fElement.setTaskName(pValue); return this; }

	public EjbJarTaskBuilder taskType(String pValue) { fElement.setTaskType(pValue); return this; }

	/**
	 * Ant's task metadata (task name, type, wrapper, description, location) is passed through
	 * unchanged.
	 */
	public EjbJarTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) { fElement.setRuntimeConfigurableWrapper(pValue); return this; }

	public EjbJarTaskBuilder description(String pValue) { fElement.setDescription(pValue); return this; }

	public EjbJarTaskBuilder location(Location pValue) { fElement.setLocation(pValue); return this; }

	/**
	 * Resolves the text against the project's base directory before delegating, for example base
	 * /work with "build/ejb" gives /work/build/ejb, while an absolute path is kept as it is.
	 */
	public EjbJarTaskBuilder destdir(String pValue) { return destdir(getProject().resolveFile(pValue)); }

	public EjbJarTaskBuilder srcdir(String pValue) { return srcdir(getProject().resolveFile(pValue)); }

	public EjbJarTaskBuilder manifest(String pValue) { return manifest(getProject().resolveFile(pValue)); }

	public EjbJarTaskBuilder descriptordir(String pValue) { return descriptordir(getProject().resolveFile(pValue)); }

	/**
	 * The includes and excludes file overloads resolve paths the same way, so relative names never
	 * depend on the JVM working directory.
	 */
	public EjbJarTaskBuilder includesfile(String pValue) { return includesfile(getProject().resolveFile(pValue)); }

	public EjbJarTaskBuilder excludesfile(String pValue) { return excludesfile(getProject().resolveFile(pValue)); }

}
