/*
 * Wraps one string for Ilasm.TargetTypes, the target-type value of Ant's .NET Ilasm task, and sets
 * it in apply; get does so on a new instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.dotnet.Ilasm;
import org.evdarix.elegant.ElegantBuilder;

public class IlasmTargetTypesTypeBuilder {
  private ElegantBuilder fBuilder;
  public IlasmTargetTypesTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fValue0;
  public IlasmTargetTypesTypeBuilder value(String pValue) {
    fValue0 = pValue;
    return this;
  }
  /**
   * The value is set only if one was given. A value that setValue refuses surfaces as a
   * RuntimeException rather than as the original exception.
   */
  public Ilasm.TargetTypes apply(Ilasm.TargetTypes pElement) {
    try {
      if (fValue0 != null) {
        pElement.setValue(fValue0);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public Ilasm.TargetTypes get() {
    Ilasm.TargetTypes element = new Ilasm.TargetTypes();
    return apply(element);
  }
}
