/*
 * Wraps one IPlanetEjbcTask so it can be configured through chained calls and then run from code
 * instead of from a build file. Each setter forwards its value straight to the wrapped task and
 * returns this builder. The String overloads at the end turn a path into a File through the owning
 * ElegantBuilder's project and then reuse the matching File setter. Nothing is checked or stored
 * here, so call order matters only as far as the task itself cares, and execute() belongs after
 * configuration.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ejb.IPlanetEjbcTask;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder for element IPlanetEjbcTask.
 */
public class IPlanetEjbcTaskTaskBuilder implements TaskTaskBuilder
{
    /**
     * Supplies the project returned by getProject() and so used by every String path overload; it
     * is separate from whatever project(...) later sets on the task.
     */
    private ElegantBuilder fBuilder;
    private IPlanetEjbcTask fElement;
    
    public IPlanetEjbcTaskTaskBuilder(ElegantBuilder pBuilder, IPlanetEjbcTask pElement)
    {
    	fBuilder = pBuilder;
    	fElement = pElement;
    }
    
    @Override
    public IPlanetEjbcTask get()
    {
    	return fElement;
    }
    
    public void execute()
    {
    	fElement.execute();
    }
    
    public Project getProject()
    {
        return fBuilder.getProject();
    }
    
    // --[methods]--
    public IPlanetEjbcTaskTaskBuilder classpath(PathTypeBuilder pBuilder) {
    	// Replaces the task's classpath with the path already built by pBuilder, whereas
    	// addClasspath has the task create a nested path and lets pBuilder fill it.
    	fElement.setClasspath(pBuilder.get());
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder addClasspath(PathTypeBuilder pBuilder) {
		pBuilder.apply(fElement.createClasspath());
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder debug(boolean pValue) {
    	fElement.setDebug(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder dest(File pValue) {
    	fElement.setDest(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder keepgenerated(boolean pValue) {
    	fElement.setKeepgenerated(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder iashome(File pValue) {
    	fElement.setIashome(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder ejbdescriptor(File pValue) {
    	fElement.setEjbdescriptor(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder iasdescriptor(File pValue) {
    	fElement.setIasdescriptor(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    	fElement.setOwningTarget(pBuilder.get());
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder taskName(String pValue) {
    	fElement.setTaskName(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder taskType(String pValue) {
    	fElement.setTaskType(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    	fElement.setRuntimeConfigurableWrapper(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder description(String pValue) {
    	fElement.setDescription(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder project(ProjectTypeBuilder pBuilder) {
    	fElement.setProject(pBuilder.get());
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder location(Location pValue) {
    	fElement.setLocation(pValue);
    	return this;
    }
    
    public IPlanetEjbcTaskTaskBuilder dest(String pValue) {
    	// Resolves pValue with Ant's Project.resolveFile, so a relative name such as build/ejb
    	// ends up under the builder project's base directory while an absolute path is kept; the
    	// result then goes through dest(File).
    	return dest(getProject().resolveFile(pValue));
    }
    
    public IPlanetEjbcTaskTaskBuilder iashome(String pValue) {
    	return iashome(getProject().resolveFile(pValue));
    }
    
    public IPlanetEjbcTaskTaskBuilder ejbdescriptor(String pValue) {
    	return ejbdescriptor(getProject().resolveFile(pValue));
    }
    
    public IPlanetEjbcTaskTaskBuilder iasdescriptor(String pValue) {
    	return iasdescriptor(getProject().resolveFile(pValue));
    }
    
}
