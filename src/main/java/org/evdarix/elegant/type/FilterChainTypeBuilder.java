/*
 * Collects settings for an Ant FilterChain, including a refid, an optional description, project
 * and location, and any number of nested filter-reader builders kept in one list per kind. The
 * fluent setters only record values. apply() turns each recorded builder into a real object by
 * calling its get() and pushes the results into a given chain. get() creates a chain bound to the
 * project of the shared ElegantBuilder and then runs apply(). Builders can therefore be reused:
 * each apply() call builds fresh nested objects from the recorded builders.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FilterChain;
import org.evdarix.elegant.ElegantBuilder;

/**
 *  <p>Builder class for Element Type FilterChain.</p>
 */
public class FilterChainTypeBuilder {

    /**
     * Source of the default project. getProject() asks it on every call, so get() uses whatever
     * project it holds at that moment.
     */
    private ElegantBuilder fBuilder;

    public FilterChainTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

    public Project getProject() {
        return fBuilder.getProject();
    }

    /**
     * Kept as a builder, not as a finished reference, so the reference is made only when apply
     * runs. A second refid() call replaces the first.
     */
    private ReferenceTypeBuilder fRefid;

    public FilterChainTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws BuildException {
        fRefid = pBuilder;
        return this;
    }

    /**
     * Every add method appends to its own list, and duplicates are kept. Adding the same builder
     * twice makes apply call its get() twice and pass both results to the chain.
     */
    private List<AntFilterReaderTypeBuilder> fFilterReader = new ArrayList<>();

    public FilterChainTypeBuilder addFilterReader(AntFilterReaderTypeBuilder pBuilder) {
        fFilterReader.add(pBuilder);
        return this;
    }

    private List<ClassConstantsTypeBuilder> fClassConstants = new ArrayList<>();

    public FilterChainTypeBuilder addClassConstants(ClassConstantsTypeBuilder pBuilder) {
        fClassConstants.add(pBuilder);
        return this;
    }

    private List<ExpandPropertiesTypeBuilder> fExpandProperties = new ArrayList<>();

    public FilterChainTypeBuilder addExpandProperties(ExpandPropertiesTypeBuilder pBuilder) {
        fExpandProperties.add(pBuilder);
        return this;
    }

    private List<HeadFilterTypeBuilder> fHeadFilter = new ArrayList<>();

    public FilterChainTypeBuilder addHeadFilter(HeadFilterTypeBuilder pBuilder) {
        fHeadFilter.add(pBuilder);
        return this;
    }

    private List<LineContainsTypeBuilder> fLineContains = new ArrayList<>();

    public FilterChainTypeBuilder addLineContains(LineContainsTypeBuilder pBuilder) {
        fLineContains.add(pBuilder);
        return this;
    }

    private List<LineContainsRegExpTypeBuilder> fLineContainsRegExp = new ArrayList<>();

    public FilterChainTypeBuilder addLineContainsRegExp(LineContainsRegExpTypeBuilder pBuilder) {
        fLineContainsRegExp.add(pBuilder);
        return this;
    }

    private List<PrefixLinesTypeBuilder> fPrefixLines = new ArrayList<>();

    public FilterChainTypeBuilder addPrefixLines(PrefixLinesTypeBuilder pBuilder) {
        fPrefixLines.add(pBuilder);
        return this;
    }

    private List<ReplaceTokensTypeBuilder> fReplaceTokens = new ArrayList<>();

    public FilterChainTypeBuilder addReplaceTokens(ReplaceTokensTypeBuilder pBuilder) {
        fReplaceTokens.add(pBuilder);
        return this;
    }

    private List<StripJavaCommentsTypeBuilder> fStripJavaComments = new ArrayList<>();

    public FilterChainTypeBuilder addStripJavaComments(StripJavaCommentsTypeBuilder pBuilder) {
        fStripJavaComments.add(pBuilder);
        return this;
    }

    private List<StripLineBreaksTypeBuilder> fStripLineBreaks = new ArrayList<>();

