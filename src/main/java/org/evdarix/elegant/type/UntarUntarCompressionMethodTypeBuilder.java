package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Untar;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Fluent builder for the compression method used by Untar.
 */
public class UntarUntarCompressionMethodTypeBuilder
{

	private ElegantBuilder fBuilder;
	private String fValue;

	public UntarUntarCompressionMethodTypeBuilder(ElegantBuilder pBuilder)
	{
		fBuilder = pBuilder;
	}

	public Project getProject()
	{
		return fBuilder.getProject();
	}

	/**
	 * Sets the value attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public UntarUntarCompressionMethodTypeBuilder value(String pValue)
	{
		this.fValue = pValue;
		return this;
	}

	/**
	 * Applies the build parameters on the given element.
	 * @param pElement Given element.
	 * @return Given element.
	 * @throws RuntimeException if applying a parameter fails.
	 */
	public Untar.UntarCompressionMethod apply(final Untar.UntarCompressionMethod pElement)
	{
		try {
			// When no value is set, the element keeps its default method. A value the setter
			// rejects surfaces as a RuntimeException from apply.
			if (fValue != null){
				pElement.setValue(fValue);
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
	public Untar.UntarCompressionMethod get()
	{
		// No project is attached here.
		Untar.UntarCompressionMethod element = new Untar.UntarCompressionMethod();
		return apply(element);
	}
}
