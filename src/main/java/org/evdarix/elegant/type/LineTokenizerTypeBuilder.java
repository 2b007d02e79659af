/*
 * Configures a LineTokenizer. The chained setters record the delimiter flag, description, project
 * and location, and apply writes them onto a supplied tokenizer; get does the same for a new one.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.util.LineTokenizer;
import org.evdarix.elegant.ElegantBuilder;

public class LineTokenizerTypeBuilder {

  private ElegantBuilder fBuilder;
  
  public LineTokenizerTypeBuilder(ElegantBuilder pBuilder) {
    fBuilder = pBuilder;
  }

  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Defaults to false, and apply writes it every time.
   */
  private boolean fIncludeDelims;

  /**
   * Set whether delimiters are to be included in the returned tokens.
   */
  public LineTokenizerTypeBuilder includeDelims(boolean pValue) {
    this.fIncludeDelims = pValue;
    return this;
  }


  private String fDescription;

  /**
   * Set the description text.
   */
  public LineTokenizerTypeBuilder description(String pValue) {
    this.fDescription = pValue;
    return this;
  }


  private ProjectTypeBuilder fProject;

  /**
   * Sets the project for this component.
   */
  public LineTokenizerTypeBuilder project(ProjectTypeBuilder pBuilder) {
    this.fProject = pBuilder;
    return this;
  }


  private Location fLocation;

  /**
   * Sets the file location where this task or type is defined.
   */
  public LineTokenizerTypeBuilder location(Location pValue) {
    this.fLocation = pValue;
    return this;
  }


  /**
   * Only includeDelims is written unconditionally. Description, project and location are copied
   * only when non-null, so a tokenizer that already has them keeps them when the builder left them
   * unset. The project comes from calling get on the stored ProjectTypeBuilder at apply time.
   * Failures are wrapped in a RuntimeException.
   */
  public LineTokenizer apply(LineTokenizer pElement) {
    try {
      pElement.setIncludeDelims(this.fIncludeDelims);
 
      if (fDescription != null) {
        pElement.setDescription(this.fDescription);
      }
      if (fProject != null) {
        pElement.setProject(this.fProject.get());
      }
      if (fLocation != null) {
        pElement.setLocation(this.fLocation);
      }
 
      return pElement;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * No project from getProject is attached here.
   */
  public LineTokenizer get() {
    LineTokenizer element = new LineTokenizer();
    apply(element);
    return element;
  }

}
