package org.evdarix.elegant;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Fstat;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Fluent wrapper around an Ant P4Fstat task. Each call writes into the task at once and returns
 * this builder. Filesets accumulate, while other values are set per call.
 */
public class P4FstatTaskBuilder
       implements TaskTaskBuilder
{
  /**
   * Used by getProject only. It is not handed to the task.
   */
  private ElegantBuilder fBuilder;
  /**
   * Single task instance targeted by every setter and returned by get.
   */
  private P4Fstat fElement;

  /**
   * No null checks. A null task surfaces as NullPointerException on first use.
   */
  public P4FstatTaskBuilder( ElegantBuilder pBuilder, P4Fstat pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  /**
   * Returns the live task, not a copy.
   */
  public P4Fstat get()
  {
    return fElement;
  }

  public void execute()
  {
    // Invokes execute directly instead of Ant's perform, so no task-started or task-finished
    // events are fired.
    fElement.execute();
  }
  
  public Project getProject()
  {
    // Comes from the builder, which can differ from a project set on the task via project(...).
    return fBuilder.getProject();
  }
  
  /**
   * Adds a tracked fileset handled by this task<br>
   * 
   * @param pBuilder
   *          a fileset to add
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder addFileset( FileSetTypeBuilder pBuilder )
  {
    // Each call hands the task one more fileset. Nothing in this builder removes or replaces an
    // earlier one. A null builder throws NullPointerException.
    fElement.addFileset( pBuilder.get() );
    return this;
  }
  
  /**
   * Only display file info that contains filter <br>
   * 
   * @param pValue
   *          only display file info that contains filter 
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder showFilter( String pValue )
  {
    fElement.setShowFilter( pValue );
    return this;
  }
  
  /**
   * Set changelist number <br>
   * 
   * @param pValue
   *          the changelist number
   * @return P4FstatTaskBuilder instance
   * @throws BuildException
   **/
  public P4FstatTaskBuilder changelist( int pValue ) throws BuildException
  {
    // A BuildException from the task propagates uncaught. The chain then stops and this builder is
    // not returned.
    fElement.setChangelist( pValue );
    return this;
  }
  
  /**
   * Sets the failonerror flag to stop the build on errors<br>
   * 
   * @param pValue
   *          failonerror flag
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder failonerror( boolean pValue )
  {
    fElement.setFailonerror( pValue );
    return this;
  }
  
  /**
   * Sets the cascade of failonerror a subtask in error condition enforced<br>
   * 
   * @param pValue
   *          Tells whether this task should enforce an error condition to its parent
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder inError( boolean pValue )
  {
    fElement.setInError( pValue );
    return this;
  }
  
  /**
   * Sets the error message<br>
   * 
   * @param pValue
   *          the error message
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder errorMessage( String pValue )
  {
    fElement.setErrorMessage( pValue );
    return this;
  }
  
  /**
   * Sets the listening port of Perforce server<br>
   * 
   * @param pValue
   *          listening port of Perforce server
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder port( String pValue )
  {
    fElement.setPort( pValue );
    return this;
  }
  
  /**
   * Sets the current P4 client name<br>
   * 
   * @param pValue
   *          current P4 client name
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder client( String pValue )
  {
    fElement.setClient( pValue );
    return this;
  }
  
  /**
   * Sets the Perforce username<br>
   * 
   * @param pValue
   *          Perforce username
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder user( String pValue )
  {
    fElement.setUser( pValue );
    return this;
  }
  
  /**
   * Sets the P4 command global options<br>
   * 
   * @param pValue
   *          global options
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder globalopts( String pValue )
  {
    fElement.setGlobalopts( pValue );
    return this;
  }
  
  /**
   * Sets the project view to use<br>
   * 
   * @param pValue
   *          the view to use
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder view( String pValue )
  {
    fElement.setView( pValue );
    return this;
  }
  
  /**
   * Sets the custom optional command string to pass to the command, depending on the perforce command
   * 
   * @param pValue
   *          command options
   * @return P4FstatTaskBuilder instance
   **/
  public P4FstatTaskBuilder cmdopts( String pValue )
  {
    fElement.setCmdopts( pValue );
    return this;
  }
  
  public P4FstatTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }
  
  public P4FstatTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }
  
  public P4FstatTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }
  
  public P4FstatTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // A null target builder throws NullPointerException before the task is modified.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }
  
  public P4FstatTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    fElement.setProject( pBuilder.get() );
    return this;
  }
  
  public P4FstatTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }
  
  public P4FstatTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
  
}
