/*
 * Wraps one Ant LoadFile task behind chained calls, each passing its value to the task's matching
 * setter or adder and returning this wrapper. Configuration and running are separate: settings
 * accumulate on the wrapped task and take effect only when execute() runs it. The ElegantBuilder
 * is consulted solely for the project that the String form of srcFile() uses to turn a name into a
 * File.
 */
package org.evdarix.elegant;

public class LoadFileTaskBuilder
    implements org.evdarix.elegant.TaskTaskBuilder
{
    
    /**
     * Kept only so that getProject(), and through it srcFile(String), can reach a project.
     */
    private org.evdarix.elegant.ElegantBuilder fBuilder;
    private org.apache.tools.ant.taskdefs.LoadFile fElement; 
        
    public LoadFileTaskBuilder( org.evdarix.elegant.ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.LoadFile pElement )
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    
    @Override
    public org.apache.tools.ant.taskdefs.LoadFile get(  )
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
    
    public LoadFileTaskBuilder srcFile( java.io.File pValue )
    {
        fElement.setSrcFile( pValue );
        return this;
    }
    
    public LoadFileTaskBuilder property( String pValue )
    {
        fElement.setProperty( pValue );
        return this;
    }
    
    public LoadFileTaskBuilder encoding( String pValue )
    {
        fElement.setEncoding( pValue );
        return this;
    }
    
    public LoadFileTaskBuilder failonerror( boolean pValue )
    {
        fElement.setFailonerror( pValue );
        return this;
    }
    
    public LoadFileTaskBuilder quiet( boolean pValue )
    {
        fElement.setQuiet( pValue );
        return this;
    }
    
    /**
     * Hands the filter chain object that the builder has built to the task's addFilterChain.
     */
    public LoadFileTaskBuilder addFilterChain( org.evdarix.elegant.type.FilterChainTypeBuilder pBuilder )
    {
        fElement.addFilterChain( pBuilder.get(  ) );
        return this;
    }
    
    public LoadFileTaskBuilder owningTarget( org.evdarix.elegant.type.TargetTypeBuilder pBuilder )
    {
        fElement.setOwningTarget( pBuilder.get(  ) );
        return this;
    }
    
    public LoadFileTaskBuilder taskName( String pValue )
    {
        fElement.setTaskName( pValue );
        return this;
    }
    
    public LoadFileTaskBuilder taskType( String pValue )
    {
        fElement.setTaskType( pValue );
        return this;
    }
    
    public LoadFileTaskBuilder runtimeConfigurableWrapper( org.apache.tools.ant.RuntimeConfigurable pValue )
    {
        fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }
    
    public LoadFileTaskBuilder description( String pValue )
    {
        fElement.setDescription( pValue );
        return this;
    }
    
    /**
     * Sets the project on the task only; getProject() keeps returning the builder's project.
     */
    public LoadFileTaskBuilder project( org.evdarix.elegant.type.ProjectTypeBuilder pBuilder )
    {
        fElement.setProject( pBuilder.get(  ) );
        return this;
    }
    
    public LoadFileTaskBuilder location( org.apache.tools.ant.Location pValue )
    {
        fElement.setLocation( pValue );
        return this;
    }
    
    /**
     * Resolves the name against the builder's project before storing it, so a relative
     * "conf/v.txt" under a project at /work becomes /work/conf/v.txt.
     */
    public LoadFileTaskBuilder srcFile( String pValue )
    {
        return srcFile( getProject(  ).resolveFile( pValue ) );
    }

}
