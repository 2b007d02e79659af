/*
 * Wraps an Ant JarLibResolveTask so it can be configured by chained calls and then run. The
 * extension to resolve, the property name to fill, the error and check flags, and any number of
 * resolvers (location, URL, Ant) are forwarded one by one to the same task instance. Each method
 * returns this builder. No value is stored here beyond the task and the ElegantBuilder that
 * supplies the project.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.extension.JarLibResolveTask;
import org.evdarix.elegant.type.AntResolverTypeBuilder;
import org.evdarix.elegant.type.ExtensionAdapterTypeBuilder;
import org.evdarix.elegant.type.LocationResolverTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.URLResolverTypeBuilder;

/**
 * Builder for {@link JarLibResolveTask} tasks.
 */
public class JarLibResolveTaskTaskBuilder
implements TaskTaskBuilder {
	/**
	 * Supplies the Project returned by getProject; this class never uses it for path resolution.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * The task that collects all settings; get() exposes this same object.
	 */
	private JarLibResolveTask fElement;
	
	public JarLibResolveTaskTaskBuilder(ElegantBuilder pBuilder, JarLibResolveTask pElement) {
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}
	
	@Override
	public JarLibResolveTask get() {
		return this.fElement;
	}
	
	public void execute() {
		this.fElement.execute();
	}
	
	public Project getProject() {
		return this.fBuilder.getProject();
	}
	
	/**
	 * Passes the name of the property that the task fills when it runs; nothing is checked here.
	 */
	public JarLibResolveTaskTaskBuilder property(String pValue) {
		this.fElement.setProperty(pValue);
		return this;
	}
	
	/**
	 * Stored on the task as given; a null or empty value is not checked here.
	 */
	public JarLibResolveTaskTaskBuilder failOnError(boolean pValue) {
		this.fElement.setFailOnError(pValue);
		return this;
	}
	
	/**
	 * Like the resolver adders below, this uses an Ant addConfigured hook, so the object from
	 * pBuilder.get() should be complete before it is passed.
	 */
	public JarLibResolveTaskTaskBuilder addExtension(ExtensionAdapterTypeBuilder pBuilder) {
		this.fElement.addConfiguredExtension(pBuilder.get());
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder checkExtension(boolean pValue) {
		this.fElement.setCheckExtension(pValue);
		return this;
	}
	
	/**
	 * Location, URL and Ant resolvers each go through their own addConfigured method on the task;
	 * calling one does not replace the others, because each call forwards a separate object.
	 */
	public JarLibResolveTaskTaskBuilder addLocation(LocationResolverTypeBuilder pBuilder) {
		this.fElement.addConfiguredLocation(pBuilder.get());
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder addUrl(URLResolverTypeBuilder pBuilder) {
		this.fElement.addConfiguredUrl(pBuilder.get());
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder addAnt(AntResolverTypeBuilder pBuilder) {
		this.fElement.addConfiguredAnt(pBuilder.get());
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		this.fElement.setOwningTarget(pBuilder.get());
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder taskName(String pValue) {
		this.fElement.setTaskName(pValue);
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder taskType(String pValue) {
		this.fElement.setTaskType(pValue);
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		this.fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder description(String pValue) {
		this.fElement.setDescription(pValue);
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder project(ProjectTypeBuilder pBuilder) {
		this.fElement.setProject(pBuilder.get());
		return this;
	}
	
	public JarLibResolveTaskTaskBuilder location(Location pValue) {
		this.fElement.setLocation(pValue);
		return this;
	}
}
