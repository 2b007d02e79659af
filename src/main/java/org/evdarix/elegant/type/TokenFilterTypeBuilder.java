/*
 * Assembles an Ant TokenFilter from lists of child builders for filters and tokenizers, plus a
 * delimiter-output string and a project. Each add method appends a child builder to the list for
 * its kind, and nothing is built until apply runs. apply walks the lists in a fixed order, calls
 * get on each child and passes the result to the element's matching add method. Children of one
 * kind reach the element in the order they were added, but kinds are grouped, so the order of add
 * calls across kinds is lost.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * builder for org.apache.tools.ant.filters.TokenFilter
 */
public class TokenFilterTypeBuilder
{
    /**
     * Only getProject reads this; it plays no part in apply.
     */
    private ElegantBuilder fBuilder;
    
    public TokenFilterTypeBuilder(ElegantBuilder pBuilder)
    {
      fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }
    
    /**
     * There is one list per child kind. The lists start empty, only grow and are never cleared, so
     * each apply call adds every child again.
     */
    private List<TokenFilterDeleteCharactersTypeBuilder> fDeleteCharacters=new ArrayList<TokenFilterDeleteCharactersTypeBuilder>();
    
    
    /**
     * The same builder can be added twice and then yields two elements. A null entry is stored
     * silently and only fails when apply calls get on it, which surfaces as a RuntimeException.
     */
    public TokenFilterTypeBuilder addDeleteCharacters(TokenFilterDeleteCharactersTypeBuilder pBuilder)
    {
      fDeleteCharacters.add(pBuilder);
      return this;
    }
    
    
    private List<TokenFilterContainsRegexTypeBuilder> fContainsRegex=new ArrayList<TokenFilterContainsRegexTypeBuilder>();
    
    
    public TokenFilterTypeBuilder addContainsRegex(TokenFilterContainsRegexTypeBuilder pBuilder)
    {
      fContainsRegex.add(pBuilder);
      return this;
    }
    
    
    private List<TokenFilterReplaceRegexTypeBuilder> fReplaceRegex=new ArrayList<TokenFilterReplaceRegexTypeBuilder>();
    
    
    public TokenFilterTypeBuilder addReplaceRegex(TokenFilterReplaceRegexTypeBuilder pBuilder)
    {
      fReplaceRegex.add(pBuilder);
      return this;
    }
    
    
    private List<TokenFilterTrimTypeBuilder> fTrim=new ArrayList<TokenFilterTrimTypeBuilder>();
    
    
    public TokenFilterTypeBuilder addTrim(TokenFilterTrimTypeBuilder pBuilder)
    {
      fTrim.add(pBuilder);
      return this;
    }
    
    
    private List<TokenFilterReplaceStringTypeBuilder> fReplaceString=new ArrayList<TokenFilterReplaceStringTypeBuilder>();
    
    
    public TokenFilterTypeBuilder addReplaceString(TokenFilterReplaceStringTypeBuilder pBuilder)
    {
      fReplaceString.add(pBuilder);
      return this;
    }
    
    
    private List<TokenFilterIgnoreBlankTypeBuilder> fIgnoreBlank=new ArrayList<TokenFilterIgnoreBlankTypeBuilder>();
    
    
    public TokenFilterTypeBuilder addIgnoreBlank(TokenFilterIgnoreBlankTypeBuilder pBuilder)
    {
      fIgnoreBlank.add(pBuilder);
      return this;
    }
    private String fDelimOutput;
    
