package org.evdarix.elegant;

import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.Script;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Task builder for the {@link org.apache.tools.ant.taskdefs.optional.Script} class.
 *
 */
public class ScriptTaskBuilder implements TaskTaskBuilder {

  /**
   * Used only by getProject(); no method here resolves a path against it.
   */
  private ElegantBuilder fBuilder;
  /**
   * The Script task being configured; each method writes to it at once.
   */
  private Script fElement;

  /**
   * Creates a new ScriptTaskBuilder
   * @param pBuilder The builder object
   * @param pInstance The {@link org.apache.tools.ant.taskdefs.optional.Script} instance to operate on.
   */
  public ScriptTaskBuilder(ElegantBuilder pBuilder, Script pInstance) {
    fBuilder = pBuilder;
    fElement = pInstance;
  }

  /**
   * Returns the constructor's instance, so later calls through this builder still change it.
   */
  @Override
  public Script get() {
    return fElement;
  }

  public void execute() {
    // Calls execute() directly, not Task.perform(), so build listeners see no task-started or
    // task-finished event.
    fElement.execute();
  }

  public org.apache.tools.ant.Project getProject() {
    // Comes from the builder, not from the task, so project(...) does not change it.
    return fBuilder.getProject();
  }

  /**
   * Sets the language attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder language(String pValue) {
    fElement.setLanguage(pValue);
    return this;
  }

  /**
   * Sets the classpath attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder classpath(PathTypeBuilder pBuilder) {
    fElement.setClasspath(pBuilder.get());
    return this;
  }

  /**
   * Adds a path to the classpath.
   * @param pBuilder A path.
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder addClasspath(PathTypeBuilder pBuilder) {
    // The task creates and keeps this Path; pBuilder's settings are applied onto it rather than
    // passing pBuilder's own Path.
    pBuilder.apply(fElement.createClasspath());
    return this;
  }

  /**
   * Sets the classpath ref attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder classpathRef(ReferenceTypeBuilder pBuilder) {
    fElement.setClasspathRef(pBuilder.get());
    return this;
  }

  /**
   * Sets the project attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder project(ProjectTypeBuilder pBuilder) {
    // Sets only the task's project; getProject() is not affected.
    fElement.setProject(pBuilder.get());
    return this;
  }

  /**
   * Sets the src attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder src(String pValue) {
    // Unlike ScriptDefTaskBuilder.src(String), the string is handed over as is; this builder
    // resolves nothing against the project.
    fElement.setSrc(pValue);
    return this;
  }

  /**
   * Sets the manager attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder manager(String pValue) {
    fElement.setManager(pValue);
    return this;
  }

  /**
   * Sets the setBeans attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder setBeans(boolean pValue) {
    // Named after the attribute: it sets the task's setbeans flag, not a property of this builder.
    fElement.setSetBeans(pValue);
    return this;
  }

  /**
   * Sets the OwningTarget attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /**
   * Sets the TaskName attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder taskName(java.lang.String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  /**
   * Sets the TaskType attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder taskType(java.lang.String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  /**
   * Sets the RuntimeConfigurableWrapper attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /**
   * Sets the Description attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder description(java.lang.String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  /**
   * Sets the Location attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptTaskBuilder location(org.apache.tools.ant.Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }
}
