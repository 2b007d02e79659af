/*
 * Wraps one Ant Visual Basic .NET compile task so that it can be configured through chained calls
 * and then run. Each setter passes its value to the task and returns this builder. Compiler
 * options, references, resources, defines and the selection of source files all end up on the same
 * task object. Most nested types are handed over as finished objects from their type builders,
 * while the pattern set is created by the task and filled in by its builder. Every String overload
 * of a File setter resolves the path through the ElegantBuilder's project and then calls the File
 * form.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.dotnet.VisualBasicCompile;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.DotnetCompileTargetTypesTypeBuilder;
import org.evdarix.elegant.type.DotnetDefineTypeBuilder;
import org.evdarix.elegant.type.DotnetResourceTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.MajoritySelectorTypeBuilder;
import org.evdarix.elegant.type.ModifiedSelectorTypeBuilder;
import org.evdarix.elegant.type.NoneSelectorTypeBuilder;
import org.evdarix.elegant.type.NotSelectorTypeBuilder;
import org.evdarix.elegant.type.OrSelectorTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.PresentSelectorTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;

/**
* A  builder for an ant VisualBasicCompileTask.
*/
public class VisualBasicCompileTaskBuilder implements TaskTaskBuilder {
    /**
     * Used only to reach the project for path resolution, while the task's own project can be set
     * separately through project(...).
     */
    private ElegantBuilder fBuilder;
    /**
     * The one task instance that every call configures, and get returns it so callers can still
     * reach options that have no builder method.
     */
    private VisualBasicCompile fElement;
    
    public VisualBasicCompileTaskBuilder (ElegantBuilder pBuilder, VisualBasicCompile pElement) {
        fBuilder = pBuilder;
        fElement = pElement;
    }
    
    @Override
    public VisualBasicCompile get() {
        return fElement;
    }
    
    public void execute() {
        // Compiles with the options applied up to this point; since every setter changes this same
        // task, a second execute uses the updated settings.
        fElement.execute();
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }
    
