package org.evdarix.elegant;

import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.net.SetProxy;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Task builder for the {@link org.apache.tools.ant.taskdefs.optional.net.SetProxy} class.
 *
 */
public class SetProxyTaskBuilder implements TaskTaskBuilder {

  /**
   * Used only by getProject().
   */
  private ElegantBuilder fBuilder;
  /**
   * The SetProxy task being configured; each method writes to it at once.
   */
  private SetProxy fElement;

  /**
   * Creates a new SetProxyTaskBuilder
   * @param pBuilder The builder object
   * @param pInstance The {@link org.apache.tools.ant.taskdefs.optional.net.SetProxy} instance to operate on.
   */
  public SetProxyTaskBuilder(ElegantBuilder pBuilder, SetProxy pInstance) {
    fBuilder = pBuilder;
    fElement = pInstance;
  }

  /**
   * Returns the constructor's instance, so later calls through this builder still change it.
   */
  @Override
  public SetProxy get() {
    return fElement;
  }

  public void execute() {
    // SetProxy applies its settings to the running JVM, so they outlast this call and affect later
    // network access in the same process. Called directly rather than through Task.perform().
    fElement.execute();
  }

  public org.apache.tools.ant.Project getProject() {
    // Comes from the builder, not from the task.
    return fBuilder.getProject();
  }

  /**
   * Sets the proxyHost attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder proxyHost(String pValue) {
    fElement.setProxyHost(pValue);
    return this;
  }

  /**
   * Sets the proxyPort attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder proxyPort(int pValue) {
    // No range check here; any int reaches the task unchanged. socksProxyPort behaves the same
    // way.
    fElement.setProxyPort(pValue);
    return this;
  }

  /**
   * Sets the socksProxyHost attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder socksProxyHost(String pValue) {
    fElement.setSocksProxyHost(pValue);
    return this;
  }

  /**
   * Sets the socksProxyPort attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder socksProxyPort(int pValue) {
    fElement.setSocksProxyPort(pValue);
    return this;
  }

  /**
   * Sets the nonProxyHosts attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder nonProxyHosts(String pValue) {
    // Passed as one string; this builder does not split or check the host list.
    fElement.setNonProxyHosts(pValue);
    return this;
  }

  /**
   * Sets the proxyUser attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder proxyUser(String pValue) {
    fElement.setProxyUser(pValue);
    return this;
  }

  /**
   * Sets the proxyPassword attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder proxyPassword(String pValue) {
    // Handed to the task as a plain String and kept there until the task runs.
    fElement.setProxyPassword(pValue);
    return this;
  }

  /**
   * Sets the OwningTarget attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /**
   * Sets the TaskName attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder taskName(java.lang.String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  /**
   * Sets the TaskType attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder taskType(java.lang.String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  /**
   * Sets the RuntimeConfigurableWrapper attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /**
   * Sets the Description attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder description(java.lang.String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  /**
   * Sets the Project attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder project(ProjectTypeBuilder pBuilder) {
    // Sets only the task's project; getProject() is not affected.
    fElement.setProject(pBuilder.get());
    return this;
  }

  /**
   * Sets the Location attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public SetProxyTaskBuilder location(org.apache.tools.ant.Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }
}
