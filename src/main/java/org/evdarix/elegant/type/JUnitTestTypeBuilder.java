/*
 * Assembles an Ant JUnitTest from chained setter calls and applies the result to a test object.
 * Most settings are single values, but formatters build up in a list. Each formatter is built
 * through its own builder's get when apply runs. The method for the if setting is named _if
 * because if is a Java keyword. get passes a new JUnitTest to apply.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.junit.JUnitTest;
import org.evdarix.elegant.ElegantBuilder;

public class JUnitTestTypeBuilder {
  private ElegantBuilder fBuilder;
  public JUnitTestTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  /**
   * The builder keeps the caller's table reference and passes that reference to setProperties. The
   * table is a raw Hashtable, so no key or value types are checked here.
   */
  private Hashtable fProperties0;
  public JUnitTestTypeBuilder properties(Hashtable pValue) {
    fProperties0 = pValue;
    return this;
  }
  private String fName1;
  public JUnitTestTypeBuilder name(String pValue) {
    fName1 = pValue;
    return this;
  }
  private String fOutfile2;
  public JUnitTestTypeBuilder outfile(String pValue) {
    fOutfile2 = pValue;
    return this;
  }
  private long fRunTime3;
  public JUnitTestTypeBuilder runTime(long pValue) {
    fRunTime3 = pValue;
    return this;
  }
  /**
   * Starts true because apply always calls setFiltertrace. With a default of false, an untouched
   * builder would switch trace filtering off.
   */
  private boolean fFiltertrace4 = true;
  public JUnitTestTypeBuilder filtertrace(boolean pValue) {
    fFiltertrace4 = pValue;
    return this;
  }
  private boolean fHaltonerror5;
  public JUnitTestTypeBuilder haltonerror(boolean pValue) {
    fHaltonerror5 = pValue;
    return this;
  }
  private String fErrorProperty6;
  public JUnitTestTypeBuilder errorProperty(String pValue) {
    fErrorProperty6 = pValue;
    return this;
  }
  private boolean fHaltonfailure7;
  public JUnitTestTypeBuilder haltonfailure(boolean pValue) {
    fHaltonfailure7 = pValue;
    return this;
  }
  private String fFailureProperty8;
  public JUnitTestTypeBuilder failureProperty(String pValue) {
    fFailureProperty8 = pValue;
    return this;
  }
  private boolean fFork9;
  public JUnitTestTypeBuilder fork(boolean pValue) {
    fFork9 = pValue;
    return this;
  }
  /**
   * Can be added to any number of times; the order of addition is kept.
   */
  private List<FormatterElementTypeBuilder> fFormatter10 = new ArrayList<>();
  public JUnitTestTypeBuilder addFormatter(FormatterElementTypeBuilder pBuilder) {
    fFormatter10.add(pBuilder);
    return this;
  }
  private File fTodir11;
  public JUnitTestTypeBuilder todir(File pValue) {
    fTodir11 = pValue;
    return this;
  }
  /**
   * Passed to setIf only when not null; unless below follows the same rule.
   */
  private String fIf12;
  public JUnitTestTypeBuilder _if(String pValue) {
    fIf12 = pValue;
    return this;
  }
  private String fUnless13;
  public JUnitTestTypeBuilder unless(String pValue) {
    fUnless13 = pValue;
    return this;
  }
  /**
   * Resolves the name with the project's resolveFile, so a relative name is taken against the
   * project's base directory.
   */
  public JUnitTestTypeBuilder todir(String pValue) {
    return todir(getProject().resolveFile(pValue));
  }
  /**
   * runTime, filtertrace, haltonerror, haltonfailure and fork are primitives and are always
   * applied. Unset ones pass the element's own defaults: true for filtertrace, else 0 or false.
   * Other fields are copied only when not null.
   */
  public JUnitTest apply(JUnitTest pElement) {
    // Any exception from the setters or from the nested builders is wrapped in a RuntimeException.
    try {
      if (fProperties0 != null) {
        pElement.setProperties(fProperties0);
      }
      if (fName1 != null) {
        pElement.setName(fName1);
      }
      if (fOutfile2 != null) {
        pElement.setOutfile(fOutfile2);
      }
      pElement.setRunTime(fRunTime3);
      pElement.setFiltertrace(fFiltertrace4);
      pElement.setHaltonerror(fHaltonerror5);
      if (fErrorProperty6 != null) {
        pElement.setErrorProperty(fErrorProperty6);
      }
      pElement.setHaltonfailure(fHaltonfailure7);
      if (fFailureProperty8 != null) {
        pElement.setFailureProperty(fFailureProperty8);
      }
      pElement.setFork(fFork9);
      // Each formatter is built whole by its builder's get and then passed to addFormatter,
      // instead of being applied to an element that the test creates.
      for (FormatterElementTypeBuilder builder : fFormatter10) {
        pElement.addFormatter(builder.get());
      }
      if (fTodir11 != null) {
        pElement.setTodir(fTodir11);
      }
      if (fIf12 != null) {
        pElement.setIf(fIf12);
      }
      if (fUnless13 != null) {
        pElement.setUnless(fUnless13);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  /**
   * Each call makes and configures a new JUnitTest, so repeated calls never share one test object.
   * They do all receive the same properties table.
   */
  public JUnitTest get() {
    JUnitTest element = new JUnitTest();
    return apply(element);
  }
}
