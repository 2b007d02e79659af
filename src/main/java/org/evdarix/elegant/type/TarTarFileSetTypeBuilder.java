/*
 * Collects settings for an Ant tar file set through chained setters and writes them onto a
 * Tar.TarFileSet in apply. Single settings live in fields, where null means the setting was not
 * given. Dates, pattern sets and selectors pile up in lists in the order they are added. apply
 * copies each given value onto the element it receives, building each nested object with that
 * object's own builder at that moment, and returns the same element. get makes a fresh element,
 * gives it the project from the ElegantBuilder, then runs apply; any failure on the way comes out
 * as an unchecked RuntimeException wrapping the cause.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.FileScanner;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Tar;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builds org.apache.tools.ant.taskdefs.Tar.TarFileSet object.
 *
 * @noinspection BooleanParameter
 */
public class TarTarFileSetTypeBuilder {

    /**
     * Source of the project used by get and by the String overloads that resolve paths; getProject
     * asks it again on each call.
     */
    private ElegantBuilder builder;
    private String mode;
    private boolean preserveLeadingSlashes;
    /**
     * Held as a builder, so the reference is only looked up through its get when apply runs, not
     * when refid is called.
     */
    private ReferenceTypeBuilder refid;
    private String group;
    private String userName;
    /**
     * The int and boolean fields below are written by apply unless a refid is set. The ids are
     * skipped while never set; the flags start at the file set's own defaults.
     */
    private int uid;
    /**
     * Only uid sets this flag and nothing clears it, so once an id is given it stays given for
     * every later apply on this builder.
     */
    private boolean uidSet;
    private int gid;
    private boolean gidSet;
    private File dir;
    private String prefix;
    private File src;
    private ResourceTypeBuilder srcResource;
    private String fullpath;
    private String fileMode;
    private String dirMode;
    /**
     * Each list keeps its additions in call order, duplicates included; apply walks it in that
     * order, so adding the same builder twice nests two objects.
     */
    private List<DateSelectorTypeBuilder> dates = new ArrayList<DateSelectorTypeBuilder>();
    private File file;
    private String includes;
    private List<PatternSetTypeBuilder> patternSets = new ArrayList<PatternSetTypeBuilder>();
    private String excludes;
    private File includesfile;
    private File excludesfile;
    private boolean defaultexcludes = true;
    private boolean caseSensitive = true;
    private boolean followSymlinks = true;
    private FileScanner upDirectoryScanner;
    private List<SelectSelectorTypeBuilder> selectors = new ArrayList<SelectSelectorTypeBuilder>();
    private List<AndSelectorTypeBuilder> ands = new ArrayList<AndSelectorTypeBuilder>();
    private List<OrSelectorTypeBuilder> ors = new ArrayList<OrSelectorTypeBuilder>();
    private List<NotSelectorTypeBuilder> nots = new ArrayList<NotSelectorTypeBuilder>();
    private List<NoneSelectorTypeBuilder> nones = new ArrayList<NoneSelectorTypeBuilder>();
    private List<MajoritySelectorTypeBuilder> majorities = new ArrayList<MajoritySelectorTypeBuilder>();
    private List<SizeSelectorTypeBuilder> sizes = new ArrayList<SizeSelectorTypeBuilder>();
    private List<DifferentSelectorTypeBuilder> differents = new ArrayList<DifferentSelectorTypeBuilder>();
    private List<FilenameSelectorTypeBuilder> filenames = new ArrayList<FilenameSelectorTypeBuilder>();
    private List<TypeSelectorTypeBuilder> types = new ArrayList<TypeSelectorTypeBuilder>();
    private List<ExtendSelectorTypeBuilder> customs = new ArrayList<ExtendSelectorTypeBuilder>();
    private List<ContainsSelectorTypeBuilder> contains = new ArrayList<ContainsSelectorTypeBuilder>();
    private List<PresentSelectorTypeBuilder> presents = new ArrayList<PresentSelectorTypeBuilder>();
    private List<DepthSelectorTypeBuilder> depths = new ArrayList<DepthSelectorTypeBuilder>();
    private List<DependSelectorTypeBuilder> depends = new ArrayList<DependSelectorTypeBuilder>();
    private List<ContainsRegexpSelectorTypeBuilder> containsRegexps = new ArrayList<ContainsRegexpSelectorTypeBuilder>();
    private List<ModifiedSelectorTypeBuilder> modifieds = new ArrayList<ModifiedSelectorTypeBuilder>();
    private String description;
    private ProjectTypeBuilder project;
    private Location location;

