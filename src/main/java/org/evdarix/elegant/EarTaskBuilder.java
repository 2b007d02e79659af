package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Ear;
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
 * Builder implementation for an {@link Ear}.
 */
public class EarTaskBuilder
    implements TaskTaskBuilder
{

    /**
     * The parent builder of this builder.
     */
    private ElegantBuilder fBuilder;
    /**
     * The element configured by this builder.
     */
    private Ear fElement;

    /** Constructor */
    public EarTaskBuilder(ElegantBuilder pBuilder, Ear pElement) {
        // No null checks: a null element fails on the first setter, and a null parent builder
        // fails only when getProject() or a String overload runs.
        super();
        fBuilder = pBuilder;
        fElement = pElement;
    }

    @Override
    public Ear get() {
        // Returns the wrapped task itself, not a copy. Changes made through it and through this
        // builder act on the same object.
        return fElement;
    }
    
    /**
     * Executes the configured element.
     */
    public void execute() {
        // Runs the task with whatever has been set so far. Nothing here checks that an output file
        // or any input was configured first.
        fElement.execute();
    }
    
    /**
     * Returns the project of the underlying {@link ElegantBuilder}.
     * @return The project of the underlying {@link ElegantBuilder}.
     */
    public Project getProject() {
        // Taken from the parent builder, not from fElement. A later project(...) call on this
        // builder does not change which project the String overloads resolve paths against.
        return fBuilder.getProject();
    }
    
    /**
     * <p>
     * Set the name of the EAR file to generate.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder earfile(java.io.File pValue) {
        // earfile, jarfile, file, destFile and zipfile all name the archive to write. Ant's Zip
        // family routes them to the same destination, so the last one called decides the output
        // file.
        fElement.setEarfile(pValue);
        return this;
    }
    
    /**
     * <p>
     * The deployment descriptor file to include as
     * "META-INF/application.xml".
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder appxml(java.io.File pValue) {
        fElement.setAppxml(pValue);
        return this;
    }
    
    /**
     * <p>
     * Adds a set of archives to include in the EAR file.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addArchives(ZipFileSetTypeBuilder pBuilder) {
        // Only pBuilder.get() reaches the task, so finish configuring the archive set before this
        // call.
        fElement.addArchives(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * What to do with the archive if no files would be added to it,
     * e.g. create, skip or fail.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder whenempty(ZipWhenEmptyTypeBuilder pBuilder) {
        fElement.setWhenempty(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Set the name of the manifest file to use.
     * If this attribute is specified, the manifest file will be included in the
     * generated EAR file with root filename "META-INF/MANIFEST.MF". If the "manifest"
     * nested element is also used, the manifest file specified here will be used
     * as the basis for creating the EAR file's final manifest.
     * </p><p>
     * If this attribute is not specified, the "META-INF/MANIFEST.MF" file in the
     * generated EAR file will be created from the "manifest" nested element only. If the
     * "manifest" nested element is not used, the "META-INF/MANIFEST.MF" file in
     * the generated EAR file will be a standard manifest with no additional
     * attributes.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder manifest(java.io.File pValue) {
        fElement.setManifest(pValue);
        return this;
    }
    
    /**
     * <p>
     * What to do with the archive if it would only contain the manifest.
     * See whenempty.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder whenmanifestonly(ZipWhenEmptyTypeBuilder pBuilder) {
        fElement.setWhenmanifestonly(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Set the name of the archive file to generate.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder jarfile(java.io.File pValue) {
        fElement.setJarfile(pValue);
        return this;
    }
    
    /**
     * <p>
     * If true, enables the automatic generation of an index.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder index(boolean pValue) {
        fElement.setIndex(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the character encoding used to read the manifest file.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder manifestEncoding(java.lang.String pValue) {
        fElement.setManifestEncoding(pValue);
        return this;
    }
    
    /**
     * <p>
     * Adds a nested manifest.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addManifest(ManifestTypeBuilder pBuilder) throws ManifestException {
        // Ant's addConfigured methods expect a finished child, so complete the manifest builder
        // first. Any ManifestException the task raises propagates to the caller and ends the
        // chained call sequence there.
        fElement.addConfiguredManifest(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Configures the jar filesetmanifest attribute.
     * One of "skip" - manifest remains as configured or generated, "merge" -
     * manifests from filesets override the "default" manifest, or "mergewithoutmain"
     * - like merge but misses any Main section attributes in the manifests found in
     * the filesets.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder filesetmanifest(JarFilesetManifestConfigTypeBuilder pBuilder) {
        fElement.setFilesetmanifest(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Adds a FileSet to be added to the META-INF directory.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addMetainf(ZipFileSetTypeBuilder pBuilder) {
        fElement.addMetainf(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Adds a path of jars to list in the index.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addIndexJars(PathTypeBuilder pBuilder) {
        // Same addConfigured convention as addManifest: pass a path that is already complete.
        fElement.addConfiguredIndexJars(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Adds a service provider configuration.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addService(ServiceTypeBuilder pBuilder) {
        // Same addConfigured convention as addManifest: configure the service fully before adding
        // it.
        fElement.addConfiguredService(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Sets the comment for the archive.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder comment(java.lang.String pValue) {
        fElement.setComment(pValue);
        return this;
    }
    
    /**
     * <p>
     * The character encoding to use for filenames inside the archive.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder encoding(java.lang.String pValue) {
        fElement.setEncoding(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the compression level to use.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder level(int pValue) {
        // No range check here; any int is handed to the task unchanged.
        fElement.setLevel(pValue);
        return this;
    }
    
    /**
     * <p>
     * Directory from where the files will be taken.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder basedir(java.io.File pValue) {
        fElement.setBasedir(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the archive file.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder file(java.io.File pValue) {
        fElement.setFile(pValue);
        return this;
    }
    
    /**
     * <p>
     * Adds a set of files to use as the source of input.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addFileset(FileSetTypeBuilder pBuilder) {
        fElement.addFileset(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * The file to create.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder destFile(java.io.File pValue) {
        fElement.setDestFile(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets whether an existing archive is updated instead of being
     * rebuilt.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder update(boolean pValue) {
        fElement.setUpdate(pValue);
        return this;
    }
    
    /**
     * <p>
     * The file to create.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder zipfile(java.io.File pValue) {
        fElement.setZipfile(pValue);
        return this;
    }
    
    /**
     * <p>
     * Whether to compress the contents of the zip file.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder compress(boolean pValue) {
        fElement.setCompress(pValue);
        return this;
    }
    
    /**
     * <p>
     * Set to "true" to only include files, without directory entries.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder filesonly(boolean pValue) {
        fElement.setFilesonly(pValue);
        return this;
    }
    
    /**
     * <p>
     * A collection of resources to use as the source of input.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addZipfileset(ZipFileSetTypeBuilder pBuilder) {
        fElement.addZipfileset(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Adds a set of archives whose contents are merged into this archive.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addZipGroupFileset(FileSetTypeBuilder pBuilder) {
        fElement.addZipGroupFileset(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * allows to set what to do when a duplicate file to add is
     * encountered.
     * Valid values are:
     * <ul>
     * <li>add - Add all equal named files</li>
     * <li>preserve - Do not add the file if a file with the same name
     * already has been added</li>
     * <li>fail - Throw an exception when a file with the same
     * name has been added</li>
     * </ul>
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder duplicate(ZipDuplicateTypeBuilder pBuilder) {
        fElement.setDuplicate(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Whether to keep the compression of entries taken from
     * other archives.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder keepCompression(boolean pValue) {
        fElement.setKeepCompression(pValue);
        return this;
    }
    
    /**
     * <p>
     * Whether file modification times are rounded up to the next
     * even number of seconds.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder roundUp(boolean pValue) {
        fElement.setRoundUp(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the project of the element.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder project(ProjectTypeBuilder pBuilder) {
        // This changes only the task's project. getProject() and every String overload still use
        // the parent builder's project for path resolution.
        fElement.setProject(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Adds a date selector entry on the selector list.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        fElement.addDate(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Sets the set of include patterns. Patterns may be separated by a comma
     * or a space.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder includes(java.lang.String pValue) {
        fElement.setIncludes(pValue);
        return this;
    }
    
    /**
     * <p>
     * Creates a nested pattern set and lets the given builder
     * configure it.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
        // Unlike the other add methods, the task creates and registers the pattern set first.
        // pBuilder then writes its settings into that instance, so the set the task ends up with
        // is the one createPatternSet returned.
        pBuilder.apply(fElement.createPatternSet());
        return this;
    }
    
    /**
     * <p>
     * Sets the set of exclude patterns. Patterns may be separated by a comma
     * or a space.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder excludes(java.lang.String pValue) {
        fElement.setExcludes(pValue);
        return this;
    }
    
    /**
     * <p>
     * File containing patterns to include.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder includesfile(java.io.File pValue) {
        fElement.setIncludesfile(pValue);
        return this;
    }
    
    /**
     * <p>
     * File containing patterns to exclude.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder excludesfile(java.io.File pValue) {
        fElement.setExcludesfile(pValue);
        return this;
    }
    
    /**
     * <p>
     * Whether default exclusions apply.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder defaultexcludes(boolean pValue) {
        fElement.setDefaultexcludes(pValue);
        return this;
    }
    
    /**
     * <p>
     * Whether filename matching is case sensitive.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder caseSensitive(boolean pValue) {
        fElement.setCaseSensitive(pValue);
        return this;
    }
    
    /**
     * <p>
     * Whether or not symbolic links should be followed.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder followSymlinks(boolean pValue) {
        fElement.setFollowSymlinks(pValue);
        return this;
    }
    
    /**
     * <p>
     * Select selector.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        // Selector additions accumulate on the task's selector list; nothing here replaces or
        // deduplicates earlier ones.
        fElement.addSelector(pBuilder.get());
        return this;
    }
    
    /**
     * Container for multiple selectors,
     * used to combine selections through their intersection.
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        fElement.addAnd(pBuilder.get());
        return this;
    }
    
    /**
     * Container for multiple selectors,
     * used to combine selections through their union.
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        fElement.addOr(pBuilder.get());
        return this;
    }
    
    /**
     * Selector that negates the result of another selector.
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        fElement.addNot(pBuilder.get());
        return this;
    }
    
    /**
     * Selects entries that none of the nested selectors select.
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        fElement.addNone(pBuilder.get());
        return this;
    }
    
    /**
     * Selects entries that a majority of the nested selectors select.
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        fElement.addMajority(pBuilder.get());
        return this;
    }
    
    /**
     * Selects files based on their size.
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        fElement.addSize(pBuilder.get());
        return this;
    }
    
    /**
     * Selector that selects files according to whether or not they
     * differ from a matching file in another directory.
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        fElement.addDifferent(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Selects files based on a filename.
     * Filename selectors can be combined in and/or selectors.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        fElement.addFilename(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Selector that selects files according to their type.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        fElement.addType(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Selects files with a user-defined selector class.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        fElement.addCustom(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Selects files which contain a substring.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        fElement.addContains(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Adds a present selector entry on the selector list.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        fElement.addPresent(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Adds a depth selector entry on the selector list.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        fElement.addDepth(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Selector that selects files which are newer than their
     * corresponding files in the target file system, or have
     * no corresponding file.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        fElement.addDepend(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Selects files whose content matches a regular expression.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        fElement.addContainsRegexp(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Adds a modified selector entry on the selector list.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        fElement.addModified(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Sets the target that owns the task.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }
    
    /**
     * <p>
     * Sets the name to use in logging messages.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder taskName(java.lang.String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the name to use when creating tasks
     * through RuntimeConfigurable instances.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder taskType(java.lang.String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the wrapper to be used to configure the
     * real task object.
     * @param pValue the wrapper for containing configuration
     *  data or the real task object.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the description of the current task.
     * @param pValue the description of the current task.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder description(java.lang.String pValue) {
        fElement.setDescription(pValue);
        return this;
    }
    
    /**
     * <p>
     * Sets the current location.
     * @param pValue the current location.
     * </p>
     */
    @SuppressWarnings("all")
    public EarTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }
    
    /**
     * <p>
     * Set the name of the EAR file to generate.
     * </p>
     */
    public EarTaskBuilder earfile(String pValue) {
        // Relative names resolve against the parent builder's project base directory, not the
        // working directory; absolute names are kept as given.
        return earfile(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * The deployment descriptor file to include as
     * "META-INF/application.xml".
     * </p>
     */
    public EarTaskBuilder appxml(String pValue) {
        // Resolved the same way as earfile(String).
        return appxml(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * Set the name of the manifest file to use.
     * If this attribute is specified, the manifest file will be included in the
     * generated EAR file with root filename "META-INF/MANIFEST.MF". If the "manifest"
     * nested element is also used, the manifest file specified here will be used
     * as the basis for creating the EAR file's final manifest.
     * </p><p>
     * If this attribute is not specified, the "META-INF/MANIFEST.MF" file in the
     * generated EAR file will be created from the "manifest" nested element only. If the
     * "manifest" nested element is not used, the "META-INF/MANIFEST.MF" file in
     * the generated EAR file will be a standard manifest with no additional
     * attributes.
     * </p>
     */
    public EarTaskBuilder manifest(String pValue) {
        // Resolved the same way as earfile(String). The resulting File is passed on whether or not
        // it exists.
        return manifest(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * Set the name of the archive file to generate.
     * </p>
     */
    public EarTaskBuilder jarfile(String pValue) {
        // Resolved the same way as earfile(String); names the same output as the other
        // archive-file aliases.
        return jarfile(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * Directory from where the files will be taken.
     * </p>
     */
    public EarTaskBuilder basedir(String pValue) {
        // Resolved like the file names above. Resolution does not require the directory to exist
        // yet.
        return basedir(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * Sets the archive file.
     * </p>
     */
    public EarTaskBuilder file(String pValue) {
        // Resolved the same way as earfile(String); names the same output as the other
        // archive-file aliases.
        return file(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * The file to create.
     * </p>
     */
    public EarTaskBuilder destFile(String pValue) {
        // Resolved the same way as earfile(String); names the same output as the other
        // archive-file aliases.
        return destFile(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * The file to create.
     * </p>
     */
    public EarTaskBuilder zipfile(String pValue) {
        // Resolved the same way as earfile(String); names the same output as the other
        // archive-file aliases.
        return zipfile(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * File containing patterns to include.
     * </p>
     */
    public EarTaskBuilder includesfile(String pValue) {
        // Relative pattern file names resolve against the parent builder's project base directory.
        return includesfile(getProject().resolveFile(pValue));
    }
    
    /**
     * <p>
     * File containing patterns to exclude.
     * </p>
     */
    public EarTaskBuilder excludesfile(String pValue) {
        // Relative pattern file names resolve against the parent builder's project base directory.
        return excludesfile(getProject().resolveFile(pValue));
    }

}
