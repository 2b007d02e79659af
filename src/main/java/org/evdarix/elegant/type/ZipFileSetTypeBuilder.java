/*
 * Collects settings for an Ant ZipFileSet in fields and then copies them onto a set in one pass.
 * Each fluent setter only records a value or appends a nested builder, then returns this. Calls
 * can therefore be chained in any order, and nothing touches Ant until apply runs. get creates a
 * fresh ZipFileSet bound to the project of the shared ElegantBuilder and hands it to apply. apply
 * writes each non-null value, asks every stored nested builder for its object, and returns the
 * same set. Because the builder keeps its state, apply or get can be called again and will rebuild
 * every nested object from the same builders.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.ZipFileSet;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Allow to prepare some data before build an object
 */
public class ZipFileSetTypeBuilder {
    /**
     * Shared builder that supplies the Project. It is read on every getProject call rather than
     * cached, so the String variants and get depend on it having a project at the moment they run.
     */
    private ElegantBuilder fBuilder;
    

    /**
     * Only the ElegantBuilder is kept here; no Ant object exists until get or apply is called.
     */
    public ZipFileSetTypeBuilder(final ElegantBuilder pBuilder) {
        super();
        fBuilder = pBuilder;
    }

    /**
     * Delegates on each call, so a project set on the ElegantBuilder after this builder was
     * created is still picked up.
     */
    public Project getProject() {
        return fBuilder.getProject();
    }    

    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.lang.String fEncoding;
    
