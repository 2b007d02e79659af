package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.aspectj.bridge.IMessageHolder;
import org.aspectj.tools.ant.taskdefs.AjcTask;
import org.aspectj.tools.ant.taskdefs.ICommandEditor;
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

/**
 * TaskBuilder for AjcTask.
 */
public class
    AjcTaskTaskBuilder
implements
    TaskTaskBuilder
{

  /**
   * Every setter writes straight into fElement and returns this, so calls can be chained. The
   * configured state lives in the wrapped AjcTask, not in this builder. fBuilder is read only to
   * reach the Project.
   */
  private ElegantBuilder
      fBuilder;

  private AjcTask
      fElement;

  /**
   * Neither argument is checked. A null pElement fails on the first setter, get or execute call. A
   * null pBuilder fails on the first getProject call, which includes every String overload of a
   * File attribute.
   */
  public
      AjcTaskTaskBuilder(ElegantBuilder pBuilder, AjcTask pElement)
  {
    super();
    fBuilder = pBuilder;
    fElement = pElement;
  }

  @Override
  public AjcTask
      get()
  {
    // This is the same AjcTask that the setters change, so settings applied after get are still
    // seen by the caller who holds it.
    return fElement;
  }

  public void
      execute()
  {
    // The task runs with whatever has been set up to this point. Nothing blocks a second call, and
    // that call runs the task again with the same state. Any exception from AjcTask.execute
    // reaches the caller unchanged.
    fElement.execute();
  }

  public Project
      getProject()
  {
    // The project comes from fBuilder, not from fElement. Calling project(...) on this builder
    // therefore does not change which project getProject returns, or which base directory the
    // String-to-File overloads resolve against.
    return fBuilder.getProject();
  }

  /** Setter for attribute time. */
  public AjcTaskTaskBuilder
      time(boolean pValue)
  {
    fElement.setTime(pValue);
    return this;
  }

  /** Setter for attribute target. */
  public AjcTaskTaskBuilder
      target(String pValue)
  {
    fElement.setTarget(pValue);
    return this;
  }

  /** Setter for attribute verbose. */
  public AjcTaskTaskBuilder
      verbose(boolean pValue)
  {
    fElement.setVerbose(pValue);
    return this;
  }

  /** Setter for attribute encoding. */
  public AjcTaskTaskBuilder
      encoding(String pValue)
  {
    fElement.setEncoding(pValue);
    return this;
  }

  /** Setter for attribute version. */
  public AjcTaskTaskBuilder
      version(boolean pValue)
  {
    fElement.setVersion(pValue);
    return this;
  }

  /** Setter for element classpath. */
  public AjcTaskTaskBuilder
      classpath(PathTypeBuilder pBuilder)
  {
    // The set variant passes the object from pBuilder.get() to the task. The matching add variant
    // applies pBuilder to a Path created by the task instead. The same pairing holds for
    // bootclasspath, srcdir/src, extdirs, argfiles, sourceRoots, injars, inpath, forkclasspath and
    // aspectpath. Choose one of the two forms on purpose, because they reach the task through
    // different calls.
    fElement.setClasspath(pBuilder.get());
    return this;
  }

  /** Setter for element classpath using nested creater. */
  public AjcTaskTaskBuilder
      addClasspath(PathTypeBuilder pBuilder)
  {
    // createClasspath is called once per invocation. Each addClasspath call therefore asks the
    // task for another nested path rather than reusing an earlier one.
    pBuilder.apply(fElement.createClasspath());
    return this;
  }

  /** Setter for attribute fork. */
  public AjcTaskTaskBuilder
      fork(boolean pValue)
  {
    fElement.setFork(pValue);
    return this;
  }

  /** Setter for element jvmarg using nested creater. */
  public AjcTaskTaskBuilder
      addJvmarg(CommandlineArgumentTypeBuilder pBuilder)
  {
    // Each call requests one new jvmarg from the task. The order of the calls is the order in
    // which the arguments are created.
    pBuilder.apply(fElement.createJvmarg());
    return this;
  }

  /** Setter for element bootclasspath using nested creater. */
  public AjcTaskTaskBuilder
      addBootclasspath(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createBootclasspath());
    return this;
  }

  /** Setter for attribute incremental. */
  public AjcTaskTaskBuilder
      incremental(boolean pValue)
  {
    fElement.setIncremental(pValue);
    return this;
  }

  /** Setter for attribute debug. */
  public AjcTaskTaskBuilder
      debug(boolean pValue)
  {
    fElement.setDebug(pValue);
    return this;
  }

  /** Setter for element srcDir. */
  public AjcTaskTaskBuilder
      srcDir(PathTypeBuilder pBuilder)
  {
    // srcDir hands over a whole path object, while addSrc and addSrcdir have pBuilder fill a path
    // that the task creates.
    fElement.setSrcDir(pBuilder.get());
    return this;
  }

  /** Setter for attribute classpathref. */
  public AjcTaskTaskBuilder
      classpathref(ReferenceTypeBuilder pBuilder)
  {
    // pBuilder.get() is evaluated at this call, not when the task runs. The reference object must
    // already be complete when it is passed.
    fElement.setClasspathref(pBuilder.get());
    return this;
  }

  /** Setter for attribute failonerror. */
  public AjcTaskTaskBuilder
      failonerror(boolean pValue)
  {
    fElement.setFailonerror(pValue);
    return this;
  }

  /** Setter for attribute destdir. */
  public AjcTaskTaskBuilder
      destdir(File pValue)
  {
    fElement.setDestdir(pValue);
    return this;
  }

  /** Setter for element bootclasspath. */
  public AjcTaskTaskBuilder
      bootclasspath(PathTypeBuilder pBuilder)
  {
    fElement.setBootclasspath(pBuilder.get());
    return this;
  }

  /** Setter for element extdirs. */
  public AjcTaskTaskBuilder
      extdirs(PathTypeBuilder pBuilder)
  {
    fElement.setExtdirs(pBuilder.get());
    return this;
  }

  /** Setter for attribute source. */
  public AjcTaskTaskBuilder
      source(String pValue)
  {
    fElement.setSource(pValue);
    return this;
  }

  /** Setter for attribute debugLevel. */
  public AjcTaskTaskBuilder
      debugLevel(String pValue)
  {
    fElement.setDebugLevel(pValue);
    return this;
  }

  /** Setter for element src using nested creater. */
  public AjcTaskTaskBuilder
      addSrc(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createSrc());
    return this;
  }

  /** Setter for element extdirs using nested creater. */
  public AjcTaskTaskBuilder
      addExtdirs(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createExtdirs());
    return this;
  }

  /** Setter for attribute deprecation. */
  public AjcTaskTaskBuilder
      deprecation(boolean pValue)
  {
    fElement.setDeprecation(pValue);
    return this;
  }

  /** Setter for attribute nowarn. */
  public AjcTaskTaskBuilder
      nowarn(boolean pValue)
  {
    fElement.setNowarn(pValue);
    return this;
  }

  /** Setter for attribute warn. */
  public AjcTaskTaskBuilder
      warn(String pValue)
  {
    fElement.setWarn(pValue);
    return this;
  }

  /** Setter for element srcdir using nested creater. */
  public AjcTaskTaskBuilder
      addSrcdir(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createSrcdir());
    return this;
  }

  /** Setter for attribute bootclasspathref. */
  public AjcTaskTaskBuilder
      bootclasspathref(ReferenceTypeBuilder pBuilder)
  {
    fElement.setBootclasspathref(pBuilder.get());
    return this;
  }

  /** Setter for element argfiles using nested creater. */
  public AjcTaskTaskBuilder
      addArgfiles(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createArgfiles());
    return this;
  }

  /** Setter for element argfiles. */
  public AjcTaskTaskBuilder
      argfiles(PathTypeBuilder pBuilder)
  {
    fElement.setArgfiles(pBuilder.get());
    return this;
  }

  /** Setter for attribute logCommand. */
  public AjcTaskTaskBuilder
      logCommand(boolean pValue)
  {
    fElement.setLogCommand(pValue);
    return this;
  }

  /** Setter for attribute help. */
  public AjcTaskTaskBuilder
      help(boolean pValue)
  {
    fElement.setHelp(pValue);
    return this;
  }

  /** Setter for attribute xTerminateAfterCompilation. */
  public AjcTaskTaskBuilder
      xTerminateAfterCompilation(boolean pValue)
  {
    fElement.setXTerminateAfterCompilation(pValue);
    return this;
  }

  /** Setter for attribute xReweavable. */
  public AjcTaskTaskBuilder
      xReweavable(boolean pValue)
  {
    fElement.setXReweavable(pValue);
    return this;
  }

  /** Setter for attribute xJoinpoints. */
  public AjcTaskTaskBuilder
      xJoinpoints(String pValue)
  {
    fElement.setXJoinpoints(pValue);
    return this;
  }

  /** Setter for attribute xNoWeave. */
  public AjcTaskTaskBuilder
      xNoWeave(boolean pValue)
  {
    fElement.setXNoWeave(pValue);
    return this;
  }

  /** Setter for attribute noWeave. */
  public AjcTaskTaskBuilder
      noWeave(boolean pValue)
  {
    fElement.setNoWeave(pValue);
    return this;
  }

  /** Setter for attribute xNotReweavable. */
  public AjcTaskTaskBuilder
      xNotReweavable(boolean pValue)
  {
    fElement.setXNotReweavable(pValue);
    return this;
  }

  /** Setter for attribute xaddSerialVersionUID. */
  public AjcTaskTaskBuilder
      xaddSerialVersionUID(boolean pValue)
  {
    fElement.setXaddSerialVersionUID(pValue);
    return this;
  }

  /** Setter for attribute xNoInline. */
  public AjcTaskTaskBuilder
      xNoInline(boolean pValue)
  {
    fElement.setXNoInline(pValue);
    return this;
  }

  /** Setter for attribute showWeaveInfo. */
  public AjcTaskTaskBuilder
      showWeaveInfo(boolean pValue)
  {
    fElement.setShowWeaveInfo(pValue);
    return this;
  }

  /** Setter for attribute emacssym. */
  public AjcTaskTaskBuilder
      emacssym(boolean pValue)
  {
    fElement.setEmacssym(pValue);
    return this;
  }

  /** Setter for attribute crossrefs. */
  public AjcTaskTaskBuilder
      crossrefs(boolean pValue)
  {
    fElement.setCrossrefs(pValue);
    return this;
  }

  /** Setter for attribute xlintwarnings. */
  public AjcTaskTaskBuilder
      xlintwarnings(boolean pValue)
  {
    fElement.setXlintwarnings(pValue);
    return this;
  }

  /** Setter for attribute xlint. */
  public AjcTaskTaskBuilder
      xlint(String pValue)
  {
    fElement.setXlint(pValue);
    return this;
  }

  /** Setter for attribute xlintfile. */
  public AjcTaskTaskBuilder
      xlintfile(File pValue)
  {
    fElement.setXlintfile(pValue);
    return this;
  }

  /** Setter for attribute preserveAllLocals. */
  public AjcTaskTaskBuilder
      preserveAllLocals(boolean pValue)
  {
    fElement.setPreserveAllLocals(pValue);
    return this;
  }

  /** Setter for attribute noImportError. */
  public AjcTaskTaskBuilder
      noImportError(boolean pValue)
  {
    fElement.setNoImportError(pValue);
    return this;
  }

  /** Setter for attribute log. */
  public AjcTaskTaskBuilder
      log(File pValue)
  {
    fElement.setLog(pValue);
    return this;
  }

  /** Setter for attribute proceedOnError. */
  public AjcTaskTaskBuilder
      proceedOnError(boolean pValue)
  {
    fElement.setProceedOnError(pValue);
    return this;
  }

  /** Setter for attribute listFileArgs. */
  public AjcTaskTaskBuilder
      listFileArgs(boolean pValue)
  {
    fElement.setListFileArgs(pValue);
    return this;
  }

  /** Setter for attribute referenceInfo. */
  public AjcTaskTaskBuilder
      referenceInfo(boolean pValue)
  {
    fElement.setReferenceInfo(pValue);
    return this;
  }

  /** Setter for attribute noExit. */
  public AjcTaskTaskBuilder
      noExit(boolean pValue)
  {
    fElement.setNoExit(pValue);
    return this;
  }

  /** Setter for attribute maxmem. */
  public AjcTaskTaskBuilder
      maxmem(String pValue)
  {
    fElement.setMaxmem(pValue);
    return this;
  }

  /** Setter for attribute tagFile. */
  public AjcTaskTaskBuilder
      tagFile(File pValue)
  {
    fElement.setTagFile(pValue);
    return this;
  }

  /** Setter for attribute outjar. */
  public AjcTaskTaskBuilder
      outjar(File pValue)
  {
    fElement.setOutjar(pValue);
    return this;
  }

  /** Setter for attribute outxml. */
  public AjcTaskTaskBuilder
      outxml(boolean pValue)
  {
    fElement.setOutxml(pValue);
    return this;
  }

  /** Setter for attribute outxmlfile. */
  public AjcTaskTaskBuilder
      outxmlfile(String pValue)
  {
    // outxmlfile takes a plain String and is passed to the task without project-based path
    // resolution, unlike the File attributes.
    fElement.setOutxmlfile(pValue);
    return this;
  }

  /** Setter for attribute compliance. */
  public AjcTaskTaskBuilder
      compliance(String pValue)
  {
    fElement.setCompliance(pValue);
    return this;
  }

  /** Setter for attribute copyInjars. */
  public AjcTaskTaskBuilder
      copyInjars(boolean pValue)
  {
    fElement.setCopyInjars(pValue);
    return this;
  }

  /** Setter for attribute sourceRootCopyFilter. */
  public AjcTaskTaskBuilder
      sourceRootCopyFilter(String pValue)
  {
    fElement.setSourceRootCopyFilter(pValue);
    return this;
  }

  /** Setter for attribute inpathDirCopyFilter. */
  public AjcTaskTaskBuilder
      inpathDirCopyFilter(String pValue)
  {
    fElement.setInpathDirCopyFilter(pValue);
    return this;
  }

  /** Setter for attribute x. */
  public AjcTaskTaskBuilder
      x(String pValue)
  {
    fElement.setX(pValue);
    return this;
  }

  /** Setter for attribute xDoneSignal. */
  public AjcTaskTaskBuilder
      xDoneSignal(String pValue)
  {
    fElement.setXDoneSignal(pValue);
    return this;
  }

  /** Setter for attribute messageHolder. */
  public AjcTaskTaskBuilder
      messageHolder(IMessageHolder pValue)
  {
    // This passes a holder instance, while messageHolderClass passes a class name. Both end up on
    // the same task.
    fElement.setMessageHolder(pValue);
    return this;
  }

  /** Setter for attribute messageHolderClass. */
  public AjcTaskTaskBuilder
      messageHolderClass(String pValue)
  {
    fElement.setMessageHolderClass(pValue);
    return this;
  }

  /** Setter for attribute commandEditor. */
  public AjcTaskTaskBuilder
      commandEditor(ICommandEditor pValue)
  {
    // This passes an editor instance, while commandEditorClass passes a class name. Both end up on
    // the same task.
    fElement.setCommandEditor(pValue);
    return this;
  }

  /** Setter for attribute commandEditorClass. */
  public AjcTaskTaskBuilder
      commandEditorClass(String pValue)
  {
    fElement.setCommandEditorClass(pValue);
    return this;
  }

  /** Setter for attribute sourcerootsref. */
  public AjcTaskTaskBuilder
      sourcerootsref(ReferenceTypeBuilder pBuilder)
  {
    fElement.setSourcerootsref(pBuilder.get());
    return this;
  }

  /** Setter for element sourceRoots. */
  public AjcTaskTaskBuilder
      sourceRoots(PathTypeBuilder pBuilder)
  {
    fElement.setSourceRoots(pBuilder.get());
    return this;
  }

  /** Setter for element sourceRoots using nested creater. */
  public AjcTaskTaskBuilder
      addSourceRoots(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createSourceRoots());
    return this;
  }

  /** Setter for attribute xWeaveDir. */
  public AjcTaskTaskBuilder
      xWeaveDir(File pValue)
  {
    fElement.setXWeaveDir(pValue);
    return this;
  }

  /** Setter for attribute injarsref. */
  public AjcTaskTaskBuilder
      injarsref(ReferenceTypeBuilder pBuilder)
  {
    fElement.setInjarsref(pBuilder.get());
    return this;
  }

  /** Setter for attribute inpathref. */
  public AjcTaskTaskBuilder
      inpathref(ReferenceTypeBuilder pBuilder)
  {
    fElement.setInpathref(pBuilder.get());
    return this;
  }

  /** Setter for element injars. */
  public AjcTaskTaskBuilder
      injars(PathTypeBuilder pBuilder)
  {
    fElement.setInjars(pBuilder.get());
    return this;
  }

  /** Setter for element inpath. */
  public AjcTaskTaskBuilder
      inpath(PathTypeBuilder pBuilder)
  {
    fElement.setInpath(pBuilder.get());
    return this;
  }

  /** Setter for element injars using nested creater. */
  public AjcTaskTaskBuilder
      addInjars(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createInjars());
    return this;
  }

  /** Setter for element inpath using nested creater. */
  public AjcTaskTaskBuilder
      addInpath(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createInpath());
    return this;
  }

  /** Setter for element forkclasspath. */
  public AjcTaskTaskBuilder
      forkclasspath(PathTypeBuilder pBuilder)
  {
    fElement.setForkclasspath(pBuilder.get());
    return this;
  }

  /** Setter for attribute forkclasspathref. */
  public AjcTaskTaskBuilder
      forkclasspathref(ReferenceTypeBuilder pBuilder)
  {
    fElement.setForkclasspathref(pBuilder.get());
    return this;
  }

  /** Setter for element forkclasspath using nested creater. */
  public AjcTaskTaskBuilder
      addForkclasspath(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createForkclasspath());
    return this;
  }

  /** Setter for attribute extdirsref. */
  public AjcTaskTaskBuilder
      extdirsref(ReferenceTypeBuilder pBuilder)
  {
    fElement.setExtdirsref(pBuilder.get());
    return this;
  }

  /** Setter for attribute aspectpathref. */
  public AjcTaskTaskBuilder
      aspectpathref(ReferenceTypeBuilder pBuilder)
  {
    fElement.setAspectpathref(pBuilder.get());
    return this;
  }

  /** Setter for element aspectpath. */
  public AjcTaskTaskBuilder
      aspectpath(PathTypeBuilder pBuilder)
  {
    fElement.setAspectpath(pBuilder.get());
    return this;
  }

  /** Setter for element aspectpath using nested creater. */
  public AjcTaskTaskBuilder
      addAspectpath(PathTypeBuilder pBuilder)
  {
    pBuilder.apply(fElement.createAspectpath());
    return this;
  }

  /** Setter for attribute argfilesref. */
  public AjcTaskTaskBuilder
      argfilesref(ReferenceTypeBuilder pBuilder)
  {
    fElement.setArgfilesref(pBuilder.get());
    return this;
  }

  /** Setter for attribute project. */
  public AjcTaskTaskBuilder
      project(ProjectTypeBuilder pBuilder)
  {
    // This changes the project of fElement only. getProject still returns fBuilder's project, and
    // every String overload below resolves paths with that project.
    fElement.setProject(pBuilder.get());
    return this;
  }

  /** Adds element date. */
  public AjcTaskTaskBuilder
      addDate(DateSelectorTypeBuilder pBuilder)
  {
    // Selector methods call the task's add methods, not its setters. Calling the same method twice
    // adds two selectors rather than replacing the first.
    fElement.addDate(pBuilder.get());
    return this;
  }

  /** Setter for attribute includes. */
  public AjcTaskTaskBuilder
      includes(String pValue)
  {
    // includes and excludes take the pattern text as given. Use includesfile or excludesfile to
    // read patterns from a file.
    fElement.setIncludes(pValue);
    return this;
  }

  /** Setter for element patternset using nested creater. */
  public AjcTaskTaskBuilder
      addPatternSet(PatternSetTypeBuilder pBuilder)
  {
    // createPatternSet is called on every invocation, so each call asks the task for another
    // pattern set to fill.
    pBuilder.apply(fElement.createPatternSet());
    return this;
  }

  /** Setter for attribute excludes. */
  public AjcTaskTaskBuilder
      excludes(String pValue)
  {
    fElement.setExcludes(pValue);
    return this;
  }

  /** Setter for attribute includesfile. */
  public AjcTaskTaskBuilder
      includesfile(File pValue)
  {
    fElement.setIncludesfile(pValue);
    return this;
  }

  /** Setter for attribute excludesfile. */
  public AjcTaskTaskBuilder
      excludesfile(File pValue)
  {
    fElement.setExcludesfile(pValue);
    return this;
  }

  /** Setter for attribute defaultexcludes. */
  public AjcTaskTaskBuilder
      defaultexcludes(boolean pValue)
  {
    fElement.setDefaultexcludes(pValue);
    return this;
  }

  /** Setter for attribute caseSensitive. */
  public AjcTaskTaskBuilder
      caseSensitive(boolean pValue)
  {
    fElement.setCaseSensitive(pValue);
    return this;
  }

  /** Setter for attribute followSymlinks. */
  public AjcTaskTaskBuilder
      followSymlinks(boolean pValue)
  {
    fElement.setFollowSymlinks(pValue);
    return this;
  }

  /** Adds element selector. */
  public AjcTaskTaskBuilder
      addSelector(SelectSelectorTypeBuilder pBuilder)
  {
    // Like the other selector methods, this passes the object from pBuilder.get() at call time.
    // Finish configuring the selector before adding it.
    fElement.addSelector(pBuilder.get());
    return this;
  }

  /** Adds element and. */
  public AjcTaskTaskBuilder
      addAnd(AndSelectorTypeBuilder pBuilder)
  {
    fElement.addAnd(pBuilder.get());
    return this;
  }

  /** Adds element or. */
  public AjcTaskTaskBuilder
      addOr(OrSelectorTypeBuilder pBuilder)
  {
    fElement.addOr(pBuilder.get());
    return this;
  }

  /** Adds element not. */
  public AjcTaskTaskBuilder
      addNot(NotSelectorTypeBuilder pBuilder)
  {
    fElement.addNot(pBuilder.get());
    return this;
  }

  /** Adds element none. */
  public AjcTaskTaskBuilder
      addNone(NoneSelectorTypeBuilder pBuilder)
  {
    fElement.addNone(pBuilder.get());
    return this;
  }

  /** Adds element majority. */
  public AjcTaskTaskBuilder
      addMajority(MajoritySelectorTypeBuilder pBuilder)
  {
    fElement.addMajority(pBuilder.get());
    return this;
  }

  /** Adds element size. */
  public AjcTaskTaskBuilder
      addSize(SizeSelectorTypeBuilder pBuilder)
  {
    fElement.addSize(pBuilder.get());
    return this;
  }

  /** Adds element different. */
  public AjcTaskTaskBuilder
      addDifferent(DifferentSelectorTypeBuilder pBuilder)
  {
    fElement.addDifferent(pBuilder.get());
    return this;
  }

  /** Adds element filename. */
  public AjcTaskTaskBuilder
      addFilename(FilenameSelectorTypeBuilder pBuilder)
  {
    fElement.addFilename(pBuilder.get());
    return this;
  }

  /** Adds element type. */
  public AjcTaskTaskBuilder
      addType(TypeSelectorTypeBuilder pBuilder)
  {
    fElement.addType(pBuilder.get());
    return this;
  }

  /** Adds element custom. */
  public AjcTaskTaskBuilder
      addCustom(ExtendSelectorTypeBuilder pBuilder)
  {
    fElement.addCustom(pBuilder.get());
    return this;
  }

  /** Adds element contains. */
  public AjcTaskTaskBuilder
      addContains(ContainsSelectorTypeBuilder pBuilder)
  {
    fElement.addContains(pBuilder.get());
    return this;
  }

  /** Adds element present. */
  public AjcTaskTaskBuilder
      addPresent(PresentSelectorTypeBuilder pBuilder)
  {
    fElement.addPresent(pBuilder.get());
    return this;
  }

  /** Adds element depth. */
  public AjcTaskTaskBuilder
      addDepth(DepthSelectorTypeBuilder pBuilder)
  {
    fElement.addDepth(pBuilder.get());
    return this;
  }

  /** Adds element depend. */
  public AjcTaskTaskBuilder
      addDepend(DependSelectorTypeBuilder pBuilder)
  {
    fElement.addDepend(pBuilder.get());
    return this;
  }

  /** Adds element containsregexp. */
  public AjcTaskTaskBuilder
      addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder)
  {
    fElement.addContainsRegexp(pBuilder.get());
    return this;
  }

  /** Adds element modified. */
  public AjcTaskTaskBuilder
      addModified(ModifiedSelectorTypeBuilder pBuilder)
  {
    fElement.addModified(pBuilder.get());
    return this;
  }

  /** Setter for attribute owningTarget. */
  public AjcTaskTaskBuilder
      owningTarget(TargetTypeBuilder pBuilder)
  {
    fElement.setOwningTarget(pBuilder.get());
    return this;
  }

  /** Setter for attribute taskName. */
  public AjcTaskTaskBuilder
      taskName(String pValue)
  {
    fElement.setTaskName(pValue);
    return this;
  }

  /** Setter for attribute taskType. */
  public AjcTaskTaskBuilder
      taskType(String pValue)
  {
    fElement.setTaskType(pValue);
    return this;
  }

  /** Setter for attribute runtimeConfigurableWrapper. */
  public AjcTaskTaskBuilder
      runtimeConfigurableWrapper(RuntimeConfigurable pValue)
  {
    // The wrapper is set directly on the task. This builder neither creates nor checks it.
    fElement.setRuntimeConfigurableWrapper(pValue);
    return this;
  }

  /** Setter for attribute description. */
  public AjcTaskTaskBuilder
      description(String pValue)
  {
    fElement.setDescription(pValue);
    return this;
  }

  /** Setter for attribute location. */
  public AjcTaskTaskBuilder
      location(Location pValue)
  {
    fElement.setLocation(pValue);
    return this;
  }

  /** Setter for attribute destdir. */
  public AjcTaskTaskBuilder
      destdir(String pValue)
  {
    // Relative paths are resolved by Project.resolveFile against the base directory of fBuilder's
    // project, and absolute paths are kept as they are. With base directory /work, "build/classes"
    // becomes /work/build/classes. This happens at call time, so a later change to the base
    // directory does not move a path that is already set.
    return destdir(getProject().resolveFile(pValue));
  }

  /** Setter for attribute xlintfile. */
  public AjcTaskTaskBuilder
      xlintfile(String pValue)
  {
    // The path is resolved against fBuilder's project, as in destdir(String), and fixed at call
    // time.
    return xlintfile(getProject().resolveFile(pValue));
  }

  /** Setter for attribute log. */
  public AjcTaskTaskBuilder
      log(String pValue)
  {
    // Resolved like destdir(String). The resulting File goes through log(File), which is the only
    // place the value reaches the task.
    return log(getProject().resolveFile(pValue));
  }

  /** Setter for attribute tagFile. */
  public AjcTaskTaskBuilder
      tagFile(String pValue)
  {
    // Resolved like destdir(String) and then passed on through tagFile(File).
    return tagFile(getProject().resolveFile(pValue));
  }

  /** Setter for attribute outjar. */
  public AjcTaskTaskBuilder
      outjar(String pValue)
  {
    // Resolved like destdir(String) and then passed on through outjar(File).
    return outjar(getProject().resolveFile(pValue));
  }

  /** Setter for attribute xWeaveDir. */
  public AjcTaskTaskBuilder
      xWeaveDir(String pValue)
  {
    // Resolved like destdir(String) and then passed on through xWeaveDir(File).
    return xWeaveDir(getProject().resolveFile(pValue));
  }

  /** Setter for attribute includesfile. */
  public AjcTaskTaskBuilder
      includesfile(String pValue)
  {
    // Resolved like destdir(String). The pattern file is the one at the resolved path, not one
    // relative to the current working directory.
    return includesfile(getProject().resolveFile(pValue));
  }

  /** Setter for attribute excludesfile. */
  public AjcTaskTaskBuilder
      excludesfile(String pValue)
  {
    // Resolved like destdir(String). The pattern file is the one at the resolved path, not one
    // relative to the current working directory.
    return excludesfile(getProject().resolveFile(pValue));
  }
}
