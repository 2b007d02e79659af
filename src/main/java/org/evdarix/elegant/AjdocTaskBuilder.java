/*
 * Wraps one AspectJ Ajdoc Ant task in a fluent builder. Each setter passes its argument to the
 * matching setter of the held task and returns this, so calls chain until execute() runs the task.
 * Values arrive in three forms: plain values passed straight through, finished objects taken with
 * a builder's get(), and nested elements that the task creates and a builder then fills with
 * apply(). The owning ElegantBuilder supplies the Project used to resolve file names given as
 * strings. Setters only change the held task; nothing runs until execute().
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.aspectj.tools.ant.taskdefs.Ajdoc;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.CommandlineArgumentTypeBuilder;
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

public class AjdocTaskBuilder implements TaskTaskBuilder {
 
  /**
   * Owner of this builder; in this class it is used only for its Project, when a file name given
   * as a string must be resolved.
   */
  private ElegantBuilder fBuilder;

  /**
   * The task that every setter mutates; it is handed in rather than created here, so the caller
   * and this builder share the same instance.
   */
  private Ajdoc fElement;

  /**
   * Stores both references as given, with no null check; a null task fails only when the first
   * setter or execute() is called on it.
   */
  public AjdocTaskBuilder(ElegantBuilder pBuilder, Ajdoc pElement) {
    fBuilder = pBuilder;
    fElement = pElement;
  }

  /**
   * Returns the configured task itself, so changes made through it and through this builder's
   * setters act on one object.
   */
  public Ajdoc get() {
    return fElement;
  }
  
  /**
   * Runs the task with whatever has been set so far; nothing is checked here, so a missing
   * required setting shows up as an error from the task itself.
   */
  public void execute() {
    fElement.execute();
  }
  
  /**
   * Returns the owning builder's Project, which can differ from the task's own project once
   * project(...) has been called.
   */
  public Project getProject() {
    return fBuilder.getProject();
  }

  /**
   * Each setter forwards its value and returns this so calls chain, e.g.
   * builder.verbose(true).destdir("doc").execute() sets two values and then runs the task.
   */
  public AjdocTaskBuilder verbose(boolean pValue) {
    fElement.setVerbose(pValue);
    return this;
  }

  public AjdocTaskBuilder version(boolean pValue) {
    fElement.setVersion(pValue);
    return this;
  }

  /**
   * Passes the finished path from pBuilder.get(); addClasspath below differs in that the task
   * creates the nested path and pBuilder writes its settings into it.
   */
  public AjdocTaskBuilder classpath(PathTypeBuilder pBuilder) {
    fElement.setClasspath(pBuilder.get());
    return this;
  }

  /**
   * createClasspath() yields a path owned by the task, and apply() puts pBuilder's settings into
   * that path instead of handing over a separate object.
   */
  public AjdocTaskBuilder addClasspath(PathTypeBuilder pBuilder) {
    pBuilder.apply(fElement.createClasspath());
    return this;
  }

  public AjdocTaskBuilder fork(boolean pValue) {
    fElement.setFork(pValue);
    return this;
  }

  /**
   * The memory size string is passed on as given, with no parsing or check here.
   */
  public AjdocTaskBuilder maxmemory(String pValue) {
    fElement.setMaxmemory(pValue);
    return this;
  }

  /**
   * Asks the task for a JVM argument element and lets pBuilder fill it, the same apply pattern as
   * addClasspath.
   */
  public AjdocTaskBuilder addJvmarg(CommandlineArgumentTypeBuilder pBuilder) {
    pBuilder.apply(fElement.createJvmarg());
    return this;
  }

  public AjdocTaskBuilder addBootclasspath(PathTypeBuilder pBuilder) {
    pBuilder.apply(fElement.createBootclasspath());
    return this;
  }

  /**
   * The leading underscore is needed because public is a Java keyword and cannot name a method;
   * _package, _protected and _private follow the same rule.
   */
  public AjdocTaskBuilder _public(boolean pValue) {
    fElement.setPublic(pValue);
    return this;
  }

  /**
   * Takes the Reference built by pBuilder rather than a path, so the classpath is named by its id
   * instead of being given directly.
   */
  public AjdocTaskBuilder classpathref(ReferenceTypeBuilder pBuilder) {
    fElement.setClasspathref(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder failonerror(boolean pValue) {
    fElement.setFailonerror(pValue);
    return this;
  }

  /**
   * destdir is a String, not a File, so unlike includesfile(String) it is not resolved against the
   * project here.
   */
  public AjdocTaskBuilder destdir(String pValue) {
    fElement.setDestdir(pValue);
    return this;
  }

  public AjdocTaskBuilder _package(boolean pValue) {
    fElement.setPackage(pValue);
    return this;
  }

  public AjdocTaskBuilder author(boolean pValue) {
    fElement.setAuthor(pValue);
    return this;
  }

  public AjdocTaskBuilder additionalparam(String pValue) {
    fElement.setAdditionalparam(pValue);
    return this;
  }

  /**
   * Same set, add and reference trio as classpath: sourcepath takes a finished path, addSourcepath
   * fills a task-created one, sourcepathRef takes a reference.
   */
  public AjdocTaskBuilder sourcepath(PathTypeBuilder pBuilder) {
    fElement.setSourcepath(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addSourcepath(PathTypeBuilder pBuilder) {
    pBuilder.apply(fElement.createSourcepath());
    return this;
  }

  public AjdocTaskBuilder sourcepathRef(ReferenceTypeBuilder pBuilder) {
    fElement.setSourcepathRef(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder sourcefiles(String pValue) {
    fElement.setSourcefiles(pValue);
    return this;
  }

  public AjdocTaskBuilder packagenames(String pValue) {
    fElement.setPackagenames(pValue);
    return this;
  }

  public AjdocTaskBuilder overview(String pValue) {
    fElement.setOverview(pValue);
    return this;
  }

  public AjdocTaskBuilder _protected(boolean pValue) {
    fElement.setProtected(pValue);
    return this;
  }

  public AjdocTaskBuilder _private(boolean pValue) {
    fElement.setPrivate(pValue);
    return this;
  }

  public AjdocTaskBuilder doclet(String pValue) {
    fElement.setDoclet(pValue);
    return this;
  }

  public AjdocTaskBuilder old(boolean pValue) {
    fElement.setOld(pValue);
    return this;
  }

  /**
   * Passes a finished path, while addBootclasspath above fills one the task creates.
   */
  public AjdocTaskBuilder bootclasspath(PathTypeBuilder pBuilder) {
    fElement.setBootclasspath(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder extdirs(PathTypeBuilder pBuilder) {
    fElement.setExtdirs(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder use(boolean pValue) {
    fElement.setUse(pValue);
    return this;
  }

  public AjdocTaskBuilder splitindex(boolean pValue) {
    fElement.setSplitindex(pValue);
    return this;
  }

  public AjdocTaskBuilder windowtitle(String pValue) {
    fElement.setWindowtitle(pValue);
    return this;
  }

  public AjdocTaskBuilder doctitle(String pValue) {
    fElement.setDoctitle(pValue);
    return this;
  }

  public AjdocTaskBuilder header(String pValue) {
    fElement.setHeader(pValue);
    return this;
  }

  public AjdocTaskBuilder footer(String pValue) {
    fElement.setFooter(pValue);
    return this;
  }

  public AjdocTaskBuilder bottom(String pValue) {
    fElement.setBottom(pValue);
    return this;
  }

  /**
   * linkoffline, group and link each take one string, passed on unsplit; any splitting into parts
   * is left to the task.
   */
  public AjdocTaskBuilder linkoffline(String pValue) {
    fElement.setLinkoffline(pValue);
    return this;
  }

  public AjdocTaskBuilder group(String pValue) {
    fElement.setGroup(pValue);
    return this;
  }

  public AjdocTaskBuilder link(String pValue) {
    fElement.setLink(pValue);
    return this;
  }

  public AjdocTaskBuilder nodeprecated(boolean pValue) {
    fElement.setNodeprecated(pValue);
    return this;
  }

  public AjdocTaskBuilder nodeprecatedlist(boolean pValue) {
    fElement.setNodeprecatedlist(pValue);
    return this;
  }

  public AjdocTaskBuilder notree(boolean pValue) {
    fElement.setNotree(pValue);
    return this;
  }

  public AjdocTaskBuilder noindex(boolean pValue) {
    fElement.setNoindex(pValue);
    return this;
  }

  public AjdocTaskBuilder nohelp(boolean pValue) {
    fElement.setNohelp(pValue);
    return this;
  }

  public AjdocTaskBuilder nonavbar(boolean pValue) {
    fElement.setNonavbar(pValue);
    return this;
  }

  public AjdocTaskBuilder serialwarn(boolean pValue) {
    fElement.setSerialwarn(pValue);
    return this;
  }

  public AjdocTaskBuilder stylesheetfile(String pValue) {
    fElement.setStylesheetfile(pValue);
    return this;
  }

  public AjdocTaskBuilder helpfile(String pValue) {
    fElement.setHelpfile(pValue);
    return this;
  }

  public AjdocTaskBuilder docencoding(String pValue) {
    fElement.setDocencoding(pValue);
    return this;
  }

  public AjdocTaskBuilder packageList(String pValue) {
    fElement.setPackageList(pValue);
    return this;
  }

  public AjdocTaskBuilder charset(String pValue) {
    fElement.setCharset(pValue);
    return this;
  }

  public AjdocTaskBuilder source(String pValue) {
    fElement.setSource(pValue);
    return this;
  }

  /**
   * Source directories follow the same trio: srcdir takes a finished path, addSrcdir fills a
   * task-created one, srcdirRef takes a reference.
   */
  public AjdocTaskBuilder srcdir(PathTypeBuilder pBuilder) {
    fElement.setSrcdir(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addSrcdir(PathTypeBuilder pBuilder) {
    pBuilder.apply(fElement.createSrcdir());
    return this;
  }

  public AjdocTaskBuilder srcdirRef(ReferenceTypeBuilder pBuilder) {
    fElement.setSrcdirRef(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder bootclasspathref(ReferenceTypeBuilder pBuilder) {
    fElement.setBootclasspathref(pBuilder.get());
    return this;
  }

  /**
   * The internal classpath uses the same three forms as the classpath, ending with
   * internalclasspathref.
   */
  public AjdocTaskBuilder internalclasspath(PathTypeBuilder pBuilder) {
    fElement.setInternalclasspath(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addInternalclasspath(PathTypeBuilder pBuilder) {
    pBuilder.apply(fElement.createInternalclasspath());
    return this;
  }

  public AjdocTaskBuilder internalclasspathref(ReferenceTypeBuilder pBuilder) {
    fElement.setInternalclasspathref(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder argfile(String pValue) {
    fElement.setArgfile(pValue);
    return this;
  }

  public AjdocTaskBuilder argfiles(String pValue) {
    fElement.setArgfiles(pValue);
    return this;
  }

  public AjdocTaskBuilder standard(boolean pValue) {
    fElement.setStandard(pValue);
    return this;
  }

  /**
   * The doclet path repeats the trio with docletpath, addDocletpath and docletpathRef.
   */
  public AjdocTaskBuilder docletpath(PathTypeBuilder pBuilder) {
    fElement.setDocletpath(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addDocletpath(PathTypeBuilder pBuilder) {
    pBuilder.apply(fElement.createDocletpath());
    return this;
  }

  public AjdocTaskBuilder docletpathRef(ReferenceTypeBuilder pBuilder) {
    fElement.setDocletpathRef(pBuilder.get());
    return this;
  }

  /**
   * Only the task's project changes; getProject(), and with it the resolution of string file
   * names, keeps using the owning builder's Project.
   */
  public AjdocTaskBuilder project(ProjectTypeBuilder pBuilder) {
    fElement.setProject(pBuilder.get());
    return this;
  }

  /**
   * The selector methods from here to addModified each hand the selector from pBuilder.get() to
   * the task's matching add method, whereas addPatternSet applies its builder to a pattern set the
   * task creates.
   */
  public AjdocTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) {
    fElement.addDate(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder includes(String pValue) {
    fElement.setIncludes(pValue);
    return this;
  }

  public AjdocTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
    pBuilder.apply(fElement.createPatternSet());
    return this;
  }

  public AjdocTaskBuilder excludes(String pValue) {
    fElement.setExcludes(pValue);
    return this;
  }

  /**
   * The File is used as given; includesfile(String) near the end resolves a name first and then
   * calls this overload.
   */
  public AjdocTaskBuilder includesfile(File pValue) {
    fElement.setIncludesfile(pValue);
    return this;
  }

  public AjdocTaskBuilder excludesfile(File pValue) {
    fElement.setExcludesfile(pValue);
    return this;
  }

  public AjdocTaskBuilder defaultexcludes(boolean pValue) {
    fElement.setDefaultexcludes(pValue);
    return this;
  }

  public AjdocTaskBuilder caseSensitive(boolean pValue) {
    fElement.setCaseSensitive(pValue);
    return this;
  }

  public AjdocTaskBuilder followSymlinks(boolean pValue) {
    fElement.setFollowSymlinks(pValue);
    return this;
  }

  public AjdocTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
    fElement.addSelector(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
    fElement.addAnd(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) {
    fElement.addOr(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) {
    fElement.addNot(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
    fElement.addNone(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
    fElement.addMajority(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
    fElement.addSize(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
    fElement.addDifferent(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
    fElement.addFilename(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) {
    fElement.addType(pBuilder.get());
    return this;
  }

  /**
   * Takes an ExtendSelector builder and passes its selector to the task's addCustom.
   */
  public AjdocTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
    fElement.addCustom(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
    fElement.addContains(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
    fElement.addPresent(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
    fElement.addDepth(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
    fElement.addDepend(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
    fElement.addContainsRegexp(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
    fElement.addModified(pBuilder.get());
    return this;
  }

  /**
   * These setters reach settings every Ant task has: owningTarget goes through a builder, while
   * the wrapper and location below are taken as raw objects.
   */
  public AjdocTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  public AjdocTaskBuilder taskName(String pValue) {
    fElement.setTaskName(pValue);
    return this;
  }

  public AjdocTaskBuilder taskType(String pValue) {
    fElement.setTaskType(pValue);
    return this;
  }

  /**
   * Taken as the raw RuntimeConfigurable, with no builder type in between.
   */
  public AjdocTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  public AjdocTaskBuilder description(String pValue) {
    fElement.setDescription(pValue);
    return this;
  }

  public AjdocTaskBuilder location(Location pValue) {
    fElement.setLocation(pValue);
    return this;
  }

  /**
   * Resolves pValue with the owning builder's Project, so a relative name such as "inc.txt" in a
   * project based at /work becomes /work/inc.txt, which the File overload then stores.
   */
  public AjdocTaskBuilder includesfile(String pValue) {
    return includesfile(getProject().resolveFile(pValue));
  }

  /**
   * Same resolution as includesfile(String); both use fBuilder's Project even after project(...)
   * has given the task another one.
   */
  public AjdocTaskBuilder excludesfile(String pValue) {
    return excludesfile(getProject().resolveFile(pValue));
  }

}
