package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.script.ScriptDef;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.ScriptDefAttributeTypeBuilder;
import org.evdarix.elegant.type.ScriptDefNestedElementTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Task builder for the {@link org.apache.tools.ant.taskdefs.optional.script.ScriptDef} class.
 *
 */
public class ScriptDefTaskBuilder implements TaskTaskBuilder {

  /**
   * Used only by getProject(), which the String overload of src relies on for resolving paths.
   */
  private ElegantBuilder fBuilder;
  /**
   * The ScriptDef being configured; every method writes to it at once.
   */
  private ScriptDef fElement;

  /**
   * Creates a new ScriptDefTaskBuilder
   * @param pBuilder The builder object
   * @param pInstance The {@link org.apache.tools.ant.taskdefs.optional.script.ScriptDef} instance to operate on.
   */
  public ScriptDefTaskBuilder(ElegantBuilder pBuilder, ScriptDef pInstance) {
    fBuilder = pBuilder;
    fElement = pInstance;
  }

  /**
   * Returns the constructor's instance, so later calls through this builder still change it.
   */
  @Override
  public ScriptDef get() {
    return fElement;
  }

  public void execute() {
    // Runs execute() directly instead of Task.perform(), so no task-started or task-finished event
    // reaches the build listeners.
    fElement.execute();
  }

  public org.apache.tools.ant.Project getProject() {
    // Comes from the builder, not from the task; project(...) does not change it.
    return fBuilder.getProject();
  }

  /**
   * Adds a &lt;element&gt; nested element.
   * @param pBuilder A scriptdefnestedelement.
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder addElement(ScriptDefNestedElementTypeBuilder pBuilder) {
    // Each call hands one more nested element definition to the task; this builder keeps no list
    // and checks for no duplicate.
    fElement.addElement(pBuilder.get());
    return this;
  }

  /**
   * Sets the name attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder name(String pValue) {
    fElement.setName(pValue);
    return this;
  }

  /**
   * Adds a &lt;attribute&gt; nested element.
   * @param pBuilder A scriptdefattribute.
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder addAttribute(ScriptDefAttributeTypeBuilder pBuilder) {
    fElement.addAttribute(pBuilder.get());
    return this;
  }

  /**
   * Sets the language attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder language(String pValue) {
    fElement.setLanguage(pValue);
    return this;
  }

  /**
   * Sets the project attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder project(ProjectTypeBuilder pBuilder) {
    // Sets only the task's project. src(String) still resolves against the builder's project
    // through getProject().
    fElement.setProject(pBuilder.get());
    return this;
  }

  /**
   * Sets the src attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder src(File pValue) {
    fElement.setSrc(pValue);
    return this;
  }

  /**
   * Sets the manager attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder manager(String pValue) {
    fElement.setManager(pValue);
    return this;
  }

  /**
   * Sets the classpath attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder classpath(PathTypeBuilder pBuilder) {
    // Hands over pBuilder's own Path object, unlike addClasspath, which fills a Path the task
    // creates.
    fElement.setClasspath(pBuilder.get());
    return this;
  }

  /**
   * Adds a path to the classpath.
   * @param pBuilder A path.
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder addClasspath(PathTypeBuilder pBuilder) {
    // The task creates and keeps this Path; pBuilder's settings are applied onto it instead of
    // passing pBuilder's own Path.
    pBuilder.apply(fElement.createClasspath());
    return this;
  }

  /**
   * Sets the classpath ref attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder classpathRef(ReferenceTypeBuilder pBuilder) {
    fElement.setClasspathRef(pBuilder.get());
    return this;
  }

  /**
   * Sets the reverseLoader attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder reverseLoader(boolean pValue) {
    fElement.setReverseLoader(pValue);
    return this;
  }

  /**
   * Sets the loader ref attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder loaderRef(ReferenceTypeBuilder pBuilder) {
    fElement.setLoaderRef(pBuilder.get());
    return this;
  }

  /**
   * Sets the URI attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder uRI(String pValue) throws
      org.apache.tools.ant.BuildException {
    // Any BuildException from the task's setURI propagates unchanged; this builder adds no
    // handling.
    fElement.setURI(pValue);
    return this;
  }

  /**
   * Sets the AntlibClassLoader attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder antlibClassLoader(java.lang.ClassLoader pValue) {
    fElement.setAntlibClassLoader(pValue);
    return this;
  }

  /**
   * Sets the OwningTarget attribute.
   * @param pBuilder Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /**
   * Sets the TaskName attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder taskName(java.lang.String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  /**
   * Sets the TaskType attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder taskType(java.lang.String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  /**
   * Sets the RuntimeConfigurableWrapper attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /**
   * Sets the Description attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder description(java.lang.String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  /**
   * Sets the Location attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder location(org.apache.tools.ant.Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }

  /**
   * Sets the src attribute.
   * @param pValue Attribute value
   * @return A builder object to set more attributes.
   */
  public ScriptDefTaskBuilder src(String pValue) {
    // Resolved against the builder's project, not one set with project(...). With a base dir of
    // /work, "scripts/a.js" becomes /work/scripts/a.js; an absolute path stays as given. The call
    // goes through src(File), so that overload's behaviour applies too.
    return src(getProject().resolveFile(pValue));
  }
}
