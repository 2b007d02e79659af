package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.TypeSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Fluent builder for an Ant TypeSelector. Each setter only records a value. No element is touched
 * until apply or get, and one builder can configure any number of elements.
 */
public class TypeSelectorTypeBuilder
{

	private ElegantBuilder fBuilder;
	private TypeSelectorFileTypeTypeBuilder fType;
	private String fError;
	private ReferenceTypeBuilder fRefid;
	private String fDescription;
	private ProjectTypeBuilder fProject;
	private Location fLocation;

	public TypeSelectorTypeBuilder(ElegantBuilder pBuilder)
	{
		fBuilder = pBuilder;
	}

	public Project getProject()
	{
		return fBuilder.getProject();
	}

	/**
	 * Sets the type attribute.
	 *
	 * @param pBuilder
	 *            The value to set.
	 *
	 */
	public TypeSelectorTypeBuilder type(TypeSelectorFileTypeTypeBuilder pBuilder)
	{
		this.fType = pBuilder;
		return this;
	}

	/**
	 * Sets the error attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public TypeSelectorTypeBuilder error(String pValue)
	{
		this.fError = pValue;
		return this;
	}

	/**
	 * Sets the refid attribute.
	 *
	 * @param pBuilder
	 *            The value to set.
	 *
	 */
	public TypeSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder)
	{
		this.fRefid = pBuilder;
		return this;
	}

	/**
	 * Sets the description attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public TypeSelectorTypeBuilder description(String pValue)
	{
		this.fDescription = pValue;
		return this;
	}

	/**
	 * Sets the project attribute.
	 *
	 * @param pBuilder
	 *            The value to set.
	 *
	 */
	public TypeSelectorTypeBuilder project(ProjectTypeBuilder pBuilder)
	{
		this.fProject = pBuilder;
		return this;
	}

	/**
	 * Sets the location attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public TypeSelectorTypeBuilder location(Location pValue)
	{
		this.fLocation = pValue;
		return this;
	}

	/**
	 * Applies the build parameters on the given element.
	 * @param pElement Given element.
	 * @return Given element.
	 * @throws RuntimeException if applying a parameter fails.
	 */
	public TypeSelector apply(final TypeSelector pElement)
	{
		try {
			// A null field means the attribute was never set, so the element keeps its own value.
			// Nested builders are asked for a new object on every apply.
			if (fType != null){
				pElement.setType(fType.get());
			}
			if (fError != null){
				pElement.setError(fError);
			}
			if (fRefid != null){
				pElement.setRefid(fRefid.get());
			}
			if (fDescription != null){
				pElement.setDescription(fDescription);
			}
			if (fProject != null){
				pElement.setProject(fProject.get());
			}
			if (fLocation != null){
				pElement.setLocation(fLocation);
			}
			return pElement;
		} catch (Exception ex) {
			// Any exception from a setter or a nested get is rethrown unchecked. Setters that
			// already ran stay applied, so the element may be only partly configured.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates an object and applies the build parameters.
	 * @return The created element.
	 * @throws RuntimeException if applying a parameter fails.
	 */
	public TypeSelector get()
	{
		TypeSelector element = new TypeSelector();
		// The builder's project is set first, so a project given through project() can still
		// replace it in apply.
		element.setProject(getProject());
		return apply(element);
	}
}
