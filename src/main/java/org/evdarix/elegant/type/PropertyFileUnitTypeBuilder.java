package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.PropertyFile;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Holds the value for a PropertyFile.Unit. It is only written when apply or get runs.
 */
public class PropertyFileUnitTypeBuilder {

	private ElegantBuilder fBuilder;

	public PropertyFileUnitTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private String fValue;

	/**
	 * Sets value value.
	 * @param pValue - String
	 * @return PropertyFileUnitTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertyFileUnitTypeBuilder value(String pValue) {
		fValue = pValue;
		return this;
	}

	/**
	 * A null value leaves pElement as it was. An exception from setValue is rethrown wrapped in a
	 * RuntimeException.
	 */
	public PropertyFile.Unit apply(PropertyFile.Unit pElement) {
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
	 * Creates a new unit object and sets the currently configured properties.
	 * @return Unit - Created unit object.
	 */
	public PropertyFile.Unit get() {
		PropertyFile.Unit element = new PropertyFile.Unit();
		return apply(element);
	}

}
