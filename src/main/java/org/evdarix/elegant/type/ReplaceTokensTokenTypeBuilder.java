/*
 * Builds ReplaceTokens.Token entries, each a key and its replacement value. apply() writes
 * whichever of the two was given onto a token and returns it, and get() does so on a new token.
 * ReplaceTokensTypeBuilder calls get() once for each added builder.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.ReplaceTokens;
import org.evdarix.elegant.ElegantBuilder;

public class ReplaceTokensTokenTypeBuilder {

	private ElegantBuilder fBuilder;
	public ReplaceTokensTokenTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}
	/** 
	 * Convenience access to project.
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}
	private String fValue0;
	public ReplaceTokensTokenTypeBuilder value(String pValue) {
		fValue0 = pValue;
		return this;
	}
	private String fKey1;
	public ReplaceTokensTokenTypeBuilder key(String pValue) {
		fKey1 = pValue;
		return this;
	}
	public ReplaceTokens.Token apply(ReplaceTokens.Token pElement) {
        try {
        	if (fValue0!=null){
                pElement.setValue(fValue0);
            }
        	if (fKey1!=null){
                pElement.setKey(fKey1);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
	}
	/**
	 * No project is attached; the token is made with its plain constructor.
	 */
	public ReplaceTokens.Token get() {
        ReplaceTokens.Token element = new ReplaceTokens.Token();
        return apply(element);
    }

}
