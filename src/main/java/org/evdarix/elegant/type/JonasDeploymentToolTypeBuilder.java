/*
 * Collects settings for an Ant JOnAS EJB deployment tool and copies them onto it in apply. String,
 * file, task and classpath settings are passed on only when given, but the boolean flags are
 * written on every apply, so a flag never set arrives as false and overrides whatever default the
 * tool has. get builds a new tool on each call; apply can instead configure a tool the caller
 * already holds.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.optional.ejb.JonasDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;

public class JonasDeploymentToolTypeBuilder {

  private ElegantBuilder fBuilder;

  public JonasDeploymentToolTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Primitive, so it starts false and apply passes it on even if verbose is never called.
   */
  private boolean fVerbose0;

  public JonasDeploymentToolTypeBuilder verbose(boolean pValue) {
    fVerbose0 = pValue;
    return this;

  }

  private String fJavac1;

  public JonasDeploymentToolTypeBuilder javac(String pValue) {
    fJavac1 = pValue;
    return this;

  }

  private boolean fKeepgeneric2;

  public JonasDeploymentToolTypeBuilder keepgeneric(boolean pValue) {
    fKeepgeneric2 = pValue;
    return this;

  }

  private boolean fKeepgenerated3;

  public JonasDeploymentToolTypeBuilder keepgenerated(boolean pValue) {
    fKeepgenerated3 = pValue;
    return this;

  }

  private String fAdditionalargs4;

  public JonasDeploymentToolTypeBuilder additionalargs(String pValue) {
    fAdditionalargs4 = pValue;
    return this;

  }

  private boolean fNocompil5;

  public JonasDeploymentToolTypeBuilder nocompil(boolean pValue) {
    fNocompil5 = pValue;
    return this;

  }

  private boolean fNovalidation6;

  public JonasDeploymentToolTypeBuilder novalidation(boolean pValue) {
    fNovalidation6 = pValue;
    return this;

  }

  private String fJavacopts7;

  public JonasDeploymentToolTypeBuilder javacopts(String pValue) {
    fJavacopts7 = pValue;
    return this;

  }

  private String fRmicopts8;

  public JonasDeploymentToolTypeBuilder rmicopts(String pValue) {
    fRmicopts8 = pValue;
    return this;

  }

  private boolean fSecpropag9;

  public JonasDeploymentToolTypeBuilder secpropag(boolean pValue) {
    fSecpropag9 = pValue;
    return this;

  }

  private File fJonasroot10;

  public JonasDeploymentToolTypeBuilder jonasroot(File pValue) {
    fJonasroot10 = pValue;
    return this;

  }

  private String fJarsuffix11;

  public JonasDeploymentToolTypeBuilder jarsuffix(String pValue) {
    fJarsuffix11 = pValue;
    return this;

  }

  private String fOrb12;

  public JonasDeploymentToolTypeBuilder orb(String pValue) {
    fOrb12 = pValue;
    return this;

  }

  private boolean fNogenic13;

  public JonasDeploymentToolTypeBuilder nogenic(boolean pValue) {
    fNogenic13 = pValue;
    return this;

  }

  private PathTypeBuilder fClasspath14;

  /**
   * Replaces any earlier single classpath builder; its get runs only inside apply.
   */
  public JonasDeploymentToolTypeBuilder classpath(PathTypeBuilder pBuilder) {
    fClasspath14 = pBuilder;
    return this;

  }

  private List<PathTypeBuilder> fClasspath15 = new ArrayList<PathTypeBuilder>();

  /**
   * Added builders are kept in call order, and each fills a new nested classpath during apply.
   */
  public JonasDeploymentToolTypeBuilder addClasspath(PathTypeBuilder pBuilder) {
    fClasspath15.add(pBuilder);
    return this;

  }

  private File fDestdir16;

  public JonasDeploymentToolTypeBuilder destdir(File pValue) {
    fDestdir16 = pValue;
    return this;

  }

  private Task fTask17;

  public JonasDeploymentToolTypeBuilder task(Task pValue) {
    fTask17 = pValue;
    return this;

  }

  private String fGenericJarSuffix18;

  public JonasDeploymentToolTypeBuilder genericJarSuffix(String pValue) {
    fGenericJarSuffix18 = pValue;
    return this;

  }

  /**
   * Resolves the string through the Ant project, taking a relative path against its base
   * directory, then stores the File as jonasroot(File) does.
   */
  public JonasDeploymentToolTypeBuilder jonasroot(String pValue) {
    return jonasroot(getProject().resolveFile(pValue));
  }

  /**
   * Same resolution as jonasroot(String), here for the destination directory.
   */
  public JonasDeploymentToolTypeBuilder destdir(String pValue) {
    return destdir(getProject().resolveFile(pValue));
  }

  public JonasDeploymentTool apply(JonasDeploymentTool pElement) {
    try {
      // Unconditional: for example, a builder on which only keepgeneric(true) was called writes
      // verbose false, keepgeneric true, keepgenerated false, and so on for each flag.
      pElement.setVerbose(fVerbose0);
      if (fJavac1 != null) {
        pElement.setJavac(fJavac1);
      }
      pElement.setKeepgeneric(fKeepgeneric2);
      pElement.setKeepgenerated(fKeepgenerated3);
      if (fAdditionalargs4 != null) {
        pElement.setAdditionalargs(fAdditionalargs4);
      }
      pElement.setNocompil(fNocompil5);
      pElement.setNovalidation(fNovalidation6);
      if (fJavacopts7 != null) {
        pElement.setJavacopts(fJavacopts7);
      }
      if (fRmicopts8 != null) {
        pElement.setRmicopts(fRmicopts8);
      }
      pElement.setSecpropag(fSecpropag9);
      if (fJonasroot10 != null) {
        pElement.setJonasroot(fJonasroot10);
      }
      if (fJarsuffix11 != null) {
        pElement.setJarsuffix(fJarsuffix11);
      }
      if (fOrb12 != null) {
        pElement.setOrb(fOrb12);
      }
      pElement.setNogenic(fNogenic13);
      // The task is set before the classpath settings, and the single classpath before the nested
      // ones, so nested paths are created on a tool that already has its task and base classpath.
      if (fTask17 != null) {
        pElement.setTask(fTask17);
      }
      if (fClasspath14 != null) {
        pElement.setClasspath(fClasspath14.get());
      }
      for (PathTypeBuilder builder : fClasspath15) {
        builder.apply(pElement.createClasspath());
      }
      if (fDestdir16 != null) {
        pElement.setDestdir(fDestdir16);
      }
      if (fGenericJarSuffix18 != null) {
        pElement.setGenericJarSuffix(fGenericJarSuffix18);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Makes a new tool on each call, so one builder can produce several tools with the same
   * settings.
   */
  public JonasDeploymentTool get() {
    JonasDeploymentTool element = new JonasDeploymentTool();
    return apply(element);
  }

}
