package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.SignJar;
import org.evdarix.elegant.type.EnvironmentVariableTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Task builder for the {@link org.apache.tools.ant.taskdefs.SignJar} class.
 *
 */
public class SignJarTaskBuilder implements TaskTaskBuilder {

  /**
   * Used only by getProject(), which the String overloads of destDir, signedjar and jar rely on to
   * resolve paths.
   */
  private ElegantBuilder fBuilder;
  /**
   * The SignJar task being configured; each method writes to it at once.
   */
  private SignJar fElement;

  /**
   * Creates a new SignJarTaskBuilder
   * @param pBuilder The builder object
   * @param pInstance The {@link org.apache.tools.ant.taskdefs.SignJar} instance to operate on.
   */
  public SignJarTaskBuilder(ElegantBuilder pBuilder, SignJar pInstance) {
    fBuilder = pBuilder;
    fElement = pInstance;
  }

  /**
   * Returns the constructor's instance, so later calls through this builder still change it.
   */
  @Override
  public SignJar get() {
    return fElement;
  }

  public void execute() {
    // Calls execute() directly rather than Task.perform(), so no task-started or task-finished
    // event reaches the build listeners.
    fElement.execute();
  }

  public org.apache.tools.ant.Project getProject() {
    // Taken from the builder, not from the task, so project(...) does not change the base used to
    // resolve paths.
    return fBuilder.getProject();
  }

  /**
   * Sets the destDir attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder destDir(File pValue) {
    fElement.setDestDir(pValue);
    return this;
  }

  /**
   * Sets the preserveLastModified attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder preserveLastModified(boolean pValue) {
    fElement.setPreserveLastModified(pValue);
    return this;
  }

  /**
   * Sets the sigfile attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder sigfile(String pValue) {
    fElement.setSigfile(pValue);
    return this;
  }

  /**
   * Sets the signedjar attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder signedjar(File pValue) {
    fElement.setSignedjar(pValue);
    return this;
  }

  /**
   * Sets the internalsf attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder internalsf(boolean pValue) {
    fElement.setInternalsf(pValue);
    return this;
  }

  /**
   * Sets the sectionsonly attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder sectionsonly(boolean pValue) {
    fElement.setSectionsonly(pValue);
    return this;
  }

  /**
   * Sets the lazy attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder lazy(boolean pValue) {
    fElement.setLazy(pValue);
    return this;
  }

  /**
   * Sets the tsaurl attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder tsaurl(String pValue) {
    fElement.setTsaurl(pValue);
    return this;
  }

  /**
   * Sets the tsacert attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder tsacert(String pValue) {
    fElement.setTsacert(pValue);
    return this;
  }

  /**
   * Sets the verbose attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder verbose(boolean pValue) {
    fElement.setVerbose(pValue);
    return this;
  }

  /**
   * Adds a system property.
   * @param pBuilder An environmentvariable.
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder addSysproperty(EnvironmentVariableTypeBuilder pBuilder) {
    // Sysproperty entries are key and value pairs, hence the environment variable builder. Each
    // call adds one more entry, and nothing here checks for duplicate keys.
    fElement.addSysproperty(pBuilder.get());
    return this;
  }

  /**
   * Adds a path.
   * @param pBuilder A path.
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder addPath(PathTypeBuilder pBuilder) {
    // The task creates and keeps this Path; pBuilder's settings are applied onto it rather than
    // passing pBuilder's own Path.
    pBuilder.apply(fElement.createPath());
    return this;
  }

  /**
   * Sets the maxmemory attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder maxmemory(String pValue) {
    // The size is passed as an unparsed string, for example "128m". This builder checks neither
    // its format nor its range.
    fElement.setMaxmemory(pValue);
    return this;
  }

  /**
   * Adds a fileset.
   * @param pBuilder A fileset.
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
    // Hands pBuilder's own FileSet to the task. A null pBuilder throws NullPointerException before
    // the task is changed.
    fElement.addFileset(pBuilder.get());
    return this;
  }

  /**
   * Sets the jar attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder jar(File pValue) {
    fElement.setJar(pValue);
    return this;
  }

  /**
   * Sets the alias attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder alias(String pValue) {
    fElement.setAlias(pValue);
    return this;
  }

  /**
   * Sets the keystore attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder keystore(String pValue) {
    fElement.setKeystore(pValue);
    return this;
  }

  /**
   * Sets the storepass attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder storepass(String pValue) {
    // Handed to the task as a plain String and kept there until the task runs. keypass behaves the
    // same way.
    fElement.setStorepass(pValue);
    return this;
  }

  /**
   * Sets the storetype attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder storetype(String pValue) {
    fElement.setStoretype(pValue);
    return this;
  }

  /**
   * Sets the keypass attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder keypass(String pValue) {
    fElement.setKeypass(pValue);
    return this;
  }

  /**
   * Sets the OwningTarget attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /**
   * Sets the TaskName attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder taskName(java.lang.String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  /**
   * Sets the TaskType attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder taskType(java.lang.String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  /**
   * Sets the RuntimeConfigurableWrapper attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /**
   * Sets the Description attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder description(java.lang.String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  /**
   * Sets the Project attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder project(ProjectTypeBuilder pBuilder) {
    // Sets only the task's project; the String overloads below still resolve against the builder's
    // project.
    fElement.setProject(pBuilder.get());
    return this;
  }

  /**
   * Sets the Location attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder location(org.apache.tools.ant.Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }

  /**
   * Sets the destDir attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder destDir(String pValue) {
    // Relative paths are resolved against the builder's project base dir: with /work, "signed"
    // becomes /work/signed. An absolute path stays as given.
    return destDir(getProject().resolveFile(pValue));
  }

  /**
   * Sets the signedjar attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder signedjar(String pValue) {
    // Resolved the same way as destDir(String), then passed through signedjar(File).
    return signedjar(getProject().resolveFile(pValue));
  }

  /**
   * Sets the jar attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SignJarTaskBuilder jar(String pValue) {
    // Resolved the same way, for example "dist/app.jar" with base dir /work becomes
    // /work/dist/app.jar, then passed through jar(File).
    return jar(getProject().resolveFile(pValue));
  }
}