    public FilterChainTypeBuilder addStripLineBreaks(StripLineBreaksTypeBuilder pBuilder) {
        fStripLineBreaks.add(pBuilder);
        return this;
    }

    private List<StripLineCommentsTypeBuilder> fStripLineComments = new ArrayList<>();

    public FilterChainTypeBuilder addStripLineComments(StripLineCommentsTypeBuilder pBuilder) {
        fStripLineComments.add(pBuilder);
        return this;
    }

    private List<TabsToSpacesTypeBuilder> fTabsToSpaces = new ArrayList<>();

    public FilterChainTypeBuilder addTabsToSpaces(TabsToSpacesTypeBuilder pBuilder) {
        fTabsToSpaces.add(pBuilder);
        return this;
    }

    private List<TailFilterTypeBuilder> fTailFilter = new ArrayList<>();

    public FilterChainTypeBuilder addTailFilter(TailFilterTypeBuilder pBuilder) {
        fTailFilter.add(pBuilder);
        return this;
    }

    private List<EscapeUnicodeTypeBuilder> fEscapeUnicode = new ArrayList<>();

    public FilterChainTypeBuilder addEscapeUnicode(EscapeUnicodeTypeBuilder pBuilder) {
        fEscapeUnicode.add(pBuilder);
        return this;
    }

    private List<TokenFilterTypeBuilder> fTokenFilter = new ArrayList<>();

    public FilterChainTypeBuilder addTokenFilter(TokenFilterTypeBuilder pBuilder) {
        fTokenFilter.add(pBuilder);
        return this;
    }

    private List<TokenFilterDeleteCharactersTypeBuilder> fDeleteCharacters = new ArrayList<>();

    public FilterChainTypeBuilder addDeleteCharacters(TokenFilterDeleteCharactersTypeBuilder pBuilder) {
        fDeleteCharacters.add(pBuilder);
        return this;
    }

    private List<TokenFilterContainsRegexTypeBuilder> fContainsRegex = new ArrayList<>();

    public FilterChainTypeBuilder addContainsRegex(TokenFilterContainsRegexTypeBuilder pBuilder) {
        fContainsRegex.add(pBuilder);
        return this;
    }

    private List<TokenFilterReplaceRegexTypeBuilder> fReplaceRegex = new ArrayList<>();

    public FilterChainTypeBuilder addReplaceRegex(TokenFilterReplaceRegexTypeBuilder pBuilder) {
        fReplaceRegex.add(pBuilder);
        return this;
    }

    private List<TokenFilterTrimTypeBuilder> fTrim = new ArrayList<>();

    public FilterChainTypeBuilder addTrim(TokenFilterTrimTypeBuilder pBuilder) {
        fTrim.add(pBuilder);
        return this;
    }

    private List<TokenFilterReplaceStringTypeBuilder> fReplaceString = new ArrayList<>();

    public FilterChainTypeBuilder addReplaceString(TokenFilterReplaceStringTypeBuilder pBuilder) {
        fReplaceString.add(pBuilder);
        return this;
    }

    private List<TokenFilterIgnoreBlankTypeBuilder> fIgnoreBlank = new ArrayList<>();

    public FilterChainTypeBuilder addIgnoreBlank(TokenFilterIgnoreBlankTypeBuilder pBuilder) {
        fIgnoreBlank.add(pBuilder);
        return this;
    }

    private String fDescription;

    public FilterChainTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject;

