package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.dotnet.DotnetCompile;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for a type &lt;targettypes&gt;
 */
public class DotnetCompileTargetTypesTypeBuilder {

  private ElegantBuilder fBuilder;
  /**
   * Create a new builder of &lt;targettypes&gt;
   */
  public DotnetCompileTargetTypesTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  /**
   * Return the current project
   */
  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Null means unset, and apply then leaves the element's value alone.
   */
  private String fValue;

  /**
   * This hook is triggered by TargetTypes#setValue(java.lang.String)
   *
   * @see org.apache.tools.ant.taskdefs.optional.dotnet.DotnetCompile.TargetTypes#setValue(java.lang.String)
   */
  public DotnetCompileTargetTypesTypeBuilder value(String pValue) {
    fValue = pValue;
    return this;
  }

  /**
   * Apply this builder to an object.
   */
  public DotnetCompile.TargetTypes apply(DotnetCompile.TargetTypes pElement) {
    try {
      if (fValue != null) pElement.setValue(fValue);
      return pElement;
    }
    catch (Exception ex) {
      // A value that setValue rejects surfaces here as a RuntimeException wrapping the cause.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create a new object and apply this builder to this object.
   */
  public DotnetCompile.TargetTypes get() {
    // No project is set on this element, unlike in the selector builders. The ElegantBuilder is
    // used only by getProject().
    DotnetCompile.TargetTypes element = new DotnetCompile.TargetTypes();
    return apply(element);
  }
}
