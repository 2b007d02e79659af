package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.PropertySet;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Holds the value for a PropertySet.BuiltinPropertySetName. The builder can be reused: each get()
 * yields a new object carrying the current value.
 */
public class PropertySetBuiltinPropertySetNameTypeBuilder {

	private ElegantBuilder fBuilder;

	public PropertySetBuiltinPropertySetNameTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private String fValue;

	/**
	 * Sets value value.
	 * @param pValue - String
	 * @return PropertySetBuiltinPropertySetNameTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetBuiltinPropertySetNameTypeBuilder value(String pValue) {
		fValue = pValue;
		return this;
	}

	/**
	 * setValue is skipped when no value was given. Any exception it throws is rethrown wrapped in
	 * a RuntimeException.
	 */
	public PropertySet.BuiltinPropertySetName apply(PropertySet.BuiltinPropertySetName pElement) {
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
	 * Creates a new built in property set name object and sets the currently configured properties.
	 * @return BuiltinPropertySetName - Created property set name object.
	 */
	public PropertySet.BuiltinPropertySetName get() {
		PropertySet.BuiltinPropertySetName element = new PropertySet.BuiltinPropertySetName();
		return apply(element);
	}

}
