package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * builder for org.apache.tools.ant.filters.TokenFilter$IgnoreBlank
 */
public class TokenFilterIgnoreBlankTypeBuilder
{
    private ElegantBuilder fBuilder;
    
    public TokenFilterIgnoreBlankTypeBuilder(ElegantBuilder pBuilder)
    {
      fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }
    /**
     * Skip nonempty lines containing only whitespace.
     * @type atom
     */
    private boolean fByLine = true;
    
    /**
     * Skip nonempty lines containing only whitespace.
     * @type atom
     */
    public TokenFilterIgnoreBlankTypeBuilder byLine(boolean pValue) 
    {
        fByLine = pValue;
        return this;
    }
    private String fDescription;
    
    public TokenFilterIgnoreBlankTypeBuilder description(String pValue) 
    {
        fDescription = pValue;
        return this;
    }
    private ProjectTypeBuilder fProject;
    
    public TokenFilterIgnoreBlankTypeBuilder project(ProjectTypeBuilder pBuilder) 
    {
        fProject = pBuilder;
        return this;
    }
    private Location fLocation;
    
    public TokenFilterIgnoreBlankTypeBuilder location(Location pValue) 
    {
        fLocation = pValue;
        return this;
    }
    
    public TokenFilter.IgnoreBlank apply(TokenFilter.IgnoreBlank pElement) 
    {
      try 
      {
        // fByLine is a primitive with no unset state and is always written. Unless byLine(false)
        // was called, it is the element's own default, true. The null-checked fields below are
        // copied only when set.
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
        // Setter failures surface as unchecked exceptions with the original as cause.
        throw new RuntimeException(ex);
      }
    }
    
    /**
     * Returns a new IgnoreBlank each call, configured from the current builder state.
     */
    public TokenFilter.IgnoreBlank get()
    {
      TokenFilter.IgnoreBlank element = new TokenFilter.IgnoreBlank();
      return apply(element);
    }

    
}
