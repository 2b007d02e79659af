/*
 * Lets code configure an Ant ImportTask through chained calls and then run it, each setter
 * forwarding to the wrapped task and returning this builder. Unlike the path settings in the
 * neighbouring builders, file takes a String that is handed on without resolution here, so the
 * task itself decides how to interpret it.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.ImportTask;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder for element ImportTask.
 */
public class ImportTaskTaskBuilder implements TaskTaskBuilder
{
    private ElegantBuilder fBuilder;
    private ImportTask fElement;
    
    public ImportTaskTaskBuilder(ElegantBuilder pBuilder, ImportTask pElement)
    {
    	fBuilder = pBuilder;
    	fElement = pElement;
    }
    
    @Override
    public ImportTask get()
    {
    	return fElement;
    }
    
    public void execute()
    {
    	// Runs the import with the file and optional flag set so far.
    	fElement.execute();
    }
    
    public Project getProject()
    {
        return fBuilder.getProject();
    }
    
    // --[methods]--
    public ImportTaskTaskBuilder file(String pValue) {
    	// The name goes to the task as given; no getProject().resolveFile step is applied, so a
    	// relative name is left for the task to interpret.
    	fElement.setFile(pValue);
    	return this;
    }
    
    public ImportTaskTaskBuilder optional(boolean pValue) {
    	fElement.setOptional(pValue);
    	return this;
    }
    
    public ImportTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    	fElement.setOwningTarget(pBuilder.get());
    	return this;
    }
    
    public ImportTaskTaskBuilder taskName(String pValue) {
    	fElement.setTaskName(pValue);
    	return this;
    }
    
    public ImportTaskTaskBuilder taskType(String pValue) {
    	fElement.setTaskType(pValue);
    	return this;
    }
    
    public ImportTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    	fElement.setRuntimeConfigurableWrapper(pValue);
    	return this;
    }
    
    public ImportTaskTaskBuilder description(String pValue) {
    	fElement.setDescription(pValue);
    	return this;
    }
    
    public ImportTaskTaskBuilder project(ProjectTypeBuilder pBuilder) {
    	fElement.setProject(pBuilder.get());
    	return this;
    }
    
    public ImportTaskTaskBuilder location(Location pValue) {
    	fElement.setLocation(pValue);
    	return this;
    }
    
}
