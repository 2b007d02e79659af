package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Echo;
import org.evdarix.elegant.type.EchoEchoLevelTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder implementation for an {@link Echo}.
 */
public class EchoTaskBuilder
    implements TaskTaskBuilder
{

    /**
     * The parent builder of this builder.
     */
    private ElegantBuilder fBuilder;
    /**
     * The element configured by this builder.
     */
    private Echo fElement;

    /** Constructor */
    public EchoTaskBuilder(ElegantBuilder pBuilder, Echo pElement) {
        super();
        // No null checks: a null element fails on the first setter, and a null parent builder
        // fails only when file(String) or getProject() runs.
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public Echo get() {
        // Returns the wrapped task itself, not a copy, so both paths configure one object.
        return fElement;
    }
    
    /**
     * Executes the configured element.
     */
    public void execute() {
        // Writes the message to the file if one was set, otherwise to the log, using the settings
        // applied so far.
        fElement.execute();
    }
    
    /**
     * Returns the project of the underlying {@link ElegantBuilder}.
     * @return The project of the underlying {@link ElegantBuilder}.
     */
    public Project getProject() {
        // Comes from the parent builder, so project(...) on this builder does not change how
        // file(String) resolves.
        return fBuilder.getProject();
    }
    
    /**
     * <p>
     * Sets the encoding used when writing the message to a file.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder encoding(java.lang.String pValue) {
        fElement.setEncoding(pValue);
        return this;
    }
    
    /**
     * <p>
     * Set the logging level of the echoed message.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder level(EchoEchoLevelTypeBuilder pBuilder) {
        fElement.setLevel(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Set the message to write.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder message(java.lang.String pValue) {
        fElement.setMessage(pValue);
        return this;
    }
    
    /**
     * <p>
     * Name of the file to write the message to. If not specified,
     * the message is sent to the Ant log.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder file(java.io.File pValue) {
        fElement.setFile(pValue);
        return this;
    }
    
    /**
     * <p>
     * Open the file for appending; ignored if there is no file.
     * If not specified, the file is overwritten.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder append(boolean pValue) {
        fElement.setAppend(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the target that owns the task.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Sets the name to use in logging messages.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the name to use when creating tasks
     * through RuntimeConfigurable instances.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the wrapper to be used to configure the
     * real task object.
     * @param pValue the wrapper for containing configuration
     *  data or the real task object.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the description of the current task.
     * @param pValue the description of the current task.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the project of the element.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder project(ProjectTypeBuilder pBuilder) {
        // Changes only the task's project, not the one used to resolve file(String).
        fElement.setProject(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Sets the current location.
     * @param pValue the current location.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }
    
    /**
     * <p>
     * Name of the file to write the message to. If not specified,
     * the message is sent to the Ant log.
     * </p>
     */
    public EchoTaskBuilder file(String pValue) {
        // Relative names resolve against the parent builder's project base directory, not the
        // working directory; absolute names are kept.
        return file(getProject().resolveFile(pValue));
    }

}
