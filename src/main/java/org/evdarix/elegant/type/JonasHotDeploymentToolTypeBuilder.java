/*
 * Collects settings for an Ant JOnAS hot-deployment tool and applies them to the tool in apply.
 * Nullable settings are passed on only when given, while the port is written on every apply, so it
 * is 0 unless davidport was called. Nested builders for the server-deploy task, JVM and program
 * arguments and classpaths become Ant objects only when apply runs. Each added argument or
 * classpath builder fills one newly created nested element, in call order.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.j2ee.JonasHotDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;
import org.evdarix.elegant.ServerDeployTaskBuilder;

public class JonasHotDeploymentToolTypeBuilder {

  private ElegantBuilder fBuilder;

  public JonasHotDeploymentToolTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  private File fJonasroot0;

  public JonasHotDeploymentToolTypeBuilder jonasroot(File pValue) {
    fJonasroot0 = pValue;
    return this;

  }

  private String fOrb1;

  public JonasHotDeploymentToolTypeBuilder orb(String pValue) {
    fOrb1 = pValue;
    return this;

  }

  private String fDavidhost2;

  public JonasHotDeploymentToolTypeBuilder davidhost(String pValue) {
    fDavidhost2 = pValue;
    return this;

  }

  /**
   * A primitive int with no other default here, so apply writes 0 when davidport was never called.
   */
  private int fDavidport3;

  public JonasHotDeploymentToolTypeBuilder davidport(int pValue) {
    fDavidport3 = pValue;
    return this;

  }

  private List<CommandlineArgumentTypeBuilder> fJvmarg4 = new ArrayList<CommandlineArgumentTypeBuilder>();

  /**
   * Kept as a list rather than a single field: each call adds one more JVM argument, duplicates
   * included.
   */
  public JonasHotDeploymentToolTypeBuilder addJvmarg(CommandlineArgumentTypeBuilder pBuilder) {
    fJvmarg4.add(pBuilder);
    return this;

  }

  private List<CommandlineArgumentTypeBuilder> fArg5 = new ArrayList<CommandlineArgumentTypeBuilder>();

  /**
   * Works like addJvmarg, but each builder fills a program argument made by createArg.
   */
  public JonasHotDeploymentToolTypeBuilder addArg(CommandlineArgumentTypeBuilder pBuilder) {
    fArg5.add(pBuilder);
    return this;

  }

  private ServerDeployTaskBuilder fTask6;

  /**
   * The task builder's get runs inside apply, so changes made to it before then still take effect.
   */
  public JonasHotDeploymentToolTypeBuilder task(ServerDeployTaskBuilder pBuilder) {
    fTask6 = pBuilder;
    return this;

  }

  private String fClassName7;

  public JonasHotDeploymentToolTypeBuilder className(String pValue) {
    fClassName7 = pValue;
    return this;

  }

  private PathTypeBuilder fClasspath8;

  public JonasHotDeploymentToolTypeBuilder classpath(PathTypeBuilder pBuilder) {
    fClasspath8 = pBuilder;
    return this;

  }

  private List<PathTypeBuilder> fClasspath9 = new ArrayList<PathTypeBuilder>();

  public JonasHotDeploymentToolTypeBuilder addClasspath(PathTypeBuilder pBuilder) {
    fClasspath9.add(pBuilder);
    return this;

  }

  private String fPassword10;

  public JonasHotDeploymentToolTypeBuilder password(String pValue) {
    fPassword10 = pValue;
    return this;

  }

  private String fUserName11;

  public JonasHotDeploymentToolTypeBuilder userName(String pValue) {
    fUserName11 = pValue;
    return this;

  }

  private String fServer12;

  public JonasHotDeploymentToolTypeBuilder server(String pValue) {
    fServer12 = pValue;
    return this;

  }

  /**
   * Resolves the string against the Ant project's base directory when it is relative, then stores
   * it as jonasroot(File) does.
   */
  public JonasHotDeploymentToolTypeBuilder jonasroot(String pValue) {
    return jonasroot(getProject().resolveFile(pValue));
  }

  public JonasHotDeploymentTool apply(JonasHotDeploymentTool pElement) {
    try {
      if (fJonasroot0 != null) {
        pElement.setJonasroot(fJonasroot0);
      }
      if (fOrb1 != null) {
        pElement.setOrb(fOrb1);
      }
      if (fDavidhost2 != null) {
        pElement.setDavidhost(fDavidhost2);
      }
      pElement.setDavidport(fDavidport3);
      // The task is given before the argument and classpath loops run, so nested elements are
      // created on a tool that already knows its task.
      if (fTask6 != null) {
        pElement.setTask(fTask6.get());
      }
      for (CommandlineArgumentTypeBuilder builder : fJvmarg4) {
        builder.apply(pElement.createJvmarg());
      }
      for (CommandlineArgumentTypeBuilder builder : fArg5) {
        builder.apply(pElement.createArg());
      }
      if (fClassName7 != null) {
        pElement.setClassName(fClassName7);
      }
      if (fClasspath8 != null) {
        pElement.setClasspath(fClasspath8.get());
      }
      // Runs after the single classpath is set, so paths from added builders are created once it
      // is in place.
      for (PathTypeBuilder builder : fClasspath9) {
        builder.apply(pElement.createClasspath());
      }
      if (fPassword10 != null) {
        pElement.setPassword(fPassword10);
      }
      if (fUserName11 != null) {
        pElement.setUserName(fUserName11);
      }
      if (fServer12 != null) {
        pElement.setServer(fServer12);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public JonasHotDeploymentTool get() {
    JonasHotDeploymentTool element = new JonasHotDeploymentTool();
    return apply(element);
  }

}
