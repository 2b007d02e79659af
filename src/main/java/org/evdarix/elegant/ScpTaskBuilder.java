package org.evdarix.elegant;

import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ssh.Scp;
import org.evdarix.elegant.type.FileSetTypeBuilder;

/**
 * Task builder for the {@link org.apache.tools.ant.taskdefs.optional.ssh.Scp} class.
 *
 */
public class ScpTaskBuilder implements TaskTaskBuilder {

  /**
   * The builder is kept only so getProject() can reach its project; every attribute below is
   * written straight onto fElement.
   */
  private ElegantBuilder fBuilder;
  /**
   * The Scp task being configured. Each method changes this instance at once rather than storing
   * values to apply later.
   */
  private Scp fElement;

  /**
   * Creates a new ScpTaskBuilder
   * @param pBuilder The builder object
   * @param pInstance The {@link org.apache.tools.ant.taskdefs.optional.ssh.Scp} instance to operate on.
   */
  public ScpTaskBuilder(ElegantBuilder pBuilder, Scp pInstance) {
    fBuilder = pBuilder;
    fElement = pInstance;
  }

  /**
   * Returns the same instance given to the constructor, so calls made through this builder after
   * get() still change the returned task.
   */
  @Override
  public Scp get() {
    return fElement;
  }

  public void execute() {
    // Calls execute() directly rather than Task.perform(), so the project's build listeners get no
    // task-started or task-finished event for this run.
    fElement.execute();
  }

  public org.apache.tools.ant.Project getProject() {
    // Taken from the builder, not from the task, so calling project(...) below does not change
    // what this returns.
    return fBuilder.getProject();
  }

  /**
   * Adds a set of files to copy.
   * @param pBuilder A fileset.
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
    // pBuilder.get() is called without a null check; a null pBuilder throws NullPointerException
    // before the task is touched.
    fElement.addFileset(pBuilder.get());
    return this;
  }

  /**
   * Sets the file attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder file(String pValue) {
    // The string reaches Scp as given; this builder does not parse any user or host part in it.
    fElement.setFile(pValue);
    return this;
  }

  /**
   * Sets the todir attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder todir(String pValue) {
    fElement.setTodir(pValue);
    return this;
  }

  /**
   * Sets the local file attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder localFile(String pValue) {
    fElement.setLocalFile(pValue);
    return this;
  }

  /**
   * Sets the remote file attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder remoteFile(String pValue) {
    fElement.setRemoteFile(pValue);
    return this;
  }

  /**
   * Sets the local todir attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder localTodir(String pValue) {
    fElement.setLocalTodir(pValue);
    return this;
  }

  /**
   * Sets the remote todir attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder remoteTodir(String pValue) {
    fElement.setRemoteTodir(pValue);
    return this;
  }

  /**
   * Sets the local tofile attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder localTofile(String pValue) {
    fElement.setLocalTofile(pValue);
    return this;
  }

  /**
   * Sets the remote tofile attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder remoteTofile(String pValue) {
    fElement.setRemoteTofile(pValue);
    return this;
  }

  /**
   * Sets the sftp attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder sftp(boolean pValue) {
    fElement.setSftp(pValue);
    return this;
  }

  /**
   * Sets the verbose attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder verbose(boolean pValue) {
    fElement.setVerbose(pValue);
    return this;
  }

  /**
   * Sets the failonerror attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder failonerror(boolean pValue) {
    fElement.setFailonerror(pValue);
    return this;
  }

  /**
   * Sets the password attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder password(String pValue) {
    fElement.setPassword(pValue);
    return this;
  }

  /**
   * Sets the port attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder port(int pValue) {
    // No range check here; any int, including zero or a negative value, reaches the task
    // unchanged.
    fElement.setPort(pValue);
    return this;
  }

  /**
   * Sets the host attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder host(String pValue) {
    fElement.setHost(pValue);
    return this;
  }

  /**
   * Sets the username attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder username(String pValue) {
    fElement.setUsername(pValue);
    return this;
  }

  /**
   * Sets the keyfile attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder keyfile(String pValue) {
    fElement.setKeyfile(pValue);
    return this;
  }

  /**
   * Sets the passphrase attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder passphrase(String pValue) {
    fElement.setPassphrase(pValue);
    return this;
  }

  /**
   * Sets the knownhosts attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder knownhosts(String pValue) {
    fElement.setKnownhosts(pValue);
    return this;
  }

  /**
   * Sets the trust attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder trust(boolean pValue) {
    fElement.setTrust(pValue);
    return this;
  }

  /**
   * Sets the RuntimeConfigurableWrapper attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    // Passes Ant's own RuntimeConfigurable object through without wrapping it in a builder.
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /**
   * Sets the TaskType attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder taskType(java.lang.String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  /**
   * Sets the TaskName attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder taskName(java.lang.String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  /**
   * Sets the OwningTarget attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder owningTarget(org.evdarix.elegant.type.TargetTypeBuilder pBuilder) {
    // Unwraps the target builder at call time; pBuilder must not be null.
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /**
   * Sets the Project attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder project(org.evdarix.elegant.type.ProjectTypeBuilder pBuilder) {
    // Sets only the task's project. getProject() still answers with the builder's project.
    fElement.setProject(pBuilder.get());
    return this;
  }

  /**
   * Sets the Description attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder description(java.lang.String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  /**
   * Sets the Location attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScpTaskBuilder location(org.apache.tools.ant.Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }
}
