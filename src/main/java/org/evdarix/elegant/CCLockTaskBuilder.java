package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.clearcase.CCLock;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** proxy class for ant task org.apache.tools.ant.taskdefs.optional.clearcase.CCLock */
public class CCLockTaskBuilder implements TaskTaskBuilder
{
  /**
   * Every setter below forwards its value straight to this wrapped task and returns the proxy, so
   * calls can be chained. The builder is kept only to answer getProject.
   */
  private ElegantBuilder fBuilder;
  private CCLock fElement;

  /** creates new ant task proxy object for org.apache.tools.ant.taskdefs.optional.clearcase.CCLock */
  public CCLockTaskBuilder( ElegantBuilder pBuilder, CCLock pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * Hands out the same task object this proxy configures, so changes made through it are seen by
   * execute.
   */
  @Override
  public CCLock get()
  {
    return fElement;
  }

  public void execute()
  {
    // Runs the task with whatever has been set so far. Nothing here checks that any setter was
    // called first.
    fElement.execute();
  }

  public Project getProject()
  {
    // The project comes from the builder, not from the task, so it can differ from one set through
    // project().
    return fBuilder.getProject();
  }

  /**
   * set the lock comment
   * @param pValue  is the comment to use
   * @return this proxy
   */
  public CCLockTaskBuilder comment( String pValue )
  {
    fElement.setComment( pValue );
    return this;
  }

  /**
   * Replace the existing lock on the specified element
   * @param pValue  is a value for the replace.
   * @return this proxy
   */
  public CCLockTaskBuilder replace( boolean pValue )
  {
    fElement.setReplace( pValue );
    return this;
  }

  /**
   * obsolete this lock
   * @param pValue The obsolete flag to set
   * @return this proxy
   */
  public CCLockTaskBuilder obsolete( boolean pValue )
  {
    fElement.setObsolete( pValue );
    return this;
  }

  /**
   * set the number of users for which the lock will be effective.
   * @param pValue list of users
   * @return this proxy
   */
  public CCLockTaskBuilder nusers( String pValue )
  {
    fElement.setNusers( pValue );
    return this;
  }

  /**
   * explicitly set the policy to which the lock applies
   * @param pValue The policy to set
   * @return this proxy
   */
  public CCLockTaskBuilder pname( String pValue )
  {
    fElement.setPname( pValue );
    return this;
  }

  /**
   * sets the selection pattern
   * @param pValue  The pattern which selects the locking of versions based on its attributes
   * @return this proxy
   */
  public CCLockTaskBuilder objSel( String pValue )
  {
    // objSel, objselect and objSelect each call a different setter on CCLock. This proxy does not
    // reconcile them if more than one is used.
    fElement.setObjSel( pValue );
    return this;
  }

  /**
   * sets the selection pattern
   * @param pValue The objselect to set.
   * @return this proxy
   */
  public CCLockTaskBuilder objselect( String pValue )
  {
    fElement.setObjselect( pValue );
    return this;
  }

  /**
   * Sets the view path. This must prefix the full path name of the project element being
   * added; that is, all files in paths set by setFile() and setPath()
   * must be relative to the view path.
   * @param pValue The viewPath to set.
   * @return this proxy
   */
  public CCLockTaskBuilder viewPath( String pValue )
  {
    fElement.setViewPath( pValue );
    return this;
  }

  /**
   * Sets the cleartool command. In case the command is not in the execution
   * path, you can set the full pathname here
   * @param pValue the full pathname to the cleartool tool.
   * @return this proxy
   */
  public CCLockTaskBuilder clearToolDir( String pValue )
  {
    fElement.setClearToolDir( pValue );
    return this;
  }

  /**
   * Sets the target of the CLEARTOOL command.
   * The object is specified relative to the current clearcase view. Object
   * names starting with "." need work with the current directory which
   * will be the view that this command will be executed in.
   * If a object is specified here, then a object path must not be specified
   * as an attribute.
   * @param pValue the object to select
   * @return this proxy
   */
  public CCLockTaskBuilder objSelect( String pValue )
  {
    fElement.setObjSelect( pValue );
    return this;
  }

  /**
   * set the flag to fail on error
   * @param pValue Outcome on error
   * @return this proxy
   */
  public CCLockTaskBuilder failOnErr( boolean pValue )
  {
    // The flag is forwarded unchanged. How a failure is handled in either case is decided inside
    // CCLock.
    fElement.setFailOnErr( pValue );
    return this;
  }

  /**
   * Sets the owning target of this task
   * @param pBuilder builder of the owning target
   * @return this proxy
   */
  public CCLockTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // The target builder is unwrapped at call time. A null builder throws NullPointerException
    // before the task is changed.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }

  /**
   * Sets the name of this task
   * @param pValue the name of this task
   * @return this proxy
   */
  public CCLockTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }

  /**
   * Sets the type of this task
   * @param pValue the type of this task
   * @return this proxy
   */
  public CCLockTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }

  /**
   * Sets the wrapper to be used during runtime config.
   * @param pValue The RuntimeConfigurable wrapper to be used.
   * @return this proxy
   */
  public CCLockTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }

  /**
   * Sets the description of the current data type.
   * @param pValue the description of the current data type
   * @return this proxy
   */
  public CCLockTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }

  /**
   * Sets the project to work with.
   * @param pBuilder builder of the project instance to be set
   * @return this proxy
   */
  public CCLockTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    // The project builder is unwrapped now. getProject still reports the builder's project
    // afterwards, not this one.
    fElement.setProject( pBuilder.get() );
    return this;
  }

  /**
   * Sets the location of the build file where the this object was defined
   * @param pValue the location of the build file where
   * the this object was defined
   * @return this proxy
   */
  public CCLockTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
}