    public TarTarFileSetTypeBuilder(ElegantBuilder builder) {
        this.builder = builder;
    }

    public Project getProject() {
        return builder.getProject();
    }

    public TarTarFileSetTypeBuilder mode(String value) {
        mode = value;
        return this;
    }

    public TarTarFileSetTypeBuilder preserveLeadingSlashes(boolean value) {
        preserveLeadingSlashes = value;
        return this;
    }

    /**
     * Declares BuildException, yet it only stores the builder; nothing is resolved or checked
     * until apply.
     */
    public TarTarFileSetTypeBuilder refid(ReferenceTypeBuilder builder) throws BuildException {
        refid = builder;
        return this;
    }

    public TarTarFileSetTypeBuilder group(String value) {
        group = value;
        return this;
    }

    public TarTarFileSetTypeBuilder userName(String value) {
        userName = value;
        return this;
    }

    /**
     * The flag lets an id of zero still reach the element: uid(0) leaves uid at 0 but sets uidSet
     * to true, so apply passes 0 to setUid.
     */
    public TarTarFileSetTypeBuilder uid(int value) {
        uid = value;
        uidSet = true;
        return this;
    }

    public TarTarFileSetTypeBuilder gid(int value) {
        gid = value;
        gidSet = true;
        return this;
    }

    public TarTarFileSetTypeBuilder dir(File value) {
        dir = value;
        return this;
    }

    public TarTarFileSetTypeBuilder prefix(String value) {
        prefix = value;
        return this;
    }

    public TarTarFileSetTypeBuilder src(File value) {
        src = value;
        return this;
    }

    public TarTarFileSetTypeBuilder srcResource(ResourceTypeBuilder builder) {
        srcResource = builder;
        return this;
    }

    public TarTarFileSetTypeBuilder fullpath(String value) {
        fullpath = value;
        return this;
    }

    public TarTarFileSetTypeBuilder fileMode(String value) {
        fileMode = value;
        return this;
    }

    public TarTarFileSetTypeBuilder dirMode(String value) {
        dirMode = value;
        return this;
    }

