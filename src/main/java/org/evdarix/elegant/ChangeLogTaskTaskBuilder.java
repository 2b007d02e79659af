package org.evdarix.elegant;

import java.io.File;
import java.util.Date;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.ExecuteStreamHandler;
import org.apache.tools.ant.taskdefs.cvslib.ChangeLogTask;
import org.evdarix.elegant.type.CommandlineTypeBuilder;
import org.evdarix.elegant.type.CvsUserTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * elegant task builder for tasks of type ChangeLogTask. <BR/>
 * Examines a CVS repository in a given date interval and creates XML output
 * documenting the recent changes to a repository.
 *
 * The following elements should be set to describe the selection interval.
 *
 * start = The date time which begins the selection interval. end = The date
 * time which ends the selection interval.
 */
public class ChangeLogTaskTaskBuilder implements TaskTaskBuilder {

  /**
   * parent builder instance.
   */
  private ElegantBuilder fBuilder;

  /**
   * task instance.
   */
  private ChangeLogTask fElement;

  /**
   * constructor.
   *
   * @param pBuilder
   *          parent builder instance.
   * @param pElement
   *          task instance.
   */
  public ChangeLogTaskTaskBuilder(final ElegantBuilder pBuilder, final ChangeLogTask pElement) {
    // The parent builder is kept only to reach its project for path resolution.
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * get the associated task instance.
   *
   * @return the task instance.
   */
  @Override
  public ChangeLogTask get() {
    return fElement;
  }

  /**
   * execute the associated builder by executing the wrapped task object of ant.
   *
   */
  public void execute() {
    // Runs the task at once with the settings made so far; later setter calls do not affect this
    // run.
    fElement.execute();
  }

  /**
   * get project instance.
   *
   * @return project instance.
   */
  public Project getProject() {
    // This is the parent builder's project, not the task's own; the String path overloads resolve
    // against it even after project(...) is called.
    return fBuilder.getProject();
  }

  /**
   * Set the base dir for operations.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder dir(File pValue) {
    fElement.setDir(pValue);
    return this;
  }
  
  /**
   * Adds a fileset to consider for inclusion in the changelog.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
    fElement.addFileset(pBuilder.get());
    return this;
  }
  
  /**
   * Name for the destination XML file.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder destfile(File pValue) {
    fElement.setDestfile(pValue);
    return this;
  }
  
  /**
   * File containing mapping for user names from e-mail address and CVS log to
   * their actual, full names. Optional.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder usersfile(File pValue) {
    fElement.setUsersfile(pValue);
    return this;
  }
  
  /**
   * Mapping from e-mail address to full names.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder addUser(CvsUserTypeBuilder pBuilder) {
    // Each call adds one more address-to-name mapping alongside any users file.
    fElement.addUser(pBuilder.get());
    return this;
  }
  
  /**
   * Start date for date interval.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder start(Date pValue) {
    // Start and end bound the selection interval; the Date is passed to the task as given.
    fElement.setStart(pValue);
    return this;
  }
  
  /**
   * End date for date interval.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder end(Date pValue) {
    // End of the selection interval; no check here that it falls after the start.
    fElement.setEnd(pValue);
    return this;
  }
  
  /**
   * Days in the past of the start date for the date interval.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder daysinpast(int pValue) {
    // The interval can be given as a day count instead of an explicit start date. The value is
    // passed on unchecked, so zero or negative counts reach the task as given.
    fElement.setDaysinpast(pValue);
    return this;
  }
  
  /**
   * The filename for the error output.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder error(File pValue) {
    fElement.setError(pValue);
    return this;
  }
  
  /**
   * The port to use in CVS.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder port(int pValue) {
    // The port is passed on as an int without any range check here.
    fElement.setPort(pValue);
    return this;
  }
  
  /**
   * Cutoff date for cvs log.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder date(String pValue) {
    // Unlike start and end, this cutoff is a String handed to the task unchanged; no parsing
    // happens in this builder.
    fElement.setDate(pValue);
    return this;
  }
  
  /**
   * set to true if we want to stop if this operation failed.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder failOnError(boolean pValue) {
    fElement.setFailOnError(pValue);
    return this;
  }
  
  /**
   * output file.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder output(File pValue) {
    fElement.setOutput(pValue);
    return this;
  }
  
  /**
   * set to true to keep existing data (if any) in output file.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder append(boolean pValue) {
    // False lets the output file be rewritten; true keeps data already in it.
    fElement.setAppend(pValue);
    return this;
  }
  
  /**
   * set the password file.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder passfile(File pValue) {
    fElement.setPassfile(pValue);
    return this;
  }
  
  /**
   * be less verbose during a CVS operation.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder quiet(boolean pValue) {
    fElement.setQuiet(pValue);
    return this;
  }
  
  /**
   * CVS destination directory.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder dest(File pValue) {
    fElement.setDest(pValue);
    return this;
  }
  
  /**
   * CVS module name.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder _package(String pValue) {
    // The leading underscore is needed because package is a reserved word in Java; the method sets
    // the CVS module name.
    fElement.setPackage(pValue);
    return this;
  }
  
  /**
   * Command to be used in CVS operations (ie checkout...).
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder command(String pValue) {
    fElement.setCommand(pValue);
    return this;
  }
  
  /**
   * CVSROOT (pserver:user@server/module).
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder cvsRoot(String pValue) {
    fElement.setCvsRoot(pValue);
    return this;
  }
  
  /**
   * set the cvs rsh command.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder cvsRsh(String pValue) {
    fElement.setCvsRsh(pValue);
    return this;
  }
  
  /**
   * set the stream handler used for the CVS process.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder executeStreamHandler(ExecuteStreamHandler pValue) {
    fElement.setExecuteStreamHandler(pValue);
    return this;
  }
  
  /**
   * CVS tag.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder tag(String pValue) {
    fElement.setTag(pValue);
    return this;
  }
  
  /**
   * be really quiet during a CVS operation.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder reallyquiet(boolean pValue) {
    fElement.setReallyquiet(pValue);
    return this;
  }
  
  /**
   * do not execute cvs commands, pretend only.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder noexec(boolean pValue) {
    fElement.setNoexec(pValue);
    return this;
  }
  
  /**
   * add a configured command line to the task.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder addCommandline(CommandlineTypeBuilder pBuilder) {
    // The command line is handed over as already configured, so set it up fully on its builder
    // first.
    fElement.addConfiguredCommandline(pBuilder.get());
    return this;
  }
  
  /**
   * set the cvs compression level.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder compressionLevel(int pValue) {
    // The level is passed on as an int without any range check in this builder.
    fElement.setCompressionLevel(pValue);
    return this;
  }
  
  /**
   * Use cvs compression when talking to a remote server.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder compression(boolean pValue) {
    fElement.setCompression(pValue);
    return this;
  }
  
  /**
   * Set the target for this buildable component.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }
  
  /**
   * Set the name of the current task.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder taskName(String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }
  
  /**
   * Set the type this task should report as.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder taskType(String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }
  
  /**
   * Set the wrapper holding the configuration information of the task.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }
  
  /**
   * Set a description for the current action This may be used for logging
   * purposes.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder description(String pValue) {
    fElement.setDescription(pValue);
    return this;
  }
  
  /**
   * Set the project the task instance is associated with.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder project(ProjectTypeBuilder pBuilder) {
    // Changes only the task's project; getProject() keeps returning the parent builder's project.
    fElement.setProject(pBuilder.get());
    return this;
  }
  
  /**
   * Set the location in the build file where the current task is defined.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder location(Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }
  
  /**
   * Set the base dir for operations.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder dir(String pValue) {
    // A relative path is resolved against the builder project's base directory. With base dir
    // /work, "cvs" becomes /work/cvs; an absolute path is kept.
    return dir(getProject().resolveFile(pValue));
  }
  
  /**
   * Name for the destination XML file.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder destfile(String pValue) {
    // Resolved like the other String paths: with base dir /work, "log.xml" becomes /work/log.xml.
    return destfile(getProject().resolveFile(pValue));
  }
  
  /**
   * File containing mapping for user names from e-mail address and CVS log to
   * their actual, full names. Optional.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder usersfile(String pValue) {
    return usersfile(getProject().resolveFile(pValue));
  }
  
  /**
   * The filename for the error output.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder error(String pValue) {
    return error(getProject().resolveFile(pValue));
  }
  
  /**
   * output file.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder output(String pValue) {
    return output(getProject().resolveFile(pValue));
  }
  
  /**
   * set the password file.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder passfile(String pValue) {
    // Same resolution against the builder's project as the other String path overloads.
    return passfile(getProject().resolveFile(pValue));
  }
  
  /**
   * CVS destination directory.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public ChangeLogTaskTaskBuilder dest(String pValue) {
    return dest(getProject().resolveFile(pValue));
  }
  
}
