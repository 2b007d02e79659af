/*
 * Configures an ImportTypelib task through chained calls and runs it; each setter forwards its
 * value to the wrapped task and returns this builder. Source and destination files can be given as
 * File or as String, and the String forms are resolved through the ElegantBuilder's project before
 * reaching the File setters.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.dotnet.ImportTypelib;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder for element ImportTypelib.
 */
public class ImportTypelibTaskBuilder implements TaskTaskBuilder
{
    private ElegantBuilder fBuilder;
    private ImportTypelib fElement;
    
    public ImportTypelibTaskBuilder(ElegantBuilder pBuilder, ImportTypelib pElement)
    {
    	fBuilder = pBuilder;
    	fElement = pElement;
    }
    
    @Override
    public ImportTypelib get()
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
    public ImportTypelibTaskBuilder namespace(String pValue) {
    	fElement.setNamespace(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder destFile(File pValue) {
    	fElement.setDestFile(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder srcFile(File pValue) {
    	fElement.setSrcFile(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder unsafe(boolean pValue) {
    	fElement.setUnsafe(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder useSysArray(boolean pValue) {
    	fElement.setUseSysArray(pValue);
    	return this;
    }
    
    /**
     * The string goes to the task unchanged; this builder neither splits nor checks it.
     */
    public ImportTypelibTaskBuilder extraOptions(String pValue) {
    	fElement.setExtraOptions(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    	fElement.setOwningTarget(pBuilder.get());
    	return this;
    }
    
    public ImportTypelibTaskBuilder taskName(String pValue) {
    	fElement.setTaskName(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder taskType(String pValue) {
    	fElement.setTaskType(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    	fElement.setRuntimeConfigurableWrapper(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder description(String pValue) {
    	fElement.setDescription(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder project(ProjectTypeBuilder pBuilder) {
    	// Sets the task's project only; the String overloads below still resolve through
    	// getProject(), which returns the ElegantBuilder's project.
    	fElement.setProject(pBuilder.get());
    	return this;
    }
    
    public ImportTypelibTaskBuilder location(Location pValue) {
    	fElement.setLocation(pValue);
    	return this;
    }
    
    public ImportTypelibTaskBuilder destFile(String pValue) {
    	// With a relative value such as lib/interop.dll, resolveFile yields that path under the
    	// builder project's base directory, and destFile(File) then stores it on the task.
    	return destFile(getProject().resolveFile(pValue));
    }
    
    public ImportTypelibTaskBuilder srcFile(String pValue) {
    	// Same resolution as destFile, so source and destination are relative to the same base
    	// directory.
    	return srcFile(getProject().resolveFile(pValue));
    }
    
}
