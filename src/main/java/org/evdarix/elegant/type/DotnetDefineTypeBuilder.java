package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.dotnet.DotnetDefine;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for a type &lt;define&gt;
 */
public class DotnetDefineTypeBuilder {

  private ElegantBuilder fBuilder;
  /**
   * Create a new builder of &lt;define&gt;
   */
  public DotnetDefineTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  /**
   * Return the current project
   */
  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Each of the three is applied only when non-null, independently of the others.
   */
  private String fName;
  private String fIf;
  private String fUnless;

  /**
   * This hook is triggered by DotnetDefine#setName(java.lang.String)
   *
   * @see org.apache.tools.ant.taskdefs.optional.dotnet.DotnetDefine#setName(java.lang.String)
   */
  public DotnetDefineTypeBuilder name(String pValue) {
    fName = pValue;
    return this;
  }

  /**
   * This hook is triggered by DotnetDefine#setIf(java.lang.String)
   *
   * @see org.apache.tools.ant.taskdefs.optional.dotnet.DotnetDefine#setIf(java.lang.String)
   */
  public DotnetDefineTypeBuilder _if(String pValue) {
    // Named with a leading underscore because "if" is a Java keyword and cannot be a method name.
    fIf = pValue;
    return this;
  }

  /**
   * This hook is triggered by DotnetDefine#setUnless(java.lang.String)
   *
   * @see org.apache.tools.ant.taskdefs.optional.dotnet.DotnetDefine#setUnless(java.lang.String)
   */
  public DotnetDefineTypeBuilder unless(String pValue) {
    fUnless = pValue;
    return this;
  }

  /**
   * Apply this builder to an object.
   */
  public DotnetDefine apply(DotnetDefine pElement) {
    try {
      if (fName != null) pElement.setName(fName);
      if (fIf != null) pElement.setIf(fIf);
      if (fUnless != null) pElement.setUnless(fUnless);
      return pElement;
    }
    catch (Exception ex) {
      // Any failure is rethrown wrapped in a RuntimeException, and setters that already ran stay
      // applied.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create a new object and apply this builder to this object.
   */
  public DotnetDefine get() {
    // No project is set; the element gets only the name and the if and unless values.
    DotnetDefine element = new DotnetDefine();
    return apply(element);
  }
}
