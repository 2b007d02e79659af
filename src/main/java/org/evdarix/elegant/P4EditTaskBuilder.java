package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Edit;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Fluent wrapper around an Ant P4Edit task. Setters write straight into the task and return this
 * builder, so configuration can be chained and then run with execute.
 */
public class P4EditTaskBuilder
       implements TaskTaskBuilder
{
  /**
   * Kept only so getProject can answer. The task is not given this project.
   */
  private ElegantBuilder fBuilder;
  /**
   * The task that all configuration goes into. get returns this exact object.
   */
  private P4Edit fElement;

  /**
   * Arguments are stored unchecked. A null task fails on the first setter or on execute.
   */
  public P4EditTaskBuilder( ElegantBuilder pBuilder, P4Edit pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  /**
   * Callers receive the live task, so edits through it and through this builder affect the same
   * object.
   */
  public P4Edit get()
  {
    return fElement;
  }

  public void execute()
  {
    // Calls execute rather than Ant's perform, so no task-started or task-finished events are
    // fired.
    fElement.execute();
  }
  
  public Project getProject()
  {
    // Answers with the builder's project, even after project(...) gave the task a different one.
    return fBuilder.getProject();
  }
  
  /**
   * Sets the changelist to use<br>
   * 
   * @param pValue
   *          the changelist to use
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder change( String pValue )
  {
    // Passed through as a string with no validation here.
    fElement.setChange( pValue );
    return this;
  }
  
  /**
   * Sets the failonerror flag to stop the build on errors<br>
   * 
   * @param pValue
   *          failonerror flag
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder failonerror( boolean pValue )
  {
    fElement.setFailonerror( pValue );
    return this;
  }
  
  /**
   * Sets the cascade of failonerror a subtask in error condition enforced<br>
   * 
   * @param pValue
   *          Tells whether this task should enforce an error condition to its parent
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder inError( boolean pValue )
  {
    fElement.setInError( pValue );
    return this;
  }
  
  /**
   * Sets the error message<br>
   * 
   * @param pValue
   *          the error message
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder errorMessage( String pValue )
  {
    fElement.setErrorMessage( pValue );
    return this;
  }
  
  /**
   * Sets the listening port of Perforce server<br>
   * 
   * @param pValue
   *          listening port of Perforce server
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder port( String pValue )
  {
    fElement.setPort( pValue );
    return this;
  }
  
  /**
   * Sets the current P4 client name<br>
   * 
   * @param pValue
   *          current P4 client name
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder client( String pValue )
  {
    fElement.setClient( pValue );
    return this;
  }
  
  /**
   * Sets the Perforce username<br>
   * 
   * @param pValue
   *          Perforce username
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder user( String pValue )
  {
    fElement.setUser( pValue );
    return this;
  }
  
  /**
   * Sets the P4 command global options<br>
   * 
   * @param pValue
   *          global options
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder globalopts( String pValue )
  {
    fElement.setGlobalopts( pValue );
    return this;
  }
  
  /**
   * Sets the project view to use<br>
   * 
   * @param pValue
   *          the view to use
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder view( String pValue )
  {
    fElement.setView( pValue );
    return this;
  }
  
  /**
   * Sets the custom optional command string to pass to the command, depending on the perforce command
   * 
   * @param pValue
   *          command options
   * @return P4EditTaskBuilder instance
   **/
  public P4EditTaskBuilder cmdopts( String pValue )
  {
    fElement.setCmdopts( pValue );
    return this;
  }
  
  public P4EditTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }
  
  public P4EditTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }
  
  public P4EditTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }
  
  public P4EditTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // Unwraps the target builder. A null builder throws NullPointerException before the task
    // changes.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }
  
  public P4EditTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    fElement.setProject( pBuilder.get() );
    return this;
  }
  
  public P4EditTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }
  
  public P4EditTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
  
}
