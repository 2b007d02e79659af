/*
 * Gathers the pattern, replacement text, flags and line mode, plus description, project and
 * location, for an Ant TokenFilter.ReplaceRegex, and copies them onto an element in apply. get
 * runs apply on a new element. Setters only store a value and return this. The order of setter
 * calls therefore has no effect: only the last value given to each field counts.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * builder for org.apache.tools.ant.filters.TokenFilter$ReplaceRegex
 */
public class TokenFilterReplaceRegexTypeBuilder
{
    private ElegantBuilder fBuilder;
    
    public TokenFilterReplaceRegexTypeBuilder(ElegantBuilder pBuilder)
    {
      fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }
    private String fPattern;
    
    public TokenFilterReplaceRegexTypeBuilder pattern(String pValue) 
    {
        fPattern = pValue;
        return this;
    }
    private String fReplace;
    
    public TokenFilterReplaceRegexTypeBuilder replace(String pValue) 
    {
        fReplace = pValue;
        return this;
    }
    private String fFlags;
    
    public TokenFilterReplaceRegexTypeBuilder flags(String pValue) 
    {
        fFlags = pValue;
        return this;
    }
    /**
     * Should the pattern be tested on each line of input?
     * @type atom
     */
    private boolean fByLine = true;
    
    /**
     * Should the pattern be tested on each line of input?
     * @type atom
     */
    public TokenFilterReplaceRegexTypeBuilder byLine(boolean pValue) 
    {
        // A boolean has no unset state, so false here is passed on as false rather than meaning
        // "leave alone".
        fByLine = pValue;
        return this;
    }
    private String fDescription;
    
    public TokenFilterReplaceRegexTypeBuilder description(String pValue) 
    {
        fDescription = pValue;
        return this;
    }
    private ProjectTypeBuilder fProject;
    
    public TokenFilterReplaceRegexTypeBuilder project(ProjectTypeBuilder pBuilder) 
    {
        fProject = pBuilder;
        return this;
    }
    private Location fLocation;
    
    public TokenFilterReplaceRegexTypeBuilder location(Location pValue) 
    {
        fLocation = pValue;
        return this;
    }
    
    /**
     * Values reach the element in the order written below, so pattern, replace and flags are set
     * before byLine. Any exception, such as the element rejecting a value, is rethrown wrapped in
     * a RuntimeException, with the original as its cause.
     */
    public TokenFilter.ReplaceRegex apply(TokenFilter.ReplaceRegex pElement) 
    {
      try 
      {
        // A null pattern leaves the element's pattern as it was; this builder never checks that
        // one was given.
        if (fPattern != null) {
          pElement.setPattern(fPattern);
        }
        if (fReplace != null) {
          pElement.setReplace(fReplace);
        }
        if (fFlags != null) {
          pElement.setFlags(fFlags);
        }
        // Without a byLine(...) call this writes the element's own default, true.
        pElement.setByLine(fByLine);
        if (fDescription != null) {
          pElement.setDescription(fDescription);
        }
        if (fProject != null) {
          // The project comes from its builder at this moment, on every apply, not when
          // project(...) was called.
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
     * A new element is created on each call, so repeated calls give independent elements.
     */
    public TokenFilter.ReplaceRegex get()
    {
      TokenFilter.ReplaceRegex element = new TokenFilter.ReplaceRegex();
      return apply(element);
    }

    
}
