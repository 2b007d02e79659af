/*
 * Gathers settings for an Ant JBoss EJB deployment tool and applies them in apply, calling each
 * setter only when its setting was given, so a fresh tool from get keeps its own defaults for the
 * rest. The classpath can come from one builder, from any number of added builders, or both;
 * nested builders run only inside apply.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.optional.ejb.JbossDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;

public class JbossDeploymentToolTypeBuilder {

  private ElegantBuilder fBuilder;

  public JbossDeploymentToolTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fSuffix0;

  public JbossDeploymentToolTypeBuilder suffix(String pValue) {
    fSuffix0 = pValue;
    return this;

  }

  private PathTypeBuilder fClasspath1;

  public JbossDeploymentToolTypeBuilder classpath(PathTypeBuilder pBuilder) {
    fClasspath1 = pBuilder;
    return this;

  }

  private List<PathTypeBuilder> fClasspath2 = new ArrayList<PathTypeBuilder>();

  public JbossDeploymentToolTypeBuilder addClasspath(PathTypeBuilder pBuilder) {
    fClasspath2.add(pBuilder);
    return this;

  }

  private File fDestdir3;

  public JbossDeploymentToolTypeBuilder destdir(File pValue) {
    fDestdir3 = pValue;
    return this;

  }

  private Task fTask4;

  public JbossDeploymentToolTypeBuilder task(Task pValue) {
    fTask4 = pValue;
    return this;

  }

  private String fGenericJarSuffix5;

  public JbossDeploymentToolTypeBuilder genericJarSuffix(String pValue) {
    fGenericJarSuffix5 = pValue;
    return this;

  }

  /**
   * Turns the string into a File through the Ant project, resolving relative paths against its
   * base directory, and stores it as destdir(File) does.
   */
  public JbossDeploymentToolTypeBuilder destdir(String pValue) {
    return destdir(getProject().resolveFile(pValue));
  }

  public JbossDeploymentTool apply(JbossDeploymentTool pElement) {
    try {
      if (fSuffix0 != null) {
        pElement.setSuffix(fSuffix0);
      }
      if (fTask4 != null) {
        pElement.setTask(fTask4);
      }
      // The single classpath is set before the loop creates nested classpaths, so both are applied
      // in that order; each added builder fills one new nested path.
      if (fClasspath1 != null) {
        pElement.setClasspath(fClasspath1.get());
      }
      for (PathTypeBuilder builder : fClasspath2) {
        builder.apply(pElement.createClasspath());
      }
      if (fDestdir3 != null) {
        pElement.setDestdir(fDestdir3);
      }
      if (fGenericJarSuffix5 != null) {
        pElement.setGenericJarSuffix(fGenericJarSuffix5);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public JbossDeploymentTool get() {
    JbossDeploymentTool element = new JbossDeploymentTool();
    return apply(element);
  }

}
