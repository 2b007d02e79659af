package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.FileScanner;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Fluent builder that only records settings; nothing reaches an Ant FileSet until apply or get
 * runs. Nested builders are asked for their objects at that time, so a call to apply creates fresh
 * nested objects.
 */
public class FileSetTypeBuilder {
    private ElegantBuilder fBuilder;
    
    public FileSetTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }

    private ReferenceTypeBuilder fRefid;
    public FileSetTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws BuildException {
        fRefid = pBuilder;
        return this;
    }

    /**
     * Add a nested DateSelector.
     */
    private List<DateSelectorTypeBuilder> fDate = new ArrayList<>();
    public FileSetTypeBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        fDate.add(pBuilder);
        return this;
    }
    /**
     * Set the base directory from which to scan.
     */
    private File fDir;
    public FileSetTypeBuilder dir(File pValue) {
        fDir = pValue;
        return this;
    }
    public FileSetTypeBuilder dir(String pValue) throws BuildException {
        // Relative paths resolve against the project base directory when this is called, so "src"
        // with base directory /work becomes /work/src. The builder must already have a project.
        return dir(getProject().resolveFile(pValue));
    }
    /**
     * Set the single file to add to the fileset.
     */
    private File fFile;
    public FileSetTypeBuilder file(File pValue) {
        fFile = pValue;
        return this;
    }
    public FileSetTypeBuilder file(String pValue) {
        // Resolved at call time against the project base directory, in the same way as
        // dir(String).
        return file(getProject().resolveFile(pValue));
    }
    /**
     * comma- or space-separated list of patterns of files that must be included.
     */
    private String fIncludes;
    public FileSetTypeBuilder includes(String pValue) {
        fIncludes = pValue;
        return this;
    }
    /**
     * Add a nested inclusion/exclusion pattern set.
     */
    private List<PatternSetTypeBuilder> fPatternSet = new ArrayList<>();
    public FileSetTypeBuilder addPatternSet(PatternSetTypeBuilder pBuilder) {
        fPatternSet.add(pBuilder);
        return this;
    }
    /**
     * comma- or space-separated list of patterns of files that must be excluded.
     */
    private String fExcludes;
    public FileSetTypeBuilder excludes(String pValue) {
        fExcludes = pValue;
        return this;
    }
    /**
     * Sets the file containing the includes patterns.
     */
    private File fIncludesfile;
    public FileSetTypeBuilder includesfile(File pValue) {
        fIncludesfile = pValue;
        return this;
    }
    public FileSetTypeBuilder includesfile(String pValue) throws BuildException {
        // Resolved at call time against the project base directory; an absolute path is kept as
        // given.
        return includesfile(getProject().resolveFile(pValue));
    }
    /**
     * Sets the file containing the excludes patterns.
     */
    private File fExcludesfile;
    public FileSetTypeBuilder excludesfile(File pValue) {
        fExcludesfile = pValue;
        return this;
    }
    public FileSetTypeBuilder excludesfile(String pValue) throws BuildException {
        return excludesfile(getProject().resolveFile(pValue));
    }
    /**
     * whether to use the default excludes.
     */
    private boolean fDefaultexcludes = true;
    public FileSetTypeBuilder defaultexcludes(boolean pValue) {
        fDefaultexcludes = pValue;
        return this;
    }
    /**
     * Sets case sensitivity of the file system.
     */
    private boolean fCaseSensitive = true;
    public FileSetTypeBuilder caseSensitive(boolean pValue) {
        fCaseSensitive = pValue;
        return this;
    }
    /**
     * Sets whether or not symbolic links should be followed.
     */
    private boolean fFollowSymlinks = true;
    public FileSetTypeBuilder followSymlinks(boolean pValue) {
        fFollowSymlinks = pValue;
        return this;
    }
    
    private FileScanner fupDirectoryScanner;
    public FileSetTypeBuilder upDirectoryScanner(FileScanner pValue) {
        fupDirectoryScanner = pValue;
        return this;
    }
    /**
     * Add a Selector Container.
     */
    private List<SelectSelectorTypeBuilder> fSelector = new ArrayList<>();
    public FileSetTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        fSelector.add(pBuilder);
        return this;
    }
    /**
     * add an "And" Selector entry on the selector list.
     */
    private List<AndSelectorTypeBuilder> fAnd = new ArrayList<>();
    public FileSetTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        fAnd.add(pBuilder);
        return this;
    }
    /**
     * add an "Or" Selector entry on the selector list.
     */
    private List<OrSelectorTypeBuilder> fOr = new ArrayList<>();
    public FileSetTypeBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        fOr.add(pBuilder);
        return this;
    }
    /**
     * add a "Not" Selector entry on the selector list.
     */
    private List<NotSelectorTypeBuilder> fNot = new ArrayList<>();
    public FileSetTypeBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        fNot.add(pBuilder);
        return this;
    }
    /**
     * add a "None" Selector entry on the selector list.
     */
    private List<NoneSelectorTypeBuilder> fNone = new ArrayList<>();
    public FileSetTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        fNone.add(pBuilder);
        return this;
    }
    /**
     * add a "Majority" Selector entry on the selector list.
     */
    private List<MajoritySelectorTypeBuilder> fMajority = new ArrayList<>();
    public FileSetTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        fMajority.add(pBuilder);
        return this;
    }
    /**
     * add a "Size" Selector entry on the selector list.
     */
    private List<SizeSelectorTypeBuilder> fSize = new ArrayList<>();
    public FileSetTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        fSize.add(pBuilder);
        return this;
    }
    /**
     * add a "Different" Selector entry on the selector list.
     */
    private List<DifferentSelectorTypeBuilder> fDifferent = new ArrayList<>();
    public FileSetTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        fDifferent.add(pBuilder);
        return this;
    }
    /**
     * add a "Filename" Selector entry on the selector list.
     */
    private List<FilenameSelectorTypeBuilder> fFilename = new ArrayList<>();
    public FileSetTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        fFilename.add(pBuilder);
        return this;
    }
    /**
     * add a "Type" Selector entry on the selector list.
     */
    private List<TypeSelectorTypeBuilder> fType = new ArrayList<>();
    public FileSetTypeBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        fType.add(pBuilder);
        return this;
    }
    /**
     * add an "Extended" Selector entry on the selector list.
     */
    private List<ExtendSelectorTypeBuilder> fCustom = new ArrayList<>();
    public FileSetTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        fCustom.add(pBuilder);
        return this;
    }
    /**
     * add a "Contains" Selector entry on the selector list.
     */
    private List<ContainsSelectorTypeBuilder> fContains = new ArrayList<>();
    public FileSetTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        fContains.add(pBuilder);
        return this;
    }
    /**
     * add a "Present" Selector entry on the selector list.
     */
    private List<PresentSelectorTypeBuilder> fPresent = new ArrayList<>();
    public FileSetTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        fPresent.add(pBuilder);
        return this;
    }
    /**
     * add a "Depth" Selector entry on the selector list.
     */
    private List<DepthSelectorTypeBuilder> fDepth = new ArrayList<>();
    public FileSetTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        fDepth.add(pBuilder);
        return this;
    }
    /**
     * add a "Depend" Selector entry on the selector list.
     */
    private List<DependSelectorTypeBuilder> fDepend = new ArrayList<>();
    public FileSetTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        fDepend.add(pBuilder);
        return this;
    }
    /**
     * add a "ContainsRegexp" Selector entry on the selector list.
     */
    private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp = new ArrayList<>();
    public FileSetTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        fContainsRegexp.add(pBuilder);
        return this;
    }
    /**
     * add a "Modified" Selector entry on the selector list.
     */
    private List<ModifiedSelectorTypeBuilder> fModified = new ArrayList<>();
    public FileSetTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        fModified.add(pBuilder);
        return this;
    }

    private String fDescription;
    public FileSetTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }
    private ProjectTypeBuilder fProject;
    public FileSetTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }
    private Location fLocation;
    public FileSetTypeBuilder location(Location pValue) {
        fLocation = pValue;
        return this;
    }

    /**
     * Copies the configured values onto the given element; any failure is
     * rethrown wrapped in a RuntimeException.
     */
    public FileSet apply(FileSet pElement) {
        try {
if(fRefid != null) {
    pElement.setRefid(fRefid.get());
}

// Each apply adds these again, so applying the same builder twice to one element leaves duplicate
// date selectors on it.
for(DateSelectorTypeBuilder builder : fDate) {
    pElement.addDate(builder.get());
}

// A null File or String below means "not configured", so the element keeps its own value. Passing
// null to a setter cannot clear an earlier value.
if(fDir != null) {
    pElement.setDir(fDir);
}

if(fFile != null) {
    pElement.setFile(fFile);
}

if(fIncludes != null) {
    pElement.setIncludes(fIncludes);
}

for(PatternSetTypeBuilder builder : fPatternSet) {
    // The pattern set is created by the element and filled in place, so it belongs to this FileSet
    // and is not shared.
    builder.apply(pElement.createPatternSet());
}

if(fExcludes != null) {
    pElement.setExcludes(fExcludes);
}

if(fIncludesfile != null) {
    pElement.setIncludesfile(fIncludesfile);
}

if(fExcludesfile != null) {
    pElement.setExcludesfile(fExcludesfile);
}

        // These three flags are written unless a refid is set. An unset flag is true, as in Ant.
        if(fRefid == null) {
        pElement.setDefaultexcludes(fDefaultexcludes);

        pElement.setCaseSensitive(fCaseSensitive);

        pElement.setFollowSymlinks(fFollowSymlinks);
        }

// This runs after the patterns and flags above but before any selector below is added. The scanner
// is therefore set up from the element as it stands at this point.
if(fupDirectoryScanner != null) {
    pElement.setupDirectoryScanner(fupDirectoryScanner);
}

// Selectors are added grouped by kind in this fixed order, not in the order the add methods were
// called. Calling addSize before addAnd still puts the And selector first.
for(SelectSelectorTypeBuilder builder : fSelector) {
    pElement.addSelector(builder.get());
}

for(AndSelectorTypeBuilder builder : fAnd) {
    pElement.addAnd(builder.get());
}

for(OrSelectorTypeBuilder builder : fOr) {
    pElement.addOr(builder.get());
}

for(NotSelectorTypeBuilder builder : fNot) {
    pElement.addNot(builder.get());
}

for(NoneSelectorTypeBuilder builder : fNone) {
    pElement.addNone(builder.get());
}

for(MajoritySelectorTypeBuilder builder : fMajority) {
    pElement.addMajority(builder.get());
}

for(SizeSelectorTypeBuilder builder : fSize) {
    pElement.addSize(builder.get());
}

for(DifferentSelectorTypeBuilder builder : fDifferent) {
    pElement.addDifferent(builder.get());
}

for(FilenameSelectorTypeBuilder builder : fFilename) {
    pElement.addFilename(builder.get());
}

for(TypeSelectorTypeBuilder builder : fType) {
    pElement.addType(builder.get());
}

for(ExtendSelectorTypeBuilder builder : fCustom) {
    pElement.addCustom(builder.get());
}

for(ContainsSelectorTypeBuilder builder : fContains) {
    pElement.addContains(builder.get());
}

for(PresentSelectorTypeBuilder builder : fPresent) {
    pElement.addPresent(builder.get());
}

for(DepthSelectorTypeBuilder builder : fDepth) {
    pElement.addDepth(builder.get());
}

for(DependSelectorTypeBuilder builder : fDepend) {
    pElement.addDepend(builder.get());
}

for(ContainsRegexpSelectorTypeBuilder builder : fContainsRegexp) {
    pElement.addContainsRegexp(builder.get());
}

for(ModifiedSelectorTypeBuilder builder : fModified) {
    pElement.addModified(builder.get());
}

if(fDescription != null) {
    pElement.setDescription(fDescription);
}

// A project set here replaces the one that get attached, because this step runs last.
if(fProject != null) {
    pElement.setProject(fProject.get());
}

if(fLocation != null) {
    pElement.setLocation(fLocation);
}

return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * The element gets the builder's project before apply, so every setter runs against an element
     * that already has a project.
     */
    public FileSet get() {
        FileSet element = new FileSet();
        element.setProject(getProject());
        return apply(element);
    }

}
