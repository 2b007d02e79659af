package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Tar;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link Tar.TarCompressionMethod}.
 */
public class TarTarCompressionMethodTypeBuilder {
  private ElegantBuilder fBuilder;

  /**
   * Create a builder for {@link Tar.TarCompressionMethod}.
   *
   * @param pBuilder the associated elegant builder instance
   */
  public TarTarCompressionMethodTypeBuilder(ElegantBuilder pBuilder) {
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
   * Set the compression method's value.
   *
   * @param pValue the value
   * @return the builder
   */
  public TarTarCompressionMethodTypeBuilder value(String pValue) {
    fValue = pValue;
    return this;
  }

  /**
   * Applies the configured elements and attributes to a given {@link Tar.TarCompressionMethod} instance.
   *
   * @param pElement an {@link Tar.TarCompressionMethod} instance
   * @return the modified element, which is returned for convenience
   */
  public Tar.TarCompressionMethod apply(Tar.TarCompressionMethod pElement) {
    try {
      // Null means value was never called, so the method keeps the value it was constructed with.
      if (fValue != null) {
        // This is an Ant enumerated attribute, so a name outside its allowed set is rejected here
        // and reaches the caller wrapped in a RuntimeException.
        pElement.setValue(fValue);
      }
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Create and configure a {@link Tar.TarCompressionMethod} instance as configured in this builder.
   *
   * @return a new {@link Tar.TarCompressionMethod} instance
   */
  public Tar.TarCompressionMethod get() {
    // No project is attached: the compression method is configured from its value alone.
    Tar.TarCompressionMethod element = new Tar.TarCompressionMethod();
    return apply(element);
  }
}
