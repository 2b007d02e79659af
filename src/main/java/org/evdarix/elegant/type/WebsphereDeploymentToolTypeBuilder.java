/*
 * Collects settings for an Ant WebsphereDeploymentTool and copies them onto a tool object in
 * apply, following the same pattern as the other type builders. Setters only store a value and
 * return this builder. apply writes reference-typed settings only when they are not null, and
 * always writes the booleans. quiet, rebuild and ejbdeploy start true, and the other booleans
 * start false. get fills a newly constructed tool, and any exception raised while applying is
 * wrapped in a RuntimeException.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.optional.ejb.WebsphereDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;

public class WebsphereDeploymentToolTypeBuilder {

	/**
	 * Read only through getProject, which the String overload of destdir uses to resolve paths.
	 */
	private ElegantBuilder builder;
	
	public WebsphereDeploymentToolTypeBuilder(ElegantBuilder builder) {
		this.builder = builder;
	}
	
	public Project getProject() {
		return builder.getProject();
	}

	private String tempdir;
	public WebsphereDeploymentToolTypeBuilder tempdir(String value) {
		this.tempdir = value;
		return this;
	}

	/**
	 * Starts true and is always written, so the tool runs quiet unless quiet(false) is called.
	 */
	private boolean quiet = true;
	public WebsphereDeploymentToolTypeBuilder quiet(boolean value) {
		this.quiet = value;
		return this;
	}

	private boolean nowarn;
	public WebsphereDeploymentToolTypeBuilder nowarn(boolean value) {
		this.nowarn = value;
		return this;
	}

	/**
	 * Defaults to true; because apply writes it unconditionally, it replaces the tool's own value
	 * every time.
	 */
	private boolean rebuild = true;
	public WebsphereDeploymentToolTypeBuilder rebuild(boolean value) {
		this.rebuild = value;
		return this;
	}

	private String suffix;
	public WebsphereDeploymentToolTypeBuilder suffix(String value) {
		this.suffix = value;
		return this;
	}

	private boolean keepgeneric;
	public WebsphereDeploymentToolTypeBuilder keepgeneric(boolean value) {
		this.keepgeneric = value;
		return this;
	}

	private String eJBdtd;
	public WebsphereDeploymentToolTypeBuilder eJBdtd(String value) {
		this.eJBdtd = value;
		return this;
	}

	private boolean oldCMP;
	public WebsphereDeploymentToolTypeBuilder oldCMP(boolean value) {
		this.oldCMP = value;
		return this;
	}

	private boolean newCMP;
	public WebsphereDeploymentToolTypeBuilder newCMP(boolean value) {
		this.newCMP = value;
		return this;
	}

	/**
	 * The WebSphere classpath can come two ways. Each added builder fills a nested path from
	 * createWASClasspath. The single wasClasspath goes through setWASClasspath before those, which
	 * then go into it.
	 */
	private List<PathTypeBuilder> wasClasspaths = new ArrayList<PathTypeBuilder>();
	private PathTypeBuilder wasClasspath;
	/**
	 * Each call adds a nested path; apply fills one from createWASClasspath per entry, in the
	 * order added.
	 */
	public WebsphereDeploymentToolTypeBuilder addWASClasspath(PathTypeBuilder builder) {
		this.wasClasspaths.add(builder);
		return this;
	}
	/**
	 * A later call replaces the earlier builder; null leaves setWASClasspath uncalled.
	 */
	public WebsphereDeploymentToolTypeBuilder wASClasspath(PathTypeBuilder builder) {
		this.wasClasspath = builder;
		return this;
	}

	private String dbvendor;
	public WebsphereDeploymentToolTypeBuilder dbvendor(String value) {
		this.dbvendor = value;
		return this;
	}

	private String dbname;
	public WebsphereDeploymentToolTypeBuilder dbname(String value) {
		this.dbname = value;
		return this;
	}

	private String dbschema;
	public WebsphereDeploymentToolTypeBuilder dbschema(String value) {
		this.dbschema = value;
		return this;
	}

	/**
	 * This and the following booleans novalidate, noinform, trace and use35 default to false and
	 * are always passed to the tool.
	 */
	private boolean codegen;
	public WebsphereDeploymentToolTypeBuilder codegen(boolean value) {
		this.codegen = value;
		return this;
	}

	private boolean novalidate;
	public WebsphereDeploymentToolTypeBuilder novalidate(boolean value) {
		this.novalidate = value;
		return this;
	}

	private boolean noinform;
	public WebsphereDeploymentToolTypeBuilder noinform(boolean value) {
		this.noinform = value;
		return this;
	}

	private boolean trace;
	public WebsphereDeploymentToolTypeBuilder trace(boolean value) {
		this.trace = value;
		return this;
	}

	private String rmicoptions;
	public WebsphereDeploymentToolTypeBuilder rmicoptions(String value) {
		this.rmicoptions = value;
		return this;
	}

	private boolean use35;
	public WebsphereDeploymentToolTypeBuilder use35(boolean value) {
		this.use35 = value;
		return this;
	}

	/**
	 * Starts true, so ejbdeploy(false) is needed for the tool to receive false.
	 */
	private boolean ejbdeploy = true;
	public WebsphereDeploymentToolTypeBuilder ejbdeploy(boolean value) {
		this.ejbdeploy = value;
		return this;
	}

	private PathTypeBuilder classpath;
	/**
	 * A later call replaces the earlier builder; its get result is set before any nested
	 * classpaths are created.
	 */
	public WebsphereDeploymentToolTypeBuilder classpath(PathTypeBuilder builder) {
		this.classpath = builder;
		return this;
	}

	private List<PathTypeBuilder> classpaths = new ArrayList<PathTypeBuilder>();
	/**
	 * Each call adds a nested classpath, created in apply through createClasspath.
	 */
	public WebsphereDeploymentToolTypeBuilder addClasspath(PathTypeBuilder builder) {
		this.classpaths.add(builder);
		return this;
	}

	private File destdir;
	public WebsphereDeploymentToolTypeBuilder destdir(File value) {
		this.destdir = value;
		return this;
	}

	private Task task;
	public WebsphereDeploymentToolTypeBuilder task(Task value) {
		this.task = value;
		return this;
	}

	private String genericJarSuffix;
	public WebsphereDeploymentToolTypeBuilder genericJarSuffix(String value) {
		this.genericJarSuffix = value;
		return this;
	}

	/**
	 * Uses the project's resolveFile, so a relative string such as "dist" becomes a File under the
	 * project's base directory.
	 */
	public WebsphereDeploymentToolTypeBuilder destdir(String value) {
		return destdir(getProject().resolveFile(value));
	}

	/**
	 * Writes the stored settings onto the given element and returns that same element. The whole
	 * WASClasspath and classpath are set before their nested builders are applied. Each call turns
	 * every nested path builder into a new Ant object again.
	 */
	public WebsphereDeploymentTool apply(WebsphereDeploymentTool element) {
		try {
			if (tempdir != null)
				element.setTempdir(tempdir);
			element.setQuiet(quiet);
			element.setNowarn(nowarn);
			element.setRebuild(rebuild);
			if (suffix != null)
				element.setSuffix(suffix);
			element.setKeepgeneric(keepgeneric);
			if (eJBdtd != null)
				element.setEJBdtd(eJBdtd);
			element.setOldCMP(oldCMP);
			element.setNewCMP(newCMP);
			if (task != null)
				element.setTask(task);
			if (wasClasspath != null)
				element.setWASClasspath(wasClasspath.get());
			for (PathTypeBuilder builder : wasClasspaths)
				builder.apply(element.createWASClasspath());
			if (dbvendor != null)
				element.setDbvendor(dbvendor);
			if (dbname != null)
				element.setDbname(dbname);
			if (dbschema != null)
				element.setDbschema(dbschema);
			element.setCodegen(codegen);
			element.setNovalidate(novalidate);
			element.setNoinform(noinform);
			element.setTrace(trace);
			if (rmicoptions != null)
				element.setRmicoptions(rmicoptions);
			element.setUse35(use35);
			element.setEjbdeploy(ejbdeploy);
			if (classpath != null)
				element.setClasspath(classpath.get());
			for (PathTypeBuilder builder : classpaths)
				builder.apply(element.createClasspath());
			if (destdir != null)
				element.setDestdir(destdir);
			if (genericJarSuffix != null)
				element.setGenericJarSuffix(genericJarSuffix);
			return element;
		} catch (final Exception e) {
			// Any exception is wrapped in a RuntimeException, so callers handle no checked
			// exceptions.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a new tool and fills it through apply, so each call returns a separate object.
	 */
	public WebsphereDeploymentTool get() {
		WebsphereDeploymentTool element = new WebsphereDeploymentTool();
		return apply(element);
	}

}
