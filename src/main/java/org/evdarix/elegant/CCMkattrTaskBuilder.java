package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.clearcase.CCMkattr;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/** proxy class for ant task org.apache.tools.ant.taskdefs.optional.clearcase.CCMkattr */
public class CCMkattrTaskBuilder implements TaskTaskBuilder
{
  /**
   * Each setter forwards to this wrapped task and returns the proxy, so calls chain. The builder
   * is used only by getProject.
   */
  private ElegantBuilder fBuilder;
  private CCMkattr fElement;

  /** creates new ant task proxy object for org.apache.tools.ant.taskdefs.optional.clearcase.CCMkattr */
  public CCMkattrTaskBuilder( ElegantBuilder pBuilder, CCMkattr pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * Returns the wrapped task itself, not a copy, so changes through it are kept for execute.
   */
  @Override
  public CCMkattr get()
  {
    return fElement;
  }

  public void execute()
  {
    fElement.execute();
  }

  public Project getProject()
  {
    // The project comes from the builder, not from the task, so it can differ from one set through
    // project().
    return fBuilder.getProject();
  }

  /**
   * Set the comment to be used for the task
   * @param pValue The comment to use
   * @return this proxy
   */
  public CCMkattrTaskBuilder comment( String pValue )
  {
    fElement.setComment( pValue );
    return this;
  }

  /**
   * Sets the version to attach the attribute to
   * @param pValue The version
   * @return this proxy
   */
  public CCMkattrTaskBuilder version( String pValue )
  {
    fElement.setVersion( pValue );
    return this;
  }

  /**
   * Sets a comment file to use instead of the supplied comment
   * @param pValue comment file
   * @return this proxy
   */
  public CCMkattrTaskBuilder commentFile( String pValue )
  {
    // The path string is passed as given, without resolving it against getProject().
    fElement.setCommentFile( pValue );
    return this;
  }

  /**
   * Replace the existing attribute on the specified element
   * @param pValue replace flag
   * @return this proxy
   */
  public CCMkattrTaskBuilder replace( boolean pValue )
  {
    fElement.setReplace( pValue );
    return this;
  }

  /**
   * Optional flag to descend recursively from a given start point
   * @param pValue Recurse flag
   * @return this proxy
   */
  public CCMkattrTaskBuilder recurse( boolean pValue )
  {
    fElement.setRecurse( pValue );
    return this;
  }

  /**
   * Sets the name of the attribute to create for input to cleartool mkattr
   * @param pValue The attribute name.
   * @return this proxy
   */
  public CCMkattrTaskBuilder typeName( String pValue )
  {
    // typeName and typeValue are forwarded separately. Nothing here requires both to be set before
    // execute.
    fElement.setTypeName( pValue );
    return this;
  }

  /**
   * Sets the value of the attribute to create for input to cleartool mkattr
   * @param pValue The attribute value to set
   * @return this proxy
   */
  public CCMkattrTaskBuilder typeValue( String pValue )
  {
    fElement.setTypeValue( pValue );
    return this;
  }

  /**
   * Sets the view path. This must prefix the full path name of the project element being
   * added; that is, all files in paths set by setFile() and setPath()
   * must be relative to the view path.
   * @param pValue The viewPath to set
   * @return this proxy
   */
  public CCMkattrTaskBuilder viewPath( String pValue )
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
  public CCMkattrTaskBuilder clearToolDir( String pValue )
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
   * @param pValue the file or directory to select
   * @return this proxy
   */
  public CCMkattrTaskBuilder objSelect( String pValue )
  {
    // The string is forwarded unchanged. It is not resolved against the project or the view path
    // here.
    fElement.setObjSelect( pValue );
    return this;
  }

  /**
   * set the flag to fail on error
   * @param pValue Outcome on error
   * @return this proxy
   */
  public CCMkattrTaskBuilder failOnErr( boolean pValue )
  {
    // The flag is forwarded unchanged. What a failure does in either case is decided inside
    // CCMkattr.
    fElement.setFailOnErr( pValue );
    return this;
  }

  /**
   * Sets the owning target of this task
   * @param pBuilder builder of the owning target
   * @return this proxy
   */
  public CCMkattrTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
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
  public CCMkattrTaskBuilder taskName( String pValue )
  {
    fElement.setTaskName( pValue );
    return this;
  }

  /**
   * Sets the type of this task
   * @param pValue the type of this task
   * @return this proxy
   */
  public CCMkattrTaskBuilder taskType( String pValue )
  {
    fElement.setTaskType( pValue );
    return this;
  }

  /**
   * Sets the wrapper to be used during runtime config.
   * @param pValue The RuntimeConfigurable wrapper to be used.
   * @return this proxy
   */
  public CCMkattrTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
  {
    fElement.setRuntimeConfigurableWrapper( pValue );
    return this;
  }

  /**
   * Sets the description of the current data type.
   * @param pValue the description of the current data type
   * @return this proxy
   */
  public CCMkattrTaskBuilder description( String pValue )
  {
    fElement.setDescription( pValue );
    return this;
  }

  /**
   * Sets the project to work with.
   * @param pBuilder builder of the project instance to be set
   * @return this proxy
   */
  public CCMkattrTaskBuilder project( ProjectTypeBuilder pBuilder )
  {
    // The project builder is unwrapped now. getProject still reports the builder's project, not
    // this one.
    fElement.setProject( pBuilder.get() );
    return this;
  }

  /**
   * Sets the location of the build file where the this object was defined
   * @param pValue the location of the build file where
   * the this object was defined
   * @return this proxy
   */
  public CCMkattrTaskBuilder location( Location pValue )
  {
    fElement.setLocation( pValue );
    return this;
  }
}
