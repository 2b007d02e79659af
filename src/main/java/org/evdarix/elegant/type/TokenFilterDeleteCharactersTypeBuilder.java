/*
 * Collects settings for an Ant TokenFilter.DeleteCharacters and copies them onto an element in
 * apply, either one passed in or a new one made by get. Each setter only stores its value and
 * returns this, so calls chain and a later call replaces an earlier one. Only non-null fields are
 * copied, so the element keeps its own values for the rest.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * builder for org.apache.tools.ant.filters.TokenFilter$DeleteCharacters
 */
public class TokenFilterDeleteCharactersTypeBuilder
{
    /**
     * Only getProject reads this; apply and get never use it.
     */
    private ElegantBuilder fBuilder;
    
    public TokenFilterDeleteCharactersTypeBuilder(ElegantBuilder pBuilder)
    {
      fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }
    private String fChars;
    
    public TokenFilterDeleteCharactersTypeBuilder chars(String pValue) 
    {
        fChars = pValue;
        return this;
    }
    private String fDescription;
    
    public TokenFilterDeleteCharactersTypeBuilder description(String pValue) 
    {
        fDescription = pValue;
        return this;
    }
    private ProjectTypeBuilder fProject;
    
    public TokenFilterDeleteCharactersTypeBuilder project(ProjectTypeBuilder pBuilder) 
    {
        fProject = pBuilder;
        return this;
    }
    private Location fLocation;
    
    public TokenFilterDeleteCharactersTypeBuilder location(Location pValue) 
    {
        fLocation = pValue;
        return this;
    }
    
    /**
     * A setter given null undoes its earlier value, so the element's matching property is left as
     * it was. Any exception, including one from fProject.get(), is rethrown wrapped in a
     * RuntimeException.
     */
    public TokenFilter.DeleteCharacters apply(TokenFilter.DeleteCharacters pElement) 
    {
      try 
      {
        if (fChars != null) {
          pElement.setChars(fChars);
        }
        if (fDescription != null) {
          pElement.setDescription(fDescription);
        }
        if (fProject != null) {
          // The project is fetched from its builder here, on each apply, not when project(...) was
          // called.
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
    
    public TokenFilter.DeleteCharacters get()
    {
      TokenFilter.DeleteCharacters element = new TokenFilter.DeleteCharacters();
      return apply(element);
    }

    
}
