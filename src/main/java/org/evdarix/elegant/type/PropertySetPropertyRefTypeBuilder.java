package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.PropertySet;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Collects name, regex, prefix and builtin settings for a PropertySet.PropertyRef. Any combination
 * may be set, and each unset one is skipped by apply.
 */
public class PropertySetPropertyRefTypeBuilder {

	private ElegantBuilder fBuilder;

	public PropertySetPropertyRefTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private String fName;
	private String fRegex;
	private String fPrefix;
	private PropertySetBuiltinPropertySetNameTypeBuilder fBuiltin;

	/**
	 * Sets name value.
	 * @param pValue - String
	 * @return PropertySetPropertyRefTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetPropertyRefTypeBuilder name(String pValue) {
		fName = pValue;
		return this;
	}

	/**
	 * Sets regex value.
	 * @param pValue - String
	 * @return PropertySetPropertyRefTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetPropertyRefTypeBuilder regex(String pValue) {
		fRegex = pValue;
		return this;
	}

	/**
	 * Sets prefix value.
	 * @param pValue - String
	 * @return PropertySetPropertyRefTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetPropertyRefTypeBuilder prefix(String pValue) {
		fPrefix = pValue;
		return this;
	}

	/**
	 * Sets builtin value.
	 * @param pBuilder - PropertySetBuiltinPropertySetNameTypeBuilder
	 * @return PropertySetPropertyRefTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetPropertyRefTypeBuilder builtin(PropertySetBuiltinPropertySetNameTypeBuilder pBuilder) {
		fBuiltin = pBuilder;
		return this;
	}

	/**
	 * The non-null settings are written onto pElement, which is returned. Exceptions are rethrown
	 * wrapped in a RuntimeException.
	 */
	public PropertySet.PropertyRef apply(PropertySet.PropertyRef pElement) {
		try {
			if (fName != null) {
				pElement.setName(fName);
			}
			if (fRegex != null) {
				pElement.setRegex(fRegex);
			}
			if (fPrefix != null) {
				pElement.setPrefix(fPrefix);
			}
			if (fBuiltin != null) {
				// A new builtin name object is built from the nested builder each time apply runs.
				pElement.setBuiltin(fBuiltin.get());
			}
			return pElement;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates a new property ref object and sets the currently configured properties.
	 * @return PropertyRef - Created property ref object.
	 */
	public PropertySet.PropertyRef get() {
		PropertySet.PropertyRef element = new PropertySet.PropertyRef();
		return apply(element);
	}

}
