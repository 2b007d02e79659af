/*
 * Configures and runs an Ildasm task through chained calls, each handing one value to the wrapped
 * task and returning this builder. The options are flags and files for the disassembler run. File
 * settings come both as File and as String, with the String form resolved through the
 * ElegantBuilder's project and passed on to the File form. Only the wrapped task holds
 * configuration, so two builders around the same task would see each other's settings.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.dotnet.Ildasm;
import org.evdarix.elegant.type.IldasmEncodingTypesTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Builder for element Ildasm.
 */
public class IldasmTaskBuilder implements TaskTaskBuilder
{
    /**
     * Used only through getProject(), which the String path overloads rely on to resolve relative
     * names.
     */
    private ElegantBuilder fBuilder;
    private Ildasm fElement;
    
    public IldasmTaskBuilder(ElegantBuilder pBuilder, Ildasm pElement)
    {
    	fBuilder = pBuilder;
    	fElement = pElement;
    }
    
    @Override
    public Ildasm get()
    {
    	return fElement;
    }
    
    public void execute()
    {
    	// Runs the disassembler with the settings made so far; nothing here catches what the task
    	// throws.
    	fElement.execute();
    }
    
    public Project getProject()
    {
        return fBuilder.getProject();
    }
    
    // --[methods]--
    public IldasmTaskBuilder executable(String pValue) {
    	fElement.setExecutable(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder encoding(IldasmEncodingTypesTypeBuilder pBuilder) {
    	// Passes the enumerated encoding from pBuilder's get() rather than a free string, so the
    	// accepted names come from that type.
    	fElement.setEncoding(pBuilder.get());
    	return this;
    }
    
    public IldasmTaskBuilder destFile(File pValue) {
    	fElement.setDestFile(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder srcFile(File pValue) {
    	fElement.setSrcFile(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder header(boolean pValue) {
    	fElement.setHeader(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder resourceDir(File pValue) {
    	fElement.setResourceDir(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder assembler(boolean pValue) {
    	fElement.setAssembler(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder bytes(boolean pValue) {
    	fElement.setBytes(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder item(String pValue) {
    	fElement.setItem(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder linenumbers(boolean pValue) {
    	fElement.setLinenumbers(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder metadata(boolean pValue) {
    	fElement.setMetadata(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder progressBar(boolean pValue) {
    	fElement.setProgressBar(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder quoteallnames(boolean pValue) {
    	fElement.setQuoteallnames(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder rawExceptionHandling(boolean pValue) {
    	fElement.setRawExceptionHandling(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder showSource(boolean pValue) {
    	fElement.setShowSource(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder sourceFile(File pValue) {
    	fElement.setSourceFile(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder visibility(String pValue) {
    	fElement.setVisibility(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    	fElement.setOwningTarget(pBuilder.get());
    	return this;
    }
    
    public IldasmTaskBuilder taskName(String pValue) {
    	fElement.setTaskName(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder taskType(String pValue) {
    	fElement.setTaskType(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    	fElement.setRuntimeConfigurableWrapper(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder description(String pValue) {
    	fElement.setDescription(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder project(ProjectTypeBuilder pBuilder) {
    	// Changes the task's project only; getProject() keeps returning the ElegantBuilder's
    	// project, so String paths are still resolved there.
    	fElement.setProject(pBuilder.get());
    	return this;
    }
    
    public IldasmTaskBuilder location(Location pValue) {
    	fElement.setLocation(pValue);
    	return this;
    }
    
    public IldasmTaskBuilder destFile(String pValue) {
    	// Resolves pValue through the builder's project, so out/lib.il lands under its base
    	// directory, then delegates to destFile(File).
    	return destFile(getProject().resolveFile(pValue));
    }
    
    public IldasmTaskBuilder srcFile(String pValue) {
    	return srcFile(getProject().resolveFile(pValue));
    }
    
    public IldasmTaskBuilder resourceDir(String pValue) {
    	return resourceDir(getProject().resolveFile(pValue));
    }
    
    public IldasmTaskBuilder sourceFile(String pValue) {
    	// Shares the resolution step with the other String overloads; sourceFile and srcFile are
    	// separate settings on the task, so each keeps its own resolved File.
    	return sourceFile(getProject().resolveFile(pValue));
    }
    
}
