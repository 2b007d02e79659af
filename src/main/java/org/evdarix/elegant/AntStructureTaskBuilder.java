/*
 * Fluent wrapper around one Ant AntStructure task: setters forward their value to the held task
 * and return this for chaining, and execute() runs it. The output file can be given as a File or
 * as a name, which the owning builder's Project turns into a File before the File setter stores
 * it.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.AntStructure;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class AntStructureTaskBuilder implements TaskTaskBuilder {
 
  /**
   * Used only to reach the Project when output(String) resolves a name.
   */
  private ElegantBuilder fBuilder;

  private AntStructure fElement;

  public AntStructureTaskBuilder(ElegantBuilder pBuilder, AntStructure pElement) {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  public AntStructure get() {
    return fElement;
  }
  
  public void execute() {
    fElement.execute();
  }
  
  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Stores the File as given; output(String) at the end resolves a name and then calls this.
   */
  public AntStructureTaskBuilder output(File pValue) {
    fElement.setOutput(pValue);
    return this;
  }

  public AntStructureTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  public AntStructureTaskBuilder taskName(String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  public AntStructureTaskBuilder taskType(String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  public AntStructureTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  public AntStructureTaskBuilder description(String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  /**
   * Sets the task's project only; output(String) still resolves with fBuilder's Project.
   */
  public AntStructureTaskBuilder project(ProjectTypeBuilder pBuilder) {
    fElement.setProject(pBuilder.get());
    return this;
  }

  public AntStructureTaskBuilder location(Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }

  /**
   * A relative name such as "structure.dtd" resolves against the base directory of the owning
   * builder's Project, and output(File) then stores the result.
   */
  public AntStructureTaskBuilder output(String pValue) {
    return output(getProject().resolveFile(pValue));
  }

}