    public FilterChainTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }

    private Location fLocation;

    public FilterChainTypeBuilder location(Location pValue) {
        fLocation = pValue;
        return this;
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public FilterChain apply(FilterChain pElement) {
        // A failure in any nested get() or setter stops apply at that step, so pElement keeps
        // everything applied before it.
        try {
            // The reference is set before any nested filter is added. In Ant a data type that is a
            // reference rejects nested children, so combining refid with any add method fails in
            // the first loop that has entries.
            if (fRefid != null) {
                pElement.setRefid(fRefid.get());
            }
            // Filters are added grouped by kind in this fixed order, not in the order the add
            // methods were called. For example, addTailFilter(t) followed by addHeadFilter(h)
            // still gives the chain h before t, because the head-filter loop runs earlier.
            for (AntFilterReaderTypeBuilder builder : fFilterReader) {
                pElement.addFilterReader(builder.get());
            }
            for (ClassConstantsTypeBuilder builder : fClassConstants) {
                pElement.addClassConstants(builder.get());
            }
            for (ExpandPropertiesTypeBuilder builder : fExpandProperties) {
                pElement.addExpandProperties(builder.get());
            }
            for (HeadFilterTypeBuilder builder : fHeadFilter) {
                pElement.addHeadFilter(builder.get());
            }
            for (LineContainsTypeBuilder builder : fLineContains) {
                pElement.addLineContains(builder.get());
            }
            for (LineContainsRegExpTypeBuilder builder : fLineContainsRegExp) {
                pElement.addLineContainsRegExp(builder.get());
            }
            for (PrefixLinesTypeBuilder builder : fPrefixLines) {
                pElement.addPrefixLines(builder.get());
            }
            for (ReplaceTokensTypeBuilder builder : fReplaceTokens) {
                pElement.addReplaceTokens(builder.get());
            }
            for (StripJavaCommentsTypeBuilder builder : fStripJavaComments) {
                pElement.addStripJavaComments(builder.get());
            }
            for (StripLineBreaksTypeBuilder builder : fStripLineBreaks) {
                pElement.addStripLineBreaks(builder.get());
            }
            for (StripLineCommentsTypeBuilder builder : fStripLineComments) {
                pElement.addStripLineComments(builder.get());
            }
            for (TabsToSpacesTypeBuilder builder : fTabsToSpaces) {
                pElement.addTabsToSpaces(builder.get());
            }
            for (TailFilterTypeBuilder builder : fTailFilter) {
                pElement.addTailFilter(builder.get());
            }
            for (EscapeUnicodeTypeBuilder builder : fEscapeUnicode) {
                pElement.addEscapeUnicode(builder.get());
            }
            // The generic token filter is added before the specific token-filter kinds that
            // follow, such as delete characters, regex and trim.
            for (TokenFilterTypeBuilder builder : fTokenFilter) {
                pElement.addTokenFilter(builder.get());
            }
            for (TokenFilterDeleteCharactersTypeBuilder builder : fDeleteCharacters) {
                pElement.addDeleteCharacters(builder.get());
            }
            for (TokenFilterContainsRegexTypeBuilder builder : fContainsRegex) {
                pElement.addContainsRegex(builder.get());
            }
            for (TokenFilterReplaceRegexTypeBuilder builder : fReplaceRegex) {
                pElement.addReplaceRegex(builder.get());
            }
            for (TokenFilterTrimTypeBuilder builder : fTrim) {
                pElement.addTrim(builder.get());
            }
            for (TokenFilterReplaceStringTypeBuilder builder : fReplaceString) {
                pElement.addReplaceString(builder.get());
            }
            for (TokenFilterIgnoreBlankTypeBuilder builder : fIgnoreBlank) {
                pElement.addIgnoreBlank(builder.get());
            }
            // Null means description() was never called or was given null, and the chain's own
            // value stays. An empty string is still written.
            if (fDescription != null) {
                pElement.setDescription(fDescription);
            }
            if (fProject != null) {
                // Replaces the project that get() set from the shared ElegantBuilder, so an
                // explicit project() wins over the default.
                pElement.setProject(fProject.get());
            }
            if (fLocation != null) {
                pElement.setLocation(fLocation);
            }
            return pElement;
        } catch (Exception ex) {
            // Checked and unchecked failures alike leave as a RuntimeException whose cause is the
            // original, so callers need no throws clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     *  Get a new element with all builder set values initialized
     *  @return new modified element
     */
    public FilterChain get() {
        // A new chain each call, so repeated get() calls never share state between results.
        FilterChain element = new FilterChain();
        // The default project is set before apply, so a project() value applied later can override
        // it.
        element.setProject(getProject());
        return apply(element);
    }

}
