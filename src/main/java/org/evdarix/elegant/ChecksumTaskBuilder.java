/*
 * Wraps one Ant Checksum task in a fluent builder so it can be set up from Java code. Every
 * configuring method passes its argument to the matching setter or adder on the wrapped task and
 * returns this, so calls chain and all state lives in the task itself. Nested elements arrive as
 * other type builders, and most are unwrapped with get(); the pattern set is different, because
 * the task creates it and the builder then fills it in. The String path overloads resolve the path
 * through the surrounding builder's project and then delegate to their File forms. Configure the
 * task first, then call execute() or pass get() to other code.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Checksum;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ChecksumFormatElementTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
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

public class ChecksumTaskBuilder implements TaskTaskBuilder {

	/**
	 * Supplies the project returned by getProject() and so used by every String-to-File overload;
	 * it is set once, in the constructor.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * The single Checksum task that every chained call changes in place; it is never replaced
	 * after construction.
	 */
	private Checksum fElement;

	/**
	 * Only stores the two references; it does not attach a project to the task, which project(...)
	 * can do.
	 */
	public ChecksumTaskBuilder(final ElegantBuilder pBuilder, final Checksum pElement) {
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/**
	 * Returns the live wrapped task, so chained calls made later still change what the caller
	 * holds.
	 */
	public Checksum get() {
		return fElement;
	}
	
	/**
	 * Calls the task's execute directly rather than Ant's perform, so no task-started or
	 * task-finished events are fired here; call it only after every setting is applied.
	 */
	public void execute() {
		fElement.execute();
	}

	/**
	 * Comes from the surrounding builder and not from the task, so it can differ from a project
	 * set later with project(...).
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}

	public ChecksumTaskBuilder property(final String pValue)
	{
		fElement.setProperty(pValue);
		return this;
	}

	public ChecksumTaskBuilder format(final ChecksumFormatElementTypeBuilder pBuilder)
	{
		fElement.setFormat(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder todir(final File pValue)
	{
		fElement.setTodir(pValue);
		return this;
	}

	public ChecksumTaskBuilder file(final File pValue)
	{
		fElement.setFile(pValue);
		return this;
	}

	public ChecksumTaskBuilder addFileset(final FileSetTypeBuilder pBuilder)
	{
		fElement.addFileset(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder pattern(final String pValue)
	{
		fElement.setPattern(pValue);
		return this;
	}

	public ChecksumTaskBuilder algorithm(final String pValue)
	{
		// The algorithm name is not checked here; the task looks it up only when it runs, so an
		// unknown name shows up as a failure from execute() and not from this call.
		fElement.setAlgorithm(pValue);
		return this;
	}

	public ChecksumTaskBuilder forceOverwrite(final boolean pValue)
	{
		fElement.setForceOverwrite(pValue);
		return this;
	}

	public ChecksumTaskBuilder provider(final String pValue)
	{
		fElement.setProvider(pValue);
		return this;
	}

	public ChecksumTaskBuilder fileext(final String pValue)
	{
		fElement.setFileext(pValue);
		return this;
	}

	public ChecksumTaskBuilder totalproperty(final String pValue)
	{
		fElement.setTotalproperty(pValue);
		return this;
	}

	public ChecksumTaskBuilder verifyproperty(final String pValue)
	{
		fElement.setVerifyproperty(pValue);
		return this;
	}

	public ChecksumTaskBuilder readBufferSize(final int pValue)
	{
		fElement.setReadBufferSize(pValue);
		return this;
	}

	/**
	 * Sets the task's own project from the builder's value; the String path overloads still
	 * resolve against getProject(), which this call leaves unchanged.
	 */
	public ChecksumTaskBuilder project(final ProjectTypeBuilder pBuilder)
	{
		fElement.setProject(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addDate(final DateSelectorTypeBuilder pBuilder)
	{
		fElement.addDate(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder includes(final String pValue)
	{
		fElement.setIncludes(pValue);
		return this;
	}

	/**
	 * Unlike the adders that use get(), this lets the task create a fresh pattern set first and
	 * then has the builder configure that very instance through apply.
	 */
	public ChecksumTaskBuilder addPatternSet(final PatternSetTypeBuilder pBuilder)
	{
		pBuilder.apply(fElement.createPatternSet());
		return this;
	}

	public ChecksumTaskBuilder excludes(final String pValue)
	{
		fElement.setExcludes(pValue);
		return this;
	}

	public ChecksumTaskBuilder includesfile(final File pValue)
	{
		fElement.setIncludesfile(pValue);
		return this;
	}

	public ChecksumTaskBuilder excludesfile(final File pValue)
	{
		fElement.setExcludesfile(pValue);
		return this;
	}

	public ChecksumTaskBuilder defaultexcludes(final boolean pValue)
	{
		fElement.setDefaultexcludes(pValue);
		return this;
	}

	public ChecksumTaskBuilder caseSensitive(final boolean pValue)
	{
		fElement.setCaseSensitive(pValue);
		return this;
	}

	public ChecksumTaskBuilder followSymlinks(final boolean pValue)
	{
		fElement.setFollowSymlinks(pValue);
		return this;
	}

	/**
	 * Each selector adder from here to addModified unwraps its builder with get() and hands the
	 * resulting selector to the task, in call order.
	 */
	public ChecksumTaskBuilder addSelector(final SelectSelectorTypeBuilder pBuilder)
	{
		fElement.addSelector(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addAnd(final AndSelectorTypeBuilder pBuilder)
	{
		fElement.addAnd(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addOr(final OrSelectorTypeBuilder pBuilder)
	{
		fElement.addOr(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addNot(final NotSelectorTypeBuilder pBuilder)
	{
		fElement.addNot(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addNone(final NoneSelectorTypeBuilder pBuilder)
	{
		fElement.addNone(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addMajority(final MajoritySelectorTypeBuilder pBuilder)
	{
		fElement.addMajority(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addSize(final SizeSelectorTypeBuilder pBuilder)
	{
		fElement.addSize(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addDifferent(final DifferentSelectorTypeBuilder pBuilder)
	{
		fElement.addDifferent(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addFilename(final FilenameSelectorTypeBuilder pBuilder)
	{
		fElement.addFilename(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addType(final TypeSelectorTypeBuilder pBuilder)
	{
		fElement.addType(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addCustom(final ExtendSelectorTypeBuilder pBuilder)
	{
		fElement.addCustom(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addContains(final ContainsSelectorTypeBuilder pBuilder)
	{
		fElement.addContains(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addPresent(final PresentSelectorTypeBuilder pBuilder)
	{
		fElement.addPresent(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addDepth(final DepthSelectorTypeBuilder pBuilder)
	{
		fElement.addDepth(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addDepend(final DependSelectorTypeBuilder pBuilder)
	{
		fElement.addDepend(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addContainsRegexp(
			final ContainsRegexpSelectorTypeBuilder pBuilder)
	{
		fElement.addContainsRegexp(pBuilder.get());
		return this;
	}

	public ChecksumTaskBuilder addModified(final ModifiedSelectorTypeBuilder pBuilder)
	{
		fElement.addModified(pBuilder.get());
		return this;
	}

	/**
	 * Only records the target on the task; it does not add the task to that target's task list.
	 */
	public ChecksumTaskBuilder owningTarget(final TargetTypeBuilder pBuilder)
	{
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}


	public ChecksumTaskBuilder taskName(final String pValue)
	{
		fElement.setTaskName(pValue);
		return this;
	}

	public ChecksumTaskBuilder taskType(final String pValue)
	{
		fElement.setTaskType(pValue);
		return this;
	}

	/**
	 * Attaches the RuntimeConfigurable wrapper that Ant consults when it configures a task from
	 * its stored attributes.
	 */
	public ChecksumTaskBuilder runtimeConfigurableWrapper(final RuntimeConfigurable pValue)
	{
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	public ChecksumTaskBuilder description(final String pValue)
	{
		fElement.setDescription(pValue);
		return this;
	}

	public ChecksumTaskBuilder location(final Location pValue)
	{
		fElement.setLocation(pValue);
		return this;
	}

	/**
	 * Project.resolveFile keeps an absolute path as given and resolves a relative one against the
	 * project's base directory, so "out" under a base of /work becomes /work/out; the File
	 * overload then stores it.
	 */
	public ChecksumTaskBuilder todir(final String pValue)
	{
		return todir(getProject().resolveFile(pValue));
	}

	/**
	 * Resolved the same way as todir(String), then handed on as the single file to checksum.
	 */
	public ChecksumTaskBuilder file(final String pValue)
	{
		return file(getProject().resolveFile(pValue));
	}

	/**
	 * The include-patterns file is resolved against getProject() like the other String paths
	 * before the task receives it.
	 */
	public ChecksumTaskBuilder includesfile(final String pValue)
	{
		return includesfile(getProject().resolveFile(pValue));
	}

	/**
	 * Same resolution for the exclude-patterns file; a relative name ends up under the project's
	 * base directory.
	 */
	public ChecksumTaskBuilder excludesfile(final String pValue)
	{
		return excludesfile(getProject().resolveFile(pValue));
	}

}
