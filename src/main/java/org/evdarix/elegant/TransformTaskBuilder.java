package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Transform;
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

/**
 * Fluent wrapper around one Ant Transform task. Each setter writes straight through to the wrapped
 * task and returns this, so calls chain and take effect on the task in the order they are made.
 */
public class TransformTaskBuilder implements TaskTaskBuilder {
    private ElegantBuilder fBuilder;
    private Transform fElement;

    /**
     * Neither argument is checked for null. A null task fails with NullPointerException at the
     * first setter or execute call, and get would return null.
     */
    public TransformTaskBuilder(ElegantBuilder pBuilder, Transform pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    /**
     * Returns the task object this builder holds, so changes made through it and through the
     * builder's setters act on the same instance.
     */
    @Override
    public Transform get() {
        return fElement;
    }

    /**
     * Runs the task at once with whatever has been set so far. Nothing here checks for required
     * attributes, so any such error comes from the task itself.
     */
    public void execute() {
        fElement.execute();
    }

    /**
     * Gets the ant project of the builder.
     */
    public Project getProject() {
        // The project comes from the enclosing builder, not from the task. If project(...) gives
        // the task a different project, the String path overloads still resolve against this one.
        return fBuilder.getProject();
    }

    /**
     * If true process multiple files in parallel using the executable
     */
    public TransformTaskBuilder parallel(boolean pValue) {
        fElement.setParallel(pValue);
        return this;
    }

    /**
     * If true, print all the output from the executable to the console
     */
    public TransformTaskBuilder verbose(boolean pValue) {
        fElement.setVerbose(pValue);
        return this;
    }

    /**
     * The type of file to process, file, dir or both, default is file
     */
    public TransformTaskBuilder type(ExecuteOnFileDirBothTypeBuilder pBuilder) {
        fElement.setType(pBuilder.get());
        return this;
    }

    /**
     * Adds a set of files to process.
     */
    public TransformTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
        fElement.addFileset(pBuilder.get());
        return this;
    }

    /**
     * Adds a list of files to process.
     */
    public TransformTaskBuilder addFilelist(FileListTypeBuilder pBuilder) {
        fElement.addFilelist(pBuilder.get());
        return this;
    }

    /**
     * Adds a set of directories to process.
     */
    public TransformTaskBuilder addDirset(DirSetTypeBuilder pBuilder) {
        fElement.addDirset(pBuilder.get());
        return this;
    }

    /**
     * add a mapper for determining the target file name
     */
    public TransformTaskBuilder addMapper(MapperTypeBuilder pBuilder) throws BuildException {
        // The task creates the mapper and the type builder then fills it in, unlike addFileset,
        // where the type builder's finished object is handed over. A BuildException from creating
        // the mapper goes straight to the caller.
        pBuilder.apply(fElement.createMapper());
        return this;
    }

    /**
     * destination directory
     */
    public TransformTaskBuilder dest(File pValue) {
        fElement.setDest(pValue);
        return this;
    }

    /**
     * ignore empty filesets
     */
    public TransformTaskBuilder skipEmptyFilesets(boolean pValue) {
        fElement.setSkipEmptyFilesets(pValue);
        return this;
    }

    /**
     * Should the source file be added to the command line
     */
    public TransformTaskBuilder addsourcefile(boolean pValue) {
        fElement.setAddsourcefile(pValue);
        return this;
    }

    /**
     * should the target-file name be made relative
     */
    public TransformTaskBuilder relative(boolean pValue) {
        fElement.setRelative(pValue);
        return this;
    }

    /**
     * Use with add relative to make path using only /
     */
    public TransformTaskBuilder forwardslash(boolean pValue) {
        fElement.setForwardslash(pValue);
        return this;
    }

    /**
     * Number of processes to run in parallel, default is unlimited
     */
    public TransformTaskBuilder maxParallel(int pValue) {
        fElement.setMaxParallel(pValue);
        return this;
    }

    /**
     * Whether missing files are ignored
     */
    public TransformTaskBuilder ignoremissing(boolean pValue) {
        fElement.setIgnoremissing(pValue);
        return this;
    }

    /**
     * Force execution, regardless of dependency evaluation
     */
    public TransformTaskBuilder force(boolean pValue) {
        fElement.setForce(pValue);
        return this;
    }

