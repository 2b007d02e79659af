package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.StripLineComments;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link StripLineComments.Comment}.
 */
public class StripLineCommentsCommentTypeBuilder {
  private ElegantBuilder fBuilder;

  /**
   * Create a builder for {@link StripLineComments.Comment}.
   *
   * @param pBuilder the associated elegant builder instance
   */
  public StripLineCommentsCommentTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  /**
   * Get the associated ANT project.
   *
   * @return the associated ANT project instance
   */
  public Project getProject() {
    return fBuilder.getProject();
  }

  private String fValue;

  /**
   * Sets the prefix that designates the beginning of a comment.  All characters between this and the end of line
   * will be stripped.
   *
   * @param pValue the value
   * @return the builder
   */
  public StripLineCommentsCommentTypeBuilder value(String pValue) {
    fValue = pValue;
    return this;
  }

  /**
   * Applies the configured elements and attributes to a given {@link StripLineComments.Comment} instance.
   *
   * @param pElement an {@link StripLineComments.Comment} instance
   * @return the modified element, which is returned for convenience
   */
  public StripLineComments.Comment apply(StripLineComments.Comment pElement) {
    try {
      // Null means value was never called, and the comment keeps the prefix it already had.
      if (fValue != null) {
        pElement.setValue(fValue);
      }
      return pElement;
    } catch (Exception ex) {
      // Any exception from the setter is rethrown unchecked, with the original kept as the cause.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create and configure a {@link StripLineComments.Comment} instance as configured in this builder.
   *
   * @return a new {@link StripLineComments.Comment} instance
   */
  public StripLineComments.Comment get() {
    // No project is attached: this nested element is configured from its prefix alone.
    StripLineComments.Comment element = new StripLineComments.Comment();
    return apply(element);
  }
}
