package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.perforce.P4Integrate;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Fluent wrapper around an Ant P4Integrate task. Every setter writes into the task at once and
 * returns this builder, so the source, target, branch and flags can be chained in any order before
 * execute.
 */
public class P4IntegrateTaskBuilder
       implements TaskTaskBuilder
{
  /**
   * Consulted only by getProject. The task never receives this project.
   */
  private ElegantBuilder fBuilder;
  /**
   * The task instance that all setters write to. get exposes it directly.
   */
  private P4Integrate fElement;

  /**
   * No argument checks. A null task causes a NullPointerException on the first setter or execute.
   */
  public P4IntegrateTaskBuilder( ElegantBuilder pBuilder, P4Integrate pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  
  /**
   * Returns the live task, so outside changes and builder calls act on one object.
   */
  public P4Integrate get()
  {
    return fElement;
  }

  public void execute()
  {
    // Calls execute directly rather than Ant's perform, so no task-started or task-finished events
    // are fired.
    fElement.execute();
  }
  
  public Project getProject()
  {
    // Answers with the builder's project, which project(...) does not change.
    return fBuilder.getProject();
  }
  
  /**
   * Sets the name of the file to be treated as the target in the integration operation<br>
   * 
   * @param pValue
   *          the name of the file to be treated as the target in the integration operation
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder tofile( String pValue )
  {
    // The target is forwarded as a raw string. This builder does no path resolution or existence
    // check.
    fElement.setTofile( pValue );
    return this;
  }
  
  /**
   * Sets the optional maximum changelist<br>
   * 
   * @param pValue
   *          the change
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder change( String pValue )
  {
    // The maximum changelist is given as text, not as an int. The string reaches the task as
    // passed.
    fElement.setChange( pValue );
    return this;
  }
  
  /**
   * Sets the name of the file to be treated as the base in the integration operation<br>
   * 
   * @param pValue
   *          the name of the file to be treated as the base in the integration operation
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder fromfile( String pValue )
  {
    // Like tofile, the base file name is forwarded as given, with no check here.
    fElement.setFromfile( pValue );
    return this;
  }
  
  /**
   * Sets the branch specification to be used for this integration task<br>
   * 
   * @param pValue
   *          the name of the branch specification
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder branch( String pValue )
  {
    // Nothing in this builder stops both a branch and a fromfile/tofile pair from being set. Any
    // rule between them is left to the task.
    fElement.setBranch( pValue );
    return this;
  }
  
  /**
   * Sets an optional flag that tells the 'p4 integrate' command to branch from deleted revisions<br>
   * 
   * @param pValue
   *          an optional flag that tells the 'p4 integrate' command to branch from deleted revisions
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder restoreDeletedRevisions( boolean pValue )
  {
    // Each boolean flag below is written straight into the task. Later calls overwrite nothing
    // here beyond what the task's own setter does.
    fElement.setRestoreDeletedRevisions( pValue );
    return this;
  }
  
  /**
   * Sets an optional flag that forces the 'p4 integrate' command to run, even if the files being 'p4 edited' by this integration were edited by somebody else<br>
   * 
   * @param pValue
   *          an optional flag that forces the 'p4 integrate' command to run, even if the files being 'p4 edited' by this integration were edited by somebody else
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder forceIntegrate( boolean pValue )
  {
    fElement.setForceIntegrate( pValue );
    return this;
  }
  
  /**
   * Sets an optional flag that tells the 'p4 integrate' command to not update the version number on the target file for a merge-with-edit operation which does no conflict resolution<br>
   * 
   * @param pValue
   *          an optional flag that tells the 'p4 integrate' command to not update the version number on the target file for a merge-with-edit operation which does no conflict resolution
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder leaveTargetRevision( boolean pValue )
  {
    fElement.setLeaveTargetRevision( pValue );
    return this;
  }
  
  /**
   * Sets an optional flag that tells the 'p4 integrate' command to enable branching from different files when there is no filelog common to both files<br>
   * 
   * @param pValue
   *          an optional flag that tells the 'p4 integrate' command to enable branching from different files when there is no filelog common to both files
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder enableBaselessMerges( boolean pValue )
  {
    fElement.setEnableBaselessMerges( pValue );
    return this;
  }
  
  /**
   * Sets an optional flag that, if true, tells the 'p4 integrate' command to not do any actual work, but only simulate the operation<br>
   * 
   * @param pValue
   *          an optional flag that, if true, tells the 'p4 integrate' command to not do any actual work, but only simulate the operation
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder simulationMode( boolean pValue )
  {
    // The flag goes to the task as-is. Whether a run changes anything depends on the value the
    // task holds when execute is called.
    fElement.setSimulationMode( pValue );
    return this;
  }
  
  /**
   * Sets an optional flag that, if true, tells the 'p4 integrate' command to reverse branch specification mappings<br>
   * 
   * @param pValue
   *          an optional flag that, if true, tells the 'p4 integrate' command to reverse branch specification mappings
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder reversebranchmappings( boolean pValue )
  {
    fElement.setReversebranchmappings( pValue );
    return this;
  }
  
  /**
   * Sets an optional flag that, if true, tells the 'p4 integrate' command to use the source file type when propagating file types<br>
   * 
   * @param pValue
   *          an optional flag that, if true, tells the 'p4 integrate' command to use the source file type when propagating file types
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder propagatesourcefiletype( boolean pValue )
  {
    fElement.setPropagatesourcefiletype( pValue );
    return this;
  }
  
  /**
   * Sets an optional flag that, if true, tells the 'p4 integrate' command to not copy files into the target workspace that do not already exist there<br>
   * 
   * @param pValue
   *          an optional flag that, if true, tells the 'p4 integrate' command to not copy files into the target workspace that do not already exist there
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder nocopynewtargetfiles( boolean pValue )
  {
    fElement.setNocopynewtargetfiles( pValue );
    return this;
  }
  
  /**
   * Sets the failonerror flag to stop the build on errors<br>
   * 
   * @param pValue
   *          failonerror flag
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder failonerror( boolean pValue )
  {
    fElement.setFailonerror( pValue );
    return this;
  }
  
  /**
   * Sets the cascade of failonerror a subtask in error condition enforced<br>
   * 
   * @param pValue
   *          Tells whether this task should enforce an error condition to its parent
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder inError( boolean pValue )
  {
    fElement.setInError( pValue );
    return this;
  }
  
  /**
   * Sets the error message<br>
   * 
   * @param pValue
   *          the error message
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder errorMessage( String pValue )
  {
    fElement.setErrorMessage( pValue );
    return this;
  }
  
  /**
   * Sets the listening port of Perforce server<br>
   * 
   * @param pValue
   *          listening port of Perforce server
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder port( String pValue )
  {
    fElement.setPort( pValue );
    return this;
  }
  
  /**
   * Sets the current P4 client name<br>
   * 
   * @param pValue
   *          current P4 client name
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder client( String pValue )
  {
    fElement.setClient( pValue );
    return this;
  }
  
  /**
   * Sets the Perforce username<br>
   * 
   * @param pValue
   *          Perforce username
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder user( String pValue )
  {
    fElement.setUser( pValue );
    return this;
  }
  
  /**
   * Sets the P4 command global options<br>
   * 
   * @param pValue
   *          global options
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder globalopts( String pValue )
  {
    fElement.setGlobalopts( pValue );
    return this;
  }
  
  /**
   * Sets the project view to use<br>
   * 
   * @param pValue
   *          the view to use
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder view( String pValue )
  {
    fElement.setView( pValue );
    return this;
  }
  
  /**
   * Sets the custom optional command string to pass to the command, depending on the perforce command
   * 
   * @param pValue
   *          command options
   * @return P4IntegrateTaskBuilder instance
   **/
  public P4IntegrateTaskBuilder cmdopts( String pValue )
  {
    fElement.setCmdopts( pValue );
    return this;
  }
  
  public P4IntegrateTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }
  
  public P4IntegrateTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }
  
  public P4IntegrateTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }
  
  public P4IntegrateTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // A null target builder throws NullPointerException before the task is touched.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }
  
  public P4IntegrateTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    // Sets only the task's project. getProject keeps returning the builder's.
    fElement.setProject( pBuilder.get() );
    return this;
  }
  
  public P4IntegrateTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }
  
  public P4IntegrateTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
  
}
