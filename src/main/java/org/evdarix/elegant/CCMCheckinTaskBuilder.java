package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ccm.CCMCheckin;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** proxy class for ant task org.apache.tools.ant.taskdefs.optional.ccm.CCMCheckin */
public class CCMCheckinTaskBuilder implements TaskTaskBuilder
{
  /**
   * Each setter forwards to this wrapped task and returns the proxy, so calls chain. The builder
   * is used only to obtain the project.
   */
  private ElegantBuilder fBuilder;
  private CCMCheckin fElement;

  /** creates new ant task proxy object for org.apache.tools.ant.taskdefs.optional.ccm.CCMCheckin */
  public CCMCheckinTaskBuilder( ElegantBuilder pBuilder, CCMCheckin pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * Returns the wrapped task itself, not a copy, so changes through it reach execute.
   */
  @Override
  public CCMCheckin get()
  {
    return fElement;
  }

  public void execute()
  {
    fElement.execute();
  }

  public Project getProject()
  {
    // This project comes from the builder, not from the task, and is the one file(String) resolves
    // against.
    return fBuilder.getProject();
  }

  /**
   * Set the comment to be used for the check in
   * @param pValue The comment to use
   * @return this proxy
   */
  public CCMCheckinTaskBuilder comment( String pValue )
  {
    fElement.setComment( pValue );
    return this;
  }

  /**
   * File to be checked in
   * @param pValue The file to be checked in
   * @return this proxy
   */
  public CCMCheckinTaskBuilder file( File pValue )
  {
    fElement.setFile( pValue );
    return this;
  }

  /**
   * Add a <code>FileSet</code>.
   * @param pBuilder builder of the <code>FileSet</code> to be added
   * @return this proxy
   */
  public CCMCheckinTaskBuilder addFileset( FileSetTypeBuilder pBuilder )
  {
    // The fileset builder is unwrapped now. Passing null throws NullPointerException before the
    // task is touched.
    fElement.addFileset( pBuilder.get() );
    return this;
  }

  /**
   * task name
   * @param pValue The task to set.
   * @return this proxy
   */
  public CCMCheckinTaskBuilder task( String pValue )
  {
    // task() sets a CCM task value, unlike taskName(), which names the Ant task.
    fElement.setTask( pValue );
    return this;
  }

  /**
   * set the CCM action command
   * @param pValue The action to set
   * @return this proxy
   */
  public CCMCheckinTaskBuilder ccmAction( String pValue )
  {
    fElement.setCcmAction( pValue );
    return this;
  }

  /**
   * set the CCM Directory
   * @param pValue the ccmdir to set.
   * @return this proxy
   */
  public CCMCheckinTaskBuilder ccmDir( String pValue )
  {
    fElement.setCcmDir( pValue );
    return this;
  }

  /**
   * Sets the owning target of this task
   * @param pBuilder builder of the owning target
   * @return this proxy
   */
  public CCMCheckinTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }

  /**
   * Sets the name of this task
   * @param pValue the name of this task
   * @return this proxy
   */
  public CCMCheckinTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }

  /**
   * Sets the type of this task
   * @param pValue the type of this task
   * @return this proxy
   */
  public CCMCheckinTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }

  /**
   * Sets the wrapper to be used during runtime config.
   * @param pValue The RuntimeConfigurable wrapper to be used.
   * @return this proxy
   */
  public CCMCheckinTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }

  /**
   * Sets the description of the current data type.
   * @param pValue the description of the current data type
   * @return this proxy
   */
  public CCMCheckinTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }

  /**
   * Sets the project to work with.
   * @param pBuilder builder of the project instance to be set
   * @return this proxy
   */
  public CCMCheckinTaskBuilder project( ProjectTypeBuilder pBuilder )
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
  public CCMCheckinTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }

  /**
   * File to be checked in, resolved against the project
   * @param sFile The file to be checked in
   * @return this proxy
   */
  public CCMCheckinTaskBuilder file( String sFile )
  {
    // A relative name is resolved against the builder project's base directory, for example
    // "a/B.java" under "/work" gives "/work/a/B.java". An absolute name stays as is.
    return file( getProject().resolveFile( sFile ) );
  }
}
