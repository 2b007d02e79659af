package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * builder for org.apache.tools.ant.filters.TokenFilter$Trim
 */
public class TokenFilterTrimTypeBuilder
{
    private ElegantBuilder fBuilder;
    
    public TokenFilterTrimTypeBuilder(ElegantBuilder pBuilder)
    {
      fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }
    /**
     * Trim should consider whitespace per line or not.<br>
     * By default the filter will strip whitespace at the ends of
     * each line.<br>
     * Set this to false to make it strip whitespace at both ends
     * of the entire input, instead.
     * @type atom
     */
    private boolean fByLine = true;
    
    /**
     * Trim should consider whitespace per line or not.<br>
     * By default the filter will strip whitespace at both ends
     * of the entire input.<br>
     * Set this to true to make it strip whitespace at the ends of
     * each line, instead.
     * @type atom
     */
    public TokenFilterTrimTypeBuilder byLine(boolean pValue) 
    {
        fByLine = pValue;
        return this;
    }
    private String fDescription;
    
    public TokenFilterTrimTypeBuilder description(String pValue) 
    {
        fDescription = pValue;
        return this;
    }
    private ProjectTypeBuilder fProject;
    
    public TokenFilterTrimTypeBuilder project(ProjectTypeBuilder pBuilder) 
    {
        fProject = pBuilder;
        return this;
    }
    private Location fLocation;
    
    public TokenFilterTrimTypeBuilder location(Location pValue) 
    {
        fLocation = pValue;
        return this;
    }
    
    /**
     * Applies the set values onto pElement and returns it. A null description, project or location
     * leaves the element's value untouched.
     */
    public TokenFilter.Trim apply(TokenFilter.Trim pElement) 
    {
      try 
      {
        // Always written. If byLine is never called this is true, so the element trims the ends of
        // each line, as described above.
        pElement.setByLine(fByLine);
        if (fDescription != null) {
          pElement.setDescription(fDescription);
        }
        if (fProject != null) {
          pElement.setProject(fProject.get());
        }
        if (fLocation != null) {
          pElement.setLocation(fLocation);
        }
        return pElement;
      }
      catch (Exception ex)
      {
        // Setter failures are rethrown wrapped in a RuntimeException.
        throw new RuntimeException(ex);
      }
    }
    
    /**
     * Each call makes a new Trim, so one builder can configure several.
     */
    public TokenFilter.Trim get()
    {
      TokenFilter.Trim element = new TokenFilter.Trim();
      return apply(element);
    }

    
}
