package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.PropertySet;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Collects settings for an Ant PropertySet. Property refs, nested property sets and mappers
 * accumulate in insertion order, and other setters overwrite.
 */
public class PropertySetTypeBuilder {

	private ElegantBuilder fBuilder;

	public PropertySetTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private ReferenceTypeBuilder fRefid;

	/**
	 * Sets refid value.
	 * @param pBuilder - ReferenceTypeBuilder
	 * @return PropertySetTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
		fRefid = pBuilder;
		return this;
	}

	private List<PropertySetPropertyRefTypeBuilder> fPropertyref = new ArrayList<>();

	/**
	 * Adds propertyref configured by given property set property ref type builder.
	 * @param pBuilder - PropertySetPropertyRefTypeBuilder
	 * @return PropertySetTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetTypeBuilder addPropertyref(PropertySetPropertyRefTypeBuilder pBuilder) {
		fPropertyref.add(pBuilder);
		return this;
	}

	/**
	 * Nested sets are built by their own builders at apply time. The nesting must not lead back to
	 * this builder, or apply recurses until the stack overflows.
	 */
	private List<PropertySetTypeBuilder> fPropertyset = new ArrayList<>();

	/**
	 * Adds propertyset configured by given property set type builder.
	 * @param pBuilder - PropertySetTypeBuilder
	 * @return PropertySetTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetTypeBuilder addPropertyset(PropertySetTypeBuilder pBuilder) {
		fPropertyset.add(pBuilder);
		return this;
	}

	private List<MapperTypeBuilder> fMapper = new ArrayList<>();
	private boolean fDynamic = true;
	private boolean fNegate;
	private String fDescription;
	private ProjectTypeBuilder fProject;
	private Location fLocation;

	/**
	 * Adds mapper configured by given mapper type builder.
	 * @param pBuilder - MapperTypeBuilder
	 * @return PropertySetTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetTypeBuilder addMapper(MapperTypeBuilder pBuilder) {
		fMapper.add(pBuilder);
		return this;
	}

	/**
	 * Sets dynamic value.
	 * @param pValue - boolean
	 * @return PropertySetTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetTypeBuilder dynamic(boolean pValue) {
		fDynamic = pValue;
		return this;
	}

	/**
	 * Sets negate value.
	 * @param pValue - boolean
	 * @return PropertySetTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetTypeBuilder negate(boolean pValue) {
		fNegate = pValue;
		return this;
	}

	/**
	 * Sets description value.
	 * @param pValue - String
	 * @return PropertySetTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetTypeBuilder description(String pValue) {
		fDescription = pValue;
		return this;
	}

	/**
	 * Sets project value.
	 * @param pBuilder - ProjectTypeBuilder
	 * @return PropertySetTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetTypeBuilder project(ProjectTypeBuilder pBuilder) {
		fProject = pBuilder;
		return this;
	}

	/**
	 * Sets location value.
	 * @param pValue - Location
	 * @return PropertySetTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public PropertySetTypeBuilder location(Location pValue) {
		fLocation = pValue;
		return this;
	}

	public PropertySet apply(PropertySet pElement) {
		try {
			// The reference is written before any other setting, and only when one was given.
			if (fRefid != null) {
				pElement.setRefid(fRefid.get());
			}
			for (PropertySetPropertyRefTypeBuilder builder : fPropertyref) {
				// Each ref builder yields a new PropertyRef per apply, and the refs are added in
				// insertion order.
				pElement.addPropertyref(builder.get());
			}
			for (PropertySetTypeBuilder builder : fPropertyset) {
				pElement.addPropertyset(builder.get());
			}
			for (MapperTypeBuilder builder : fMapper) {
				// Mappers are created by pElement and then configured in place by each builder.
				builder.apply(pElement.createMapper());
			}
			// Without a refid both flags are written; unset, they pass the set's own defaults,
			// dynamic true and negate false.
			if (fRefid == null) {
				pElement.setDynamic(fDynamic);
				pElement.setNegate(fNegate);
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
	 * Creates a new property set object and sets the currently configured properties.
	 * @return PropertySet - Created property set object.
	 */
	public PropertySet get() {
		PropertySet element = new PropertySet();
		// The set gets the ElegantBuilder's project before apply. A project set through project()
		// is written later and replaces it.
		element.setProject(getProject());
		return apply(element);
	}

}