    /**
     * Object-valued setters like this one keep only the last value given. Passing null returns the
     * field to unset, and apply then leaves the target's own value untouched.
     */
    public ZipFileSetTypeBuilder encoding(java.lang.String pValue){
        fEncoding = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.io.File fDir;
    
    /**
     * Stores the File as given; no path resolution happens here, unlike dir(String).
     */
    public ZipFileSetTypeBuilder dir(java.io.File pValue){
        fDir = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.lang.String fPrefix;
    
    public ZipFileSetTypeBuilder prefix(java.lang.String pValue){
        fPrefix = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.io.File fSrc;
    
    /**
     * src and srcResource are stored independently. apply writes src first and then the resource
     * built from srcResource, so both reach the set if both were given.
     */
    public ZipFileSetTypeBuilder src(java.io.File pValue){
        fSrc = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private ResourceTypeBuilder fSrcResource;
    
    /**
     * Stores the builder, not a resource. Its get runs inside apply, once per apply call, so each
     * get of this builder asks for a new resource.
     */
    public ZipFileSetTypeBuilder srcResource(ResourceTypeBuilder pBuilder){
        fSrcResource = pBuilder;
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.lang.String fFullpath;
    
    public ZipFileSetTypeBuilder fullpath(java.lang.String pValue){
        fFullpath = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.lang.String fFileMode;
    
    public ZipFileSetTypeBuilder fileMode(java.lang.String pValue){
        fFileMode = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.lang.String fDirMode;
    
    public ZipFileSetTypeBuilder dirMode(java.lang.String pValue){
        fDirMode = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private ReferenceTypeBuilder fRefid;
    
    /**
     * Declares BuildException but only stores the builder. The reference is built and set in
     * apply, and a non-null refid there also suppresses writing the three boolean flags.
     */
    public ZipFileSetTypeBuilder refid(
        final ReferenceTypeBuilder pBuilder)
    throws BuildException
    {
        fRefid = pBuilder;
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<DateSelectorTypeBuilder> fDate =  new ArrayList<DateSelectorTypeBuilder>();
    
    /**
     * List-valued adders like this append and keep duplicates, in call order within their own
     * kind. apply adds one date selector for each entry, so adding the same builder twice yields
     * two selectors.
     */
    public ZipFileSetTypeBuilder addDate(DateSelectorTypeBuilder pBuilder){
        fDate.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.io.File fFile;
    
    public ZipFileSetTypeBuilder file(java.io.File pValue){
        fFile = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.lang.String fIncludes;
    
    /**
     * Stored as a single string, so a second call replaces the earlier pattern rather than adding
     * to it; addPatternSet is the way to accumulate several.
     */
    public ZipFileSetTypeBuilder includes(java.lang.String pValue){
        fIncludes = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<PatternSetTypeBuilder> fPatternSet =  new ArrayList<PatternSetTypeBuilder>();
    
    /**
     * apply does not ask these builders for a finished object. It creates a nested pattern set on
     * the target with createPatternSet and passes it to the builder's apply, so the builder writes
     * straight into the set.
     */
    public ZipFileSetTypeBuilder addPatternSet(PatternSetTypeBuilder pBuilder){
        fPatternSet.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.lang.String fExcludes;
    
    public ZipFileSetTypeBuilder excludes(java.lang.String pValue){
        fExcludes = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.io.File fIncludesfile;
    
    public ZipFileSetTypeBuilder includesfile(java.io.File pValue){
        fIncludesfile = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.io.File fExcludesfile;
    
    public ZipFileSetTypeBuilder excludesfile(java.io.File pValue){
        fExcludesfile = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private boolean fDefaultexcludes = true;
    
    /**
     * apply passes this on unless a refid is set, writing Ant's default, true, when this was never
     * called.
     */
    public ZipFileSetTypeBuilder defaultexcludes(boolean pValue){
        fDefaultexcludes = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private boolean fCaseSensitive = true;
    
    /**
     * Like defaultexcludes, this is written by apply unless a refid is set and defaults to true.
     */
    public ZipFileSetTypeBuilder caseSensitive(boolean pValue){
        fCaseSensitive = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private boolean fFollowSymlinks = true;
    
    /**
     * Like defaultexcludes, this is written by apply unless a refid is set and defaults to true.
     */
    public ZipFileSetTypeBuilder followSymlinks(boolean pValue){
        fFollowSymlinks = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private org.apache.tools.ant.FileScanner fupDirectoryScanner;
    
    /**
     * Kept as given and passed to setupDirectoryScanner during apply whenever it is non-null.
     */
    public ZipFileSetTypeBuilder upDirectoryScanner(org.apache.tools.ant.FileScanner pValue){
        fupDirectoryScanner = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<SelectSelectorTypeBuilder> fSelector =  new ArrayList<SelectSelectorTypeBuilder>();
    
    /**
     * apply adds all entries of one selector kind before moving to the next, in a fixed order:
     * select, and, or, not, none, majority, size, different, filename, type, custom, contains,
     * present, depth, depend, containsRegexp, modified. Calls interleaved across kinds therefore
     * do not keep their relative order.
     */
    public ZipFileSetTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder){
        fSelector.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<AndSelectorTypeBuilder> fAnd =  new ArrayList<AndSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder){
        fAnd.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<OrSelectorTypeBuilder> fOr =  new ArrayList<OrSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addOr(OrSelectorTypeBuilder pBuilder){
        fOr.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<NotSelectorTypeBuilder> fNot =  new ArrayList<NotSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addNot(NotSelectorTypeBuilder pBuilder){
        fNot.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<NoneSelectorTypeBuilder> fNone =  new ArrayList<NoneSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder){
        fNone.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<MajoritySelectorTypeBuilder> fMajority =  new ArrayList<MajoritySelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder){
        fMajority.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<SizeSelectorTypeBuilder> fSize =  new ArrayList<SizeSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder){
        fSize.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<DifferentSelectorTypeBuilder> fDifferent =  new ArrayList<DifferentSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder){
        fDifferent.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<FilenameSelectorTypeBuilder> fFilename =  new ArrayList<FilenameSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder){
        fFilename.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<TypeSelectorTypeBuilder> fType =  new ArrayList<TypeSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addType(TypeSelectorTypeBuilder pBuilder){
        fType.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<ExtendSelectorTypeBuilder> fCustom =  new ArrayList<ExtendSelectorTypeBuilder>();
    
    /**
     * Entries here are passed to addCustom, even though the method is named addCustom and the
     * builder type is the extend selector.
     */
    public ZipFileSetTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder){
        fCustom.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<ContainsSelectorTypeBuilder> fContains =  new ArrayList<ContainsSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder){
        fContains.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<PresentSelectorTypeBuilder> fPresent =  new ArrayList<PresentSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder){
        fPresent.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<DepthSelectorTypeBuilder> fDepth =  new ArrayList<DepthSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder){
        fDepth.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<DependSelectorTypeBuilder> fDepend =  new ArrayList<DependSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder){
        fDepend.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp =  new ArrayList<ContainsRegexpSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder){
        fContainsRegexp.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private List<ModifiedSelectorTypeBuilder> fModified =  new ArrayList<ModifiedSelectorTypeBuilder>();
    
    public ZipFileSetTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder){
        fModified.add(pBuilder);
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private java.lang.String fDescription;
    
    /**
     * Written near the end of apply, after all selectors, and only when non-null.
     */
    public ZipFileSetTypeBuilder description(java.lang.String pValue){
        fDescription = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private ProjectTypeBuilder fProject;
    
    /**
     * When set, apply calls setProject last, after all attributes and nested selectors have been
     * added. The project that get assigned at creation is then replaced only at the very end.
     */
    public ZipFileSetTypeBuilder project(ProjectTypeBuilder pBuilder){
        fProject = pBuilder;
        return this;
    }
    //  void org.apache.tools.ant.types.ZipFileSet's method 
    private org.apache.tools.ant.Location fLocation;
    
    public ZipFileSetTypeBuilder location(org.apache.tools.ant.Location pValue){
        fLocation = pValue;
            return this;
        }    
    //  void org.apache.tools.ant.types.ZipFileSet's variant 
    public ZipFileSetTypeBuilder dir(java.lang.String pValue)
        throws BuildException
    {
        // The path is resolved right away with Project.resolveFile, so a relative name like lib
        // becomes a File under the project's base directory. This needs a project from the
        // ElegantBuilder when this is called, not when apply runs.
        return dir( 
            getProject().resolveFile(pValue) );
    }
    
    //  void org.apache.tools.ant.types.ZipFileSet's variant 
    public ZipFileSetTypeBuilder src(java.lang.String pValue){
        // Resolved the same way as dir(String); the File is fixed at call time, so a later change
        // of base directory does not affect it.
        return src( 
            getProject().resolveFile(pValue) );
    }
    
    //  void org.apache.tools.ant.types.ZipFileSet's variant 
    public ZipFileSetTypeBuilder file(java.lang.String pValue){
        // Same immediate resolution against the current project; the result goes through
        // file(File) and replaces any earlier value.
        return file( 
            getProject().resolveFile(pValue) );
    }
    
    //  void org.apache.tools.ant.types.ZipFileSet's variant 
    public ZipFileSetTypeBuilder includesfile(java.lang.String pValue)
        throws BuildException
    {
        // Resolved now and stored through includesfile(File), so apply sees only the resulting
        // File.
        return includesfile( 
            getProject().resolveFile(pValue) );
    }
    
    //  void org.apache.tools.ant.types.ZipFileSet's variant 
    public ZipFileSetTypeBuilder excludesfile(java.lang.String pValue)
        throws BuildException
    {
        // Resolved now and stored through excludesfile(File); like the other variants, it returns
        // this through the File overload.
        return excludesfile( 
            getProject().resolveFile(pValue) );
    }
    
                
    /**
     * Writes the fields in one fixed order: plain attributes and refid first, then nested date and
     * pattern sets, the boolean flags, the scanner, the selectors, and finally description,
     * project and location. Nested builders' get methods are called here, not when they were
     * added. The argument itself is filled and returned, so a caller may pass a set it created or
     * partly configured itself.
     */
    public   ZipFileSet apply(final ZipFileSet pElement){
        // The try also covers the nested get and apply calls. A failure in any of them ends apply
        // with the attributes already written still on pElement; nothing is undone.
        try {
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fEncoding != null)
                        pElement.setEncoding( fEncoding );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fDir != null)
                        pElement.setDir( fDir );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fPrefix != null)
                        pElement.setPrefix( fPrefix );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fSrc != null)
                        pElement.setSrc( fSrc );
            //  org.apache.tools.ant.types.ZipFileSet
                if (fSrcResource != null)
                    pElement.setSrcResource( fSrcResource.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fFullpath != null)
                        pElement.setFullpath( fFullpath );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fFileMode != null)
                        pElement.setFileMode( fFileMode );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fDirMode != null)
                        pElement.setDirMode( fDirMode );
            //  org.apache.tools.ant.types.ZipFileSet
                if (fRefid != null)
                    pElement.setRefid( fRefid.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (DateSelectorTypeBuilder builder : fDate)
                    pElement.addDate( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fFile != null)
                        pElement.setFile( fFile );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fIncludes != null)
                        pElement.setIncludes( fIncludes );
            //  org.apache.tools.ant.types.ZipFileSet
                for (PatternSetTypeBuilder builder : fPatternSet)
                    builder.apply( pElement.createPatternSet() );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fExcludes != null)
                        pElement.setExcludes( fExcludes );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fIncludesfile != null)
                        pElement.setIncludesfile( fIncludesfile );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fExcludesfile != null)
                        pElement.setExcludesfile( fExcludesfile );
            //  org.apache.tools.ant.types.ZipFileSet
                if (fRefid == null) {
                // Ant's file set setters refuse attributes once the set is a reference, and these
                // three flags always hold a value (true unless changed). They are written only
                // when no refid was given, so a refid also drops any false the caller chose.
                pElement.setDefaultexcludes( fDefaultexcludes );
            //  org.apache.tools.ant.types.ZipFileSet
                pElement.setCaseSensitive( fCaseSensitive );
            //  org.apache.tools.ant.types.ZipFileSet
                pElement.setFollowSymlinks( fFollowSymlinks );
                }
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fupDirectoryScanner != null)
                        pElement.setupDirectoryScanner( fupDirectoryScanner );
            //  org.apache.tools.ant.types.ZipFileSet
                for (SelectSelectorTypeBuilder builder : fSelector)
                    pElement.addSelector( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (AndSelectorTypeBuilder builder : fAnd)
                    pElement.addAnd( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (OrSelectorTypeBuilder builder : fOr)
                    pElement.addOr( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (NotSelectorTypeBuilder builder : fNot)
                    pElement.addNot( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (NoneSelectorTypeBuilder builder : fNone)
                    pElement.addNone( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (MajoritySelectorTypeBuilder builder : fMajority)
                    pElement.addMajority( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (SizeSelectorTypeBuilder builder : fSize)
                    pElement.addSize( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (DifferentSelectorTypeBuilder builder : fDifferent)
                    pElement.addDifferent( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (FilenameSelectorTypeBuilder builder : fFilename)
                    pElement.addFilename( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (TypeSelectorTypeBuilder builder : fType)
                    pElement.addType( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (ExtendSelectorTypeBuilder builder : fCustom)
                    pElement.addCustom( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (ContainsSelectorTypeBuilder builder : fContains)
                    pElement.addContains( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (PresentSelectorTypeBuilder builder : fPresent)
                    pElement.addPresent( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (DepthSelectorTypeBuilder builder : fDepth)
                    pElement.addDepth( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (DependSelectorTypeBuilder builder : fDepend)
                    pElement.addDepend( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (ContainsRegexpSelectorTypeBuilder builder : fContainsRegexp)
                    pElement.addContainsRegexp( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                for (ModifiedSelectorTypeBuilder builder : fModified)
                    pElement.addModified( builder.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fDescription != null)
                        pElement.setDescription( fDescription );
            //  org.apache.tools.ant.types.ZipFileSet
                if (fProject != null)
                    pElement.setProject( fProject.get() );
            //  org.apache.tools.ant.types.ZipFileSet
                    if (fLocation != null)
                        pElement.setLocation( fLocation );
                // Returns the same instance that was passed in, not a copy.
                return pElement;
        } catch (Exception ex) {
            // Every exception, including a BuildException from an Ant setter or a nested builder,
            // is wrapped. Callers see a RuntimeException and must read getCause to find the
            // original.
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Each call creates a new ZipFileSet. Repeated calls therefore give independent sets but reuse
     * the same nested builders.
     */
    public ZipFileSet get() {
        ZipFileSet element = new ZipFileSet();
        // The project is set before apply, so setters and nested additions that consult the
        // project already see it. A builder given through project replaces it at the end of apply.
        element.setProject(getProject());
        return apply(element);
    }
        

}
