package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.dotnet.WsdlToDotnet;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.WsdlToDotnetCompilerTypeBuilder;
import org.evdarix.elegant.type.WsdlToDotnetSchemaTypeBuilder;

/**
 * Elegant builder for org.apache.tools.ant.taskdefs.optional.dotnet.WsdlToDotnet
 *
 */
public class WsdlToDotnetTaskBuilder implements TaskTaskBuilder
{
    /**
     * Each setter forwards one value to fElement and returns this for chaining. fBuilder serves
     * only getProject.
     */
    private ElegantBuilder fBuilder;
    private WsdlToDotnet fElement;
    
    public WsdlToDotnetTaskBuilder(ElegantBuilder pBuilder,
                              WsdlToDotnet pElement)
    {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }
    
    /**
     * Get the built element
     */
    @Override
    public WsdlToDotnet get()
    {
        return this.fElement;
    }
    
    /**
     * Run the built element
     */
    public void execute()
    {
        // Delegates directly, so checking that the combined settings make sense is left to the
        // task itself.
        this.fElement.execute();
    }
    
    /**
     * Convenience method.
     */
    public Project getProject()
    {
        // This is the builder's project, which can differ from one later passed to project(). The
        // String path overloads below always resolve against this one.
        return this.fBuilder.getProject();
    }
    
    /**
     * Output language.
     */
    public WsdlToDotnetTaskBuilder language( String pValue )
    {
        this.fElement.setLanguage( pValue );
        return this;
    }
    
    /**
     * Namespace to use for generated proxy
     */
    public WsdlToDotnetTaskBuilder namespace( String pValue )
    {
        this.fElement.setNamespace( pValue );
        return this;
    }
    
    /**
     * Whether the build should fail on error.
     */
    public WsdlToDotnetTaskBuilder failOnError( boolean pValue )
    {
        this.fElement.setFailOnError( pValue );
        return this;
    }
    
    /**
     * output file of the proxy.
     */
    public WsdlToDotnetTaskBuilder destFile( File pValue )
    {
        this.fElement.setDestFile( pValue );
        return this;
    }
    
    /** Source Wsdl File */
    public WsdlToDotnetTaskBuilder srcFile( File pValue )
    {
        this.fElement.setSrcFile( pValue );
        return this;
    }
    
    /**
     * a string of extra options(optional).
     */
    public WsdlToDotnetTaskBuilder extraOptions( String pValue )
    {
        this.fElement.setExtraOptions( pValue );
        return this;
    }
    
    /**
     * URL of wsdl file (rather than 'srcfile')
     */
    public WsdlToDotnetTaskBuilder url( String pValue )
    {
        // Unlike srcFile, the URL is passed through as a plain String and is never resolved
        // against the project.
        this.fElement.setUrl( pValue );
        return this;
    }
    
    /** additional attributes to pass to compiler */
    public WsdlToDotnetTaskBuilder compiler( WsdlToDotnetCompilerTypeBuilder pBuilder )
    {
        this.fElement.setCompiler( pBuilder.get() );
        return this;
    }
    
    /**
     * Used to indicate whether the task should create and pass an ASP.NET
     * Server Proxy.
     */
    public WsdlToDotnetTaskBuilder server( boolean pValue )
    {
        this.fElement.setServer( pValue );
        return this;
    }
    
    /**
     * Turn Wsdl file issues into IDE errors.
     */
    public WsdlToDotnetTaskBuilder ideErrors( boolean pValue )
    {
        this.fElement.setIdeErrors( pValue );
        return this;
    }
    
    /**
     * Protocol to use for client
     */
    public WsdlToDotnetTaskBuilder protocol( String pValue )
    {
        this.fElement.setProtocol( pValue );
        return this;
    }
    
    /**
     * schemas to generate
     */
    public WsdlToDotnetTaskBuilder addSchema( WsdlToDotnetSchemaTypeBuilder pBuilder )
    {
        // May be called repeatedly, one schema per call. The built object is handed over as is.
        this.fElement.addSchema( pBuilder.get() );
        return this;
    }
    
    /**
     * Sets the makeURL flag.
     */
    public WsdlToDotnetTaskBuilder makeURL( boolean pValue )
    {
        this.fElement.setMakeURL( pValue );
        return this;
    }
    
    /**
     * Sets the owning target.
     */
    public WsdlToDotnetTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
    {
        this.fElement.setOwningTarget( pBuilder.get() );
        return this;
    }
    
    /**
     * Sets the name of this task.
     */
    public WsdlToDotnetTaskBuilder taskName( String pValue )
    {
        this.fElement.setTaskName( pValue );
        return this;
    }
    
    /**
     * Sets the name to use in logging messages.
     */
    public WsdlToDotnetTaskBuilder taskType( String pValue )
    {
        this.fElement.setTaskType( pValue );
        return this;
    }
    
    /**
     * Sets the wrapper for this task.
     */
    public WsdlToDotnetTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
    {
        this.fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }
    
    /**
     * Sets the description of the current task.
     */
    public WsdlToDotnetTaskBuilder description( String pValue )
    {
        this.fElement.setDescription( pValue );
        return this;
    }
    
    /**
     * Sets a reference to the current Project.
     */
    public WsdlToDotnetTaskBuilder project( ProjectTypeBuilder pBuilder )
    {
        this.fElement.setProject( pBuilder.get() );
        return this;
    }
    
    /**
     * Sets the location of the current task in the XML file.
     */
    public WsdlToDotnetTaskBuilder location( Location pValue )
    {
        this.fElement.setLocation( pValue );
        return this;
    }
    
    /**
     * output file of the proxy.
     */
    public WsdlToDotnetTaskBuilder destFile( String pValue )
    {
        // A relative path is resolved by Project.resolveFile against the builder's project base
        // directory. For example, "out/Proxy.cs" with base /work gives /work/out/Proxy.cs. An
        // absolute path is kept.
        return destFile( getProject().resolveFile( pValue ) );
    }
    
    /** Source Wsdl File */
    public WsdlToDotnetTaskBuilder srcFile( String pValue )
    {
        // Resolved the same way as destFile(String). The builder's project decides the base, not a
        // project set through project().
        return srcFile( getProject().resolveFile( pValue ) );
    }
}