    /**
     * File the output error stream is written to
     */
    public TransformTaskBuilder error(File pValue) {
        fElement.setError(pValue);
        return this;
    }

    /**
     * Sets the executable name.
     */
    public TransformTaskBuilder executable(String pValue) {
        fElement.setExecutable(pValue);
        return this;
    }

    /**
     * The file from which to get the input stream for the executable.
     */
    public TransformTaskBuilder input(File pValue) {
        fElement.setInput(pValue);
        return this;
    }

    /**
     * Output error messages from the executable command into this property.
     */
    public TransformTaskBuilder errorProperty(String pValue) {
        fElement.setErrorProperty(pValue);
        return this;
    }

    /**
     * The amount of time to wait for the subprocess (measured in milliseconds) before destroying it.
     */
    public TransformTaskBuilder timeout(Long pValue) {
        // timeout(5000L) binds here. timeout(5000) autoboxes to Integer and binds to the overload
        // below.
        fElement.setTimeout(pValue);
        return this;
    }

    /**
     * The amount of time to wait for the subprocess (measured in milliseconds) before destroying it.
     */
    public TransformTaskBuilder timeout(Integer pValue) {
        // Exists beside the Long overload so that plain int arguments compile without a cast.
        fElement.setTimeout(pValue);
        return this;
    }

    /**
     * The working directory of the process.
     */
    public TransformTaskBuilder dir(File pValue) {
        fElement.setDir(pValue);
        return this;
    }

    /**
     * Adds the specified environment variable to the environment for execution.
     */
    public TransformTaskBuilder addEnv(EnvironmentVariableTypeBuilder pBuilder) {
        fElement.addEnv(pBuilder.get());
        return this;
    }

    /**
     * Do not propagate property values or references to subprocess. Currently only applicable to Java subprocesses. Ignored if the VMLauncher attribute is set to false.
     */
    public TransformTaskBuilder newenvironment(boolean pValue) {
        fElement.setNewenvironment(pValue);
        return this;
    }

    /**
     * The file to which the output stream of the executed command should be redirected. If the error stream is not also redirected here, it will get logged.
     */
    public TransformTaskBuilder output(File pValue) {
        fElement.setOutput(pValue);
        return this;
    }

    /**
     * Adds a command-line argument.
     */
    public TransformTaskBuilder addArg(CommandlineArgumentTypeBuilder pBuilder) {
        // As with addMapper, the argument object is created by the task and only filled in by the
        // builder. Each call adds one more argument.
        pBuilder.apply(fElement.createArg());
        return this;
    }

    /**
     * Assign the output of the command execution to a property.
     */
    public TransformTaskBuilder outputproperty(String pValue) {
        fElement.setOutputproperty(pValue);
        return this;
    }

    /**
     * Enable or disable use of the Java VM launcher feature. Default is "true", unless a dir or environment variables or the output property is specified.
     */
    public TransformTaskBuilder vMLauncher(boolean pValue) {
        fElement.setVMLauncher(pValue);
        return this;
    }

    /**
     * Set the append value.
     */
    public TransformTaskBuilder append(boolean pValue) {
        fElement.setAppend(pValue);
        return this;
    }

    /**
     * Will fail task if command returns failure.
     */
    public TransformTaskBuilder failonerror(boolean pValue) {
        fElement.setFailonerror(pValue);
        return this;
    }

    /**
     * Sets the command line to execute.
     */
    public TransformTaskBuilder command(CommandlineTypeBuilder pBuilder) {
        fElement.setCommand(pBuilder.get());
        return this;
    }

    /**
     * Provide a string to be used as input to the command being ran by a task, that will be stored in a temporary file, and used as input in the task's command.
     */
    public TransformTaskBuilder inputString(String pValue) {
        fElement.setInputString(pValue);
        return this;
    }

    /**
     * Adds a redirector used to configure I/O from and to the external program.
     */
    public TransformTaskBuilder addRedirector(RedirectorElementTypeBuilder pBuilder) {
        // Uses the addConfigured form, which takes a redirector that is already configured, so the
        // redirector builder should be complete before this call.
        fElement.addConfiguredRedirector(pBuilder.get());
        return this;
    }

