/*
 * Wraps one Ant CSharp compiler task so its many options, sources, references and file selectors
 * can be set by chained calls before it runs. Plain setters forward their value unchanged to the
 * task's matching setter and return this builder. Methods taking another builder unwrap it with
 * get() and pass the built object on, except addPatternSet, which has the task create the pattern
 * set and lets the builder fill it in. Overloads taking a String path turn it into a File through
 * the project of fBuilder and then call the File version. All configuration must happen before
 * execute, which runs the compile with the state accumulated so far.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.dotnet.CSharp;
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

public class CSharpTaskBuilder implements TaskTaskBuilder {

    /**
     * Project source for getProject and for every String-to-File overload at the end of the class;
     * it is independent of the task's own project.
     */
    private ElegantBuilder fBuilder;
    private CSharp fElement;

    public CSharpTaskBuilder(ElegantBuilder pBuilder, CSharp pElement) {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    /**
     * Exposes the same task object being configured, so callers can use task methods this builder
     * lacks.
     */
    public CSharp get() {
        return fElement;
    }

    /**
     * Runs the compile immediately; options chained after this call only take effect on a later
     * execute.
     */
    public void execute() {
        fElement.execute();
    }

    /**
     * Used by the String path overloads to resolve files, so fBuilder must return a non-null
     * project before any of them is called.
     */
    public Project getProject() {
        return fBuilder.getProject();
    }

    public CSharpTaskBuilder unsafe(boolean pValue) {
        fElement.setUnsafe(pValue);
        return this;
    }

    public CSharpTaskBuilder docFile(File pValue) {
        fElement.setDocFile(pValue);
        return this;
    }

    public CSharpTaskBuilder fileAlign(int pValue) {
        fElement.setFileAlign(pValue);
        return this;
    }

    public CSharpTaskBuilder fullPaths(boolean pValue) {
        fElement.setFullPaths(pValue);
        return this;
    }

    public CSharpTaskBuilder incremental(boolean pValue) {
        fElement.setIncremental(pValue);
        return this;
    }

    public CSharpTaskBuilder outputFile(File pValue) {
        fElement.setOutputFile(pValue);
        return this;
    }

    public CSharpTaskBuilder noConfig(boolean pValue) {
        fElement.setNoConfig(pValue);
        return this;
    }

    public CSharpTaskBuilder definitions(java.lang.String pValue) {
        fElement.setDefinitions(pValue);
        return this;
    }

    public CSharpTaskBuilder executable(java.lang.String pValue) {
        fElement.setExecutable(pValue);
        return this;
    }

    /**
     * The FileSet is built by pBuilder and added to the task; calling this twice adds two
     * reference sets rather than replacing the first.
     */
    public CSharpTaskBuilder addReference(FileSetTypeBuilder pBuilder) {
        fElement.addReference(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder failOnError(boolean pValue) {
        fElement.setFailOnError(pValue);
        return this;
    }

    public CSharpTaskBuilder useResponseFile(boolean pValue) {
        fElement.setUseResponseFile(pValue);
        return this;
    }

    public CSharpTaskBuilder extraOptions(java.lang.String pValue) {
        fElement.setExtraOptions(pValue);
        return this;
    }

    public CSharpTaskBuilder references(java.lang.String pValue) {
        fElement.setReferences(pValue);
        return this;
    }

    /**
     * Unlike addReference, this sets one Path value on the task instead of appending a FileSet.
     */
    public CSharpTaskBuilder referenceFiles(PathTypeBuilder pBuilder) {
        fElement.setReferenceFiles(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder includeDefaultReferences(boolean pValue) {
        fElement.setIncludeDefaultReferences(pValue);
        return this;
    }

    public CSharpTaskBuilder optimize(boolean pValue) {
        fElement.setOptimize(pValue);
        return this;
    }

    public CSharpTaskBuilder debug(boolean pValue) {
        fElement.setDebug(pValue);
        return this;
    }

    public CSharpTaskBuilder warnLevel(int pValue) {
        fElement.setWarnLevel(pValue);
        return this;
    }

    public CSharpTaskBuilder mainClass(java.lang.String pValue) {
        fElement.setMainClass(pValue);
        return this;
    }

    public CSharpTaskBuilder destDir(File pValue) {
        fElement.setDestDir(pValue);
        return this;
    }

    /**
     * Passes the raw string to the task's setter, which declares BuildException, so an unaccepted
     * value surfaces here rather than at execute.
     */
    public CSharpTaskBuilder targetType(java.lang.String pValue)
    throws BuildException {
        fElement.setTargetType(pValue);
        return this;
    }

    /**
     * Typed alternative to the String overload: the target type comes already built from its
     * builder, so no string parsing is needed.
     */
    public CSharpTaskBuilder targetType(DotnetCompileTargetTypesTypeBuilder pBuilder) {
        fElement.setTargetType(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder win32Icon(File pValue) {
        fElement.setWin32Icon(pValue);
        return this;
    }

    public CSharpTaskBuilder win32Res(File pValue) {
        fElement.setWin32Res(pValue);
        return this;
    }

    public CSharpTaskBuilder utf8Output(boolean pValue) {
        fElement.setUtf8Output(pValue);
        return this;
    }

    /**
     * Each call adds one more define built by pBuilder; nothing here merges it with the string
     * passed to definitions.
     */
    public CSharpTaskBuilder addDefine(DotnetDefineTypeBuilder pBuilder) {
        fElement.addDefine(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder additionalModules(java.lang.String pValue) {
        fElement.setAdditionalModules(pValue);
        return this;
    }

    /**
     * Appends one resource object per call, built by pBuilder before it reaches the task.
     */
    public CSharpTaskBuilder addResource(DotnetResourceTypeBuilder pBuilder) {
        fElement.addResource(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder destFile(File pValue) {
        fElement.setDestFile(pValue);
        return this;
    }

    public CSharpTaskBuilder srcDir(File pValue) {
        fElement.setSrcDir(pValue);
        return this;
    }

    /**
     * Adds a source FileSet; can be called repeatedly alongside srcDir and the include and exclude
     * settings.
     */
    public CSharpTaskBuilder addSrc(FileSetTypeBuilder pBuilder) {
        fElement.addSrc(pBuilder.get());
        return this;
    }

    /**
     * Changes the task's project only; the String overloads below still resolve paths against
     * fBuilder's project.
     */
    public CSharpTaskBuilder project(ProjectTypeBuilder pBuilder) {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        fElement.addDate(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder includes(java.lang.String pValue) {
        fElement.setIncludes(pValue);
        return this;
    }

    /**
     * The pattern set is created and owned by the task, and pBuilder only applies its settings to
     * it, so the builder's own state is copied in at this point and later changes to pBuilder are
     * not seen.
     */
    public CSharpTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
        pBuilder.apply(fElement.createPatternSet());
        return this;
    }

    public CSharpTaskBuilder excludes(java.lang.String pValue) {
        fElement.setExcludes(pValue);
        return this;
    }

    public CSharpTaskBuilder includesfile(File pValue) {
        fElement.setIncludesfile(pValue);
        return this;
    }

    public CSharpTaskBuilder excludesfile(File pValue) {
        fElement.setExcludesfile(pValue);
        return this;
    }

    public CSharpTaskBuilder defaultexcludes(boolean pValue) {
        fElement.setDefaultexcludes(pValue);
        return this;
    }

    public CSharpTaskBuilder caseSensitive(boolean pValue) {
        fElement.setCaseSensitive(pValue);
        return this;
    }

    public CSharpTaskBuilder followSymlinks(boolean pValue) {
        fElement.setFollowSymlinks(pValue);
        return this;
    }

    /**
     * This and the add methods that follow each append one selector built by its builder to the
     * task's selector list, in call order.
     */
    public CSharpTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        fElement.addSelector(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        fElement.addAnd(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        fElement.addOr(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        fElement.addNot(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        fElement.addNone(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        fElement.addMajority(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        fElement.addSize(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        fElement.addDifferent(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        fElement.addFilename(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        fElement.addType(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        fElement.addCustom(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        fElement.addContains(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        fElement.addPresent(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        fElement.addDepth(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        fElement.addDepend(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        fElement.addContainsRegexp(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        fElement.addModified(pBuilder.get());
        return this;
    }

    /**
     * Unwraps the target with get(); a null builder argument throws a NullPointerException.
     */
    public CSharpTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public CSharpTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }

    public CSharpTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }

    public CSharpTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    public CSharpTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }

    public CSharpTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * Resolves the string with Ant's Project.resolveFile, so a relative path such as "doc.xml"
     * with a base directory of /work becomes /work/doc.xml, then delegates to the File overload.
     */
    public CSharpTaskBuilder docFile(String pValue) {
        return docFile(getProject().resolveFile(pValue));
    }

    /**
     * Same resolution as docFile(String): a relative name is taken against the project base
     * directory before the File setter runs.
     */
    public CSharpTaskBuilder outputFile(String pValue) {
        return outputFile(getProject().resolveFile(pValue));
    }

    /**
     * Relative directory names resolve against fBuilder's project base directory, not the process
     * working directory.
     */
    public CSharpTaskBuilder destDir(String pValue) {
        return destDir(getProject().resolveFile(pValue));
    }

    public CSharpTaskBuilder win32Icon(String pValue) {
        return win32Icon(getProject().resolveFile(pValue));
    }

    public CSharpTaskBuilder win32Res(String pValue) {
        return win32Res(getProject().resolveFile(pValue));
    }

    /**
     * Resolves the path through getProject, then chains to destFile(File) so the return value is
     * still this builder.
     */
    public CSharpTaskBuilder destFile(String pValue) {
        return destFile(getProject().resolveFile(pValue));
    }

    public CSharpTaskBuilder srcDir(String pValue) {
        return srcDir(getProject().resolveFile(pValue));
    }

    /**
     * Resolves the pattern file path before handing it to includesfile(File); an absolute path is
     * left as given by resolveFile.
     */
    public CSharpTaskBuilder includesfile(String pValue) {
        return includesfile(getProject().resolveFile(pValue));
    }

    /**
     * Same resolution rule as includesfile(String), applied to the exclude pattern file.
     */
    public CSharpTaskBuilder excludesfile(String pValue) {
        return excludesfile(getProject().resolveFile(pValue));
    }

}
