/*
 * Collects settings for an Ant GenericHotDeploymentTool through chained calls and then copies them
 * onto a tool in apply. Each chained call stores a value or a nested builder and returns this
 * builder. get makes a new tool and passes it to apply, so each call to get yields its own
 * configured object. Nothing reaches a tool until apply runs, so setter calls made before apply
 * still take effect.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.j2ee.GenericHotDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;
import org.evdarix.elegant.ServerDeployTaskBuilder;

public class GenericHotDeploymentToolTypeBuilder {
  /**
   * The owner builder, used here only to reach the Ant project through getProject.
   */
  private ElegantBuilder fBuilder;
  public GenericHotDeploymentToolTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  /**
   * jvmarg, arg and the second classpath list can each be added to any number of times. In apply,
   * every entry becomes its own nested element, in the order it was added.
   */
  private List<CommandlineArgumentTypeBuilder> fJvmarg0 = new ArrayList<>();
  public GenericHotDeploymentToolTypeBuilder addJvmarg(CommandlineArgumentTypeBuilder pBuilder) {
    fJvmarg0.add(pBuilder);
    return this;
  }
  private List<CommandlineArgumentTypeBuilder> fArg1 = new ArrayList<>();
  public GenericHotDeploymentToolTypeBuilder addArg(CommandlineArgumentTypeBuilder pBuilder) {
    fArg1.add(pBuilder);
    return this;
  }
  /**
   * Holds a builder rather than a task. apply calls its get, so the tool receives a task made at
   * that moment.
   */
  private ServerDeployTaskBuilder fTask2;
  public GenericHotDeploymentToolTypeBuilder task(ServerDeployTaskBuilder pBuilder) {
    fTask2 = pBuilder;
    return this;
  }
  private String fClassName3;
  public GenericHotDeploymentToolTypeBuilder className(String pValue) {
    fClassName3 = pValue;
    return this;
  }
  private PathTypeBuilder fClasspath4;
  public GenericHotDeploymentToolTypeBuilder classpath(PathTypeBuilder pBuilder) {
    fClasspath4 = pBuilder;
    return this;
  }
  private List<PathTypeBuilder> fClasspath5 = new ArrayList<>();
  public GenericHotDeploymentToolTypeBuilder addClasspath(PathTypeBuilder pBuilder) {
    fClasspath5.add(pBuilder);
    return this;
  }
  private String fPassword6;
  public GenericHotDeploymentToolTypeBuilder password(String pValue) {
    fPassword6 = pValue;
    return this;
  }
  private String fUserName7;
  public GenericHotDeploymentToolTypeBuilder userName(String pValue) {
    fUserName7 = pValue;
    return this;
  }
  private String fServer8;
  public GenericHotDeploymentToolTypeBuilder server(String pValue) {
    fServer8 = pValue;
    return this;
  }
  /**
   * Single-valued fields are copied only when not null, so an unset one leaves the tool's own
   * value in place. Each listed builder is applied to a fresh element from the matching create
   * method. The task is set before any nested element is created. Any exception raised while
   * configuring is rethrown wrapped in a RuntimeException.
   */
  public GenericHotDeploymentTool apply(GenericHotDeploymentTool pElement) {
    try {
      if (fTask2 != null) {
        pElement.setTask(fTask2.get());
      }
      for (CommandlineArgumentTypeBuilder builder : fJvmarg0) {
        builder.apply(pElement.createJvmarg());
      }
      for (CommandlineArgumentTypeBuilder builder : fArg1) {
        builder.apply(pElement.createArg());
      }
      if (fClassName3 != null) {
        pElement.setClassName(fClassName3);
      }
      if (fClasspath4 != null) {
        pElement.setClasspath(fClasspath4.get());
      }
      for (PathTypeBuilder builder : fClasspath5) {
        builder.apply(pElement.createClasspath());
      }
      if (fPassword6 != null) {
        pElement.setPassword(fPassword6);
      }
      if (fUserName7 != null) {
        pElement.setUserName(fUserName7);
      }
      if (fServer8 != null) {
        pElement.setServer(fServer8);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public GenericHotDeploymentTool get() {
    GenericHotDeploymentTool element = new GenericHotDeploymentTool();
    return apply(element);
  }
}
