package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.PathConvert;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.PathConvertTargetOsTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Elegant builder for {@link org.apache.tools.ant.taskdefs.PathConvert}.
 */
public class PathConvertTaskBuilder implements TaskTaskBuilder {
	/**
	 * Parent builder.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * Element.
	 */
	private PathConvert fElement;

	/**
	 * Creates a new instance of PathConvertTaskBuilder
	 */
	public PathConvertTaskBuilder(ElegantBuilder pBuilder, PathConvert pElement) {
		// The builder keeps the project of pBuilder for getProject(), independent of the project
		// set on pElement.
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public PathConvert get() {
		return fElement;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute() {
		// Runs the conversion immediately with the attributes and nested elements added so far.
		fElement.execute();
	}

	/**
	 * Gets the value of project
	 */
	public Project getProject() {
		return fBuilder.getProject();
	}

	/**
	 * Set the name of the property to set.
	 */
	public PathConvertTaskBuilder property(String pValue) {
		fElement.setProperty(pValue);
		return this;
	}

	/**
	 * Set the refid to use for the path. This name of the refid without any leading "${" or trailing
	 * "}" so it can be used as an id later Set the refid to use.
	 */
	public PathConvertTaskBuilder refid(ReferenceTypeBuilder pBuilder) {
		fElement.setRefid(pBuilder.get());
		return this;
	}

	/**
	 * Add a <path> element
	 */
	public PathConvertTaskBuilder addPath(PathTypeBuilder pBuilder) {
		// The path is created by the task itself and then filled in by pBuilder, so its settings
		// land on a nested element owned by this task. Each call creates and fills another nested
		// path.
		pBuilder.apply(fElement.createPath());
		return this;
	}

	/**
	 * Set the target's operating system (Windows, Unix, etc) This makes the command line task use
	 * that system's path conventions. Valid values: Windows, Unix, Netware, OS/2, Win9x, z/OS, OS/400,
	 * tandem Valid values are Windows, Unix, Netware, OS/2, Win9x, z/OS, OS/400, and tandem - if you
	 * use a different value the target will be assumed to use the same OS as the runtime system.
	 */
	public PathConvertTaskBuilder targetos(String pValue) {
		fElement.setTargetos(pValue);
		return this;
	}

	/**
	 * Set the target's operating system (Windows, Unix, etc) This makes the command line task use that
	 * system's path conventions. Valid values: Windows, Unix, Netware, OS/2, Win9x, z/OS, OS/400,
	 * tandem Valid values are Windows, Unix, Netware, OS/2, Windows 9x, z/OS, OS/400, and tandem.
	 */
	public PathConvertTaskBuilder targetos(PathConvertTargetOsTypeBuilder pBuilder) {
		// Takes the value built by pBuilder instead of free text. targetos(String) passes any
		// string through unchanged.
		fElement.setTargetos(pBuilder.get());
		return this;
	}

	/**
	 * Create a unique property when a path expands to an empty string.
	 * 
	 * @param pValue
	 *                if true, the property will be set to a unique and random name.
	 */
	public PathConvertTaskBuilder setonempty(boolean pValue) {
		fElement.setSetonempty(pValue);
		return this;
	}

	/**
	 * Defines the path's separator. Defaults to ":" on Unix and ";" on Windows. Set the separator.
	 */
	public PathConvertTaskBuilder pathSep(String pValue) {
		fElement.setPathSep(pValue);
		return this;
	}

	/**
	 * Defines the dir's separator. Defaults to "/" on Unix and "\" on Windows. Set the directory
	 * separator.
	 */
	public PathConvertTaskBuilder dirSep(String pValue) {
		fElement.setDirSep(pValue);
		return this;
	}

	/**
	 * Add a nested FileNameMapper Define a <mapper> to be used.
	 */
	public PathConvertTaskBuilder addMapper(MapperTypeBuilder pBuilder) {
		// Unlike addPath, the task is given the mapper pBuilder built, not a fresh element created
		// by the task and filled in by pBuilder.
		fElement.addMapper(pBuilder.get());
		return this;
	}

	/**
	 * Set the Target that owns this instance
	 */
	public PathConvertTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		fElement.setOwningTarget(pBuilder.get());
		return this;
	}

	/**
	 * Sets the Task name
	 */
	public PathConvertTaskBuilder taskName(String pValue) {
		fElement.setTaskName(pValue);
		return this;
	}

	/**
	 * Set the tag name to use when not using a RuntimeConfigurable wrapper
	 */
	public PathConvertTaskBuilder taskType(String pValue) {
		fElement.setTaskType(pValue);
		return this;
	}

	/**
	 * Set the wrapper that holds the properties of this task. This wrapper will be updated whenever
	 * the task is executed.
	 */
	public PathConvertTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}

	/**
	 * Sets description
	 */
	public PathConvertTaskBuilder description(String pValue) {
		fElement.setDescription(pValue);
		return this;
	}

	/**
	 * Sets the parent project
	 */
	public PathConvertTaskBuilder project(ProjectTypeBuilder pBuilder) {
		// Changes only the task's project. getProject() still returns the parent builder's
		// project.
		fElement.setProject(pBuilder.get());
		return this;
	}

	/**
	 * Sets location
	 */
	public PathConvertTaskBuilder location(Location pValue) {
		fElement.setLocation(pValue);
		return this;
	}
}
