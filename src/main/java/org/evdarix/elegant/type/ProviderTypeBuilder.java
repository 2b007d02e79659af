package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.spi.Provider;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Collects settings for an Ant SPI Provider. Values are only written when apply or get runs.
 */
public class ProviderTypeBuilder {

	private ElegantBuilder fBuilder;

	public ProviderTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private String fClassName;
	private String fDescription;
	private ProjectTypeBuilder fProject;
	private Location fLocation;

	/**
	 * Sets className value.
	 * @param pValue - String
	 * @return ProviderTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProviderTypeBuilder className(String pValue) {
		fClassName = pValue;
		return this;
	}

	/**
	 * Sets description value.
	 * @param pValue - String
	 * @return ProviderTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProviderTypeBuilder description(String pValue) {
		fDescription = pValue;
		return this;
	}

	/**
	 * Sets project value.
	 * @param pBuilder - ProjectTypeBuilder
	 * @return ProviderTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProviderTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject = pBuilder;
		return this;
	}

	/**
	 * Sets location value.
	 * @param pValue - Location
	 * @return ProviderTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProviderTypeBuilder location(Location pValue) {
		fLocation = pValue;
		return this;
	}

	/**
	 * Non-null settings are written onto pElement, which is returned. Exceptions are rethrown
	 * wrapped in a RuntimeException.
	 */
	public Provider apply(Provider pElement) {
		try {
			if (fClassName != null) {
				pElement.setClassName(fClassName);
			}
			if (fDescription != null) {
				pElement.setDescription(fDescription);
			}
			if (fProject != null) {
				// Each apply builds a separate new Project from the nested builder.
				pElement.setProject(fProject.get());
			}
			if (fLocation != null) {
				pElement.setLocation(fLocation);
			}
			return pElement;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates a new provider object and sets the currently configured properties.
	 * @return Provider - Created provider object.
	 */
	public Provider get() {
		// No project is set here. The provider only gets one when project() was called.
		Provider element = new Provider();
		return apply(element);
	}

}
