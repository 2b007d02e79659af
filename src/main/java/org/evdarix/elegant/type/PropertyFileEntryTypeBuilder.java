package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.PropertyFile;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Collects settings for a PropertyFile.Entry. Type, operation and unit come from nested builders,
 * whose get() is called at apply time.
 */
public class PropertyFileEntryTypeBuilder {

	private ElegantBuilder fBuilder;

	public PropertyFileEntryTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private String fValue;
	private String fDefault;
	private EntryTypeTypeBuilder fType;
	private String fKey;
	private String fPattern;
	private EntryOperationTypeBuilder fOperation;
	private PropertyFileUnitTypeBuilder fUnit;

	/**
	 * Sets value value.
	 * @param pValue - String
	 * @return PropertyFileEntryTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertyFileEntryTypeBuilder value(String pValue) {
		fValue = pValue;
		return this;
	}

	/**
	 * Sets default value.
	 * @param pValue - String
	 * @return PropertyFileEntryTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertyFileEntryTypeBuilder _default(String pValue) {
		fDefault = pValue;
		return this;
	}

	/**
	 * Sets type value.
	 * @param pBuilder - EntryTypeTypeBuilder
	 * @return PropertyFileEntryTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertyFileEntryTypeBuilder type(EntryTypeTypeBuilder pBuilder) {
		fType = pBuilder;
		return this;
	}

	/**
	 * Sets key value.
	 * @param pValue - String
	 * @return PropertyFileEntryTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertyFileEntryTypeBuilder key(String pValue) {
		fKey = pValue;
		return this;
	}

	/**
	 * Sets pattern value.
	 * @param pValue - String
	 * @return PropertyFileEntryTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertyFileEntryTypeBuilder pattern(String pValue) {
		fPattern = pValue;
		return this;
	}

	/**
	 * Sets operation value.
	 * @param pBuilder - EntryOperationTypeBuilder
	 * @return PropertyFileEntryTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertyFileEntryTypeBuilder operation(EntryOperationTypeBuilder pBuilder) {
		fOperation = pBuilder;
		return this;
	}

	/**
	 * Sets unit value.
	 * @param pBuilder - PropertyFileUnitTypeBuilder
	 * @return PropertyFileEntryTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertyFileEntryTypeBuilder unit(PropertyFileUnitTypeBuilder pBuilder) {
		fUnit = pBuilder;
		return this;
	}

	/**
	 * Only non-null fields are written, in the order value, default, type, key, pattern,
	 * operation, unit. pElement itself is returned. Exceptions from setters or nested builders are
	 * rethrown wrapped in a RuntimeException.
	 */
	public PropertyFile.Entry apply(PropertyFile.Entry pElement) {
		try {
			if (fValue != null) {
				pElement.setValue(fValue);
			}
			if (fDefault != null) {
				pElement.setDefault(fDefault);
			}
			if (fType != null) {
				// A new type object is built on each apply, so later changes to the nested builder
				// show up in entries built afterwards.
				pElement.setType(fType.get());
			}
			if (fKey != null) {
				pElement.setKey(fKey);
			}
			if (fPattern != null) {
				pElement.setPattern(fPattern);
			}
			if (fOperation != null) {
				pElement.setOperation(fOperation.get());
			}
			if (fUnit != null) {
				pElement.setUnit(fUnit.get());
			}
			return pElement;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates a new entry object and sets the currently configured properties.
	 * @return Entry - Created entry object.
	 */
	public PropertyFile.Entry get() {
		PropertyFile.Entry element = new PropertyFile.Entry();
		return apply(element);
	}

}
