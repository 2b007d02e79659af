package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ccm.CCMCheckinDefault;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** proxy class for ant task org.apache.tools.ant.taskdefs.optional.ccm.CCMCheckinDefault */
public class CCMCheckinDefaultTaskBuilder implements TaskTaskBuilder
{
  /**
   * Each setter forwards to this wrapped task and returns the proxy for chaining. The builder only
   * supplies the project used by getProject and file(String).
   */
  private ElegantBuilder fBuilder;
  private CCMCheckinDefault fElement;

  /** creates new ant task proxy object for org.apache.tools.ant.taskdefs.optional.ccm.CCMCheckinDefault */
  public CCMCheckinDefaultTaskBuilder( ElegantBuilder pBuilder, CCMCheckinDefault pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * Returns the wrapped task itself, so later changes through it affect what execute runs.
   */
  @Override
  public CCMCheckinDefault get()
  {
    return fElement;
  }

  public void execute()
  {
    fElement.execute();
  }

  public Project getProject()
  {
    // This is the builder's project, which file(String) resolves against even after project() set
    // another one on the task.
    return fBuilder.getProject();
  }

  /**
   * Set the comment to be used for the check in
   * @param pValue The comment to use
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder comment( String pValue )
  {
    fElement.setComment( pValue );
    return this;
  }

  /**
   * File to be checked in
   * @param pValue The file to be checked in
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder file( File pValue )
  {
    fElement.setFile( pValue );
    return this;
  }

  /**
   * Add a <code>FileSet</code>.
   * @param pBuilder builder of the <code>FileSet</code> to be added
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder addFileset( FileSetTypeBuilder pBuilder )
  {
    // The fileset builder is unwrapped when this is called. A null builder throws
    // NullPointerException.
    fElement.addFileset( pBuilder.get() );
    return this;
  }

  /**
   * task name
   * @param pValue The task to set.
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder task( String pValue )
  {
    // task() sets a CCM task value. It is separate from taskName(), which names the Ant task.
    fElement.setTask( pValue );
    return this;
  }

  /**
   * set the CCM action command
   * @param pValue The action to set
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder ccmAction( String pValue )
  {
    fElement.setCcmAction( pValue );
    return this;
  }

  /**
   * set the CCM Directory
   * @param pValue the ccmdir to set.
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder ccmDir( String pValue )
  {
    fElement.setCcmDir( pValue );
    return this;
  }

  /**
   * Sets the owning target of this task
   * @param pBuilder builder of the owning target
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }

  /**
   * Sets the name of this task
   * @param pValue the name of this task
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }

  /**
   * Sets the type of this task
   * @param pValue the type of this task
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }

  /**
   * Sets the wrapper to be used during runtime config.
   * @param pValue The RuntimeConfigurable wrapper to be used.
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }

  /**
   * Sets the description of the current data type.
   * @param pValue the description of the current data type
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }

  /**
   * Sets the project to work with.
   * @param pBuilder builder of the project instance to be set
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    fElement.setProject( pBuilder.get() );
    return this;
  }

  /**
   * Sets the location of the build file where the this object was defined
   * @param pValue the location of the build file where
   * the this object was defined
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }

  /**
   * File to be checked in, resolved against the project
   * @param sFile The file to be checked in
   * @return this proxy
   */
  public CCMCheckinDefaultTaskBuilder file( String sFile )
  {
    // With Ant's resolveFile, a relative name is taken against the project base directory, so
    // "src/A.java" under "/work" becomes "/work/src/A.java"; an absolute name is kept. The result
    // then goes through file(File), so both overloads end in the same setter.
    return file( getProject().resolveFile( sFile ) );
  }
}