    public VisualBasicCompileTaskBuilder removeIntChecks(boolean pValue) {
        fElement.setRemoveIntChecks(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder optionExplicit(boolean pValue) {
        fElement.setOptionExplicit(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder optionStrict(boolean pValue) {
        fElement.setOptionStrict(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder rootNamespace(java.lang.String pValue) {
        fElement.setRootNamespace(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder imports(java.lang.String pValue) {
        fElement.setImports(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder optionCompare(java.lang.String pValue) {
        fElement.setOptionCompare(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder executable(java.lang.String pValue) {
        fElement.setExecutable(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addReference(FileSetTypeBuilder pBuilder) {
        // Hands a finished file set of reference files to the task, while references and
        // referenceFiles below offer other ways to give references.
        fElement.addReference(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder failOnError(boolean pValue) {
        fElement.setFailOnError(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder useResponseFile(boolean pValue) {
        fElement.setUseResponseFile(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder extraOptions(java.lang.String pValue) {
        fElement.setExtraOptions(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder references(java.lang.String pValue) {
        // The string is passed on unchanged, and splitting it into separate references is left to
        // the task.
        fElement.setReferences(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder referenceFiles(PathTypeBuilder pBuilder) {
        // Takes the finished path from its builder instead of having the task create a nested
        // path, unlike addPatternSet.
        fElement.setReferenceFiles(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder includeDefaultReferences(boolean pValue) {
        fElement.setIncludeDefaultReferences(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder optimize(boolean pValue) {
        fElement.setOptimize(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder debug(boolean pValue) {
        fElement.setDebug(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder warnLevel(int pValue) {
        // The int is passed to the task unchanged, and this builder enforces no range.
        fElement.setWarnLevel(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder mainClass(java.lang.String pValue) {
        fElement.setMainClass(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder destDir(java.io.File pValue) {
        fElement.setDestDir(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder targetType(java.lang.String pValue) throws org.apache.tools.ant.BuildException {
        // The name is passed on as given, and because the call is declared to throw
        // BuildException, a name the task rejects is reported here rather than at execute.
        fElement.setTargetType(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder targetType(DotnetCompileTargetTypesTypeBuilder pBuilder) {
        // Takes a value already built by the type builder instead of a name string.
        fElement.setTargetType(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder win32Icon(java.io.File pValue) {
        fElement.setWin32Icon(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder win32Res(java.io.File pValue) {
        fElement.setWin32Res(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder utf8Output(boolean pValue) {
        fElement.setUtf8Output(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addDefine(DotnetDefineTypeBuilder pBuilder) {
        // Hands a finished define from its builder to the task, one per call.
        fElement.addDefine(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder additionalModules(java.lang.String pValue) {
        fElement.setAdditionalModules(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addResource(DotnetResourceTypeBuilder pBuilder) {
        // Hands a finished resource from its builder to the task, one per call.
        fElement.addResource(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder destFile(java.io.File pValue) {
        // Sets the output file, while destDir above sets a directory; both are forwarded on their
        // own with no check between them here.
        fElement.setDestFile(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder srcDir(java.io.File pValue) {
        // Sets the base directory for the source selection to which includes, excludes, the
        // pattern set and the selectors below are applied.
        fElement.setSrcDir(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addSrc(FileSetTypeBuilder pBuilder) {
        // Adds an explicit file set of sources, which is separate from the selection based on
        // srcDir.
        fElement.addSrc(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder project(ProjectTypeBuilder pBuilder) {
        // Changes only the task's project, so String paths below are still resolved through the
        // ElegantBuilder's project.
        fElement.setProject(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        fElement.addDate(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder includes(java.lang.String pValue) {
        fElement.setIncludes(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
        // The task creates the pattern set and the builder fills it in place, so its patterns
        // apply to the same source selection as includes and excludes.
        pBuilder.apply(fElement.createPatternSet());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder excludes(java.lang.String pValue) {
        fElement.setExcludes(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder includesfile(java.io.File pValue) {
        // Takes a File as given, and the task reads include patterns from that file.
        fElement.setIncludesfile(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder excludesfile(java.io.File pValue) {
        fElement.setExcludesfile(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder defaultexcludes(boolean pValue) {
        fElement.setDefaultexcludes(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder caseSensitive(boolean pValue) {
        fElement.setCaseSensitive(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder followSymlinks(boolean pValue) {
        fElement.setFollowSymlinks(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        // This and every selector adder below forward a finished selector object into the task's
        // source selection, and this builder offers no way to remove one once it is added.
        fElement.addSelector(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        fElement.addAnd(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        fElement.addOr(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        fElement.addNot(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        fElement.addNone(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        fElement.addMajority(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        fElement.addSize(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        fElement.addDifferent(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        fElement.addFilename(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        fElement.addType(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        // Takes a custom selector from its own builder, so what it tests is held in that object
        // and not here.
        fElement.addCustom(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        fElement.addContains(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        fElement.addPresent(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        fElement.addDepth(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        fElement.addDepend(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        fElement.addContainsRegexp(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        fElement.addModified(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        // Only records the target on the task; it does not add the task to that target.
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    
    public VisualBasicCompileTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder runtimeConfigurableWrapper(org.apache.tools.ant.RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder location(org.apache.tools.ant.Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }
    
    public VisualBasicCompileTaskBuilder destDir(java.lang.String pValue) {
        // Resolves a relative name such as "bin" against the base directory of the
        // ElegantBuilder's project before destDir(File) runs.
        return destDir(getProject().resolveFile(pValue));
    }
    
    public VisualBasicCompileTaskBuilder win32Icon(java.lang.String pValue) {
        // Resolves the path the same way as destDir, so both the String and File forms end in the
        // same task setter.
        return win32Icon(getProject().resolveFile(pValue));
    }
    
    public VisualBasicCompileTaskBuilder win32Res(java.lang.String pValue) {
        // Resolves the path through the ElegantBuilder's project, then calls win32Res(File).
        return win32Res(getProject().resolveFile(pValue));
    }
    
    public VisualBasicCompileTaskBuilder destFile(java.lang.String pValue) {
        // Resolves the output file path through the ElegantBuilder's project, then calls
        // destFile(File).
        return destFile(getProject().resolveFile(pValue));
    }
    
    public VisualBasicCompileTaskBuilder srcDir(java.lang.String pValue) {
        // Resolves the base directory of the source selection through the ElegantBuilder's project
        // before srcDir(File) runs.
        return srcDir(getProject().resolveFile(pValue));
    }
    
    public VisualBasicCompileTaskBuilder includesfile(java.lang.String pValue) {
        // Resolves the pattern file through the ElegantBuilder's project, then calls
        // includesfile(File).
        return includesfile(getProject().resolveFile(pValue));
    }
    
    public VisualBasicCompileTaskBuilder excludesfile(java.lang.String pValue) {
        // Resolves the exclude pattern file the same way as includesfile.
        return excludesfile(getProject().resolveFile(pValue));
    }
    
}
