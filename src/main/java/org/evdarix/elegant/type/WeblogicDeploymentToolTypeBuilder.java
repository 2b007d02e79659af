package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.optional.ejb.WeblogicDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Fluent builder for a WeblogicDeploymentTool. Fields are declared next to their setters. apply
 * walks them in one fixed order, writing every boolean and each non-null value.
 */
public class WeblogicDeploymentToolTypeBuilder
{

	private ElegantBuilder fBuilder;
	private File fOutputDir;

	public WeblogicDeploymentToolTypeBuilder(ElegantBuilder pBuilder)
	{
		fBuilder = pBuilder;
	}

	public Project getProject()
	{
		return fBuilder.getProject();
	}

	/**
	 * Sets the outputDir attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder outputDir(File pValue)
	{
		this.fOutputDir = pValue;
		return this;
	}

	/**
	 * During apply, each entry is built with get() and added in insertion order. The list is never
	 * cleared, so every element this builder applies to receives all entries.
	 */
	private List<EnvironmentVariableTypeBuilder> fSysproperties = new ArrayList<>();
	private String fCompiler;
	/**
	 * Adds a sysproperty
	 *
	 * @param pBuilder
	 *            The value to add to the list.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder addSysproperty(EnvironmentVariableTypeBuilder pBuilder)
	{
		fSysproperties.add(pBuilder);
		return this;
	}

	/**
	 * Sets the compiler attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder compiler(String pValue)
	{
		this.fCompiler = pValue;
		return this;
	}

	private List<PathTypeBuilder> fWLClasspaths = new ArrayList<>();
	private PathTypeBuilder fWLClasspath;
	private boolean fRebuild = true;
	/**
	 * This is an Integer rather than an int, so null can mean unset. The boolean flags below, by
	 * contrast, default to false.
	 */
	private Integer fJvmDebugLevel;
	private String fSuffix;
	private boolean fKeepgeneric;
	private String fKeepgenerated;
	private String fArgs;
	private String fJvmargs;
	private String fEjbcClass;
	private String fWeblogicdtd;
	private String fWLdtd;
	private String fEJBdtd;
	private boolean fOldCMP;
	private boolean fNewCMP;
	private boolean fNoEJBC;
	private PathTypeBuilder fClasspath;
	/**
	 * Adds a WLClasspath
	 *
	 * @param pBuilder
	 *            The value to add to the list.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder addWLClasspath(PathTypeBuilder pBuilder)
	{
		fWLClasspaths.add(pBuilder);
		return this;
	}

	/**
	 * Sets the WLClasspath attribute.
	 *
	 * @param pBuilder
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder wLClasspath(PathTypeBuilder pBuilder)
	{
		this.fWLClasspath = pBuilder;
		return this;
	}

	/**
	 * Sets the rebuild attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder rebuild(boolean pValue)
	{
		this.fRebuild = pValue;
		return this;
	}

	/**
	 * Sets the jvmDebugLevel attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder jvmDebugLevel(Integer pValue)
	{
		this.fJvmDebugLevel = pValue;
		return this;
	}

	/**
	 * Sets the suffix attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder suffix(String pValue)
	{
		this.fSuffix = pValue;
		return this;
	}

	/**
	 * Sets the keepgeneric attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder keepgeneric(boolean pValue)
	{
		this.fKeepgeneric = pValue;
		return this;
	}

	/**
	 * Sets the keepgenerated attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder keepgenerated(String pValue)
	{
		this.fKeepgenerated = pValue;
		return this;
	}

	/**
	 * Sets the args attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder args(String pValue)
	{
		this.fArgs = pValue;
		return this;
	}

	/**
	 * Sets the jvmargs attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder jvmargs(String pValue)
	{
		this.fJvmargs = pValue;
		return this;
	}

	/**
	 * Sets the ejbcClass attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder ejbcClass(String pValue)
	{
		this.fEjbcClass = pValue;
		return this;
	}

	/**
	 * Sets the weblogicdtd attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder weblogicdtd(String pValue)
	{
		this.fWeblogicdtd = pValue;
		return this;
	}

	/**
	 * Sets the WLdtd attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder wLdtd(String pValue)
	{
		this.fWLdtd = pValue;
		return this;
	}

	/**
	 * Sets the EJBdtd attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder eJBdtd(String pValue)
	{
		this.fEJBdtd = pValue;
		return this;
	}

	/**
	 * Sets the oldCMP attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder oldCMP(boolean pValue)
	{
		this.fOldCMP = pValue;
		return this;
	}

	/**
	 * Sets the newCMP attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder newCMP(boolean pValue)
	{
		this.fNewCMP = pValue;
		return this;
	}

	/**
	 * Sets the noEJBC attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder noEJBC(boolean pValue)
	{
		this.fNoEJBC = pValue;
		return this;
	}

	/**
	 * Sets the classpath attribute.
	 *
	 * @param pBuilder
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder classpath(PathTypeBuilder pBuilder)
	{
		this.fClasspath = pBuilder;
		return this;
	}

	private List<PathTypeBuilder> fClasspaths = new ArrayList<>();
	private File fDestdir;
	private Task fTask;
	private String fGenericJarSuffix;
	/**
	 * Adds a classpath
	 *
	 * @param pBuilder
	 *            The value to add to the list.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder addClasspath(PathTypeBuilder pBuilder)
	{
		fClasspaths.add(pBuilder);
		return this;
	}

	/**
	 * Sets the destdir attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder destdir(File pValue)
	{
		this.fDestdir = pValue;
		return this;
	}

	/**
	 * Sets the task attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder task(Task pValue)
	{
		this.fTask = pValue;
		return this;
	}

	/**
	 * Sets the genericJarSuffix attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder genericJarSuffix(String pValue)
	{
		this.fGenericJarSuffix = pValue;
		return this;
	}

	/**
	 * Sets the outputDir attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder outputDir(String pValue)
	{
		// Relative paths are resolved against the base directory of the builder's project, so the
		// project must be available at this call.
		return this.outputDir(getProject().resolveFile(pValue));
	}

	/**
	 * Sets the destdir attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WeblogicDeploymentToolTypeBuilder destdir(String pValue)
	{
		return this.destdir(getProject().resolveFile(pValue));
	}

	/**
	 * Applies the build parameters on the given element.
	 * @param pElement Given element.
	 * @return Given element.
	 * @throws RuntimeException if applying a parameter fails.
	 */
	public WeblogicDeploymentTool apply(final WeblogicDeploymentTool pElement)
	{
		try {
			if (fOutputDir != null){
				pElement.setOutputDir(fOutputDir);
			}
			for (EnvironmentVariableTypeBuilder builder : fSysproperties) {
				pElement.addSysproperty(builder.get());
			}
			if (fCompiler != null){
				pElement.setCompiler(fCompiler);
			}
			// The same Task instance is handed to every element this builder configures. It is not
			// rebuilt on each apply.
			if (fTask != null){
				pElement.setTask(fTask);
			}
			// The single WLClasspath is set before the added entries, which then go into it. Each
			// entry goes into a new path from createWLClasspath.
			if (fWLClasspath != null){
				pElement.setWLClasspath(fWLClasspath.get());
			}
			for (PathTypeBuilder builder : fWLClasspaths) {
				builder.apply(pElement.createWLClasspath());
			}
			// Booleans are written unconditionally. An unset rebuild writes the element's own
			// default, true; an unset keepgeneric, oldCMP, newCMP or noEJBC writes false.
			pElement.setRebuild(fRebuild);
			if (fJvmDebugLevel != null){
				// The null check keeps an unset level away from the setter.
				pElement.setJvmDebugLevel(fJvmDebugLevel);
			}
			if (fSuffix != null){
				pElement.setSuffix(fSuffix);
			}
			pElement.setKeepgeneric(fKeepgeneric);
			if (fKeepgenerated != null){
				pElement.setKeepgenerated(fKeepgenerated);
			}
			if (fArgs != null){
				pElement.setArgs(fArgs);
			}
			if (fJvmargs != null){
				pElement.setJvmargs(fJvmargs);
			}
			if (fEjbcClass != null){
				pElement.setEjbcClass(fEjbcClass);
			}
			if (fWeblogicdtd != null){
				pElement.setWeblogicdtd(fWeblogicdtd);
			}
			if (fWLdtd != null){
				pElement.setWLdtd(fWLdtd);
			}
			if (fEJBdtd != null){
				pElement.setEJBdtd(fEJBdtd);
			}
			// Both CMP flags are written exactly as given. This builder does not make them
			// mutually exclusive.
			pElement.setOldCMP(fOldCMP);
			pElement.setNewCMP(fNewCMP);
			pElement.setNoEJBC(fNoEJBC);
			// Here the single classpath is set first and the added entries follow, each into a new
			// path from createClasspath.
			if (fClasspath != null){
				pElement.setClasspath(fClasspath.get());
			}
			for (PathTypeBuilder builder : fClasspaths) {
				builder.apply(pElement.createClasspath());
			}
			if (fDestdir != null){
				pElement.setDestdir(fDestdir);
			}
			if (fGenericJarSuffix != null){
				pElement.setGenericJarSuffix(fGenericJarSuffix);
			}
			return pElement;
		} catch (Exception ex) {
			// Any exception is rethrown unchecked. Setters that already ran stay applied.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates an object and applies the build parameters.
	 * @return The created element.
	 * @throws RuntimeException if applying a parameter fails.
	 */
	public WeblogicDeploymentTool get()
	{
		// No project is attached to the created tool. The builder's project is used only by the
		// String path overloads.
		WeblogicDeploymentTool element = new WeblogicDeploymentTool();
		return apply(element);
	}
}
