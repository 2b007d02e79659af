package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Label;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Fluent wrapper around an Ant P4Label task. Setters forward values at once and return this
 * builder for chaining. The label's own description is separate from the Ant task description.
 */
public class P4LabelTaskBuilder
       implements TaskTaskBuilder
{
  /**
   * Used only by getProject. It is not applied to the task.
   */
  private ElegantBuilder fBuilder;
  /**
   * The task every setter writes to. get returns this same object.
   */
  private P4Label fElement;

  /**
   * Stored without checks. A null task fails with NullPointerException on first use.
   */
  public P4LabelTaskBuilder( ElegantBuilder pBuilder, P4Label pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  /**
   * Live task, not a copy. Changes through it are visible to this builder.
   */
  public P4Label get()
  {
    return fElement;
  }

  public void execute()
  {
    // Runs execute directly, skipping Ant's perform, so no task-started or task-finished events
    // are fired.
    fElement.execute();
  }
  
  public Project getProject()
  {
    // The builder's project. It can differ from the task's after project(...).
    return fBuilder.getProject();
  }
  
  /**
   * Sets the name of the Perforce label<br>
   * 
   * @param pValue
   *          name of the label
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder name( String pValue )
  {
    fElement.setName( pValue );
    return this;
  }
  
  /**
   * Sets the description of the Perforce label<br>
   * 
   * @param pValue
   *          description of the label
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder desc( String pValue )
  {
    // Sets the label's description. This is distinct from description(...), which sets the Ant
    // task's own description.
    fElement.setDesc( pValue );
    return this;
  }
  
  /**
   * Sets the lock option of the label<br>
   * 
   * @param pValue
   *          the lock option of the label
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder lock( String pValue )
  {
    // The lock option is passed as a string with no validation in this builder.
    fElement.setLock( pValue );
    return this;
  }
  
  /**
   * Sets the failonerror flag to stop the build on errors<br>
   * 
   * @param pValue
   *          failonerror flag
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder failonerror( boolean pValue )
  {
    fElement.setFailonerror( pValue );
    return this;
  }
  
  /**
   * Sets the cascade of failonerror a subtask in error condition enforced<br>
   * 
   * @param pValue
   *          Tells whether this task should enforce an error condition to its parent
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder inError( boolean pValue )
  {
    fElement.setInError( pValue );
    return this;
  }
  
  /**
   * Sets the error message<br>
   * 
   * @param pValue
   *          the error message
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder errorMessage( String pValue )
  {
    fElement.setErrorMessage( pValue );
    return this;
  }
  
  /**
   * Sets the listening port of Perforce server<br>
   * 
   * @param pValue
   *          listening port of Perforce server
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder port( String pValue )
  {
    fElement.setPort( pValue );
    return this;
  }
  
  /**
   * Sets the current P4 client name<br>
   * 
   * @param pValue
   *          current P4 client name
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder client( String pValue )
  {
    fElement.setClient( pValue );
    return this;
  }
  
  /**
   * Sets the Perforce username<br>
   * 
   * @param pValue
   *          Perforce username
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder user( String pValue )
  {
    fElement.setUser( pValue );
    return this;
  }
  
  /**
   * Sets the P4 command global options<br>
   * 
   * @param pValue
   *          global options
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder globalopts( String pValue )
  {
    fElement.setGlobalopts( pValue );
    return this;
  }
  
  /**
   * Sets the project view to use<br>
   * 
   * @param pValue
   *          the view to use
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder view( String pValue )
  {
    fElement.setView( pValue );
    return this;
  }
  
  /**
   * Sets the custom optional command string to pass to the command, depending on the perforce command
   * 
   * @param pValue
   *          command options
   * @return P4LabelTaskBuilder instance
   **/
  public P4LabelTaskBuilder cmdopts( String pValue )
  {
    fElement.setCmdopts( pValue );
    return this;
  }
  
  public P4LabelTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }
  
  public P4LabelTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }
  
  public P4LabelTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }
  
  public P4LabelTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // A null target builder throws NullPointerException before the task changes.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }
  
  public P4LabelTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    fElement.setProject( pBuilder.get() );
    return this;
  }
  
  public P4LabelTaskBuilder description( String pValue )
  {
    // This is the Ant task description, not the Perforce label text set by desc(...).
    fElement.setDescription( pValue );
    return this;
  }
  
  public P4LabelTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
  
}
