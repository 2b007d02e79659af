/*
 * Wraps one Ant Length task so its settings can be given as chained calls, each forwarding to the
 * matching setter on the task and returning this wrapper. The task runs only when execute() is
 * called. The builder passed in is used solely to supply the project for the String form of
 * file(), which turns a name into a File before the File form stores it.
 */
package org.evdarix.elegant;

public class LengthTaskBuilder
    implements org.evdarix.elegant.TaskTaskBuilder
{
    
    /**
     * Used only through getProject(), which feeds file(String).
     */
    private org.evdarix.elegant.ElegantBuilder fBuilder;
    private org.apache.tools.ant.taskdefs.Length fElement; 
        
    public LengthTaskBuilder( org.evdarix.elegant.ElegantBuilder pBuilder, org.apache.tools.ant.taskdefs.Length pElement )
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    
    @Override
    public org.apache.tools.ant.taskdefs.Length get(  )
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
    
    /**
     * Passes the file set that the builder has already built to the task's add method.
     */
    public LengthTaskBuilder add( org.evdarix.elegant.type.FileSetTypeBuilder pBuilder )
    {
        fElement.add( pBuilder.get(  ) );
        return this;
    }
    
    public LengthTaskBuilder property( String pValue )
    {
        fElement.setProperty( pValue );
        return this;
    }
    
    public LengthTaskBuilder length( long pValue )
    {
        fElement.setLength( pValue );
        return this;
    }
    
    public LengthTaskBuilder file( java.io.File pValue )
    {
        fElement.setFile( pValue );
        return this;
    }
    
    /**
     * There are two when overloads. Java picks one at compile time from the type of builder passed
     * in, and each forwards that builder's product to the task's setWhen.
     */
    public LengthTaskBuilder when( org.evdarix.elegant.type.ComparisonTypeBuilder pBuilder )
    {
        fElement.setWhen( pBuilder.get(  ) );
        return this;
    }
    
    public LengthTaskBuilder when( org.evdarix.elegant.type.LengthWhenTypeBuilder pBuilder )
    {
        fElement.setWhen( pBuilder.get(  ) );
        return this;
    }
    
    public LengthTaskBuilder mode( org.evdarix.elegant.type.LengthFileModeTypeBuilder pBuilder )
    {
        fElement.setMode( pBuilder.get(  ) );
        return this;
    }
    
    public LengthTaskBuilder string( String pValue )
    {
        fElement.setString( pValue );
        return this;
    }
    
    public LengthTaskBuilder trim( boolean pValue )
    {
        fElement.setTrim( pValue );
        return this;
    }
    
    public LengthTaskBuilder owningTarget( org.evdarix.elegant.type.TargetTypeBuilder pBuilder )
    {
        fElement.setOwningTarget( pBuilder.get(  ) );
        return this;
    }
    
    public LengthTaskBuilder taskName( String pValue )
    {
        fElement.setTaskName( pValue );
        return this;
    }
    
    public LengthTaskBuilder taskType( String pValue )
    {
        fElement.setTaskType( pValue );
        return this;
    }
    
    public LengthTaskBuilder runtimeConfigurableWrapper( org.apache.tools.ant.RuntimeConfigurable pValue )
    {
        fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }
    
    public LengthTaskBuilder description( String pValue )
    {
        fElement.setDescription( pValue );
        return this;
    }
    
    /**
     * Changes the task's project only; file(String) still resolves against the builder's project.
     */
    public LengthTaskBuilder project( org.evdarix.elegant.type.ProjectTypeBuilder pBuilder )
    {
        fElement.setProject( pBuilder.get(  ) );
        return this;
    }
    
    public LengthTaskBuilder location( org.apache.tools.ant.Location pValue )
    {
        fElement.setLocation( pValue );
        return this;
    }
    
    /**
     * Resolves pValue with the builder's project and then stores it through file(File); in a
     * project based at /work, the relative name "out/a.txt" becomes /work/out/a.txt.
     */
    public LengthTaskBuilder file( String pValue )
    {
        return file( getProject(  ).resolveFile( pValue ) );
    }

}
