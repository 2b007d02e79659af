package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.StripLineComments;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link StripLineComments}.
 */
public class StripLineCommentsTypeBuilder {
  private ElegantBuilder fBuilder;

  /**
   * Create a builder for {@link StripLineComments}.
   *
   * @param pBuilder the associated elegant builder instance
   */
  public StripLineCommentsTypeBuilder(ElegantBuilder pBuilder) {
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

  /**
   * Comment builders in the order added. Duplicates are kept, and each one yields its own comment
   * on every apply.
   */
  private List<StripLineCommentsCommentTypeBuilder> fComment = new ArrayList<>();

  /**
   * Instantiate an embedded Comment.
   *
   * @param pBuilder a builder for a Comment
   * @return the builder
   */
  public StripLineCommentsTypeBuilder addComment(StripLineCommentsCommentTypeBuilder pBuilder) {
    fComment.add(pBuilder);
    return this;
  }

  private ProjectTypeBuilder fProject;

  /**
   * Create a project.
   *
   * @param pBuilder a builder for a project instance
   * @return the builder
   */
  public StripLineCommentsTypeBuilder project(ProjectTypeBuilder pBuilder) {
    fProject = pBuilder;
    return this;
  }

  /**
   * Applies the configured elements and attributes to a given {@link StripLineComments} instance.
   *
   * @param pElement an {@link StripLineComments} instance
   * @return the modified element, which is returned for convenience
   */
  public StripLineComments apply(StripLineComments pElement) {
    try {
      // Each apply builds fresh comments from the stored builders, so applying twice to one filter
      // adds every prefix twice.
      for (StripLineCommentsCommentTypeBuilder builder : fComment) {
        pElement.addConfiguredComment(builder.get());
      }
      if (fProject != null) {
        // Set after the comments are added. The project builder is called anew on each apply.
        pElement.setProject(fProject.get());
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create and configure a {@link StripLineComments} instance as configured in this builder.
   *
   * @return a new {@link StripLineComments} instance
   */
  public StripLineComments get() {
    // No project comes from the elegant builder here, unlike Substitution and SyncTarget.
    StripLineComments element = new StripLineComments();
    return apply(element);
  }
}
