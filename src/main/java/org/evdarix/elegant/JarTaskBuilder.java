/*
 * Wraps an Ant Jar task so a JAR build can be described fluently and then run. Every method
 * forwards one value or child to the same Jar instance and returns this builder. Child types
 * (filesets, selectors, manifests, services) arrive as type builders whose get() result is passed
 * on, except pattern sets, which the task creates and the builder then fills in. The String
 * overloads at the end resolve paths through the project from the shared ElegantBuilder and then
 * reuse the File overloads.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Jar;
import org.apache.tools.ant.taskdefs.ManifestException;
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
import org.evdarix.elegant.type.JarFilesetManifestConfigTypeBuilder;
import org.evdarix.elegant.type.MajoritySelectorTypeBuilder;
import org.evdarix.elegant.type.ManifestTypeBuilder;
import org.evdarix.elegant.type.ModifiedSelectorTypeBuilder;
import org.evdarix.elegant.type.NoneSelectorTypeBuilder;
import org.evdarix.elegant.type.NotSelectorTypeBuilder;
import org.evdarix.elegant.type.OrSelectorTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.PresentSelectorTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.ServiceTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;
import org.evdarix.elegant.type.ZipDuplicateTypeBuilder;
import org.evdarix.elegant.type.ZipFileSetTypeBuilder;
import org.evdarix.elegant.type.ZipWhenEmptyTypeBuilder;

/**
 * Builder for {@link Jar} tasks.
 */
