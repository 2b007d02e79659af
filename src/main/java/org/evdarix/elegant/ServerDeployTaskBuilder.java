package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.j2ee.GenericHotDeploymentTool;
import org.apache.tools.ant.taskdefs.optional.j2ee.JonasHotDeploymentTool;
import org.apache.tools.ant.taskdefs.optional.j2ee.ServerDeploy;
import org.apache.tools.ant.taskdefs.optional.j2ee.WebLogicHotDeploymentTool;
import org.evdarix.elegant.type.GenericHotDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.JonasHotDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.WebLogicHotDeploymentToolTypeBuilder;

/**
 * Task builder for the {@link org.apache.tools.ant.taskdefs.optional.j2ee.ServerDeploy} class.
 *
 */
public class ServerDeployTaskBuilder implements TaskTaskBuilder {

  /**
   * Used only by getProject(), which source(String) relies on for resolving the path.
   */
  private ElegantBuilder fBuilder;
  /**
   * The ServerDeploy task being configured; each method writes to it at once.
   */
  private ServerDeploy fElement;

  /**
   * Creates a new ServerDeployTaskBuilder
   * @param pBuilder The builder object
   * @param pInstance The {@link org.apache.tools.ant.taskdefs.optional.j2ee.ServerDeploy} instance to operate on.
   */
  public ServerDeployTaskBuilder(ElegantBuilder pBuilder, ServerDeploy pInstance) {
    fBuilder = pBuilder;
    fElement = pInstance;
  }

  /**
   * Returns the constructor's instance, so later calls through this builder still change it.
   */
  @Override
  public ServerDeploy get() {
    return fElement;
  }

  public void execute() {
    // Runs execute() directly, not Task.perform(), so no task-started or task-finished event
    // reaches the build listeners.
    fElement.execute();
  }

  public org.apache.tools.ant.Project getProject() {
    // Comes from the builder, not from the task; project(...) does not change it.
    return fBuilder.getProject();
  }

  /**
   * Sets the source attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder source(File pValue) {
    fElement.setSource(pValue);
    return this;
  }

  /**
   * Adds a &lt;generic&gt; nested element.
   * @param pBuilder A GenericHotDeploymentTool.
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder addGeneric(GenericHotDeploymentToolTypeBuilder pBuilder) {
    // Each tool adder adds a new tool to the task first, so the tool has its task before pBuilder
    // fills its arguments; a null pBuilder throws NullPointerException here.
    GenericHotDeploymentTool tool = new GenericHotDeploymentTool();
    fElement.addGeneric(tool);
    pBuilder.apply(tool);
    return this;
  }

  /**
   * Adds a &lt;weblogic&gt; nested element.
   * @param pBuilder A WebLogicHotDeploymentTool.
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder addWeblogic(WebLogicHotDeploymentToolTypeBuilder pBuilder) {
    WebLogicHotDeploymentTool tool = new WebLogicHotDeploymentTool();
    fElement.addWeblogic(tool);
    pBuilder.apply(tool);
    return this;
  }

  /**
   * Adds a &lt;jonas&gt; nested element.
   * @param pBuilder A JonasHotDeploymentTool.
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder addJonas(JonasHotDeploymentToolTypeBuilder pBuilder) {
    JonasHotDeploymentTool tool = new JonasHotDeploymentTool();
    fElement.addJonas(tool);
    pBuilder.apply(tool);
    return this;
  }

  /**
   * Sets the action attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder action(String pValue) {
    // The action string is passed through unchecked; the task interprets it when it runs.
    fElement.setAction(pValue);
    return this;
  }

  /**
   * Sets the OwningTarget attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /**
   * Sets the TaskName attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder taskName(java.lang.String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  /**
   * Sets the TaskType attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder taskType(java.lang.String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  /**
   * Sets the RuntimeConfigurableWrapper attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /**
   * Sets the Description attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder description(java.lang.String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  /**
   * Sets the Project attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder project(ProjectTypeBuilder pBuilder) {
    // Sets only the task's project; source(String) still resolves against the builder's project.
    fElement.setProject(pBuilder.get());
    return this;
  }

  /**
   * Sets the Location attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder location(org.apache.tools.ant.Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }

  /**
   * Sets the source attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ServerDeployTaskBuilder source(String pValue) {
    // A relative path is taken from the builder's project base dir: with /work, "dist/app.ear"
    // becomes /work/dist/app.ear. An absolute path stays as given.
    return source(getProject().resolveFile(pValue));
  }
}
