package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.i18n.Translate;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.MajoritySelectorTypeBuilder;
import org.evdarix.elegant.type.ModifiedSelectorTypeBuilder;
import org.evdarix.elegant.type.NoneSelectorTypeBuilder;
import org.evdarix.elegant.type.NotSelectorTypeBuilder;
import org.evdarix.elegant.type.OrSelectorTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.PresentSelectorTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;

/**
 * Fluent wrapper around one Ant Translate task. Each setter writes straight through to the wrapped
 * task and returns this. Every add call attaches one more fileset, pattern set or selector rather
 * than replacing an earlier one.
 */
public class TranslateTaskBuilder implements TaskTaskBuilder {
    private ElegantBuilder fBuilder;
    private Translate fElement;

    /**
     * Neither argument is checked for null. A null task fails with NullPointerException at the
     * first setter or execute call, and get would return null.
     */
    public TranslateTaskBuilder(ElegantBuilder pBuilder, Translate pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    @Override
    public Translate get() {
        // Returns the task object this builder holds, so changes made through it and through the
        // builder act on the same instance.
        return fElement;
    }

    public void execute() {
        // Runs the translation at once with whatever has been set. A missing bundle or other
        // required setting is reported by the task, not here.
        fElement.execute();
    }

    /**
     * Gets the ant project of the builder.
     */
    public Project getProject() {
        // Taken from the enclosing builder, not from the task. project(...) does not change which
        // project the String path overloads resolve against.
        return fBuilder.getProject();
    }

    /**
     * Fileset of files to translate
     */
    public TranslateTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
        fElement.addFileset(pBuilder.get());
        return this;
    }

    /**
     * Required basename of bundles being created (or already existing)
     */
    public TranslateTaskBuilder bundle(String pValue) {
        // Together with the locale parts below, this forms the bundle file name in the usual
        // resource bundle style. For example, bundle "msgs", language "fr" and country "CA" give
        // msgs_fr_CA.properties.
        fElement.setBundle(pValue);
        return this;
    }

    /**
     * The bundle language (e.g, en, fr, de, etc.)
     */
    public TranslateTaskBuilder bundleLanguage(String pValue) {
        fElement.setBundleLanguage(pValue);
        return this;
    }

    /**
     * The bundle country (e.g. US, CA, etc.)
     */
    public TranslateTaskBuilder bundleCountry(String pValue) {
        fElement.setBundleCountry(pValue);
        return this;
    }

    /**
     * The bundle variant (e.g. euro, valencia, etc.)
     */
    public TranslateTaskBuilder bundleVariant(String pValue) {
        fElement.setBundleVariant(pValue);
        return this;
    }

    /**
     * Optional destination directory. Files will be placed in correct directory structure below here. Default is to translate files in-place (that is, in the same directory as the ones being read).
     */
    public TranslateTaskBuilder toDir(File pValue) {
        fElement.setToDir(pValue);
        return this;
    }

    /**
     * The token that marks the start of replaceable text (defaults to '@').
     */
    public TranslateTaskBuilder startToken(String pValue) {
        // With both tokens at '@', the text @greeting@ in a source file is replaced by the bundle
        // value for the key greeting.
        fElement.setStartToken(pValue);
        return this;
    }

    /**
     * The token that marks the end of replaceable text (defaults to '@').
     */
    public TranslateTaskBuilder endToken(String pValue) {
        fElement.setEndToken(pValue);
        return this;
    }

    /**
     * The character set used to encode the source file (defaults to default JVM encoding).
     */
    public TranslateTaskBuilder srcEncoding(String pValue) {
        fElement.setSrcEncoding(pValue);
        return this;
    }

    /**
     * The character set used to encode the destination file (defaults to default JVM encoding).
     */
    public TranslateTaskBuilder destEncoding(String pValue) {
        fElement.setDestEncoding(pValue);
        return this;
    }

    /**
     * The character set used to encode the bundle file (defaults to default JVM encoding).
     */
    public TranslateTaskBuilder bundleEncoding(String pValue) {
        fElement.setBundleEncoding(pValue);
        return this;
    }

    /**
     * Override default behaviour of not overwriting existing bundle files.
     */
    public TranslateTaskBuilder forceOverwrite(boolean pValue) {
        fElement.setForceOverwrite(pValue);
        return this;
    }

    /**
     * Sets the ant project.
     */
    public TranslateTaskBuilder project(ProjectTypeBuilder pBuilder) {
        // Gives the task its project. This builder's getProject still answers from the enclosing
        // builder.
        fElement.setProject(pBuilder.get());
        return this;
    }

