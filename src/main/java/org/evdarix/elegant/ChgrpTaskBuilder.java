/*
 * Wraps one Ant Chgrp task, which runs an external command over sets of files, in a fluent
 * builder. Each method passes its value to the matching setter or adder on the wrapped task and
 * returns this for chaining, so all state stays in the task object. File sets, file lists, dir
 * sets, environment entries and the redirector arrive as built objects through get(). The mapper
 * and the command-line arguments are different: the task creates them and their builders then fill
 * them in through apply. The String path overloads resolve through the surrounding builder's
 * project and reuse the File forms; call execute() once configuration is complete.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.unix.Chgrp;
import org.evdarix.elegant.type.CommandlineArgumentTypeBuilder;
import org.evdarix.elegant.type.CommandlineTypeBuilder;
import org.evdarix.elegant.type.DirSetTypeBuilder;
import org.evdarix.elegant.type.EnvironmentVariableTypeBuilder;
import org.evdarix.elegant.type.ExecuteOnFileDirBothTypeBuilder;
import org.evdarix.elegant.type.FileListTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.RedirectorElementTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class ChgrpTaskBuilder implements TaskTaskBuilder {

	/**
	 * Supplies the project used by getProject() and therefore by the String path overloads; it is
	 * set only in the constructor.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * The one Chgrp task that every chained call changes in place.
	 */
	private Chgrp fElement;

	public ChgrpTaskBuilder(final ElegantBuilder pBuilder, final Chgrp pElement) {
		fBuilder = pBuilder;
		fElement = pElement;
	}

	/**
	 * Returns the wrapped task itself and not a copy, so later builder calls stay visible to
	 * whoever holds it.
	 */
	public Chgrp get() {
		return fElement;
	}
	
	/**
	 * Calls execute directly rather than Ant's perform, so no task-started or task-finished events
	 * are fired by this call.
	 */
	public void execute() {
		fElement.execute();
	}

	/**
	 * Taken from the surrounding builder and not from the task, so it can differ from a project
	 * set with project(...).
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}

	public ChgrpTaskBuilder executable(final String pValue)
	{
		fElement.setExecutable(pValue);
		return this;
	}

	public ChgrpTaskBuilder group(final String pValue)
	{
		fElement.setGroup(pValue);
		return this;
	}

	public ChgrpTaskBuilder file(final File pValue)
	{
		fElement.setFile(pValue);
		return this;
	}

	public ChgrpTaskBuilder command(final CommandlineTypeBuilder pBuilder)
	{
		fElement.setCommand(pBuilder.get());
		return this;
	}

	public ChgrpTaskBuilder skipEmptyFilesets(final boolean pValue)
	{
		fElement.setSkipEmptyFilesets(pValue);
		return this;
	}

	public ChgrpTaskBuilder addsourcefile(final boolean pValue)
	{
		fElement.setAddsourcefile(pValue);
		return this;
	}

	public ChgrpTaskBuilder parallel(final boolean pValue)
	{
		fElement.setParallel(pValue);
		return this;
	}

	public ChgrpTaskBuilder verbose(final boolean pValue)
	{
		fElement.setVerbose(pValue);
		return this;
	}

	public ChgrpTaskBuilder type(final ExecuteOnFileDirBothTypeBuilder pBuilder)
	{
		fElement.setType(pBuilder.get());
		return this;
	}

	public ChgrpTaskBuilder addFileset(final FileSetTypeBuilder pBuilder)
	{
		fElement.addFileset(pBuilder.get());
		return this;
	}

	public ChgrpTaskBuilder addFilelist(final FileListTypeBuilder pBuilder)
	{
		fElement.addFilelist(pBuilder.get());
		return this;
	}

	public ChgrpTaskBuilder addDirset(final DirSetTypeBuilder pBuilder)
	{
		fElement.addDirset(pBuilder.get());
		return this;
	}

	/**
	 * The task creates the mapper and the builder configures it through apply; createMapper raises
	 * the declared BuildException when a mapper is already present, so call this only once per
	 * task.
	 */
	public ChgrpTaskBuilder addMapper(final MapperTypeBuilder pBuilder)
			throws BuildException
	{
		pBuilder.apply(fElement.createMapper());
		return this;
	}

	public ChgrpTaskBuilder dest(final File pValue)
	{
		fElement.setDest(pValue);
		return this;
	}

	public ChgrpTaskBuilder relative(final boolean pValue)
	{
		fElement.setRelative(pValue);
		return this;
	}

	public ChgrpTaskBuilder forwardslash(final boolean pValue)
	{
		fElement.setForwardslash(pValue);
		return this;
	}

	public ChgrpTaskBuilder maxParallel(final int pValue)
	{
		fElement.setMaxParallel(pValue);
		return this;
	}

	public ChgrpTaskBuilder ignoremissing(final boolean pValue)
	{
		fElement.setIgnoremissing(pValue);
		return this;
	}

	public ChgrpTaskBuilder force(final boolean pValue)
	{
		fElement.setForce(pValue);
		return this;
	}

	public ChgrpTaskBuilder error(final File pValue)
	{
		fElement.setError(pValue);
		return this;
	}

	public ChgrpTaskBuilder input(final File pValue)
	{
		fElement.setInput(pValue);
		return this;
	}

	public ChgrpTaskBuilder errorProperty(final String pValue)
	{
		fElement.setErrorProperty(pValue);
		return this;
	}

	/**
	 * There are two boxed overloads of the task's setTimeout; a bare null argument will not
	 * compile without a cast, because both overloads match.
	 */
	public ChgrpTaskBuilder timeout(final Long pValue)
	{
		fElement.setTimeout(pValue);
		return this;
	}

	public ChgrpTaskBuilder timeout(final Integer pValue)
	{
		fElement.setTimeout(pValue);
		return this;
	}

	public ChgrpTaskBuilder dir(final File pValue)
	{
		fElement.setDir(pValue);
		return this;
	}

	public ChgrpTaskBuilder addEnv(final EnvironmentVariableTypeBuilder pBuilder)
	{
		fElement.addEnv(pBuilder.get());
		return this;
	}

	public ChgrpTaskBuilder newenvironment(final boolean pValue)
	{
		fElement.setNewenvironment(pValue);
		return this;
	}

	public ChgrpTaskBuilder output(final File pValue)
	{
		fElement.setOutput(pValue);
		return this;
	}

	/**
	 * Each argument is first created on the task's command line and then filled in through apply,
	 * so arguments keep the order of the addArg calls.
	 */
	public ChgrpTaskBuilder addArg(final CommandlineArgumentTypeBuilder pBuilder)
	{
		pBuilder.apply(fElement.createArg());
		return this;
	}

	public ChgrpTaskBuilder outputproperty(final String pValue)
	{
		fElement.setOutputproperty(pValue);
		return this;
	}

	public ChgrpTaskBuilder vMLauncher(final boolean pValue)
	{
		fElement.setVMLauncher(pValue);
		return this;
	}

	public ChgrpTaskBuilder append(final boolean pValue)
	{
		fElement.setAppend(pValue);
		return this;
	}

	public ChgrpTaskBuilder failonerror(final boolean pValue)
	{
		fElement.setFailonerror(pValue);
		return this;
	}

	public ChgrpTaskBuilder inputString(final String pValue)
	{
		fElement.setInputString(pValue);
		return this;
	}

	/**
	 * Goes to addConfiguredRedirector, the Ant form for a nested element that arrives already
	 * configured; Ant accepts only one redirector per task.
	 */
	public ChgrpTaskBuilder addRedirector(final RedirectorElementTypeBuilder pBuilder)
	{
		fElement.addConfiguredRedirector(pBuilder.get());
		return this;
	}

	public ChgrpTaskBuilder logError(final boolean pValue)
	{
		fElement.setLogError(pValue);
		return this;
	}

	public ChgrpTaskBuilder spawn(final boolean pValue)
	{
		fElement.setSpawn(pValue);
		return this;
	}

	public ChgrpTaskBuilder os(final String pValue)
	{
		fElement.setOs(pValue);
		return this;
	}

	public ChgrpTaskBuilder resolveExecutable(final boolean pValue)
	{
		fElement.setResolveExecutable(pValue);
		return this;
	}

	public ChgrpTaskBuilder searchPath(final boolean pValue)
	{
		fElement.setSearchPath(pValue);
		return this;
	}

	public ChgrpTaskBuilder resultProperty(final String pValue)
	{
		fElement.setResultProperty(pValue);
		return this;
	}

	public ChgrpTaskBuilder failIfExecutionFails(final boolean pValue)
	{
		fElement.setFailIfExecutionFails(pValue);
		return this;
	}

	public ChgrpTaskBuilder osFamily(final String pValue)
	{
		fElement.setOsFamily(pValue);
		return this;
	}

	/**
	 * Only records the owning target on the task; it does not register the task with that target.
	 */
	public ChgrpTaskBuilder owningTarget(final TargetTypeBuilder pBuilder)
	{
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}


	public ChgrpTaskBuilder taskName(final String pValue)
	{
		fElement.setTaskName(pValue);
		return this;
	}

	public ChgrpTaskBuilder taskType(final String pValue)
	{
		fElement.setTaskType(pValue);
		return this;
	}

	public ChgrpTaskBuilder runtimeConfigurableWrapper(final RuntimeConfigurable pValue)
	{
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	public ChgrpTaskBuilder description(final String pValue)
	{
		fElement.setDescription(pValue);
		return this;
	}

	/**
	 * Changes the task's project but not the one getProject() returns, which the String path
	 * overloads use.
	 */
	public ChgrpTaskBuilder project(final ProjectTypeBuilder pBuilder)
	{
		fElement.setProject(pBuilder.get());
		return this;
	}

	public ChgrpTaskBuilder location(final Location pValue)
	{
		fElement.setLocation(pValue);
		return this;
	}

	/**
	 * resolveFile keeps an absolute path as it is and resolves a relative one against the
	 * project's base directory, so "data/a.txt" under /work becomes /work/data/a.txt before the
	 * File overload runs.
	 */
	public ChgrpTaskBuilder file(final String pValue)
	{
		return file(getProject().resolveFile(pValue));
	}

	/**
	 * The same resolution applies to the destination directory, and to the error, input,
	 * working-dir and output paths below.
	 */
	public ChgrpTaskBuilder dest(final String pValue)
	{
		return dest(getProject().resolveFile(pValue));
	}

	public ChgrpTaskBuilder error(final String pValue)
	{
		return error(getProject().resolveFile(pValue));
	}

	public ChgrpTaskBuilder input(final String pValue)
	{
		return input(getProject().resolveFile(pValue));
	}

	public ChgrpTaskBuilder dir(final String pValue)
	{
		return dir(getProject().resolveFile(pValue));
	}

	public ChgrpTaskBuilder output(final String pValue)
	{
		return output(getProject().resolveFile(pValue));
	}

}
