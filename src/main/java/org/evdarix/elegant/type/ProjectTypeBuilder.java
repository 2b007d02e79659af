package org.evdarix.elegant.type;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Executor;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.input.InputHandler;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Collects settings, sub projects and targets for an Ant Project. Lists keep insertion order and
 * duplicates, and other setters overwrite earlier calls.
 */
public class ProjectTypeBuilder {

	private ElegantBuilder fBuilder;

	public ProjectTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

	public Project getProject() {
		return fBuilder.getProject();
	}

	private String fName;
	private String fDefault;
	private String fDescription;
	private Object fProjectReference;
	private InputHandler fInputHandler;
	private InputStream fDefaultInputStream;

	/**
	 * Sets name value.
	 * @param pValue - String
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder name(String pValue) {
		fName = pValue;
		return this;
	}

	/**
	 * Sets default value.
	 * @param pValue - String
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder _default(String pValue) {
		fDefault = pValue;
		return this;
	}

	/**
	 * Sets description value.
	 * @param pValue - String
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder description(String pValue) {
		fDescription = pValue;
		return this;
	}

	/**
	 * Sets projectReference value.
	 * @param pValue - Object
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder projectReference(Object pValue) {
		fProjectReference = pValue;
		return this;
	}

	/**
	 * Sets inputHandler value.
	 * @param pValue - InputHandler
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder inputHandler(InputHandler pValue) {
		fInputHandler = pValue;
		return this;
	}

	/**
	 * Sets defaultInputStream value.
	 * @param pValue - InputStream
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder defaultInputStream(InputStream pValue) {
		fDefaultInputStream = pValue;
		return this;
	}

	private List<ProjectTypeBuilder> fSubProject = new ArrayList<>();
	private ClassLoader fCoreLoader;
	private String fDefaultTarget;
	private String fBasedir;
	private File fBaseDir;
	/**
	 * Defaults to false. Unlike the nullable fields, it is always written by apply.
	 */
	private boolean fKeepGoingMode;

	/**
	 * Add the sub project to this project.
	 * @param pBuilder - ProjectTypeBuilder
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder addSubProject(ProjectTypeBuilder pBuilder) {
		fSubProject.add(pBuilder);
		return this;
	}

	/**
	 * Sets coreLoader value.
	 * @param pValue - ClassLoader
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder coreLoader(ClassLoader pValue) {
		fCoreLoader = pValue;
		return this;
	}

	/**
	 * Sets defaultTarget value.
	 * @param pValue - String
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder defaultTarget(String pValue) {
		fDefaultTarget = pValue;
		return this;
	}

	/**
	 * Sets basedir value.
	 * @param pValue - String
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder basedir(String pValue) {
		fBasedir = pValue;
		return this;
	}

	/**
	 * Sets baseDir value.
	 * @param pValue - File
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder baseDir(File pValue) {
		fBaseDir = pValue;
		return this;
	}

	/**
	 * Sets keepGoingMode value.
	 * @param pValue - boolean
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder keepGoingMode(boolean pValue) {
		fKeepGoingMode = pValue;
		return this;
	}

	private List<TargetTypeBuilder> fTarget = new ArrayList<>();

	/**
	 * Will add the targets configured by the target builder to this project.
	 * @param pBuilder - TargetTypeBuilder
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder addTarget(TargetTypeBuilder pBuilder) throws BuildException {
		fTarget.add(pBuilder);
		return this;
	}

	/**
	 * Targets here are handed to addOrReplaceTarget only after every entry of fTarget has been
	 * added.
	 */
	private List<TargetTypeBuilder> fOrReplaceTarget = new ArrayList<>();

	public ProjectTypeBuilder addOrReplaceTarget(TargetTypeBuilder pBuilder) {
		fOrReplaceTarget.add(pBuilder);
		return this;
	}

	private Executor fExecutor;

	/**
	 * Sets executor value.
	 * @param pValue - Executor
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 */
	public ProjectTypeBuilder executor(Executor pValue) {
		fExecutor = pValue;
		return this;
	}

	/**
	 * Sets baseDir value.
	 * @param pValue - String
	 * @return ProjectTypeBuilder - The builder to continue with. This is always {@code this}.
	 * @throws BuildException - On error.
	 */
	public ProjectTypeBuilder baseDir(String pValue) throws BuildException {
		return baseDir(getProject().resolveFile(pValue));
	}

	/**
	 * Non-null settings are written in a fixed order, then sub projects, targets and the executor.
	 * pElement itself is returned. Exceptions are rethrown wrapped in a RuntimeException.
	 */
	public Project apply(Project pElement) {
		try {
			if (fName != null) {
				pElement.setName(fName);
			}
			if (fDefault != null) {
				pElement.setDefault(fDefault);
			}
			if (fDescription != null) {
				pElement.setDescription(fDescription);
			}
			if (fProjectReference != null) {
				pElement.setProjectReference(fProjectReference);
			}
			if (fInputHandler != null) {
				pElement.setInputHandler(fInputHandler);
			}
			if (fDefaultInputStream != null) {
				pElement.setDefaultInputStream(fDefaultInputStream);
			}
			for (ProjectTypeBuilder builder : fSubProject) {
				// Each sub project builder configures a project obtained from
				// pElement.createSubProject(), in the order the builders were added.
				builder.apply(pElement.createSubProject());
			}
			if (fCoreLoader != null) {
				pElement.setCoreLoader(fCoreLoader);
			}
			if (fDefaultTarget != null) {
				pElement.setDefaultTarget(fDefaultTarget);
			}
			// Both base directory forms are kept. If both are set, the File form is written
			// second.
			if (fBasedir != null) {
				pElement.setBasedir(fBasedir);
			}
			if (fBaseDir != null) {
				pElement.setBaseDir(fBaseDir);
			}
			// This is always written, so apply resets keep-going mode to false unless
			// keepGoingMode(true) was called.
			pElement.setKeepGoingMode(fKeepGoingMode);
			for (TargetTypeBuilder builder : fTarget) {
				// builder.get() creates a new target each time, so applying twice adds fresh
				// target objects again.
				pElement.addTarget(builder.get());
			}
			for (TargetTypeBuilder builder : fOrReplaceTarget) {
				pElement.addOrReplaceTarget(builder.get());
			}
			if (fExecutor != null) {
				pElement.setExecutor(fExecutor);
			}
			return pElement;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Creates a new ant project and sets the currently configured properties and targets.
	 * @return Project - Created project.
	 */
	public Project get() {
		// Starts from a bare new Project. Only the settings stored in this builder are written to
		// it.
		Project element = new Project();
		return apply(element);
	}

}
