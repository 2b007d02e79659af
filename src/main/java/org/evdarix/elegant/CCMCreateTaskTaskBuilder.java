package org.evdarix.elegant;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ccm.CCMCreateTask;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** proxy class for ant task org.apache.tools.ant.taskdefs.optional.ccm.CCMCreateTask */
public class CCMCreateTaskTaskBuilder implements TaskTaskBuilder
{
  /**
   * Each setter forwards to this wrapped task and returns the proxy, so calls chain. The builder
   * is consulted only by getProject.
   */
  private ElegantBuilder fBuilder;
  private CCMCreateTask fElement;

  /** creates new ant task proxy object for org.apache.tools.ant.taskdefs.optional.ccm.CCMCreateTask */
  public CCMCreateTaskTaskBuilder( ElegantBuilder pBuilder, CCMCreateTask pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * Returns the wrapped task itself, so changes through it are seen by execute.
   */
  @Override
  public CCMCreateTask get()
  {
    return fElement;
  }

  public void execute()
  {
    fElement.execute();
  }

  public Project getProject()
  {
    // The project comes from the builder, not from the task, and can differ from one set with
    // project().
    return fBuilder.getProject();
  }

  /**
   * Set the comment to be used for the task
   * @param pValue The comment to use
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder comment( String pValue )
  {
    fElement.setComment( pValue );
    return this;
  }

  /**
   * Sets the input stream of the ccm process
   * @param pValue The stream to use
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder processInputStream( final OutputStream pValue ) throws IOException
  {
    // From the caller's side, the process's input is written to, hence an OutputStream. Any
    // IOException from the task passes through unchanged.
    fElement.setProcessInputStream( pValue );
    return this;
  }

  /**
   * Sets the error stream of the ccm process
   * @param pValue The stream to use
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder processErrorStream( final InputStream pValue ) throws IOException
  {
    // The process's error output is read from this side, hence an InputStream. IOException
    // propagates to the caller.
    fElement.setProcessErrorStream( pValue );
    return this;
  }

  /**
   * Set the stream to monitor
   * @param pValue The stream to monitor
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder processOutputStream( final InputStream pValue ) throws IOException
  {
    // Like the error stream, the process output is read, so it takes an InputStream. IOException
    // is not caught here.
    fElement.setProcessOutputStream( pValue );
    return this;
  }

  /**
   * task name
   * @param pValue The task to set.
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder task( String pValue )
  {
    // task() sets a CCM task value, separate from taskName(), which names the Ant task.
    fElement.setTask( pValue );
    return this;
  }

  /**
   * Sets the target platform in which the task to be created will execute.
   * @param pValue  The ccm platform
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder platform( String pValue )
  {
    // platform, resolver, release and subSystem forward their strings as given. Null or empty
    // values are not checked here.
    fElement.setPlatform( pValue );
    return this;
  }

  /**
   * Sets the targetted resolver for the task to be created.
   * @param pValue The ccm resolver
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder resolver( String pValue )
  {
    fElement.setResolver( pValue );
    return this;
  }

  /**
   * Sets the release in which the task must be created.
   * @param pValue  The ccm release string
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder release( String pValue )
  {
    fElement.setRelease( pValue );
    return this;
  }

  /**
   * Sets the subsystem of the task to be created.
   * @param pValue  The ccm subsystem string
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder subSystem( String pValue )
  {
    fElement.setSubSystem( pValue );
    return this;
  }

  /**
   * set the CCM action command
   * @param pValue The action to set
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder ccmAction( String pValue )
  {
    fElement.setCcmAction( pValue );
    return this;
  }

  /**
   * set the CCM Directory
   * @param pValue the ccmdir to set.
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder ccmDir( String pValue )
  {
    fElement.setCcmDir( pValue );
    return this;
  }

  /**
   * Sets the owning target of this task
   * @param pBuilder builder of the owning target
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
  {
    // The target builder is unwrapped now. A null builder throws NullPointerException before the
    // task changes.
    fElement.setOwningTarget( pBuilder.get() );
    return this;
  }

  /**
   * Sets the name of this task
   * @param pValue the name of this task
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }

  /**
   * Sets the type of this task
   * @param pValue the type of this task
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }

  /**
   * Sets the wrapper to be used during runtime config.
   * @param pValue The RuntimeConfigurable wrapper to be used.
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }

  /**
   * Sets the description of the current data type.
   * @param pValue the description of the current data type
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }

  /**
   * Sets the project to work with.
   * @param pBuilder builder of the project instance to be set
   * @return this proxy
   */
  public CCMCreateTaskTaskBuilder project( ProjectTypeBuilder pBuilder )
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
  public CCMCreateTaskTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
}
