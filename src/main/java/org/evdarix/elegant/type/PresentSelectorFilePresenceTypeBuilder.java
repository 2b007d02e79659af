package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.PresentSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Holds the value for a PresentSelector.FilePresence. Nothing is written until apply or get runs,
 * so the builder can be reused.
 */
public class PresentSelectorFilePresenceTypeBuilder {

	private ElegantBuilder fBuilder;

	public PresentSelectorFilePresenceTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private String fValue;

	/**
	 * Sets value value.
	 * @param pValue - String
	 * @return PresentSelectorFilePresenceTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorFilePresenceTypeBuilder value(String pValue) {
		fValue = pValue;
		return this;
	}

	/**
	 * A null value leaves pElement unchanged. A failure from setValue surfaces as a
	 * RuntimeException with the original as cause.
	 */
	public PresentSelector.FilePresence apply(PresentSelector.FilePresence pElement) {
		try {
			if (fValue != null) {
				pElement.setValue(fValue);
			}
			return pElement;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates a new file presence object and sets the currently configured properties.
	 * @return FilePresence - Created file presence object.
	 */
	public PresentSelector.FilePresence get() {
		PresentSelector.FilePresence element = new PresentSelector.FilePresence();
		return apply(element);
	}

}
