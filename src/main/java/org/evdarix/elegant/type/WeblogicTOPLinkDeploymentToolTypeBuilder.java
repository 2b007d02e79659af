/*
 * Collects settings for an Ant WeblogicTOPLinkDeploymentTool and copies them onto a tool object in
 * apply. Each chained setter only stores its value and returns this builder, so nothing reaches
 * the tool until apply or get runs. Reference-typed settings left null are skipped, so the tool
 * keeps its own value for them. The boolean settings are always written: rebuild starts true and
 * the others start false. Nested sysproperty and path builders become Ant objects only inside
 * apply, and the project from the ElegantBuilder given at construction is used to resolve string
 * paths.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.optional.ejb.WeblogicTOPLinkDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;

public class WeblogicTOPLinkDeploymentToolTypeBuilder {

	/**
	 * Only getProject reads this, and so do the String overloads of outputDir and destdir through
	 * it; the other setters never touch it.
	 */
	private ElegantBuilder builder;
	
	public WeblogicTOPLinkDeploymentToolTypeBuilder(ElegantBuilder builder) {
		this.builder = builder;
	}
	
	/**
	 * Asks the ElegantBuilder each time rather than caching, so it returns whatever project that
	 * builder holds at the moment of the call.
	 */
	public Project getProject() {
		return builder.getProject();
	}

	private String toplinkdescriptor;
	public WeblogicTOPLinkDeploymentToolTypeBuilder toplinkdescriptor(String value) {
		this.toplinkdescriptor = value;
		return this;
	}

	private String toplinkdtd;
	public WeblogicTOPLinkDeploymentToolTypeBuilder toplinkdtd(String value) {
		this.toplinkdtd = value;
		return this;
	}

	private File outputDir;
	public WeblogicTOPLinkDeploymentToolTypeBuilder outputDir(File value) {
		this.outputDir = value;
		return this;
	}

	/**
	 * Kept in the order added, and duplicates are kept too; apply calls get on each entry and
	 * passes the new object to addSysproperty in that order.
	 */
	private List<EnvironmentVariableTypeBuilder> sysproperties = new ArrayList<EnvironmentVariableTypeBuilder>();
	public WeblogicTOPLinkDeploymentToolTypeBuilder addSysproperty(EnvironmentVariableTypeBuilder builder) {
		this.sysproperties.add(builder);
		return this;
	}

	private String compiler;
	public WeblogicTOPLinkDeploymentToolTypeBuilder compiler(String value) {
		this.compiler = value;
		return this;
	}

	/**
	 * The WebLogic classpath can come two ways. Each builder added here fills its own nested path
	 * from createWLClasspath. wlClasspath is handed over whole through setWLClasspath, before the
	 * nested ones, which then go into it.
	 */
	private List<PathTypeBuilder> wlClasspaths = new ArrayList<PathTypeBuilder>();
	private PathTypeBuilder wlClasspath;
	/**
	 * Each call adds one more nested path rather than replacing earlier ones.
	 */
	public WeblogicTOPLinkDeploymentToolTypeBuilder addWLClasspath(PathTypeBuilder builder) {
		this.wlClasspaths.add(builder);
		return this;
	}
	/**
	 * Unlike addWLClasspath, a later call replaces the earlier builder, and passing null means
	 * setWLClasspath is not called.
	 */
	public WeblogicTOPLinkDeploymentToolTypeBuilder wLClasspath(PathTypeBuilder builder) {
		this.wlClasspath = builder;
		return this;
	}

	/**
	 * Starts true and is written on every apply, so the tool gets true unless rebuild(false) was
	 * called.
	 */
	private boolean rebuild = true;
	public WeblogicTOPLinkDeploymentToolTypeBuilder rebuild(boolean value) {
		this.rebuild = value;
		return this;
	}

	/**
	 * An Integer rather than an int so that null can mean unset; in that case setJvmDebugLevel is
	 * skipped.
	 */
	private Integer jvmDebugLevel;
	public WeblogicTOPLinkDeploymentToolTypeBuilder jvmDebugLevel(Integer value) {
		this.jvmDebugLevel = value;
		return this;
	}

	private String suffix;
	public WeblogicTOPLinkDeploymentToolTypeBuilder suffix(String value) {
		this.suffix = value;
		return this;
	}

	/**
	 * Defaults to false and is always written, so apply overwrites any value the tool already had;
	 * oldCMP, newCMP and noEJBC below work the same way.
	 */
	private boolean keepgeneric;
	public WeblogicTOPLinkDeploymentToolTypeBuilder keepgeneric(boolean value) {
		this.keepgeneric = value;
		return this;
	}

	private String keepgenerated;
	public WeblogicTOPLinkDeploymentToolTypeBuilder keepgenerated(String value) {
		this.keepgenerated = value;
		return this;
	}

	private String args;
	public WeblogicTOPLinkDeploymentToolTypeBuilder args(String value) {
		this.args = value;
		return this;
	}

	private String jvmargs;
	public WeblogicTOPLinkDeploymentToolTypeBuilder jvmargs(String value) {
		this.jvmargs = value;
		return this;
	}

	private String ejbcClass;
	public WeblogicTOPLinkDeploymentToolTypeBuilder ejbcClass(String value) {
		this.ejbcClass = value;
		return this;
	}

	private String weblogicdtd;
	public WeblogicTOPLinkDeploymentToolTypeBuilder weblogicdtd(String value) {
		this.weblogicdtd = value;
		return this;
	}

	private String wLdtd;
	public WeblogicTOPLinkDeploymentToolTypeBuilder wLdtd(String value) {
		this.wLdtd = value;
		return this;
	}

	private String eJBdtd;
	public WeblogicTOPLinkDeploymentToolTypeBuilder eJBdtd(String value) {
		this.eJBdtd = value;
		return this;
	}

	private boolean oldCMP;
	public WeblogicTOPLinkDeploymentToolTypeBuilder oldCMP(boolean value) {
		this.oldCMP = value;
		return this;
	}

	private boolean newCMP;
	public WeblogicTOPLinkDeploymentToolTypeBuilder newCMP(boolean value) {
		this.newCMP = value;
		return this;
	}

	private boolean noEJBC;
	public WeblogicTOPLinkDeploymentToolTypeBuilder noEJBC(boolean value) {
		this.noEJBC = value;
		return this;
	}

	private PathTypeBuilder classpath;
	/**
	 * A later call replaces the earlier builder; its get result goes to setClasspath before the
	 * nested classpaths are created.
	 */
	public WeblogicTOPLinkDeploymentToolTypeBuilder classpath(PathTypeBuilder builder) {
		this.classpath = builder;
		return this;
	}

	private List<PathTypeBuilder> classpaths = new ArrayList<PathTypeBuilder>();
	/**
	 * Each call adds another nested classpath, filled in apply through createClasspath, in the
	 * order added.
	 */
	public WeblogicTOPLinkDeploymentToolTypeBuilder addClasspath(PathTypeBuilder builder) {
		this.classpaths.add(builder);
		return this;
	}

	private File destdir;
	public WeblogicTOPLinkDeploymentToolTypeBuilder destdir(File value) {
		this.destdir = value;
		return this;
	}

	private Task task;
	public WeblogicTOPLinkDeploymentToolTypeBuilder task(Task value) {
		this.task = value;
		return this;
	}

	private String genericJarSuffix;
	public WeblogicTOPLinkDeploymentToolTypeBuilder genericJarSuffix(String value) {
		this.genericJarSuffix = value;
		return this;
	}

	/**
	 * Resolves the string with the project's resolveFile, so a relative value such as "build/out"
	 * becomes a File under the project's base directory.
	 */
	public WeblogicTOPLinkDeploymentToolTypeBuilder outputDir(String value) {
		return outputDir(getProject().resolveFile(value));
	}

	public WeblogicTOPLinkDeploymentToolTypeBuilder destdir(String value) {
		return destdir(getProject().resolveFile(value));
	}

	/**
	 * Writes each setting onto the given element and returns that same element. The single
	 * WLClasspath and classpath are set before their nested lists are created. Every apply call
	 * runs get or apply on each nested builder again, so it builds new Ant objects each time.
	 */
	public WeblogicTOPLinkDeploymentTool apply(WeblogicTOPLinkDeploymentTool element) {
		try {
			if (toplinkdescriptor != null)
				element.setToplinkdescriptor(toplinkdescriptor);
			if (toplinkdtd != null)
				element.setToplinkdtd(toplinkdtd);
			if (outputDir != null)
				element.setOutputDir(outputDir);
			for (EnvironmentVariableTypeBuilder builder : sysproperties)
				element.addSysproperty(builder.get());
			if (compiler != null)
				element.setCompiler(compiler);
			if (task != null)
				element.setTask(task);
			if (wlClasspath != null)
				element.setWLClasspath(wlClasspath.get());
			for (PathTypeBuilder builder : wlClasspaths)
				builder.apply(element.createWLClasspath());
			// Written without a null check, like all the primitive booleans below.
			element.setRebuild(rebuild);
			if (jvmDebugLevel != null)
				element.setJvmDebugLevel(jvmDebugLevel);
			if (suffix != null)
				element.setSuffix(suffix);
			element.setKeepgeneric(keepgeneric);
			if (keepgenerated != null)
				element.setKeepgenerated(keepgenerated);
			if (args != null)
				element.setArgs(args);
			if (jvmargs != null)
				element.setJvmargs(jvmargs);
			if (ejbcClass != null)
				element.setEjbcClass(ejbcClass);
			if (weblogicdtd != null)
				element.setWeblogicdtd(weblogicdtd);
			if (wLdtd != null)
				element.setWLdtd(wLdtd);
			if (eJBdtd != null)
				element.setEJBdtd(eJBdtd);
			element.setOldCMP(oldCMP);
			element.setNewCMP(newCMP);
			element.setNoEJBC(noEJBC);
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
			// Every exception, checked or not, is wrapped in a RuntimeException, so callers have
			// no checked exceptions to declare.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a fresh tool with the no-argument constructor and fills it through apply; each call
	 * returns a new tool.
	 */
	public WeblogicTOPLinkDeploymentTool get() {
		WeblogicTOPLinkDeploymentTool element = new WeblogicTOPLinkDeploymentTool();
		return apply(element);
	}

}
