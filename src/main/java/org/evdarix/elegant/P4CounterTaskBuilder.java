package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Counter;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Fluent wrapper around an Ant P4Counter task. Each setter pushes its value into the task
 * immediately and returns this builder, so calls can be chained in any order before execute.
 */
public class P4CounterTaskBuilder
       implements TaskTaskBuilder
{
  /**
   * Used only to answer getProject. The task never receives this builder's project.
   */
  private ElegantBuilder fBuilder;
  /**
   * The single task instance that all setters write to. It is shared with the caller, not copied.
   */
  private P4Counter fElement;

  /**
   * Neither argument is checked. A null task shows up as a NullPointerException on the first
   * setter or execute call.
   */
  public P4CounterTaskBuilder( ElegantBuilder pBuilder, P4Counter pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  /**
   * Returns the live task, so changes made through it are seen by later builder calls and by
   * execute.
   */
  public P4Counter get()
  {
    return fElement;
  }

  public void execute()
  {
    // Calls execute directly rather than Ant's perform, so this call fires no task-started or
    // task-finished events.
    fElement.execute();
  }
  
  public Project getProject()
  {
    // Comes from the builder, so it can differ from any project set on the task through
    // project(...).
    return fBuilder.getProject();
  }
  
  /**
   * Sets the counter property name for Perforce command results<br>
   * 
   * @param pValue
   *          the counter property name
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder property( String pValue )
  {
    fElement.setProperty( pValue );
    return this;
  }
  
  /**
   * Sets the name of P4 counter<br>
   * 
   * @param pValue
   *          name of counter
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder name( String pValue )
  {
    fElement.setName( pValue );
    return this;
  }
  
  /**
   * Sets the value for P4 counter<br>
   * 
   * @param pValue
   *          value for counter
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder value( int pValue )
  {
    // Takes a primitive int, so this method cannot pass an unset value.
    fElement.setValue( pValue );
    return this;
  }
  
  /**
   * Sets the failonerror flag to stop the build on errors<br>
   * 
   * @param pValue
   *          failonerror flag
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder failonerror( boolean pValue )
  {
    fElement.setFailonerror( pValue );
    return this;
  }
  
  /**
   * Sets the cascade of failonerror a subtask in error condition enforced<br>
   * 
   * @param pValue
   *          Tells whether this task should enforce an error condition to its parent
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder inError( boolean pValue )
  {
    fElement.setInError( pValue );
    return this;
  }
  
  /**
   * Sets the error message<br>
   * 
   * @param pValue
   *          the error message
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder errorMessage( String pValue )
  {
    fElement.setErrorMessage( pValue );
    return this;
  }
  
  /**
   * Sets the listening port of Perforce server<br>
   * 
   * @param pValue
   *          listening port of Perforce server
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder port( String pValue )
  {
    fElement.setPort( pValue );
    return this;
  }
  
  /**
   * Sets the current P4 client name<br>
   * 
   * @param pValue
   *          current P4 client name
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder client( String pValue )
  {
    fElement.setClient( pValue );
    return this;
  }
  
  /**
   * Sets the Perforce username<br>
   * 
   * @param pValue
   *          Perforce username
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder user( String pValue )
  {
    fElement.setUser( pValue );
    return this;
  }
  
  /**
   * Sets the P4 command global options<br>
   * 
   * @param pValue
   *          global options
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder globalopts( String pValue )
  {
    fElement.setGlobalopts( pValue );
    return this;
  }
  
  /**
   * Sets the project view to use<br>
   * 
   * @param pValue
   *          the view to use
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder view( String pValue )
  {
    fElement.setView( pValue );
    return this;
  }
  
  /**
   * Sets the custom optional command string to pass to the command, depending on the perforce command
   * 
   * @param pValue
   *          command options
   * @return P4CounterTaskBuilder instance
   **/
  public P4CounterTaskBuilder cmdopts( String pValue )
  {
    fElement.setCmdopts( pValue );
    return this;
  }
  
  public P4CounterTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }
  
  public P4CounterTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }
  
  public P4CounterTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }
  
  public P4CounterTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // The target builder is unwrapped here. A null builder throws NullPointerException before the
    // task is touched.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }
  
  public P4CounterTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    // Only the task's project changes. getProject still answers with the builder's project.
    fElement.setProject( pBuilder.get() );
    return this;
  }
  
  public P4CounterTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }
  
  public P4CounterTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
  
}
