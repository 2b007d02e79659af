/*
 * Wraps one Ant LoadProperties task so its source, encoding, classpath and filters can be set by
 * chained calls that forward to the task and return this wrapper. The task reads nothing until
 * execute() is called. Two ways of naming the source are exposed: a file through srcFile and a
 * resource name through resource. The String form of srcFile resolves against the project supplied
 * by the ElegantBuilder, not the task's own project.
 */
package org.evdarix.elegant;

public class LoadPropertiesTaskBuilder
    implements org.evdarix.elegant.TaskTaskBuilder
{
    
    /**
     * Only reached through getProject(); it is never given to the wrapped task.
     */
    private org.evdarix.elegant.ElegantBuilder fBuilder;
    private org.apache.tools.ant.taskdefs.LoadProperties fElement; 
        
    public LoadPropertiesTaskBuilder( org.evdarix.elegant.ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.LoadProperties pElement )
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    
    @Override
    public org.apache.tools.ant.taskdefs.LoadProperties get(  )
    {
        return fElement;
    }
    
    public void execute(  )
    {
        fElement.execute(  );
    }
    
    public org.apache.tools.ant.Project getProject(  )
    {
        return fBuilder.getProject(  );
    }
    
    public LoadPropertiesTaskBuilder encoding( String pValue )
    {
        fElement.setEncoding( pValue );
        return this;
    }
    
    /**
     * Passes a finished path from the builder, whereas addClasspath lets the builder fill a
     * classpath element that the task creates.
     */
    public LoadPropertiesTaskBuilder classpath( org.evdarix.elegant.type.PathTypeBuilder pBuilder )
    {
        fElement.setClasspath( pBuilder.get(  ) );
        return this;
    }
    
    /**
     * Create-then-apply: the element comes from the task's createClasspath, and the builder's
     * entries are applied to it in place.
     */
    public LoadPropertiesTaskBuilder addClasspath( org.evdarix.elegant.type.PathTypeBuilder pBuilder )
    {
        pBuilder.apply( fElement.createClasspath(  ) );
        return this;
    }
    
    public LoadPropertiesTaskBuilder classpathRef( org.evdarix.elegant.type.ReferenceTypeBuilder pBuilder )
    {
        fElement.setClasspathRef( pBuilder.get(  ) );
        return this;
    }
    
    public LoadPropertiesTaskBuilder srcFile( java.io.File pValue )
    {
        fElement.setSrcFile( pValue );
        return this;
    }
    
    public LoadPropertiesTaskBuilder addFilterChain( org.evdarix.elegant.type.FilterChainTypeBuilder pBuilder )
    {
        fElement.addFilterChain( pBuilder.get(  ) );
        return this;
    }
    
    /**
     * Sets a resource name as the source; srcFile and resource are separate setters, and this
     * wrapper does not check that only one of them is used.
     */
    public LoadPropertiesTaskBuilder resource( String pValue )
    {
        fElement.setResource( pValue );
        return this;
    }
    
    public LoadPropertiesTaskBuilder owningTarget( org.evdarix.elegant.type.TargetTypeBuilder pBuilder )
    {
        fElement.setOwningTarget( pBuilder.get(  ) );
        return this;
    }
    
    public LoadPropertiesTaskBuilder taskName( String pValue )
    {
        fElement.setTaskName( pValue );
        return this;
    }
    
    public LoadPropertiesTaskBuilder taskType( String pValue )
    {
        fElement.setTaskType( pValue );
        return this;
    }
    
    public LoadPropertiesTaskBuilder runtimeConfigurableWrapper( org.apache.tools.ant.RuntimeConfigurable pValue )
    {
        fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }
    
    public LoadPropertiesTaskBuilder description( String pValue )
    {
        fElement.setDescription( pValue );
        return this;
    }
    
    public LoadPropertiesTaskBuilder project( org.evdarix.elegant.type.ProjectTypeBuilder pBuilder )
    {
        fElement.setProject( pBuilder.get(  ) );
        return this;
    }
    
    public LoadPropertiesTaskBuilder location( org.apache.tools.ant.Location pValue )
    {
        fElement.setLocation( pValue );
        return this;
    }
    
    /**
     * Resolves the name with the builder's project before srcFile(File) stores it, so
     * "env.properties" in a project based at /work becomes /work/env.properties.
     */
    public LoadPropertiesTaskBuilder srcFile( String pValue )
    {
        return srcFile( getProject(  ).resolveFile( pValue ) );
    }

}
