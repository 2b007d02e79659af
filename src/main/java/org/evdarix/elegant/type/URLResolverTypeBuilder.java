package org.evdarix.elegant.type;

import java.io.File;
import java.net.URL;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.extension.resolvers.URLResolver;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Fluent builder for an URLResolver. Only non-null values reach the element.
 */
public class URLResolverTypeBuilder
{

	private ElegantBuilder fBuilder;
	private URL fUrl;
	private File fDestfile;
	private File fDestdir;

	public URLResolverTypeBuilder(ElegantBuilder pBuilder)
	{
		fBuilder = pBuilder;
	}

	public Project getProject()
	{
		return fBuilder.getProject();
	}

	/**
	 * Sets the url attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public URLResolverTypeBuilder url(URL pValue)
	{
		this.fUrl = pValue;
		return this;
	}

	/**
	 * Sets the destfile attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public URLResolverTypeBuilder destfile(File pValue)
	{
		this.fDestfile = pValue;
		return this;
	}

	/**
	 * Sets the destdir attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public URLResolverTypeBuilder destdir(File pValue)
	{
		this.fDestdir = pValue;
		return this;
	}

	/**
	 * Sets the destfile attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public URLResolverTypeBuilder destfile(String pValue)
	{
		// Relative paths are resolved against the base directory of the builder's project, at the
		// time of this call. A project must therefore exist before this overload is used.
		return this.destfile(getProject().resolveFile(pValue));
	}

	/**
	 * Sets the destdir attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public URLResolverTypeBuilder destdir(String pValue)
	{
		return this.destdir(getProject().resolveFile(pValue));
	}

	/**
	 * Applies the build parameters on the given element.
	 * @param pElement Given element.
	 * @return Given element.
	 * @throws RuntimeException if applying a parameter fails.
	 */
	public URLResolver apply(final URLResolver pElement)
	{
		try {
			if (fUrl != null){
				pElement.setUrl(fUrl);
			}
			if (fDestfile != null){
				pElement.setDestfile(fDestfile);
			}
			// When both destfile and destdir are set, both setters run. This builder does not
			// choose between them.
			if (fDestdir != null){
				pElement.setDestdir(fDestdir);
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
	public URLResolver get()
	{
		// No project is attached to the created resolver.
		URLResolver element = new URLResolver();
		return apply(element);
	}
}