    /**
     * This attribute is used to instruct the task that some or all of the output being generated from the executable should be logged using the &lt;tt&gt;error&lt;/tt&gt; level in ANT. In general, applications which generate output to the standard out and standard error streams will have the output from those streams logged using the &lt;code&gt;verbose&lt;/code&gt; level. However, by setting this attribute to true the application will have its standard out logged using the &lt;code&gt;error&lt;/code&gt; level.
     */
    public TransformTaskBuilder logError(boolean pValue) {
        fElement.setLogError(pValue);
        return this;
    }

    /**
     * Spawn the child process and return immediately. The default is false. If {@link #output} has been called, the spawned process writes its standard output to the specified location and calling {@link #logError} with true will write its standard error to the same location.
     */
    public TransformTaskBuilder spawn(boolean pValue) {
        fElement.setSpawn(pValue);
        return this;
    }

    /**
     * Set limit of operating systems to match
     */
    public TransformTaskBuilder os(String pValue) {
        fElement.setOs(pValue);
        return this;
    }

    /**
     * Enable or disable resolution to the executable to an absolute path For the main command executed only, use pathlike structures if you need to resolve more than one path
     */
    public TransformTaskBuilder resolveExecutable(boolean pValue) {
        fElement.setResolveExecutable(pValue);
        return this;
    }

    /**
     * Set use of search to find the name
     */
    public TransformTaskBuilder searchPath(boolean pValue) {
        fElement.setSearchPath(pValue);
        return this;
    }

    /**
     * Set name of property to set to the exit value
     */
    public TransformTaskBuilder resultProperty(String pValue) {
        fElement.setResultProperty(pValue);
        return this;
    }

    /**
     * Should ant throw a BuildException if the attempt to execute the command fails?
     */
    public TransformTaskBuilder failIfExecutionFails(boolean pValue) {
        fElement.setFailIfExecutionFails(pValue);
        return this;
    }

    /**
     * Restricts execution to an operating system family, in the same way os(...) restricts it to
     * named systems.
     */
    public TransformTaskBuilder osFamily(String pValue) {
        fElement.setOsFamily(pValue);
        return this;
    }

    /**
     * Sets the target that the task reports as its owner.
     */
    public TransformTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    /**
     * The name Ant shows for this task in its log output.
     */
    public TransformTaskBuilder taskName(String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }

    public TransformTaskBuilder taskType(String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }

    public TransformTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    /**
     * Sets the description of the current task.
     */
    public TransformTaskBuilder description(String pValue) {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Sets the ant project.
     */
    public TransformTaskBuilder project(ProjectTypeBuilder pBuilder) {
        fElement.setProject(pBuilder.get());
        return this;
    }

    /**
     * The location Ant reports in messages about this task.
     */
    public TransformTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * destination directory
     */
    public TransformTaskBuilder dest(String pFileName) {
        // Resolved against the project's base directory at call time. An absolute path passes
        // through unchanged, and "build/out" becomes basedir/build/out. Changing basedir later
        // does not move a file that is already resolved.
        return dest(getProject().resolveFile(pFileName));
    }

    /**
     * File the output error stream is written to
     */
    public TransformTaskBuilder error(String pFileName) {
        // Resolved against the project's base directory at call time, as in dest(String).
        return error(getProject().resolveFile(pFileName));
    }

    /**
     * The file from which to get the input stream for the executable.
     */
    public TransformTaskBuilder input(String pFileName) {
        // Resolved against the project's base directory at call time, as in dest(String).
        return input(getProject().resolveFile(pFileName));
    }

    /**
     * The working directory of the process.
     */
    public TransformTaskBuilder dir(String pFileName) {
        // Resolved against the project's base directory at call time. A relative working directory
        // such as "tmp" becomes basedir/tmp.
        return dir(getProject().resolveFile(pFileName));
    }

    /**
     * The file to which the output stream of the executed command should be redirected. If the error stream is not also redirected here, it will get logged.
     */
    public TransformTaskBuilder output(String pFileName) {
        // Resolved against the project's base directory at call time, as in dest(String).
        return output(getProject().resolveFile(pFileName));
    }
}
