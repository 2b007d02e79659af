package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.resources.Union;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Fluent builder for a Union resource collection. Values held by reference are applied only when
 * non-null.
 */
public class UnionTypeBuilder
{

	private ElegantBuilder fBuilder;
	/**
	 * This is a primitive, so it has no unset state: it is the union's own default, true, unless
	 * cache() is called.
	 */
	private boolean fCache = true;
	private ReferenceTypeBuilder fRefid;
	private String fDescription;
	private ProjectTypeBuilder fProject;
	private Location fLocation;

	public UnionTypeBuilder(ElegantBuilder pBuilder)
	{
		fBuilder = pBuilder;
	}

	public Project getProject()
	{
		return fBuilder.getProject();
	}

	/**
	 * Sets the cache attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public UnionTypeBuilder cache(boolean pValue)
	{
		this.fCache = pValue;
		return this;
	}

	/**
	 * Sets the refid attribute.
	 *
	 * @param pBuilder
	 *            The value to set.
	 *
	 */
	public UnionTypeBuilder refid(ReferenceTypeBuilder pBuilder)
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
	public UnionTypeBuilder description(String pValue)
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
	public UnionTypeBuilder project(ProjectTypeBuilder pBuilder)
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
	public UnionTypeBuilder location(Location pValue)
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
	public Union apply(final Union pElement)
	{
		try {
			if (pElement.getProject() == null){
				pElement.setProject(getProject());
			}
			// Always applied; when cache() was never called it passes the union's default, true.
			pElement.setCache(fCache);
			if (fRefid != null){
				pElement.setRefid(fRefid.get());
			}
			if (fDescription != null){
				pElement.setDescription(fDescription);
			}
			// Runs after get has attached the builder's project, so an explicit project replaces
			// it.
			if (fProject != null){
				pElement.setProject(fProject.get());
			}
			if (fLocation != null){
				pElement.setLocation(fLocation);
			}
			return pElement;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates an object and applies the build parameters.
	 * @return The created element.
	 * @throws RuntimeException if applying a parameter fails.
	 */
	public Union get()
	{
		Union element = new Union();
		element.setProject(getProject());
		return apply(element);
	}
}
