package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.PrefixLines;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Collects settings for an Ant PrefixLines filter and writes them onto a new or given instance.
 * Settings that were never given stay null and leave the filter's own values in place.
 */
public class PrefixLinesTypeBuilder {

	private ElegantBuilder fBuilder;

	public PrefixLinesTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private String fPrefix;
	private ProjectTypeBuilder fProject;

	/**
	 * Sets prefix value.
	 * @param pValue - String
	 * @return PrefixLinesTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PrefixLinesTypeBuilder prefix(String pValue) {
		fPrefix = pValue;
		return this;
	}

	/**
	 * Sets project value.
	 * @param pBuilder - ProjectTypeBuilder
	 * @return PrefixLinesTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PrefixLinesTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject = pBuilder;
		return this;
	}

	/**
	 * Only non-null settings are copied, and the same pElement is returned. Any exception is
	 * rethrown wrapped in a RuntimeException.
	 */
	public PrefixLines apply(PrefixLines pElement) {
		try {
			if (fPrefix != null) {
				pElement.setPrefix(fPrefix);
			}
			if (fProject != null) {
				// A new Project is built from the nested builder on every call, so two filters
				// never share one.
				pElement.setProject(fProject.get());
			}
			return pElement;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates a new prefix lines object and sets the currently configured properties.
	 * @return PrefixLines - Created prefix lines object.
	 */
	public PrefixLines get() {
		PrefixLines element = new PrefixLines();
		return apply(element);
	}

}
