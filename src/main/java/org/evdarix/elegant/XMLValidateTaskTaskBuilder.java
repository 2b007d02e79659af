package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.XMLValidateTask;
import org.evdarix.elegant.type.DTDLocationTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.XMLCatalogTypeBuilder;
import org.evdarix.elegant.type.XMLValidateTaskAttributeTypeBuilder;
import org.evdarix.elegant.type.XMLValidateTaskPropertyTypeBuilder;

/**
 * Elegant builder for org.apache.tools.ant.taskdefs.optional.XMLValidateTask
 *
 */
public class XMLValidateTaskTaskBuilder implements TaskTaskBuilder
{
    /**
     * Setters forward to fElement and return this for chaining. fBuilder is used only by
     * getProject.
     */
    private ElegantBuilder fBuilder;
    private XMLValidateTask fElement;
    
    public XMLValidateTaskTaskBuilder(ElegantBuilder pBuilder,
                              XMLValidateTask pElement)
    {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }
    
    /**
     * Get the built element
     */
    @Override
    public XMLValidateTask get()
    {
        return this.fElement;
    }
    
    /**
     * Run the built element
     */
    public void execute()
    {
        this.fElement.execute();
    }
    
    /**
     * Convenience method.
     */
    public Project getProject()
    {
        // The String file overload resolves against this project, even if project() later sets a
        // different one on the task.
        return this.fBuilder.getProject();
    }
    
    /**
     * Sets the classpath to be used for parsing.
     */
    public XMLValidateTaskTaskBuilder classpath( PathTypeBuilder pBuilder )
    {
        // Gives the task the builder's own path object, whereas addClasspath fills in a path
        // created by the task.
        this.fElement.setClasspath( pBuilder.get() );
        return this;
    }
    
    /**
     * Adds to the classpath to be used for parsing.
     */
    public XMLValidateTaskTaskBuilder addClasspath( PathTypeBuilder pBuilder )
    {
        // The task creates the nested path and the builder applies its settings to it, so the
        // builder's own path object is never handed over.
        pBuilder.apply( this.fElement.createClasspath() );
        return this;
    }
    
    /** classpath to use, by reference */
    public XMLValidateTaskTaskBuilder classpathRef( ReferenceTypeBuilder pBuilder )
    {
        // Sets the classpath indirectly, through a reference the project must be able to resolve.
        this.fElement.setClasspathRef( pBuilder.get() );
        return this;
    }
    
    /**
     * Specify how parser error are to be handled.
     */
    public XMLValidateTaskTaskBuilder lenient( boolean pValue )
    {
        this.fElement.setLenient( pValue );
        return this;
    }
    
    /**
     * Indicates whether build should continue with errors.
     */
    public XMLValidateTaskTaskBuilder failOnError( boolean pValue )
    {
        this.fElement.setFailOnError( pValue );
        return this;
    }
    
    /**
     * Name of file to check for validity.
     */
    public XMLValidateTaskTaskBuilder file( File pValue )
    {
        this.fElement.setFile( pValue );
        return this;
    }
    
    /**
     * add a nested fileset.
     */
    public XMLValidateTaskTaskBuilder addFileset( FileSetTypeBuilder pBuilder )
    {
        this.fElement.addFileset( pBuilder.get() );
        return this;
    }
    
    /**
     * add dtd location
     */
    public XMLValidateTaskTaskBuilder addDTD( DTDLocationTypeBuilder pBuilder )
    {
        // Same create-then-apply pattern as addClasspath: the task makes the DTD location and the
        // builder configures it.
        pBuilder.apply( this.fElement.createDTD() );
        return this;
    }
    
    /**
     * Sets the parser class name.
     */
    public XMLValidateTaskTaskBuilder className( String pValue )
    {
        this.fElement.setClassName( pValue );
        return this;
    }
    
    /** set a property */
    public XMLValidateTaskTaskBuilder addProperty( XMLValidateTaskPropertyTypeBuilder pBuilder )
    {
        // The task creates the property entry first, then the builder fills it in. Each call adds
        // one entry.
        pBuilder.apply( this.fElement.createProperty() );
        return this;
    }
    
    /**
     * Specify how parser warning are to be handled.
     */
    public XMLValidateTaskTaskBuilder warn( boolean pValue )
    {
        this.fElement.setWarn( pValue );
        return this;
    }
    
    /**
     * specify an XMLCatalog
     */
    public XMLValidateTaskTaskBuilder addXMLCatalog( XMLCatalogTypeBuilder pBuilder )
    {
        // In Ant's addConfigured convention, the object is expected to be fully set up when it is
        // handed over. The catalog builder must therefore be complete before this call.
        this.fElement.addConfiguredXMLCatalog( pBuilder.get() );
        return this;
    }
    
    /** set an attribute */
    public XMLValidateTaskTaskBuilder addAttribute( XMLValidateTaskAttributeTypeBuilder pBuilder )
    {
        // The task creates the attribute entry and the builder applies its values. Each call adds
        // one entry.
        pBuilder.apply( this.fElement.createAttribute() );
        return this;
    }
    
    /**
     * Sets the owning target.
     */
    public XMLValidateTaskTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
    {
        this.fElement.setOwningTarget( pBuilder.get() );
        return this;
    }
    
    /**
     * Sets the name of this task.
     */
    public XMLValidateTaskTaskBuilder taskName( String pValue )
    {
        this.fElement.setTaskName( pValue );
        return this;
    }
    
    /**
     * Sets the name to use in logging messages.
     */
    public XMLValidateTaskTaskBuilder taskType( String pValue )
    {
        this.fElement.setTaskType( pValue );
        return this;
    }
    
    /**
     * Sets the wrapper for this task.
     */
    public XMLValidateTaskTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
    {
        this.fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }
    
    /**
     * Sets the description of the current task.
     */
    public XMLValidateTaskTaskBuilder description( String pValue )
    {
        this.fElement.setDescription( pValue );
        return this;
    }
    
    /**
     * Sets a reference to the current Project.
     */
    public XMLValidateTaskTaskBuilder project( ProjectTypeBuilder pBuilder )
    {
        this.fElement.setProject( pBuilder.get() );
        return this;
    }
    
    /**
     * Sets the location of the current task in the XML file.
     */
    public XMLValidateTaskTaskBuilder location( Location pValue )
    {
        this.fElement.setLocation( pValue );
        return this;
    }
    
    /**
     * Name of file to check for validity.
     */
    public XMLValidateTaskTaskBuilder file( String pValue )
    {
        // A relative name is resolved by Project.resolveFile against the builder's project base
        // directory. For example, "conf/web.xml" with base /work gives /work/conf/web.xml.
        return file( getProject().resolveFile( pValue ) );
    }
}
