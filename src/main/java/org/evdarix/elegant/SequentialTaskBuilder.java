package org.evdarix.elegant;

import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Sequential;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Task builder for the {@link org.apache.tools.ant.taskdefs.Sequential} class.
 *
 */
public class SequentialTaskBuilder implements TaskTaskBuilder {

  /**
   * Only the generic Task attributes are exposed here. This field is used only by getProject().
   */
  private ElegantBuilder fBuilder;
  /**
   * The Sequential task being configured; each method writes to it at once.
   */
  private Sequential fElement;

  /**
   * Creates a new SequentialTaskBuilder
   * @param pBuilder The builder object
   * @param pInstance The {@link org.apache.tools.ant.taskdefs.Sequential} instance to operate on.
   */
  public SequentialTaskBuilder(ElegantBuilder pBuilder, Sequential pInstance) {
    fBuilder = pBuilder;
    fElement = pInstance;
  }

  /**
   * Returns the constructor's instance, so later calls through this builder still change it.
   */
  @Override
  public Sequential get() {
    return fElement;
  }

  public void execute() {
    // Calls execute() directly rather than Task.perform(), so the project's build listeners get no
    // task-started or task-finished event.
    fElement.execute();
  }

  public org.apache.tools.ant.Project getProject() {
    // Taken from the builder, not from the task.
    return fBuilder.getProject();
  }

  /**
   * Sets the OwningTarget attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public SequentialTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /**
   * Sets the TaskName attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SequentialTaskBuilder taskName(java.lang.String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  /**
   * Sets the TaskType attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SequentialTaskBuilder taskType(java.lang.String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  /**
   * Sets the RuntimeConfigurableWrapper attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SequentialTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /**
   * Sets the Description attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SequentialTaskBuilder description(java.lang.String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  /**
   * Sets the Project attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public SequentialTaskBuilder project(ProjectTypeBuilder pBuilder) {
    // Sets only the task's project; getProject() still returns the builder's project.
    fElement.setProject(pBuilder.get());
    return this;
  }

  /**
   * Sets the Location attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SequentialTaskBuilder location(org.apache.tools.ant.Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }
}
