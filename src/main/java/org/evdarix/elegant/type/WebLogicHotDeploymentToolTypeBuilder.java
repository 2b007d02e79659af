package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.j2ee.WebLogicHotDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;
import org.evdarix.elegant.ServerDeployTaskBuilder;

/**
 * Fluent builder for a WebLogicHotDeploymentTool. Fields are declared in two groups, but apply
 * writes all of them in one pass.
 */
public class WebLogicHotDeploymentToolTypeBuilder
{

	private ElegantBuilder fBuilder;
	private boolean fDebug;
	private String fApplication;
	private String fComponent;
	private PathTypeBuilder fClasspath;

	public WebLogicHotDeploymentToolTypeBuilder(ElegantBuilder pBuilder)
	{
		fBuilder = pBuilder;
	}

	public Project getProject()
	{
		return fBuilder.getProject();
	}

	/**
	 * Sets the debug attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WebLogicHotDeploymentToolTypeBuilder debug(boolean pValue)
	{
		this.fDebug = pValue;
		return this;
	}

	/**
	 * Sets the application attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WebLogicHotDeploymentToolTypeBuilder application(String pValue)
	{
		this.fApplication = pValue;
		return this;
	}

	/**
	 * Sets the component attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WebLogicHotDeploymentToolTypeBuilder component(String pValue)
	{
		this.fComponent = pValue;
		return this;
	}

	/**
	 * Sets the classpath attribute.
	 *
	 * @param pBuilder
	 *            The value to set.
	 *
	 */
	public WebLogicHotDeploymentToolTypeBuilder classpath(PathTypeBuilder pBuilder)
	{
		this.fClasspath = pBuilder;
		return this;
	}

	/**
	 * Entries keep insertion order and duplicates are kept. On every apply, each entry becomes its
	 * own nested path.
	 */
	private List<PathTypeBuilder> fClasspaths = new ArrayList<>();
	private String fPassword;
	private ServerDeployTaskBuilder fTask;
	private String fUserName;
	private String fServer;
	/**
	 * Adds a classpath
	 *
	 * @param pBuilder
	 *            The value to add to the list.
	 *
	 */
	public WebLogicHotDeploymentToolTypeBuilder addClasspath(PathTypeBuilder pBuilder)
	{
		fClasspaths.add(pBuilder);
		return this;
	}

	/**
	 * Sets the password attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WebLogicHotDeploymentToolTypeBuilder password(String pValue)
	{
		this.fPassword = pValue;
		return this;
	}

	/**
	 * Sets the task attribute.
	 *
	 * @param pBuilder
	 *            The value to set.
	 *
	 */
	public WebLogicHotDeploymentToolTypeBuilder task(ServerDeployTaskBuilder pBuilder)
	{
		this.fTask = pBuilder;
		return this;
	}

	/**
	 * Sets the userName attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WebLogicHotDeploymentToolTypeBuilder userName(String pValue)
	{
		this.fUserName = pValue;
		return this;
	}

	/**
	 * Sets the server attribute.
	 *
	 * @param pValue
	 *            The value to set.
	 *
	 */
	public WebLogicHotDeploymentToolTypeBuilder server(String pValue)
	{
		this.fServer = pValue;
		return this;
	}

	/**
	 * Applies the build parameters on the given element.
	 * @param pElement Given element.
	 * @return Given element.
	 * @throws RuntimeException if applying a parameter fails.
	 */
	public WebLogicHotDeploymentTool apply(final WebLogicHotDeploymentTool pElement)
	{
		try {
			// This is a primitive flag, so it is always written: false unless debug() was called.
			pElement.setDebug(fDebug);
			if (fApplication != null){
				pElement.setApplication(fApplication);
			}
			if (fComponent != null){
				pElement.setComponent(fComponent);
			}
			if (fTask != null){
				// The task builder runs on each apply, so every element gets a newly built task.
				pElement.setTask(fTask.get());
			}
			// The single classpath is set before the added ones are applied. Each added one goes
			// into a new path from createClasspath.
			if (fClasspath != null){
				pElement.setClasspath(fClasspath.get());
			}
			for (PathTypeBuilder builder : fClasspaths) {
				builder.apply(pElement.createClasspath());
			}
			if (fPassword != null){
				pElement.setPassword(fPassword);
			}
			if (fUserName != null){
				pElement.setUserName(fUserName);
			}
			if (fServer != null){
				pElement.setServer(fServer);
			}
			return pElement;
		} catch (Exception ex) {
			// Exceptions from setters or nested builders are wrapped unchecked. Settings applied
			// before the failure remain on the element.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates an object and applies the build parameters.
	 * @return The created element.
	 * @throws RuntimeException if applying a parameter fails.
	 */
	public WebLogicHotDeploymentTool get()
	{
		// No project is attached to the created tool.
		WebLogicHotDeploymentTool element = new WebLogicHotDeploymentTool();
		return apply(element);
	}
}
