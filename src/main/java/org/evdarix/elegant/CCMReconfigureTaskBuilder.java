package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ccm.CCMReconfigure;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** proxy class for ant task org.apache.tools.ant.taskdefs.optional.ccm.CCMReconfigure */
public class CCMReconfigureTaskBuilder implements TaskTaskBuilder
{
  /**
   * Each setter forwards to this wrapped task and returns the proxy for chaining. The builder only
   * answers getProject.
   */
  private ElegantBuilder fBuilder;
  private CCMReconfigure fElement;

  /** creates new ant task proxy object for org.apache.tools.ant.taskdefs.optional.ccm.CCMReconfigure */
  public CCMReconfigureTaskBuilder( ElegantBuilder pBuilder, CCMReconfigure pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * Returns the wrapped task itself, so changes through it reach execute.
   */
  @Override
  public CCMReconfigure get()
  {
    return fElement;
  }

  public void execute()
  {
    fElement.execute();
  }

  public Project getProject()
  {
    // This is the builder's project, not necessarily the one set on the task with project().
    return fBuilder.getProject();
  }

  /**
   * Set the verbose flag
   * @param pValue The verbose flag
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder verbose( boolean pValue )
  {
    fElement.setVerbose( pValue );
    return this;
  }

  /**
   * Set the recurse flag
   * @param pValue The recurse flag
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder recurse( boolean pValue )
  {
    fElement.setRecurse( pValue );
    return this;
  }

  /**
   * Set the default CCM Project
   * @param pValue The default CCM Project
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder ccmProject( String pValue )
  {
    // ccmProject names a CCM project as a plain string. It is unrelated to project(), which sets
    // the Ant Project.
    fElement.setCcmProject( pValue );
    return this;
  }

  /**
   * set the CCM action command
   * @param pValue The action to set
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder ccmAction( String pValue )
  {
    fElement.setCcmAction( pValue );
    return this;
  }

  /**
   * set the CCM Directory
   * @param pValue the ccmdir to set.
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder ccmDir( String pValue )
  {
    fElement.setCcmDir( pValue );
    return this;
  }

  /**
   * Sets the owning target of this task
   * @param pBuilder builder of the owning target
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // The target builder is unwrapped at call time. Passing null throws NullPointerException.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }

  /**
   * Sets the name of this task
   * @param pValue the name of this task
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }

  /**
   * Sets the type of this task
   * @param pValue the type of this task
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }

  /**
   * Sets the wrapper to be used during runtime config.
   * @param pValue The RuntimeConfigurable wrapper to be used.
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }

  /**
   * Sets the description of the current data type.
   * @param pValue the description of the current data type
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }

  /**
   * Sets the project to work with.
   * @param pBuilder builder of the project instance to be set
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    // The project builder is unwrapped now. getProject keeps returning the builder's project
    // afterwards.
    fElement.setProject( pBuilder.get() );
    return this;
  }

  /**
   * Sets the location of the build file where the this object was defined
   * @param pValue the location of the build file where
   * the this object was defined
   * @return this proxy
   */
  public CCMReconfigureTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
}
