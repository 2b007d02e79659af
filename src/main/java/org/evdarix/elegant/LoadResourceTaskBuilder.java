/*
 * Wraps one Ant LoadResource task behind chained calls; each method passes its value to the task's
 * matching setter or adder and returns this wrapper so further settings can follow. The task runs
 * only on execute(). No method here turns a String into a File, so the ElegantBuilder is reached
 * only when a caller asks for getProject().
 */
package org.evdarix.elegant;

public class LoadResourceTaskBuilder
    implements org.evdarix.elegant.TaskTaskBuilder
{
    
    /**
     * Read only by getProject(); no setter in this class consults it.
     */
    private org.evdarix.elegant.ElegantBuilder fBuilder;
    private org.apache.tools.ant.taskdefs.LoadResource fElement; 
        
    public LoadResourceTaskBuilder( org.evdarix.elegant.ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.LoadResource pElement )
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    
    @Override
    public org.apache.tools.ant.taskdefs.LoadResource get(  )
    {
        return fElement;
    }
    
    public void execute(  )
    {
        fElement.execute(  );
    }
    
    /**
     * Returns the builder's project, which can differ from a project later set on the task through
     * project(...).
     */
    public org.apache.tools.ant.Project getProject(  )
    {
        return fBuilder.getProject(  );
    }
    
    public LoadResourceTaskBuilder property( String pValue )
    {
        fElement.setProperty( pValue );
        return this;
    }
    
    public LoadResourceTaskBuilder encoding( String pValue )
    {
        fElement.setEncoding( pValue );
        return this;
    }
    
    public LoadResourceTaskBuilder failonerror( boolean pValue )
    {
        fElement.setFailonerror( pValue );
        return this;
    }
    
    public LoadResourceTaskBuilder quiet( boolean pValue )
    {
        fElement.setQuiet( pValue );
        return this;
    }
    
    /**
     * Forwards the filter chain object that the builder produced to the task's addFilterChain.
     */
    public LoadResourceTaskBuilder addFilterChain( org.evdarix.elegant.type.FilterChainTypeBuilder pBuilder )
    {
        fElement.addFilterChain( pBuilder.get(  ) );
        return this;
    }
    
    public LoadResourceTaskBuilder owningTarget( org.evdarix.elegant.type.TargetTypeBuilder pBuilder )
    {
        fElement.setOwningTarget( pBuilder.get(  ) );
        return this;
    }
    
    public LoadResourceTaskBuilder taskName( String pValue )
    {
        fElement.setTaskName( pValue );
        return this;
    }
    
    public LoadResourceTaskBuilder taskType( String pValue )
    {
        fElement.setTaskType( pValue );
        return this;
    }
    
    public LoadResourceTaskBuilder runtimeConfigurableWrapper( org.apache.tools.ant.RuntimeConfigurable pValue )
    {
        fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }
    
    public LoadResourceTaskBuilder description( String pValue )
    {
        fElement.setDescription( pValue );
        return this;
    }
    
    /**
     * Sets the task's own project; getProject() is unaffected because it reads from fBuilder.
     */
    public LoadResourceTaskBuilder project( org.evdarix.elegant.type.ProjectTypeBuilder pBuilder )
    {
        fElement.setProject( pBuilder.get(  ) );
        return this;
    }
    
    public LoadResourceTaskBuilder location( org.apache.tools.ant.Location pValue )
    {
        fElement.setLocation( pValue );
        return this;
    }

}
