package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ccm.CCMCheckout;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** proxy class for ant task org.apache.tools.ant.taskdefs.optional.ccm.CCMCheckout */
public class CCMCheckoutTaskBuilder implements TaskTaskBuilder
{
  /**
   * Each setter forwards to this wrapped task and returns the proxy for chaining. The builder only
   * supplies getProject.
   */
  private ElegantBuilder fBuilder;
  private CCMCheckout fElement;

  /** creates new ant task proxy object for org.apache.tools.ant.taskdefs.optional.ccm.CCMCheckout */
  public CCMCheckoutTaskBuilder( ElegantBuilder pBuilder, CCMCheckout pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * Returns the wrapped task itself, so settings made through it are kept for execute.
   */
  @Override
  public CCMCheckout get()
  {
    return fElement;
  }

  public void execute()
  {
    fElement.execute();
  }

  public Project getProject()
  {
    // This is the builder's project, which may differ from one set on the task through project().
    return fBuilder.getProject();
  }

  /**
   * Set the comment to be used for the check out
   * @param pValue The comment to use
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder comment( String pValue )
  {
    fElement.setComment( pValue );
    return this;
  }

  /**
   * File to be checked out
   * @param pValue The file to be checked out
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder file( File pValue )
  {
    fElement.setFile( pValue );
    return this;
  }

  /**
   * Add a <code>FileSet</code>.
   * @param pBuilder builder of the <code>FileSet</code> to be added
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder addFileset( FileSetTypeBuilder pBuilder )
  {
    // The fileset builder is unwrapped at call time. A null builder throws NullPointerException.
    fElement.addFileset( pBuilder.get() );
    return this;
  }

  /**
   * task name
   * @param pValue The task to set.
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder task( String pValue )
  {
    // task() sets a CCM task value. It is not the Ant task name set by taskName().
    fElement.setTask( pValue );
    return this;
  }

  /**
   * set the CCM action command
   * @param pValue The action to set
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder ccmAction( String pValue )
  {
    fElement.setCcmAction( pValue );
    return this;
  }

  /**
   * set the CCM Directory
   * @param pValue the ccmdir to set.
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder ccmDir( String pValue )
  {
    fElement.setCcmDir( pValue );
    return this;
  }

  /**
   * Sets the owning target of this task
   * @param pBuilder builder of the owning target
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }

  /**
   * Sets the name of this task
   * @param pValue the name of this task
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }

  /**
   * Sets the type of this task
   * @param pValue the type of this task
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }

  /**
   * Sets the wrapper to be used during runtime config.
   * @param pValue The RuntimeConfigurable wrapper to be used.
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }

  /**
   * Sets the description of the current data type.
   * @param pValue the description of the current data type
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }

  /**
   * Sets the project to work with.
   * @param pBuilder builder of the project instance to be set
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder project( ProjectTypeBuilder pBuilder )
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
  public CCMCheckoutTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }

  /**
   * File to be checked out, resolved against the project
   * @param sFile The file to be checked out
   * @return this proxy
   */
  public CCMCheckoutTaskBuilder file( String sFile )
  {
    // Resolved through the builder's project, so "lib/x.jar" under base "/work" becomes
    // "/work/lib/x.jar". An absolute path passes through unchanged before reaching file(File).
    return file( getProject().resolveFile( sFile ) );
  }
}
