package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.pvcs.PvcsProject;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Holds the name for a PvcsProject. It is written only when apply or get runs.
 */
public class PvcsProjectTypeBuilder {

	private ElegantBuilder fBuilder;

	public PvcsProjectTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private String fName;

	/**
	 * Sets name value.
	 * @param pValue - String
	 * @return PvcsProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PvcsProjectTypeBuilder name(String pValue) {
		fName = pValue;
		return this;
	}

	/**
	 * A null name leaves pElement unchanged. An exception from setName is rethrown wrapped in a
	 * RuntimeException.
	 */
	public PvcsProject apply(PvcsProject pElement) {
		try {
			if (fName != null) {
				pElement.setName(fName);
			}
			return pElement;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates a new pvcs project object and sets the currently configured properties.
	 * @return PvcsProject - Created pvcs project object.
	 */
	public PvcsProject get() {
		PvcsProject element = new PvcsProject();
		return apply(element);
	}

}
