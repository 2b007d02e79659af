/*
 * Holds the from and to strings, the line mode and the usual description, project and location for
 * an Ant TokenFilter.ReplaceString. apply copies these onto a given element, and get does the same
 * to a new one. Setters store a value and return this for chaining, and the last call to each one
 * wins.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * builder for org.apache.tools.ant.filters.TokenFilter$ReplaceString
 */
public class TokenFilterReplaceStringTypeBuilder
{
    private ElegantBuilder fBuilder;
    
    public TokenFilterReplaceStringTypeBuilder(ElegantBuilder pBuilder)
    {
      fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }
    private String fFrom;
    
    public TokenFilterReplaceStringTypeBuilder from(String pValue) 
    {
        fFrom = pValue;
        return this;
    }
    private String fTo;
    
    public TokenFilterReplaceStringTypeBuilder to(String pValue) 
    {
        fTo = pValue;
        return this;
    }
    /**
     * Should the replacement be done on each line of input?
     * @type atom
     */
    private boolean fByLine = true;
    
    /**
     * Should the replacement be done on each line of input?
     * @type atom
     */
    public TokenFilterReplaceStringTypeBuilder byLine(boolean pValue) 
    {
        // Since this is a primitive, false is passed on as a real value and never means "unset".
        fByLine = pValue;
        return this;
    }
    private String fDescription;
    
    public TokenFilterReplaceStringTypeBuilder description(String pValue) 
    {
        fDescription = pValue;
        return this;
    }
    private ProjectTypeBuilder fProject;
    
    public TokenFilterReplaceStringTypeBuilder project(ProjectTypeBuilder pBuilder) 
    {
        fProject = pBuilder;
        return this;
    }
    private Location fLocation;
    
    public TokenFilterReplaceStringTypeBuilder location(Location pValue) 
    {
        fLocation = pValue;
        return this;
    }
    
    /**
     * String fields and the project builder are copied only when non-null. byLine is written every
     * time. Exceptions from the element's setters or from fProject.get() come out wrapped in a
     * RuntimeException.
     */
    public TokenFilter.ReplaceString apply(TokenFilter.ReplaceString pElement) 
    {
      try 
      {
        // If from is unset, the element keeps its own from value; to behaves the same way, so
        // either can be left to the element.
        if (fFrom != null) {
          pElement.setFrom(fFrom);
        }
        if (fTo != null) {
          pElement.setTo(fTo);
        }
        // Always written: true, the element's own default, unless byLine(false) was called.
        pElement.setByLine(fByLine);
        if (fDescription != null) {
          pElement.setDescription(fDescription);
        }
        if (fProject != null) {
          // The project is fetched from its builder each time apply runs.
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
     * Each call creates and fills a new ReplaceString.
     */
    public TokenFilter.ReplaceString get()
    {
      TokenFilter.ReplaceString element = new TokenFilter.ReplaceString();
      return apply(element);
    }

    
}
