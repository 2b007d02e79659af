/*
 * Holds one string for Ildasm.EncodingTypes, used by Ant's .NET Ildasm task, and sets it on an
 * instance in apply; get applies it to a fresh instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.dotnet.Ildasm;
import org.evdarix.elegant.ElegantBuilder;

public class IldasmEncodingTypesTypeBuilder {
  private ElegantBuilder fBuilder;
  public IldasmEncodingTypesTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fValue0;
  public IldasmEncodingTypesTypeBuilder value(String pValue) {
    fValue0 = pValue;
    return this;
  }
  /**
   * When no value was given, the instance is returned untouched. Any exception from setValue,
   * including a rejected value, is rethrown inside a RuntimeException.
   */
  public Ildasm.EncodingTypes apply(Ildasm.EncodingTypes pElement) {
    try {
      if (fValue0 != null) {
        pElement.setValue(fValue0);
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public Ildasm.EncodingTypes get() {
    Ildasm.EncodingTypes element = new Ildasm.EncodingTypes();
    return apply(element);
  }
}