    /**
     * This is a single value rather than a list, so a later call replaces the earlier one.
     */
    public TokenFilterTypeBuilder delimOutput(String pValue) 
    {
        fDelimOutput = pValue;
        return this;
    }
    
    
    /**
     * The line, string and file tokenizer lists are kept apart. Nothing here limits how many
     * tokenizers the element receives in total.
     */
    private List<LineTokenizerTypeBuilder> fLineTokenizer=new ArrayList<LineTokenizerTypeBuilder>();
    
    
    public TokenFilterTypeBuilder addLineTokenizer(LineTokenizerTypeBuilder pBuilder)
    {
      fLineTokenizer.add(pBuilder);
      return this;
    }
    
    
    private List<TokenFilterStringTokenizerTypeBuilder> fStringTokenizer=new ArrayList<TokenFilterStringTokenizerTypeBuilder>();
    
    
    public TokenFilterTypeBuilder addStringTokenizer(TokenFilterStringTokenizerTypeBuilder pBuilder)
    {
      fStringTokenizer.add(pBuilder);
      return this;
    }
    
    
    private List<TokenFilterFileTokenizerTypeBuilder> fFileTokenizer=new ArrayList<TokenFilterFileTokenizerTypeBuilder>();
    
    
    public TokenFilterTypeBuilder addFileTokenizer(TokenFilterFileTokenizerTypeBuilder pBuilder)
    {
      fFileTokenizer.add(pBuilder);
      return this;
    }
    
    
    private List<TokenFilterContainsStringTypeBuilder> fContainsString=new ArrayList<TokenFilterContainsStringTypeBuilder>();
    
    
    public TokenFilterTypeBuilder addContainsString(TokenFilterContainsStringTypeBuilder pBuilder)
    {
      fContainsString.add(pBuilder);
      return this;
    }
    private ProjectTypeBuilder fProject;
    
    public TokenFilterTypeBuilder project(ProjectTypeBuilder pBuilder) 
    {
        fProject = pBuilder;
        return this;
    }
    
    /**
     * Calls reach pElement in this order: delete-characters, contains-regex, replace-regex, trim,
     * replace-string and ignore-blank filters, then delimOutput, then the line, string and file
     * tokenizers, then contains-string filters, and finally the project. For example,
     * addTrim(a).addDeleteCharacters(b) still hands over b's element before a's. Any exception is
     * wrapped in a RuntimeException, and children added before the failure stay on pElement.
     */
    public TokenFilter apply(TokenFilter pElement) 
    {
      try 
      {
        for (TokenFilterDeleteCharactersTypeBuilder builder : fDeleteCharacters)
        {
          // A child's get runs here, on every apply, so the element reflects that child's settings
          // at this moment, not at the time it was added.
          pElement.addDeleteCharacters(builder.get());
        }
        for (TokenFilterContainsRegexTypeBuilder builder : fContainsRegex)
        {
          pElement.addContainsRegex(builder.get());
        }
        for (TokenFilterReplaceRegexTypeBuilder builder : fReplaceRegex)
        {
          pElement.addReplaceRegex(builder.get());
        }
        for (TokenFilterTrimTypeBuilder builder : fTrim)
        {
          pElement.addTrim(builder.get());
        }
        for (TokenFilterReplaceStringTypeBuilder builder : fReplaceString)
        {
          pElement.addReplaceString(builder.get());
        }
        for (TokenFilterIgnoreBlankTypeBuilder builder : fIgnoreBlank)
        {
          pElement.addIgnoreBlank(builder.get());
        }
        // When null, the element's own delimiter output is left untouched.
        if (fDelimOutput != null) {
          pElement.setDelimOutput(fDelimOutput);
        }
        for (LineTokenizerTypeBuilder builder : fLineTokenizer)
        {
          pElement.addLineTokenizer(builder.get());
        }
        for (TokenFilterStringTokenizerTypeBuilder builder : fStringTokenizer)
        {
          pElement.addStringTokenizer(builder.get());
        }
        for (TokenFilterFileTokenizerTypeBuilder builder : fFileTokenizer)
        {
          pElement.addFileTokenizer(builder.get());
        }
        for (TokenFilterContainsStringTypeBuilder builder : fContainsString)
        {
          pElement.addContainsString(builder.get());
        }
        // The project is set after all children are added. It is not passed down; children get a
        // project only through their own project(...) settings.
        if (fProject != null) {
          pElement.setProject(fProject.get());
        }
        return pElement;
      }
      catch (Exception ex)
      {
        throw new RuntimeException(ex);
      }
    }
    
    /**
     * Each call starts from a new TokenFilter, and apply rebuilds every child for it.
     */
    public TokenFilter get()
    {
      TokenFilter element = new TokenFilter();
      return apply(element);
    }

    
}
