/*
 * Wraps a single Ant Javac task and exposes its setters as chainable methods, so a compile step
 * can be configured in code and then run. Each method forwards one value to the wrapped Javac and
 * returns this. Builder arguments are handled in one of two ways: get() hands a finished object to
 * a setter, while apply() receives a nested element that Javac has just created. String overloads
 * for file settings resolve paths through the Project supplied by the ElegantBuilder. Configure
 * first, then call execute(); get() exposes the same live Javac, so changes made through either
 * route affect one shared task.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Javac;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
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
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;

/**
 * Every method except get, getProject and execute returns this, so calls can be chained and ended
 * with execute().
 */
public class JavacTaskBuilder
implements TaskTaskBuilder {
    /**
     * Supplies the Project used by getProject and by every String-to-File overload.
     */
    private ElegantBuilder fBuilder;

    /**
     * The only task this builder writes to; it is assigned once in the constructor and never
     * replaced.
     */
    private Javac fElement;

    /**
     * Neither argument is checked, so a null Javac only fails at the first forwarding call, and a
     * null ElegantBuilder only fails when a project is needed.
     */
    public JavacTaskBuilder(ElegantBuilder pBuilder, Javac pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }
    /**
     * Returns the wrapped instance itself, so later builder calls still change the object a caller
     * holds.
     */
    @Override
    public Javac get() {
        return this.fElement;
    }
    /**
     * Runs the compile with whatever settings have been applied so far; any exception thrown by
     * Javac.execute reaches the caller unchanged.
     */
    public void execute() {
        this.fElement.execute();
    }
    /**
     * Asks the ElegantBuilder on every call instead of asking the Javac, so project(...) below
     * does not change which project resolves relative paths.
     */
    public Project getProject() {
        return this.fBuilder.getProject();
    }
    public JavacTaskBuilder executable(String pValue) {
        this.fElement.setExecutable(pValue);
        return this;
    }
    public JavacTaskBuilder target(String pValue) {
        this.fElement.setTarget(pValue);
        return this;
    }
    public JavacTaskBuilder verbose(boolean pValue) {
        this.fElement.setVerbose(pValue);
        return this;
    }
    public JavacTaskBuilder tempdir(File pValue) {
        this.fElement.setTempdir(pValue);
        return this;
    }
    public JavacTaskBuilder encoding(String pValue) {
        this.fElement.setEncoding(pValue);
        return this;
    }
    /**
     * Unwraps the builder's Path with get() and passes it to setClasspath, whereas addClasspath
     * lets the builder fill a Path that Javac creates itself.
     */
    public JavacTaskBuilder classpath(PathTypeBuilder pBuilder) {
        this.fElement.setClasspath(pBuilder.get());
        return this;
    }
    /**
     * createClasspath returns a fresh nested Path on each call, and the builder's apply fills that
     * Path in place.
     */
    public JavacTaskBuilder addClasspath(PathTypeBuilder pBuilder) {
        pBuilder.apply(this.fElement.createClasspath());
        return this;
    }
    /**
     * Only the Reference object is passed on; Ant looks up its target when the classpath is used,
     * not here.
     */
    public JavacTaskBuilder classpathRef(ReferenceTypeBuilder pBuilder) {
        this.fElement.setClasspathRef(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder fork(boolean pValue) {
        this.fElement.setFork(pValue);
        return this;
    }
    /**
     * Works like addClasspath, but on the boot classpath; each call creates another nested Path.
     */
    public JavacTaskBuilder addBootclasspath(PathTypeBuilder pBuilder) {
        pBuilder.apply(this.fElement.createBootclasspath());
        return this;
    }
    public JavacTaskBuilder includeantruntime(boolean pValue) {
        this.fElement.setIncludeantruntime(pValue);
        return this;
    }
    /**
     * Resolves the string against the project base directory, so with base /work the value
     * "build/tmp" becomes /work/build/tmp, while an absolute path is kept.
     */
    public JavacTaskBuilder tempdir(String pValue) {
        return tempdir(getProject().resolveFile(pValue));
    }
    public JavacTaskBuilder optimize(boolean pValue) {
        this.fElement.setOptimize(pValue);
        return this;
    }
    public JavacTaskBuilder debug(boolean pValue) {
        this.fElement.setDebug(pValue);
        return this;
    }
    public JavacTaskBuilder failonerror(boolean pValue) {
        this.fElement.setFailonerror(pValue);
        return this;
    }
    /**
     * Compiled classes go into this directory; the String overload below resolves relative values
     * the same way tempdir does.
     */
    public JavacTaskBuilder destdir(File pValue) {
        this.fElement.setDestdir(pValue);
        return this;
    }
    /**
     * Because getProject comes from the ElegantBuilder, the base directory used here can differ
     * from the one held by the task's own project.
     */
    public JavacTaskBuilder destdir(String pValue) {
        return destdir(getProject().resolveFile(pValue));
    }
    public JavacTaskBuilder compiler(String pValue) {
        this.fElement.setCompiler(pValue);
        return this;
    }
    /**
     * Replaces the source path with the builder's finished Path, whereas addSourcepath fills a
     * nested Path that Javac creates.
     */
    public JavacTaskBuilder sourcepath(PathTypeBuilder pBuilder) {
        this.fElement.setSourcepath(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addSourcepath(PathTypeBuilder pBuilder) {
        pBuilder.apply(this.fElement.createSourcepath());
        return this;
    }
    public JavacTaskBuilder sourcepathRef(ReferenceTypeBuilder pBuilder) {
        this.fElement.setSourcepathRef(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder bootclasspath(PathTypeBuilder pBuilder) {
        this.fElement.setBootclasspath(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder bootClasspathRef(ReferenceTypeBuilder pBuilder) {
        this.fElement.setBootClasspathRef(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder extdirs(PathTypeBuilder pBuilder) {
        this.fElement.setExtdirs(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder source(String pValue) {
        this.fElement.setSource(pValue);
        return this;
    }
    public JavacTaskBuilder debugLevel(String pValue) {
        this.fElement.setDebugLevel(pValue);
        return this;
    }
    /**
     * Each call makes Javac create one more source directory path and hands it to the builder;
     * srcdir below passes a finished Path instead.
     */
    public JavacTaskBuilder addSrc(PathTypeBuilder pBuilder) {
        pBuilder.apply(this.fElement.createSrc());
        return this;
    }
    /**
     * Uses get() rather than apply(), so the builder must already hold a complete Path.
     */
    public JavacTaskBuilder srcdir(PathTypeBuilder pBuilder) {
        this.fElement.setSrcdir(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addExtdirs(PathTypeBuilder pBuilder) {
        pBuilder.apply(this.fElement.createExtdirs());
        return this;
    }
    public JavacTaskBuilder listfiles(boolean pValue) {
        this.fElement.setListfiles(pValue);
        return this;
    }
    public JavacTaskBuilder includesfile(File pValue) {
        this.fElement.setIncludesfile(pValue);
        return this;
    }
    public JavacTaskBuilder proceed(boolean pValue) {
        this.fElement.setProceed(pValue);
        return this;
    }
    public JavacTaskBuilder deprecation(boolean pValue) {
        this.fElement.setDeprecation(pValue);
        return this;
    }
    public JavacTaskBuilder memoryInitialSize(String pValue) {
        this.fElement.setMemoryInitialSize(pValue);
        return this;
    }
    public JavacTaskBuilder memoryMaximumSize(String pValue) {
        this.fElement.setMemoryMaximumSize(pValue);
        return this;
    }
    public JavacTaskBuilder depend(boolean pValue) {
        this.fElement.setDepend(pValue);
        return this;
    }
    public JavacTaskBuilder includejavaruntime(boolean pValue) {
        this.fElement.setIncludejavaruntime(pValue);
        return this;
    }
    public JavacTaskBuilder nowarn(boolean pValue) {
        this.fElement.setNowarn(pValue);
        return this;
    }
    /**
     * Changes only the Javac's project; getProject and the String overloads keep using the
     * ElegantBuilder's project.
     */
    public JavacTaskBuilder project(ProjectTypeBuilder pBuilder) {
        this.fElement.setProject(pBuilder.get());
        return this;
    }
    /**
     * Every selector method from here on adds the object returned by get() to the task's file
     * matching, so repeated calls add further selectors rather than replacing earlier ones.
     */
    public JavacTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        this.fElement.addDate(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder excludesfile(File pValue) {
        this.fElement.setExcludesfile(pValue);
        return this;
    }
    /**
     * The string goes to Ant unchanged, where it is read as a list of include patterns separated
     * by commas or spaces.
     */
    public JavacTaskBuilder includes(String pValue) {
        this.fElement.setIncludes(pValue);
        return this;
    }
    /**
     * Javac creates a new nested PatternSet, and the builder's apply fills it in place.
     */
    public JavacTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
        pBuilder.apply(this.fElement.createPatternSet());
        return this;
    }
    public JavacTaskBuilder excludes(String pValue) {
        this.fElement.setExcludes(pValue);
        return this;
    }
    public JavacTaskBuilder defaultexcludes(boolean pValue) {
        this.fElement.setDefaultexcludes(pValue);
        return this;
    }
    public JavacTaskBuilder caseSensitive(boolean pValue) {
        this.fElement.setCaseSensitive(pValue);
        return this;
    }
    public JavacTaskBuilder followSymlinks(boolean pValue) {
        this.fElement.setFollowSymlinks(pValue);
        return this;
    }
    /**
     * From here on, each add method passes the builder's get() result directly, so the selector
     * object held by the builder is the one the task uses.
     */
    public JavacTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        this.fElement.addSelector(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        this.fElement.addAnd(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        this.fElement.addOr(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        this.fElement.addNot(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        this.fElement.addNone(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        this.fElement.addMajority(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        this.fElement.addSize(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        this.fElement.addDifferent(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        this.fElement.addFilename(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        this.fElement.addType(pBuilder.get());
        return this;
    }
    /**
     * ExtendSelectorTypeBuilder supplies the selector for addCustom, so custom selectors are
     * configured through that builder.
     */
    public JavacTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        this.fElement.addCustom(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        this.fElement.addContains(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        this.fElement.addPresent(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        this.fElement.addDepth(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        this.fElement.addDepend(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        this.fElement.addContainsRegexp(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        this.fElement.addModified(pBuilder.get());
        return this;
    }
    /**
     * The setters from here on set general Task metadata inherited by Javac, not compiler options.
     */
    public JavacTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        this.fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    public JavacTaskBuilder taskName(String pValue) {
        this.fElement.setTaskName(pValue);
        return this;
    }
    public JavacTaskBuilder taskType(String pValue) {
        this.fElement.setTaskType(pValue);
        return this;
    }
    /**
     * Replaces the wrapper through which Ant applies attributes and nested elements taken from
     * build files.
     */
    public JavacTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        this.fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    public JavacTaskBuilder description(String pValue) {
        this.fElement.setDescription(pValue);
        return this;
    }
    public JavacTaskBuilder location(Location pValue) {
        this.fElement.setLocation(pValue);
        return this;
    }
    /**
     * Resolved against the ElegantBuilder's project, then passed to the File overload;
     * excludesfile below works the same way.
     */
    public JavacTaskBuilder includesfile(String pValue) {
        return includesfile(getProject().resolveFile(pValue));
    }
    public JavacTaskBuilder excludesfile(String pValue) {
        return excludesfile(getProject().resolveFile(pValue));
    }
}
