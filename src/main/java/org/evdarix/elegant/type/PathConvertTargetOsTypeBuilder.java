/*
 * Holds one string value for a PathConvert.TargetOs attribute and writes it onto a given instance
 * or a new one.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.PathConvert;
import org.evdarix.elegant.ElegantBuilder;

public class PathConvertTargetOsTypeBuilder {
  private ElegantBuilder fBuilder;
  public PathConvertTargetOsTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  private String fValue;
  public PathConvertTargetOsTypeBuilder value(String pValue) {
    fValue = pValue;
    return this;
  }
  public PathConvert.TargetOs apply(PathConvert.TargetOs pElement) {
    try {
      // TargetOs accepts only its listed values. If setValue rejects this one, the failure reaches
      // the caller wrapped in a RuntimeException. A null value leaves the element as it was.
      if (fValue != null) {
        pElement.setValue(fValue);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  public PathConvert.TargetOs get() {
    PathConvert.TargetOs element = new PathConvert.TargetOs();
    return apply(element);
  }
}
