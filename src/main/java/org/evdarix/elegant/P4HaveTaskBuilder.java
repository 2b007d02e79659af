package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Have;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Fluent wrapper around an Ant P4Have task. Only the common Perforce settings are exposed. Each
 * one is forwarded immediately and returns this builder for chaining.
 */
public class P4HaveTaskBuilder
       implements TaskTaskBuilder
{
  /**
   * Needed only for getProject. It is never set on the task.
   */
  private ElegantBuilder fBuilder;
  /**
   * The task object that setters write to and get returns.
   */
  private P4Have fElement;

  /**
   * Stored unchecked. A null task fails at the first setter or execute call.
   */
  public P4HaveTaskBuilder( ElegantBuilder pBuilder, P4Have pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  /**
   * The same instance the builder mutates, so both views stay in step.
   */
  public P4Have get()
  {
    return fElement;
  }

  public void execute()
  {
    // Direct execute call, not Ant's perform, so no task-started or task-finished events are
    // fired.
    fElement.execute();
  }
  
  public Project getProject()
  {
    // Reports the builder's project, not necessarily the task's own project set via project(...).
    return fBuilder.getProject();
  }
  
  /**
   * Sets the failonerror flag to stop the build on errors<br>
   * 
   * @param pValue
   *          failonerror flag
   * @return P4HaveTaskBuilder instance
   **/
  public P4HaveTaskBuilder failonerror( boolean pValue )
  {
    fElement.setFailonerror( pValue );
    return this;
  }
  
  /**
   * Sets the cascade of failonerror a subtask in error condition enforced<br>
   * 
   * @param pValue
   *          Tells whether this task should enforce an error condition to its parent
   * @return P4HaveTaskBuilder instance
   **/
  public P4HaveTaskBuilder inError( boolean pValue )
  {
    fElement.setInError( pValue );
    return this;
  }
  
  /**
   * Sets the error message<br>
   * 
   * @param pValue
   *          the error message
   * @return P4HaveTaskBuilder instance
   **/
  public P4HaveTaskBuilder errorMessage( String pValue )
  {
    fElement.setErrorMessage( pValue );
    return this;
  }
  
  /**
   * Sets the listening port of Perforce server<br>
   * 
   * @param pValue
   *          listening port of Perforce server
   * @return P4HaveTaskBuilder instance
   **/
  public P4HaveTaskBuilder port( String pValue )
  {
    fElement.setPort( pValue );
    return this;
  }
  
  /**
   * Sets the current P4 client name<br>
   * 
   * @param pValue
   *          current P4 client name
   * @return P4HaveTaskBuilder instance
   **/
  public P4HaveTaskBuilder client( String pValue )
  {
    fElement.setClient( pValue );
    return this;
  }
  
  /**
   * Sets the Perforce username<br>
   * 
   * @param pValue
   *          Perforce username
   * @return P4HaveTaskBuilder instance
   **/
  public P4HaveTaskBuilder user( String pValue )
  {
    fElement.setUser( pValue );
    return this;
  }
  
  /**
   * Sets the P4 command global options<br>
   * 
   * @param pValue
   *          global options
   * @return P4HaveTaskBuilder instance
   **/
  public P4HaveTaskBuilder globalopts( String pValue )
  {
    fElement.setGlobalopts( pValue );
    return this;
  }
  
  /**
   * Sets the project view to use<br>
   * 
   * @param pValue
   *          the view to use
   * @return P4HaveTaskBuilder instance
   **/
  public P4HaveTaskBuilder view( String pValue )
  {
    fElement.setView( pValue );
    return this;
  }
  
  /**
   * Sets the custom optional command string to pass to the command, depending on the perforce command
   * 
   * @param pValue
   *          command options
   * @return P4HaveTaskBuilder instance
   **/
  public P4HaveTaskBuilder cmdopts( String pValue )
  {
    fElement.setCmdopts( pValue );
    return this;
  }
  
  public P4HaveTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }
  
  public P4HaveTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }
  
  public P4HaveTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }
  
  public P4HaveTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // Unwraps the target builder. A null builder throws NullPointerException and leaves the task
    // unchanged.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }
  
  public P4HaveTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    fElement.setProject( pBuilder.get() );
    return this;
  }
  
  public P4HaveTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }
  
  public P4HaveTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
  
}
