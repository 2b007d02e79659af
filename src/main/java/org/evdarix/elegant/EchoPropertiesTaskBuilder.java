package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.EchoProperties;
import org.evdarix.elegant.type.EchoPropertiesFormatAttributeTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.PropertySetTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder implementation for an {@link EchoProperties}.
 */
public class EchoPropertiesTaskBuilder
    implements TaskTaskBuilder
{

    /**
     * The parent builder of this builder.
     */
    private ElegantBuilder fBuilder;
    /**
     * The element configured by this builder.
     */
    private EchoProperties fElement;

    /** Constructor */
    public EchoPropertiesTaskBuilder(ElegantBuilder pBuilder, EchoProperties pElement) {
        super();
        // No null checks: a null element fails on the first setter, and a null parent builder
        // fails only when getProject() or a String overload runs.
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public EchoProperties get() {
        // Returns the wrapped task itself, not a copy, so both paths configure one object.
        return fElement;
    }
    
    /**
     * Executes the configured element.
     */
    public void execute() {
        fElement.execute();
    }
    
    /**
     * Returns the project of the underlying {@link ElegantBuilder}.
     * @return The project of the underlying {@link ElegantBuilder}.
     */
    public Project getProject() {
        // Comes from the parent builder, so project(...) on this builder does not affect how
        // destfile(String) and srcfile(String) resolve.
        return fBuilder.getProject();
    }
    
    /**
     * <p>
     * Set the output format.  The "plain" format resembles that used by
     * java.util.Properties' store method.  The "xml" format will emit
     * well-formed XML.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder format(EchoPropertiesFormatAttributeTypeBuilder pBuilder) {
        fElement.setFormat(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Whether to fail the build if an error occurs writing out the
     * properties file.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder failOnError(boolean pValue) {
        fElement.setFailOnError(pValue);
        return this;
    }
    
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder addPropertyset(PropertySetTypeBuilder pBuilder) {
        // Only pBuilder.get() reaches the task, so finish the property set before adding it.
        fElement.addPropertyset(pBuilder.get());
        return this;
    }
    
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder regex(java.lang.String pValue) {
        // Stored as given; the pattern is not compiled or checked here.
        fElement.setRegex(pValue);
        return this;
    }
    
    /**
     * <p>
     * Only include properties with the mentioned prefix, the rest
     * of the property name will be used as the key.  So if the prefix
     * is <samp>ant.</samp> and the property <samp>ant.project.name</samp>
     * will be in the output as <samp>project.name</samp>.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder prefix(java.lang.String pValue) {
        fElement.setPrefix(pValue);
        return this;
    }
    
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder destfile(java.io.File pValue) {
        fElement.setDestfile(pValue);
        return this;
    }
    
    /**
     * <p>
     * File containing properties to echo.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder srcfile(java.io.File pValue) {
        fElement.setSrcfile(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the target that owns the task.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Sets the name to use in logging messages.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder taskName(java.lang.String pValue) {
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
    public EchoPropertiesTaskBuilder taskType(java.lang.String pValue) {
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
    public EchoPropertiesTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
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
    public EchoPropertiesTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the project of the element.
     * </p>
     */
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder project(ProjectTypeBuilder pBuilder) {
        // Changes only the task's project, not the one used to resolve String file names.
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
    public EchoPropertiesTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }
    
    @SuppressWarnings("all")
    public EchoPropertiesTaskBuilder destfile(String pValue) {
        // Relative names resolve against the parent builder's project base directory; absolute
        // names are kept.
        return destfile(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * File containing properties to echo.
     * </p>
     */
    public EchoPropertiesTaskBuilder srcfile(String pValue) {
        // Resolved like destfile(String), against the parent builder's project.
        return srcfile(getProject().resolveFile(pValue));
    }

}
