package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.PresentSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Collects settings for an Ant PresentSelector. Single-valued setters overwrite earlier calls,
 * while mappers accumulate.
 */
public class PresentSelectorTypeBuilder {

	private ElegantBuilder fBuilder;

	public PresentSelectorTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private List<MapperTypeBuilder> fMapper = new ArrayList<>();
	private File fTargetdir;
	private PresentSelectorFilePresenceTypeBuilder fPresent;
	private String fError;
	private ReferenceTypeBuilder fRefid;
	private String fDescription;
	private ProjectTypeBuilder fProject;
	private Location fLocation;

	/**
	 * Adds mapper configured by given mapper type builder.
	 * @param pBuilder - MapperTypeBuilder
	 * @return PresentSelectorTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorTypeBuilder addMapper(MapperTypeBuilder pBuilder) throws BuildException {
		fMapper.add(pBuilder);
		return this;
	}

	/**
	 * Sets targetdir value.
	 * @param pValue - File
	 * @return PresentSelectorTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorTypeBuilder targetdir(File pValue) {
		fTargetdir = pValue;
		return this;
	}

	/**
	 * Sets present value.
	 * @param pBuilder - PresentSelectorFilePresenceTypeBuilder
	 * @return PresentSelectorTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorTypeBuilder present(PresentSelectorFilePresenceTypeBuilder pBuilder) {
		fPresent = pBuilder;
		return this;
	}

	/**
	 * Sets error value.
	 * @param pValue - String
	 * @return PresentSelectorTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorTypeBuilder error(String pValue) {
		fError = pValue;
		return this;
	}

	/**
	 * Sets refid value.
	 * @param pBuilder - ReferenceTypeBuilder
	 * @return PresentSelectorTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
		fRefid = pBuilder;
		return this;
	}

	/**
	 * Sets description value.
	 * @param pValue - String
	 * @return PresentSelectorTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorTypeBuilder description(String pValue) {
		fDescription = pValue;
		return this;
	}

	/**
	 * Sets project value.
	 * @param pBuilder - ProjectTypeBuilder
	 * @return PresentSelectorTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject = pBuilder;
		return this;
	}

	/**
	 * Sets location value.
	 * @param pValue - Location
	 * @return PresentSelectorTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorTypeBuilder location(Location pValue) {
		fLocation = pValue;
		return this;
	}

	/**
	 * Sets targetdir value.
	 * @param pValue - String
	 * @return PresentSelectorTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PresentSelectorTypeBuilder targetdir(String pValue) {
		return targetdir(getProject().resolveFile(pValue));
	}

	/**
	 * Mappers are created first, then the attributes are written in a fixed order. Null fields are
	 * skipped, so pElement keeps its own values for them. Nested builders are evaluated anew on
	 * each call. Exceptions are rethrown wrapped in a RuntimeException.
	 */
	public PresentSelector apply(PresentSelector pElement) {
		try {
			for (MapperTypeBuilder builder : fMapper) {
				builder.apply(pElement.createMapper());
			}
			if (fTargetdir != null) {
				pElement.setTargetdir(fTargetdir);
			}
			if (fPresent != null) {
				pElement.setPresent(fPresent.get());
			}
			if (fError != null) {
				pElement.setError(fError);
			}
			if (fRefid != null) {
				pElement.setRefid(fRefid.get());
			}
			if (fDescription != null) {
				pElement.setDescription(fDescription);
			}
			if (fProject != null) {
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
	 * Creates a new present selector object and sets the currently configured properties.
	 * @return PresentSelector - Created present selector object.
	 */
	public PresentSelector get() {
		PresentSelector element = new PresentSelector();
		// The selector gets the builder's project first. A project set via project() is written
		// later in apply and replaces this one.
		element.setProject(getProject());
		return apply(element);
	}

}
