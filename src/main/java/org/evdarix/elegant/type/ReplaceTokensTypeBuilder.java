/*
 * Builds a ReplaceTokens filter reader. It stores optional begin and end delimiter characters, a
 * list of token builders and a project builder, and apply() writes them onto a filter in that
 * order. Each token builder yields a new Token through get(), which is added as a configured
 * token.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.ReplaceTokens;
import org.evdarix.elegant.ElegantBuilder;

public class ReplaceTokensTypeBuilder {

	private ElegantBuilder fBuilder;
	public ReplaceTokensTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	/**
	 * Character wrapper, so null marks an unset delimiter, which apply then leaves as the filter's
	 * own.
	 */
	private Character fEndToken0;
	public ReplaceTokensTypeBuilder endToken(char pValue) {
		fEndToken0 = pValue;
		return this;
	}
	private Character fBeginToken1;
	public ReplaceTokensTypeBuilder beginToken(char pValue) {
		fBeginToken1 = pValue;
		return this;
	}
	private List<ReplaceTokensTokenTypeBuilder> fToken2 = new ArrayList<ReplaceTokensTokenTypeBuilder>();
	public ReplaceTokensTypeBuilder addToken(ReplaceTokensTokenTypeBuilder pBuilder) {
		fToken2.add(pBuilder);
		return this;
	}
	private ProjectTypeBuilder fProject3;
	public ReplaceTokensTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject3 = pBuilder;
		return this;
	}
	public ReplaceTokens apply(ReplaceTokens pElement) {
        try {
        	if (fEndToken0!=null){
        	    pElement.setEndToken(fEndToken0);
            }
        	if (fBeginToken1!=null){
        	    pElement.setBeginToken(fBeginToken1);
            }
        	// Tokens are added in the order the builders were given; adding the same builder twice
        	// adds two equal tokens.
        	for(ReplaceTokensTokenTypeBuilder builder : fToken2) {
        		pElement.addConfiguredToken(builder.get());
        	}
        	if (fProject3!=null){
                pElement.setProject(fProject3.get());
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	/**
	 * get() attaches no project, so the filter has one only when project() was set.
	 */
	public ReplaceTokens get() {
        ReplaceTokens element = new ReplaceTokens();
        return apply(element);
    }

}