public class JarTaskBuilder
implements TaskTaskBuilder {
	/**
	 * Provides the Project for getProject and for every String path overload in this class.
	 */
	private ElegantBuilder fBuilder;
	/**
	 * The one Jar task all methods configure; get() and execute() act on this same object.
	 */
	private Jar fElement;
	
	public JarTaskBuilder(ElegantBuilder pBuilder, Jar pElement) {
		this.fBuilder = pBuilder;
		this.fElement = pElement;
	}
	
	@Override
	public Jar get() {
		return this.fElement;
	}
	
	public void execute() {
		this.fElement.execute();
	}
	
	public Project getProject() {
		return this.fBuilder.getProject();
	}
	
	/**
	 * whenempty and whenmanifestonly both take a ZipWhenEmpty choice but set separate options on
	 * the task: one for an archive with no entries and one for an archive that holds only a
	 * manifest.
	 */
	public JarTaskBuilder whenempty(ZipWhenEmptyTypeBuilder pBuilder) {
		this.fElement.setWhenempty(pBuilder.get());
		return this;
	}
	
	/**
	 * Names a manifest file; addManifest below supplies an inline Manifest object instead, and the
	 * task receives both if both are called.
	 */
	public JarTaskBuilder manifest(File pValue) {
		this.fElement.setManifest(pValue);
		return this;
	}
	
	public JarTaskBuilder whenmanifestonly(ZipWhenEmptyTypeBuilder pBuilder) {
		this.fElement.setWhenmanifestonly(pBuilder.get());
		return this;
	}
	
	/**
	 * In Ant, setJarfile, setZipfile, setFile and setDestFile all set the archive to write, so
	 * whichever of jarfile, zipfile, file or destFile runs last decides the output.
	 */
	public JarTaskBuilder jarfile(File pValue) {
		this.fElement.setJarfile(pValue);
		return this;
	}
	
	public JarTaskBuilder index(boolean pValue) {
		this.fElement.setIndex(pValue);
		return this;
	}
	
	public JarTaskBuilder manifestEncoding(String pValue) {
		this.fElement.setManifestEncoding(pValue);
		return this;
	}
	
	/**
	 * Goes through Ant's addConfigured hook, so the manifest from pBuilder should be complete
	 * first; a ManifestException from the task passes straight to the caller.
	 */
	public JarTaskBuilder addManifest(ManifestTypeBuilder pBuilder) throws ManifestException {
		this.fElement.addConfiguredManifest(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder filesetmanifest(JarFilesetManifestConfigTypeBuilder pBuilder) {
		this.fElement.setFilesetmanifest(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addMetainf(ZipFileSetTypeBuilder pBuilder) {
		this.fElement.addMetainf(pBuilder.get());
		return this;
	}
	
	/**
	 * The path's entries are handed to the task through its addConfigured hook; they are only
	 * forwarded, not checked or copied here.
	 */
	public JarTaskBuilder addIndexJars(PathTypeBuilder pBuilder) {
		this.fElement.addConfiguredIndexJars(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addService(ServiceTypeBuilder pBuilder) {
		this.fElement.addConfiguredService(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder comment(String pValue) {
		this.fElement.setComment(pValue);
		return this;
	}
	
	public JarTaskBuilder encoding(String pValue) {
		this.fElement.setEncoding(pValue);
		return this;
	}
	
	/**
	 * The int goes unchanged to the task; no range check happens in this builder.
	 */
	public JarTaskBuilder level(int pValue) {
		this.fElement.setLevel(pValue);
		return this;
	}
	
	public JarTaskBuilder basedir(File pValue) {
		this.fElement.setBasedir(pValue);
		return this;
	}
	
	public JarTaskBuilder file(File pValue) {
		this.fElement.setFile(pValue);
		return this;
	}
	
	public JarTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
		this.fElement.addFileset(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder destFile(File pValue) {
		this.fElement.setDestFile(pValue);
		return this;
	}
	
	public JarTaskBuilder update(boolean pValue) {
		this.fElement.setUpdate(pValue);
		return this;
	}
	
	public JarTaskBuilder zipfile(File pValue) {
		this.fElement.setZipfile(pValue);
		return this;
	}
	
	public JarTaskBuilder compress(boolean pValue) {
		this.fElement.setCompress(pValue);
		return this;
	}
	
	public JarTaskBuilder filesonly(boolean pValue) {
		this.fElement.setFilesonly(pValue);
		return this;
	}
	
	public JarTaskBuilder addZipfileset(ZipFileSetTypeBuilder pBuilder) {
		this.fElement.addZipfileset(pBuilder.get());
		return this;
	}
	
	/**
	 * Unlike addFileset, this passes the fileset to addZipGroupFileset, which in Ant takes the
	 * archives that the set matches and merges their contents into the JAR.
	 */
	public JarTaskBuilder addZipGroupFileset(FileSetTypeBuilder pBuilder) {
		this.fElement.addZipGroupFileset(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder duplicate(ZipDuplicateTypeBuilder pBuilder) {
		this.fElement.setDuplicate(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder keepCompression(boolean pValue) {
		this.fElement.setKeepCompression(pValue);
		return this;
	}
	
	public JarTaskBuilder roundUp(boolean pValue) {
		this.fElement.setRoundUp(pValue);
		return this;
	}
	
	public JarTaskBuilder project(ProjectTypeBuilder pBuilder) {
		this.fElement.setProject(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) {
		this.fElement.addDate(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder includes(String pValue) {
		this.fElement.setIncludes(pValue);
		return this;
	}
	
	/**
	 * The only adder that works in reverse: the task creates the PatternSet and pBuilder.apply
	 * fills it in, so the pattern set belongs to the task and no object from pBuilder.get() is
	 * passed.
	 */
	public JarTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
		pBuilder.apply(this.fElement.createPatternSet());
		return this;
	}
	
	public JarTaskBuilder excludes(String pValue) {
		this.fElement.setExcludes(pValue);
		return this;
	}
	
	public JarTaskBuilder includesfile(File pValue) {
		this.fElement.setIncludesfile(pValue);
		return this;
	}
	
	public JarTaskBuilder excludesfile(File pValue) {
		this.fElement.setExcludesfile(pValue);
		return this;
	}
	
	public JarTaskBuilder defaultexcludes(boolean pValue) {
		this.fElement.setDefaultexcludes(pValue);
		return this;
	}
	
	public JarTaskBuilder caseSensitive(boolean pValue) {
		this.fElement.setCaseSensitive(pValue);
		return this;
	}
	
	public JarTaskBuilder followSymlinks(boolean pValue) {
		this.fElement.setFollowSymlinks(pValue);
		return this;
	}
	
	/**
	 * This and the selector adders that follow feed the task's own implicit fileset (Jar inherits
	 * this from Ant's MatchingTask), which is rooted at basedir and is separate from filesets
	 * added with addFileset.
	 */
	public JarTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
		this.fElement.addSelector(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
		this.fElement.addAnd(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) {
		this.fElement.addOr(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) {
		this.fElement.addNot(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
		this.fElement.addNone(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
		this.fElement.addMajority(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
		this.fElement.addSize(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
		this.fElement.addDifferent(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
		this.fElement.addFilename(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) {
		this.fElement.addType(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
		this.fElement.addCustom(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
		this.fElement.addContains(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
		this.fElement.addPresent(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
		this.fElement.addDepth(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
		this.fElement.addDepend(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
		this.fElement.addContainsRegexp(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
		this.fElement.addModified(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
		this.fElement.setOwningTarget(pBuilder.get());
		return this;
	}
	
	public JarTaskBuilder taskName(String pValue) {
		this.fElement.setTaskName(pValue);
		return this;
	}
	
	public JarTaskBuilder taskType(String pValue) {
		this.fElement.setTaskType(pValue);
		return this;
	}
	
	public JarTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
		this.fElement.setRuntimeConfigurableWrapper(pValue);
		return this;
	}
	
	public JarTaskBuilder description(String pValue) {
		this.fElement.setDescription(pValue);
		return this;
	}
	
	/**
	 * Sets only the location that Ant reports with this task's messages; it has no effect on paths
	 * or output.
	 */
	public JarTaskBuilder location(Location pValue) {
		this.fElement.setLocation(pValue);
		return this;
	}
	
	/**
	 * Each String overload below works the same way: fBuilder's project turns the text into a
	 * File, then the File overload stores it. For example basedir("classes") becomes a File under
	 * the project's base directory, while an absolute path keeps its value.
	 */
	public JarTaskBuilder manifest(String pValue) {
		return this.manifest(this.getProject().resolveFile(pValue));
	}
	
	public JarTaskBuilder jarfile(String pValue) {
		return this.jarfile(this.getProject().resolveFile(pValue));
	}
	
	public JarTaskBuilder basedir(String pValue) {
		return this.basedir(this.getProject().resolveFile(pValue));
	}
	
	public JarTaskBuilder file(String pValue) {
		return this.file(this.getProject().resolveFile(pValue));
	}
	
	public JarTaskBuilder destFile(String pValue) {
		return this.destFile(this.getProject().resolveFile(pValue));
	}
	
	public JarTaskBuilder zipfile(String pValue) {
		return this.zipfile(this.getProject().resolveFile(pValue));
	}
	
	/**
	 * The include and exclude file paths are resolved the same way as the output paths, so a
	 * relative name refers to the project's base directory, not to basedir.
	 */
	public JarTaskBuilder includesfile(String pValue) {
		return this.includesfile(this.getProject().resolveFile(pValue));
	}
	
	public JarTaskBuilder excludesfile(String pValue) {
		return this.excludesfile(this.getProject().resolveFile(pValue));
	}
}