    /**
     * Appends only; the date selector is built by its builder's get when apply runs, so later
     * changes to that builder still show up.
     */
    public TarTarFileSetTypeBuilder addDate(DateSelectorTypeBuilder builder) {
        dates.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder file(File value) {
        file = value;
        return this;
    }

    public TarTarFileSetTypeBuilder includes(String value) {
        includes = value;
        return this;
    }

    /**
     * Unlike the selectors, this builder does not produce its own object; apply has the element
     * create an empty pattern set, which the builder then fills.
     */
    public TarTarFileSetTypeBuilder addPatternSet(PatternSetTypeBuilder builder) {
        patternSets.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder excludes(String value) {
        excludes = value;
        return this;
    }

    public TarTarFileSetTypeBuilder includesfile(File value) {
        includesfile = value;
        return this;
    }

    public TarTarFileSetTypeBuilder excludesfile(File value) {
        excludesfile = value;
        return this;
    }

    public TarTarFileSetTypeBuilder defaultexcludes(boolean value) {
        defaultexcludes = value;
        return this;
    }

    public TarTarFileSetTypeBuilder caseSensitive(boolean value) {
        caseSensitive = value;
        return this;
    }

    public TarTarFileSetTypeBuilder followSymlinks(boolean value) {
        followSymlinks = value;
        return this;
    }

    public TarTarFileSetTypeBuilder upDirectoryScanner(FileScanner value) {
        upDirectoryScanner = value;
        return this;
    }

    public TarTarFileSetTypeBuilder addSelector(SelectSelectorTypeBuilder builder) {
        selectors.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addAnd(AndSelectorTypeBuilder builder) {
        ands.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addOr(OrSelectorTypeBuilder builder) {
        ors.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addNot(NotSelectorTypeBuilder builder) {
        nots.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addNone(NoneSelectorTypeBuilder builder) {
        nones.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addMajority(MajoritySelectorTypeBuilder builder) {
        majorities.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addSize(SizeSelectorTypeBuilder builder) {
        sizes.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addDifferent(DifferentSelectorTypeBuilder builder) {
        differents.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addFilename(FilenameSelectorTypeBuilder builder) {
        filenames.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addType(TypeSelectorTypeBuilder builder) {
        types.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addCustom(ExtendSelectorTypeBuilder builder) {
        customs.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addContains(ContainsSelectorTypeBuilder builder) {
        contains.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addPresent(PresentSelectorTypeBuilder builder) {
        presents.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addDepth(DepthSelectorTypeBuilder builder) {
        depths.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addDepend(DependSelectorTypeBuilder builder) {
        depends.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder builder) {
        containsRegexps.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder addModified(ModifiedSelectorTypeBuilder builder) {
        modifieds.add(builder);
        return this;
    }

    public TarTarFileSetTypeBuilder description(String value) {
        description = value;
        return this;
    }

    public TarTarFileSetTypeBuilder project(ProjectTypeBuilder builder) {
        project = builder;
        return this;
    }

    public TarTarFileSetTypeBuilder location(Location value) {
        location = value;
        return this;
    }

    /**
     * Turns the path into a File at call time through the project's resolveFile, so a relative
     * path is taken against the project's base directory as it is now. This needs the
     * ElegantBuilder to have a project.
     */
    public TarTarFileSetTypeBuilder dir(String value) throws BuildException {
        return dir(getProject().resolveFile(value));
    }

    public TarTarFileSetTypeBuilder src(String value) {
        return src(getProject().resolveFile(value));
    }

    public TarTarFileSetTypeBuilder file(String value) {
        return file(getProject().resolveFile(value));
    }

    /**
     * Resolved at once like the dir overload, not deferred to apply.
     */
    public TarTarFileSetTypeBuilder includesfile(String value) throws BuildException {
        return includesfile(getProject().resolveFile(value));
    }

    public TarTarFileSetTypeBuilder excludesfile(String value) throws BuildException {
        return excludesfile(getProject().resolveFile(value));
    }

    /**
     * Writes only what was given, in a fixed order, onto the element passed in and returns that
     * same element, so it can fill a set made elsewhere. Calling it twice on one element adds
     * every date, pattern set and selector twice.
     */
    public Tar.TarFileSet apply(Tar.TarFileSet element) {
        try {
            if (mode != null) {
                element.setMode(mode);
            }
            // Written on every call, so the field's default of false replaces whatever the element
            // held. This step comes ahead of the refid step.
            element.setPreserveLeadingSlashes(preserveLeadingSlashes);
            if (refid != null) {
                // The reference is fetched from refid's get at this point. It goes in before dir,
                // patterns and selectors, so the element carries none of them yet when it becomes
                // a reference.
                element.setRefid(refid.get());
            }
            if (group != null) {
                element.setGroup(group);
            }
            if (userName != null) {
                element.setUserName(userName);
            }
            // Both ids are passed without a refid, and only once set.
            if (refid == null && uidSet) {
                element.setUid(uid);
            }
            if (refid == null && gidSet) {
                element.setGid(gid);
            }
            if (dir != null) {
                element.setDir(dir);
            }
            if (prefix != null) {
                element.setPrefix(prefix);
            }
            if (src != null) {
                element.setSrc(src);
            }
            if (srcResource != null) {
                // The resource is built by its own builder's get here, at apply time, like the
                // nested selectors below.
                element.setSrcResource(srcResource.get());
            }
            if (fullpath != null) {
                element.setFullpath(fullpath);
            }
            if (fileMode != null) {
                element.setFileMode(fileMode);
            }
            if (dirMode != null) {
                element.setDirMode(dirMode);
            }
            for (DateSelectorTypeBuilder builder : dates) {
                element.addDate(builder.get());
            }
            if (file != null) {
                element.setFile(file);
            }
            if (includes != null) {
                element.setIncludes(includes);
            }
            for (PatternSetTypeBuilder builder : patternSets) {
                // createPatternSet adds an empty nested set to the element and returns it; the
                // builder fills that set in place.
                builder.apply(element.createPatternSet());
            }
            if (excludes != null) {
                element.setExcludes(excludes);
            }
            if (includesfile != null) {
                element.setIncludesfile(includesfile);
            }
            if (excludesfile != null) {
                element.setExcludesfile(excludesfile);
            }
            // These three flags are written without a refid, and each is true unless its setter
            // was called, as in Ant.
            if (refid == null) {
                element.setDefaultexcludes(defaultexcludes);
                element.setCaseSensitive(caseSensitive);
                element.setFollowSymlinks(followSymlinks);
            }
            if (upDirectoryScanner != null) {
                element.setupDirectoryScanner(upDirectoryScanner);
            }
            // Selectors are added group by group, not in the order of the add calls: all select
            // entries first, then and, or, not, none, and so on down to modified. For example,
            // addOr then addSelector still puts the select entry first.
            for (SelectSelectorTypeBuilder builder : selectors) {
                element.addSelector(builder.get());
            }
            for (AndSelectorTypeBuilder builder : ands) {
                element.addAnd(builder.get());
            }
            for (OrSelectorTypeBuilder builder : ors) {
                element.addOr(builder.get());
            }
            for (NotSelectorTypeBuilder builder : nots) {
                element.addNot(builder.get());
            }
            for (NoneSelectorTypeBuilder builder : nones) {
                element.addNone(builder.get());
            }
            for (MajoritySelectorTypeBuilder builder : majorities) {
                element.addMajority(builder.get());
            }
            for (SizeSelectorTypeBuilder builder : sizes) {
                element.addSize(builder.get());
            }
            for (DifferentSelectorTypeBuilder builder : differents) {
                element.addDifferent(builder.get());
            }
            for (FilenameSelectorTypeBuilder builder : filenames) {
                element.addFilename(builder.get());
            }
            for (TypeSelectorTypeBuilder builder : types) {
                element.addType(builder.get());
            }
            for (ExtendSelectorTypeBuilder builder : customs) {
                element.addCustom(builder.get());
            }
            for (ContainsSelectorTypeBuilder builder : contains) {
                element.addContains(builder.get());
            }
            for (PresentSelectorTypeBuilder builder : presents) {
                element.addPresent(builder.get());
            }
            for (DepthSelectorTypeBuilder builder : depths) {
                element.addDepth(builder.get());
            }
            for (DependSelectorTypeBuilder builder : depends) {
                element.addDepend(builder.get());
            }
            for (ContainsRegexpSelectorTypeBuilder builder : containsRegexps) {
                element.addContainsRegexp(builder.get());
            }
            for (ModifiedSelectorTypeBuilder builder : modifieds) {
                element.addModified(builder.get());
            }
            if (description != null) {
                element.setDescription(description);
            }
            if (project != null) {
                // Written last, so a project from this builder replaces the one get attached
                // before apply.
                element.setProject(project.get());
            }
            if (location != null) {
                element.setLocation(location);
            }
            return element;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Attaches the ElegantBuilder's project before apply, so the new set has a project even when
     * no project builder was given. Each call makes a new element.
     */
    public Tar.TarFileSet get() {
        Tar.TarFileSet element = new Tar.TarFileSet();
        element.setProject(getProject());
        return apply(element);
    }

}
