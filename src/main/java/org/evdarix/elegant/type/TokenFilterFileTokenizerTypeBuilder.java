/*
 * Holds a description, project and location for an Ant TokenFilter.FileTokenizer and copies them
 * onto an element when apply runs. get passes a new element through the same apply. Setters just
 * store the value and return this for chaining.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * builder for org.apache.tools.ant.filters.TokenFilter$FileTokenizer
 */
public class TokenFilterFileTokenizerTypeBuilder
{
    private ElegantBuilder fBuilder;
    
    public TokenFilterFileTokenizerTypeBuilder(ElegantBuilder pBuilder)
    {
      fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }
    private String fDescription;
    
    public TokenFilterFileTokenizerTypeBuilder description(String pValue) 
    {
        fDescription = pValue;
        return this;
    }
    private ProjectTypeBuilder fProject;
    
    public TokenFilterFileTokenizerTypeBuilder project(ProjectTypeBuilder pBuilder) 
    {
        fProject = pBuilder;
        return this;
    }
    private Location fLocation;
    
    public TokenFilterFileTokenizerTypeBuilder location(Location pValue) 
    {
        fLocation = pValue;
        return this;
    }
    
    /**
     * Each of the three fields is copied only when non-null, so an unset one keeps the element's
     * value. Checked exceptions from the element's setters come out wrapped in a RuntimeException.
     */
    public TokenFilter.FileTokenizer apply(TokenFilter.FileTokenizer pElement) 
    {
      try 
      {
        if (fDescription != null) {
          pElement.setDescription(fDescription);
        }
        if (fProject != null) {
          // The ProjectTypeBuilder is asked for its project at this point, once per apply call.
          pElement.setProject(fProject.get());
        }
        if (fLocation != null) {
          pElement.setLocation(fLocation);
        }
        return pElement;
      }
      catch (Exception ex)
      {
        throw new RuntimeException(ex);
      }
    }
    
    /**
     * Each call builds a new element, so two get calls on one builder give two separate elements
     * with the same settings.
     */
    public TokenFilter.FileTokenizer get()
    {
      TokenFilter.FileTokenizer element = new TokenFilter.FileTokenizer();
      return apply(element);
    }

    
}
