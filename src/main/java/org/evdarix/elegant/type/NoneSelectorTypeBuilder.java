/*
 * Collects nested selector builders and plain settings for an Ant NoneSelector, then produces a
 * configured selector on demand. Callers chain the add methods and setters, each of which returns
 * this, and finish with get(). get() creates a selector bound to the shared ElegantBuilder's
 * project and passes it to apply(). apply() asks every stored child builder for its product only
 * at that moment, appends the results kind by kind, and then copies the non-null scalar settings.
 * Because children are built inside apply(), each get() yields a fresh selector tree from the same
 * recorded state.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.NoneSelector;
import org.evdarix.elegant.ElegantBuilder;

public class NoneSelectorTypeBuilder {

    /**
     * Supplies the default Project used by get(); if it is null, get() fails with a
     * NullPointerException before apply() is reached.
     */
    private ElegantBuilder fBuilder;

    public NoneSelectorTypeBuilder(ElegantBuilder pBuilder) {
        super();
        fBuilder = pBuilder;
    }

    /**
     * Reads the project from the shared ElegantBuilder on each call instead of caching it at
     * construction.
     */
    public Project getProject() {
        return fBuilder.getProject();
    }

    /**
     * Each child kind has its own list kept in insertion order. apply() appends one selector per
     * entry, so adding the same builder twice gives two separate selectors, and a null entry makes
     * apply() fail.
     */
    private List<DateSelectorTypeBuilder> fDate = new ArrayList<DateSelectorTypeBuilder>();

    /**
     * Only records the builder; nothing is built or checked until apply() runs.
     */
    public NoneSelectorTypeBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        fDate.add(pBuilder);
        return this;
    }

    private List<SelectSelectorTypeBuilder> fSelector = new ArrayList<SelectSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        fSelector.add(pBuilder);
        return this;
    }

    private List<AndSelectorTypeBuilder> fAnd = new ArrayList<AndSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        fAnd.add(pBuilder);
        return this;
    }

    private List<OrSelectorTypeBuilder> fOr = new ArrayList<OrSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        fOr.add(pBuilder);
        return this;
    }

    private List<NotSelectorTypeBuilder> fNot = new ArrayList<NotSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        fNot.add(pBuilder);
        return this;
    }

    /**
     * Holds builders of this same type, which lets none-selectors nest to any depth; each nested
     * one gets its default project through its own get().
     */
    private List<NoneSelectorTypeBuilder> fNone = new ArrayList<NoneSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        fNone.add(pBuilder);
        return this;
    }

    private List<MajoritySelectorTypeBuilder> fMajority = new ArrayList<MajoritySelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        fMajority.add(pBuilder);
        return this;
    }

    private List<SizeSelectorTypeBuilder> fSize = new ArrayList<SizeSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        fSize.add(pBuilder);
        return this;
    }

    private List<DifferentSelectorTypeBuilder> fDifferent = new ArrayList<DifferentSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        fDifferent.add(pBuilder);
        return this;
    }

    private List<FilenameSelectorTypeBuilder> fFilename = new ArrayList<FilenameSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        fFilename.add(pBuilder);
        return this;
    }

    private List<TypeSelectorTypeBuilder> fType = new ArrayList<TypeSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        fType.add(pBuilder);
        return this;
    }

    /**
     * Extend-selector builders are stored here and later handed to NoneSelector.addCustom, so the
     * field and method follow the Ant method name rather than the builder type.
     */
    private List<ExtendSelectorTypeBuilder> fCustom = new ArrayList<ExtendSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        fCustom.add(pBuilder);
        return this;
    }

    private List<ContainsSelectorTypeBuilder> fContains = new ArrayList<ContainsSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        fContains.add(pBuilder);
        return this;
    }

    private List<PresentSelectorTypeBuilder> fPresent = new ArrayList<PresentSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        fPresent.add(pBuilder);
        return this;
    }

    private List<DepthSelectorTypeBuilder> fDepth = new ArrayList<DepthSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        fDepth.add(pBuilder);
        return this;
    }

    private List<DependSelectorTypeBuilder> fDepend = new ArrayList<DependSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        fDepend.add(pBuilder);
        return this;
    }

    private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp = new ArrayList<ContainsRegexpSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        fContainsRegexp.add(pBuilder);
        return this;
    }

    private List<ModifiedSelectorTypeBuilder> fModified = new ArrayList<ModifiedSelectorTypeBuilder>();

    public NoneSelectorTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        fModified.add(pBuilder);
        return this;
    }

    /**
     * The scalar settings keep only the last value given. Passing null clears a value, because
     * apply() skips null fields and leaves the selector's own value in place.
     */
    private String fError;

    public NoneSelectorTypeBuilder error(String pValue) {
        fError = pValue;
        return this;
    }

    /**
     * Kept as a builder, so the Reference itself is only produced inside apply().
     */
    private ReferenceTypeBuilder fRefid;

    public NoneSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
        fRefid = pBuilder;
        return this;
    }

    private String fDescription;

    public NoneSelectorTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    /**
     * When set, its project replaces the default that get() assigned, because apply() calls
     * setProject after get() has already done so.
     */
    private ProjectTypeBuilder fProject;

    public NoneSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }

    private Location fLocation;

    public NoneSelectorTypeBuilder location(Location pValue) {
        fLocation = pValue;
        return this;
    }

    /**
     * Fills a caller-supplied selector, so an existing NoneSelector can be configured as well as
     * the one made by get(). All children go in first, in a fixed order by kind from date through
     * modified, followed by the scalar settings. If a step throws, the selector keeps whatever was
     * added before the failure.
     */
    public NoneSelector apply(NoneSelector pElement) {
        try {
            // Calling get() here builds each child now, so edits made to a child builder after it
            // was added still take effect.
            for(DateSelectorTypeBuilder builder : fDate) {
                pElement.addDate(builder.get());
            }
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
            if(fError != null) {
                pElement.setError(fError);
            }
            // The refid is set only after every child has been appended, so the appends run while
            // this element carries no reference.
            if(fRefid != null) {
                pElement.setRefid(fRefid.get());
            }
            if(fDescription != null) {
                pElement.setDescription(fDescription);
            }
            if(fProject != null) {
                pElement.setProject(fProject.get());
            }
            if(fLocation != null) {
                pElement.setLocation(fLocation);
            }
            return pElement;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new selector on every call. The default project is set before apply() so it is
     * already present while children are appended, and an explicit project() setting still
     * overrides it.
     */
    public NoneSelector get() {
        NoneSelector element = new NoneSelector();
        element.setProject(getProject());
        return apply(element);
    }

}
