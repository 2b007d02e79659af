/*
 * Gathers settings for an Ant IPlanetDeploymentTool and writes them onto one in apply. Setters
 * store a value or a nested builder and return this builder for chaining. Two String overloads
 * turn paths into File objects through the project. get hands a new tool to apply.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.optional.ejb.IPlanetDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;

public class IPlanetDeploymentToolTypeBuilder {
  private ElegantBuilder fBuilder;
  public IPlanetDeploymentToolTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  /**
   * debug and keepgenerated are primitives, so apply always sets them. If they are never set,
   * false is passed.
   */
  private boolean fDebug0;
  public IPlanetDeploymentToolTypeBuilder debug(boolean pValue) {
    fDebug0 = pValue;
    return this;
  }
  private String fGenericJarSuffix1;
  public IPlanetDeploymentToolTypeBuilder genericJarSuffix(String pValue) {
    fGenericJarSuffix1 = pValue;
    return this;
  }
  private String fSuffix2;
  public IPlanetDeploymentToolTypeBuilder suffix(String pValue) {
    fSuffix2 = pValue;
    return this;
  }
  private boolean fKeepgenerated3;
  public IPlanetDeploymentToolTypeBuilder keepgenerated(boolean pValue) {
    fKeepgenerated3 = pValue;
    return this;
  }
  private File fIashome4;
  public IPlanetDeploymentToolTypeBuilder iashome(File pValue) {
    fIashome4 = pValue;
    return this;
  }
  private PathTypeBuilder fClasspath5;
  public IPlanetDeploymentToolTypeBuilder classpath(PathTypeBuilder pBuilder) {
    fClasspath5 = pBuilder;
    return this;
  }
  private List<PathTypeBuilder> fClasspath6 = new ArrayList<>();
  public IPlanetDeploymentToolTypeBuilder addClasspath(PathTypeBuilder pBuilder) {
    fClasspath6.add(pBuilder);
    return this;
  }
  private File fDestdir7;
  public IPlanetDeploymentToolTypeBuilder destdir(File pValue) {
    fDestdir7 = pValue;
    return this;
  }
  /**
   * Unlike the other object fields, this one takes a ready Task rather than a builder, and apply
   * hands that same instance to the tool.
   */
  private Task fTask8;
  public IPlanetDeploymentToolTypeBuilder task(Task pValue) {
    fTask8 = pValue;
    return this;
  }
  /**
   * The path goes through the project's resolveFile, so a relative name is taken against the
   * project's base directory. destdir(String) below works the same way.
   */
  public IPlanetDeploymentToolTypeBuilder iashome(String pValue) {
    return iashome(getProject().resolveFile(pValue));
  }
  public IPlanetDeploymentToolTypeBuilder destdir(String pValue) {
    return destdir(getProject().resolveFile(pValue));
  }
  /**
   * Null fields are skipped. The single classpath comes from its builder's get. Each builder in
   * the list is applied, in order, to a new nested classpath from createClasspath. Exceptions are
   * wrapped in a RuntimeException.
   */
  public IPlanetDeploymentTool apply(IPlanetDeploymentTool pElement) {
    try {
      pElement.setDebug(fDebug0);
      if (fGenericJarSuffix1 != null) {
        pElement.setGenericJarSuffix(fGenericJarSuffix1);
      }
      if (fSuffix2 != null) {
        pElement.setSuffix(fSuffix2);
      }
      pElement.setKeepgenerated(fKeepgenerated3);
      if (fIashome4 != null) {
        pElement.setIashome(fIashome4);
      }
      if (fTask8 != null) {
        pElement.setTask(fTask8);
      }
      if (fClasspath5 != null) {
        pElement.setClasspath(fClasspath5.get());
      }
      for (PathTypeBuilder builder : fClasspath6) {
        builder.apply(pElement.createClasspath());
      }
      if (fDestdir7 != null) {
        pElement.setDestdir(fDestdir7);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public IPlanetDeploymentTool get() {
    IPlanetDeploymentTool element = new IPlanetDeploymentTool();
    return apply(element);
  }
}
