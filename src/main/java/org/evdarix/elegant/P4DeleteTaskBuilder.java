package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Delete;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Fluent wrapper around an Ant P4Delete task. Each setter forwards its value at once and returns
 * this builder for chaining. Nothing is held back until execute.
 */
public class P4DeleteTaskBuilder
       implements TaskTaskBuilder
{
  /**
   * Read only by getProject. It is never passed on to the task.
   */
  private ElegantBuilder fBuilder;
  /**
   * The task every setter writes to. It is handed out as-is by get.
   */
  private P4Delete fElement;

  /**
   * No null checks. A null task fails with NullPointerException on first use, not here.
   */
  public P4DeleteTaskBuilder( ElegantBuilder pBuilder, P4Delete pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  /**
   * Returns the same task object, not a copy.
   */
  public P4Delete get()
  {
    return fElement;
  }

  public void execute()
  {
    // Runs execute directly, bypassing Ant's perform, so no task-started or task-finished events
    // are fired.
    fElement.execute();
  }
  
  public Project getProject()
  {
    // This is the builder's project, which need not match a project set on the task with
    // project(...).
    return fBuilder.getProject();
  }
  
  /**
   * Sets the existing changelist number to use<br>
   * 
   * @param pValue
   *          The existing changelist number to use
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder change( String pValue )
  {
    // The changelist is passed as text. This builder does no numeric check.
    fElement.setChange( pValue );
    return this;
  }
  
  /**
   * Sets the failonerror flag to stop the build on errors<br>
   * 
   * @param pValue
   *          failonerror flag
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder failonerror( boolean pValue )
  {
    fElement.setFailonerror( pValue );
    return this;
  }
  
  /**
   * Sets the cascade of failonerror a subtask in error condition enforced<br>
   * 
   * @param pValue
   *          Tells whether this task should enforce an error condition to its parent
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder inError( boolean pValue )
  {
    fElement.setInError( pValue );
    return this;
  }
  
  /**
   * Sets the error message<br>
   * 
   * @param pValue
   *          the error message
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder errorMessage( String pValue )
  {
    fElement.setErrorMessage( pValue );
    return this;
  }
  
  /**
   * Sets the listening port of Perforce server<br>
   * 
   * @param pValue
   *          listening port of Perforce server
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder port( String pValue )
  {
    fElement.setPort( pValue );
    return this;
  }
  
  /**
   * Sets the current P4 client name<br>
   * 
   * @param pValue
   *          current P4 client name
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder client( String pValue )
  {
    fElement.setClient( pValue );
    return this;
  }
  
  /**
   * Sets the Perforce username<br>
   * 
   * @param pValue
   *          Perforce username
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder user( String pValue )
  {
    fElement.setUser( pValue );
    return this;
  }
  
  /**
   * Sets the P4 command global options<br>
   * 
   * @param pValue
   *          global options
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder globalopts( String pValue )
  {
    fElement.setGlobalopts( pValue );
    return this;
  }
  
  /**
   * Sets the project view to use<br>
   * 
   * @param pValue
   *          the view to use
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder view( String pValue )
  {
    fElement.setView( pValue );
    return this;
  }
  
  /**
   * Sets the custom optional command string to pass to the command, depending on the perforce command
   * 
   * @param pValue
   *          command options
   * @return P4DeleteTaskBuilder instance
   **/
  public P4DeleteTaskBuilder cmdopts( String pValue )
  {
    fElement.setCmdopts( pValue );
    return this;
  }
  
  public P4DeleteTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }
  
  public P4DeleteTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }
  
  public P4DeleteTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }
  
  public P4DeleteTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // A null target builder throws NullPointerException here, before the task is changed.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }
  
  public P4DeleteTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    fElement.setProject( pBuilder.get() );
    return this;
  }
  
  public P4DeleteTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }
  
  public P4DeleteTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
  
}