    /**
     * Selector that filters files based on their date.
     */
    public TranslateTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        fElement.addDate(pBuilder.get());
        return this;
    }

    /**
     * The pattern of files to be included.
     */
    public TranslateTaskBuilder includes(String pValue) {
        fElement.setIncludes(pValue);
        return this;
    }

    /**
     * add a set of include and exclude patterns
     */
    public TranslateTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
        // The pattern set is created by the task and then filled in by the type builder, so its
        // patterns land on the task's own set.
        pBuilder.apply(fElement.createPatternSet());
        return this;
    }

    /**
     * The pattern of files to be excluded.
     */
    public TranslateTaskBuilder excludes(String pValue) {
        fElement.setExcludes(pValue);
        return this;
    }

    /**
     * Name of a file. Each line of this file is taken to be an include pattern.
     */
    public TranslateTaskBuilder includesfile(File pValue) {
        fElement.setIncludesfile(pValue);
        return this;
    }

    /**
     * Name of a file. Each line of this file is taken to be an exclude pattern.
     */
    public TranslateTaskBuilder excludesfile(File pValue) {
        fElement.setExcludesfile(pValue);
        return this;
    }

    /**
     * Indicates whether default excludes should be used or not.
     */
    public TranslateTaskBuilder defaultexcludes(boolean pValue) {
        fElement.setDefaultexcludes(pValue);
        return this;
    }

    /**
     * Sets case sensitivity of the file system
     */
    public TranslateTaskBuilder caseSensitive(boolean pValue) {
        fElement.setCaseSensitive(pValue);
        return this;
    }

    /**
     * Sets whether symbolic links should be followed
     */
    public TranslateTaskBuilder followSymlinks(boolean pValue) {
        fElement.setFollowSymlinks(pValue);
        return this;
    }

    /**
     * Selector that filters files based on an arbitrary condition.
     */
    public TranslateTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        // Unlike the builder-style add calls around it, this one hands over the selector object
        // the type builder has finished.
        fElement.addSelector(pBuilder.get());
        return this;
    }

    /**
     * Selector that filters files based on several conditions. The conditions are logically and-ed.
     */
    public TranslateTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        fElement.addAnd(pBuilder.get());
        return this;
    }

    /**
     * Selector that filters files based on several conditions. The conditions are logically or-ed.
     */
    public TranslateTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        fElement.addOr(pBuilder.get());
        return this;
    }

    /**
     * Selector that negates the result of a condition. The logical not of the result of the condition is used.
     */
    public TranslateTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        fElement.addNot(pBuilder.get());
        return this;
    }

    /**
     * Selector that selects files for which none of its conditions is true.
     */
    public TranslateTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        fElement.addNone(pBuilder.get());
        return this;
    }

    /**
     * Selector that filters files based on several conditions. The conditions are combined together. If the number of true results is the same as false results, the majority is treated as true.
     */
    public TranslateTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        fElement.addMajority(pBuilder.get());
        return this;
    }

    /**
     * Selector that compares the size of files.
     */
    public TranslateTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        fElement.addSize(pBuilder.get());
        return this;
    }

    /**
     * Selector that determines if files are different.
     */
    public TranslateTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        fElement.addDifferent(pBuilder.get());
        return this;
    }

    /**
     * Selector that handles a file based on filename.
     */
    public TranslateTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        fElement.addFilename(pBuilder.get());
        return this;
    }

    /**
     * Selector that handles a file based on the type (file or directory).
     */
    public TranslateTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        fElement.addType(pBuilder.get());
        return this;
    }

    /**
     * Custom selector
     */
    public TranslateTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        fElement.addCustom(pBuilder.get());
        return this;
    }

    /**
     * Selector that checks if a file contains a particular string.
     */
    public TranslateTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        fElement.addContains(pBuilder.get());
        return this;
    }

    /**
     * Selector that checks if a target file exists relative to a source file.
     */
    public TranslateTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        fElement.addPresent(pBuilder.get());
        return this;
    }

    /**
     * Selector that filters files based on their depth.
     */
    public TranslateTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        fElement.addDepth(pBuilder.get());
        return this;
    }

    /**
     * Selector that selects newer files.
     */
    public TranslateTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        fElement.addDepend(pBuilder.get());
        return this;
    }

    /**
     * Add a containsregexp selector entry on the selector list.
     */
    public TranslateTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        fElement.addContainsRegexp(pBuilder.get());
        return this;
    }

    /**
     * Add a selector that works by comparing modifications.
     */
    public TranslateTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        fElement.addModified(pBuilder.get());
        return this;
    }

    /**
     * Sets the target that the task reports as its owner.
     */
    public TranslateTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    /**
     * The name Ant shows for this task in its log output.
     */
    public TranslateTaskBuilder taskName(String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }

    public TranslateTaskBuilder taskType(String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }

    public TranslateTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    /**
     * Sets the description of the current task.
     */
    public TranslateTaskBuilder description(String pValue) {
        fElement.setDescription(pValue);
        return this;
    }

    public TranslateTaskBuilder location(Location pValue) {
        // The location Ant reports in messages about this task.
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * Optional destination directory. Files will be placed in correct directory structure below here. Default is to translate files in-place (that is, in the same directory as the ones being read).
     */
    public TranslateTaskBuilder toDir(String pFileName) {
        // Resolved against the project's base directory at call time. "out/i18n" becomes
        // basedir/out/i18n, and an absolute path is kept as it is.
        return toDir(getProject().resolveFile(pFileName));
    }

    /**
     * Name of a file. Each line of this file is taken to be an include pattern.
     */
    public TranslateTaskBuilder includesfile(String pFileName) {
        // Resolved against the project's base directory at call time, as in toDir(String).
        return includesfile(getProject().resolveFile(pFileName));
    }

    /**
     * Name of a file. Each line of this file is taken to be an exclude pattern.
     */
    public TranslateTaskBuilder excludesfile(String pFileName) {
        // Resolved against the project's base directory at call time, as in toDir(String).
        return excludesfile(getProject().resolveFile(pFileName));
    }
}
