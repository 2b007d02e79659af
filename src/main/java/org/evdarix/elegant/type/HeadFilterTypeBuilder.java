/*
 * Holds the line count, skip count and project for an Ant HeadFilter and applies them to a filter
 * in one step; get does the same on a new filter.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.HeadFilter;
import org.evdarix.elegant.ElegantBuilder;

public class HeadFilterTypeBuilder {
  private ElegantBuilder fBuilder;
  public HeadFilterTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }
  public Project getProject() {
    return fBuilder.getProject();
  }
  /**
   * Starts at 10 because apply always passes this value. A default of 0 would hand the filter 0
   * lines whenever lines was never called.
   */
  private long fLines0 = 10;
  public HeadFilterTypeBuilder lines(long pValue) {
    fLines0 = pValue;
    return this;
  }
  private long fSkip1;
  public HeadFilterTypeBuilder skip(long pValue) {
    fSkip1 = pValue;
    return this;
  }
  /**
   * Its get is called on every apply, so the filter receives whatever project that builder
   * produces at that moment.
   */
  private ProjectTypeBuilder fProject2;
  public HeadFilterTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject2 = pBuilder;
    return this;
  }
  /**
   * lines and skip are primitives and are always applied. If they are left unset, the filter's
   * own defaults are passed: 10 lines and 0 to skip.
   */
  public HeadFilter apply(HeadFilter pElement) {
    try {
      pElement.setLines(fLines0);
      pElement.setSkip(fSkip1);
      if (fProject2 != null) {
        pElement.setProject(fProject2.get());
      }
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
    return pElement;
  }
  public HeadFilter get() {
    HeadFilter element = new HeadFilter();
    return apply(element);
  }
}
