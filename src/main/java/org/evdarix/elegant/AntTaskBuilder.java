/*
 * Fluent wrapper around one Ant task that runs a target of another build: setters forward to the
 * held Ant task and return this, and execute() runs it. Properties for the sub-build are not
 * passed as objects; addProperty has the task create its own Property, and copy() transfers each
 * non-null setting of a built one into it. dir given as a string is resolved by the owning
 * builder's Project before being stored as a File.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Ant;
import org.apache.tools.ant.taskdefs.Property;
import org.evdarix.elegant.type.AntReferenceTypeBuilder;
import org.evdarix.elegant.type.AntTargetElementTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.PropertySetTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class AntTaskBuilder implements TaskTaskBuilder {
 
  /**
   * Used only for its Project, which dir(String) needs to resolve a name.
   */
  private ElegantBuilder fBuilder;

  /**
   * The Ant task that every setter mutates and execute() runs.
   */
  private Ant fElement;

  public AntTaskBuilder(ElegantBuilder pBuilder, Ant pElement) {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  public Ant get() {
    return fElement;
  }
  
  public void execute() {
    fElement.execute();
  }
  
  public Project getProject() {
    return fBuilder.getProject();
  }

  public AntTaskBuilder target(String pValue) {
    fElement.setTarget(pValue);
    return this;
  }

  public AntTaskBuilder addReference(AntReferenceTypeBuilder pBuilder) {
    fElement.addReference(pBuilder.get());
    return this;
  }

  public AntTaskBuilder dir(File pValue) {
    fElement.setDir(pValue);
    return this;
  }

  /**
   * Unlike dir, output is a String passed on unresolved.
   */
  public AntTaskBuilder output(String pValue) {
    fElement.setOutput(pValue);
    return this;
  }

  public AntTaskBuilder addPropertyset(PropertySetTypeBuilder pBuilder) {
    fElement.addPropertyset(pBuilder.get());
    return this;
  }

  public AntTaskBuilder antfile(String pValue) {
    fElement.setAntfile(pValue);
    return this;
  }

  /**
   * Goes to addConfiguredTarget, so the target element is handed in only after pBuilder has built
   * it.
   */
  public AntTaskBuilder addTarget(AntTargetElementTypeBuilder pBuilder) {
    fElement.addConfiguredTarget(pBuilder.get());
    return this;
  }

  public AntTaskBuilder inheritAll(boolean pValue) {
    fElement.setInheritAll(pValue);
    return this;
  }

  public AntTaskBuilder addProperty(PropertyTaskBuilder pBuilder) {
    // The settings of pBuilder's property are copied onto the property that the sub-build receives.
    copy(pBuilder.get(), fElement.createProperty());
    return this;
  }

  /** Copies onto pTo what is set on pFrom; used by CallTargetTaskBuilder.addParam too. */
  static void copy(Property pFrom, Property pTo) {
    // A null getter result means that setting was never made, so it is skipped and pTo keeps its
    // own value; e.g. pFrom with only name "v" and value "1" leads to just setName("v") and
    // setValue("1"). Only these nine settings are transferred.
    if (pFrom.getName() != null) pTo.setName(pFrom.getName());
    if (pFrom.getValue() != null) pTo.setValue(pFrom.getValue());
    if (pFrom.getFile() != null) pTo.setFile(pFrom.getFile());
    if (pFrom.getResource() != null) pTo.setResource(pFrom.getResource());
    if (pFrom.getEnvironment() != null) pTo.setEnvironment(pFrom.getEnvironment());
    if (pFrom.getPrefix() != null) pTo.setPrefix(pFrom.getPrefix());
    if (pFrom.getUrl() != null) pTo.setUrl(pFrom.getUrl());
    if (pFrom.getRefid() != null) pTo.setRefid(pFrom.getRefid());
    if (pFrom.getClasspath() != null) pTo.setClasspath(pFrom.getClasspath());
  }

  public AntTaskBuilder inheritRefs(boolean pValue) {
    fElement.setInheritRefs(pValue);
    return this;
  }

  public AntTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  public AntTaskBuilder taskName(String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  public AntTaskBuilder taskType(String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  public AntTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  public AntTaskBuilder description(String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  public AntTaskBuilder project(ProjectTypeBuilder pBuilder) {
    fElement.setProject(pBuilder.get());
    return this;
  }

  public AntTaskBuilder location(Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }

  /**
   * Resolves through fBuilder's Project rather than the task's, then stores the File through
   * dir(File).
   */
  public AntTaskBuilder dir(String pValue) {
    return dir(getProject().resolveFile(pValue));
  }

}
