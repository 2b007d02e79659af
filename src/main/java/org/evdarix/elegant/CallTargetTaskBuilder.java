package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.CallTarget;
import org.evdarix.elegant.type.AntReferenceTypeBuilder;
import org.evdarix.elegant.type.AntTargetElementTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.PropertySetTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * elegant task builder for tasks of type CallTarget. <BR/>
 * Call another target in the same project.
 *
 * &lt;target name="foo"&gt;
 * &lt;calltarget target="bar"/&gt;
 * &lt;/target&gt;
 *
 * &lt;target name="bar" depends="init"&gt;
 * &lt;echo message="in bar"/&gt;
 * &lt;/target&gt;
 */
public class CallTargetTaskBuilder implements TaskTaskBuilder {

  /**
   * parent builder instance.
   */
  private ElegantBuilder fBuilder;

  /**
   * task instance.
   */
  private CallTarget fElement;

  /**
   * constructor.
   *
   * @param pBuilder
   *          parent builder instance.
   * @param pElement
   *          task instance.
   */
  public CallTargetTaskBuilder(final ElegantBuilder pBuilder, final CallTarget pElement) {
    // The parent builder is kept only to reach its project through getProject().
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * get the associated task instance.
   *
   * @return the task instance.
   */
  @Override
  public CallTarget get() {
    return fElement;
  }

  /**
   * execute the associated builder by executing the wrapped task object of ant.
   *
   */
  public void execute() {
    // Runs the call at once with the settings made so far; later setter calls do not affect this
    // run.
    fElement.execute();
  }

  /**
   * get project instance.
   *
   * @return project instance.
   */
  public Project getProject() {
    // Returns the parent builder's project; project(...) changes only the task's own project, not
    // this one.
    return fBuilder.getProject();
  }

  /**
   * Set the target to execute.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CallTargetTaskBuilder target(String pValue) {
    // Names the target to run; the value is passed to the task unchanged.
    fElement.setTarget(pValue);
    return this;
  }
  
  /**
   * Add a reference to carry over to the called target.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CallTargetTaskBuilder addReference(AntReferenceTypeBuilder pBuilder) {
    // Each call carries one more reference over to the called target.
    fElement.addReference(pBuilder.get());
    return this;
  }
  
  /**
   * Add the set of initial properties to the subproject.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CallTargetTaskBuilder addPropertyset(PropertySetTypeBuilder pBuilder) {
    fElement.addPropertyset(pBuilder.get());
    return this;
  }
  
  /**
   * Add a parameter for the called target: the settings of pBuilder's property are copied onto it.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CallTargetTaskBuilder addParam(PropertyTaskBuilder pBuilder) {
    AntTaskBuilder.copy(pBuilder.get(), fElement.createParam());
    return this;
  }
  
  /**
   * Add a target to be executed.
   *
   * @param pBuilder
   *          pValue.
   *
   * @return builder instance.
   */
  public CallTargetTaskBuilder addTarget(AntTargetElementTypeBuilder pBuilder) {
    // The element is handed over as already configured, so all its settings must be made on the
    // builder before this call.
    fElement.addConfiguredTarget(pBuilder.get());
    return this;
  }
  
  /**
   * If true, pass all properties to the new Ant project.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CallTargetTaskBuilder inheritAll(boolean pValue) {
    // With false, the called target sees only what is passed explicitly, for example through
    // addPropertyset.
    fElement.setInheritAll(pValue);
    return this;
  }
  
  /**
   * If true, pass all references to the new Ant project.
   *
   * @param pValue
   *          pValue.
   *
   * @return builder instance.
   */
  public CallTargetTaskBuilder inheritRefs(boolean pValue) {
    // References are handled separately from properties; inheritAll does not control them.
    fElement.setInheritRefs(pValue);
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
  public CallTargetTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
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
  public CallTargetTaskBuilder taskName(String pValue) {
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
  public CallTargetTaskBuilder taskType(String pValue) {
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
  public CallTargetTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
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
  public CallTargetTaskBuilder description(String pValue) {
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
  public CallTargetTaskBuilder project(ProjectTypeBuilder pBuilder) {
    // This changes the task's project only; getProject() still returns the parent builder's
    // project.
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
  public CallTargetTaskBuilder location(Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }
  
}
