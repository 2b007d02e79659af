package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * builder for org.apache.tools.ant.filters.TokenFilter$StringTokenizer
 */
public class TokenFilterStringTokenizerTypeBuilder
{
    private ElegantBuilder fBuilder;
    
    public TokenFilterStringTokenizerTypeBuilder(ElegantBuilder pBuilder)
    {
      fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }
    /**
     * Set whether the delimiters should be included in the tokens.
     * <p>Defaults to &quot;no&quot;.</p>
     * @type atom
     */
    private boolean fIncludeDelims;
    
    /**
     * Set whether the delimiters should be included in the tokens.
     * <p>Defaults to &quot;no&quot;.</p>
     * @type atom
     */
    public TokenFilterStringTokenizerTypeBuilder includeDelims(boolean pValue) 
    {
        fIncludeDelims = pValue;
        return this;
    }
    private String fDelims;
    
    public TokenFilterStringTokenizerTypeBuilder delims(String pValue) 
    {
        fDelims = pValue;
        return this;
    }
    /**
     * Set whether the delimiters should be returned as tokens.
     * <p>Defaults to &quot;no&quot;.</p>
     * @type atom
     */
    private boolean fDelimsAreTokens;
    
    /**
     * Set whether the delimiters should be returned as tokens.
     * <p>Defaults to &quot;no&quot;.</p>
     * @type atom
     */
    public TokenFilterStringTokenizerTypeBuilder delimsAreTokens(boolean pValue) 
    {
        fDelimsAreTokens = pValue;
        return this;
    }
    /**
     * Set whether the delimiters should suppressed in the output.
     * <p>Defaults to &quot;no&quot;.</p>
     * @type atom
     */
    private boolean fSuppressDelims;
    
    /**
     * Set whether the delimiters should suppressed in the output.
     * <p>Defaults to &quot;no&quot;.</p>
     * @type atom
     */
    public TokenFilterStringTokenizerTypeBuilder suppressDelims(boolean pValue) 
    {
        fSuppressDelims = pValue;
        return this;
    }
    private String fDescription;
    
    public TokenFilterStringTokenizerTypeBuilder description(String pValue) 
    {
        fDescription = pValue;
        return this;
    }
    private ProjectTypeBuilder fProject;
    
    public TokenFilterStringTokenizerTypeBuilder project(ProjectTypeBuilder pBuilder) 
    {
        fProject = pBuilder;
        return this;
    }
    private Location fLocation;
    
    public TokenFilterStringTokenizerTypeBuilder location(Location pValue) 
    {
        fLocation = pValue;
        return this;
    }
    
    /**
     * The three flags are primitives and always written, so apply sets each to false unless its
     * setter was called, matching the documented defaults of no. delims and the remaining fields
     * are copied only when non-null; a null delims leaves the element's own delimiters.
     */
    public TokenFilter.StringTokenizer apply(TokenFilter.StringTokenizer pElement) 
    {
      try 
      {
        pElement.setIncludeDelims(fIncludeDelims);
        if (fDelims != null) {
          pElement.setDelims(fDelims);
        }
        // Like includeDelims, this overwrites any value already on pElement, even when
        // delimsAreTokens(...) was never called.
        pElement.setDelimsAreTokens(fDelimsAreTokens);
        pElement.setSuppressDelims(fSuppressDelims);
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
        // Exceptions from the setters are rethrown unchecked with the original as cause.
        throw new RuntimeException(ex);
      }
    }
    
    /**
     * A new StringTokenizer per call, built from the builder's current state.
     */
    public TokenFilter.StringTokenizer get()
    {
      TokenFilter.StringTokenizer element = new TokenFilter.StringTokenizer();
      return apply(element);
    }

    
}
