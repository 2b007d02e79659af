/*
 * Accumulates the settings and nested child selectors of an Ant MajoritySelector, then produces a
 * configured selector. Each add method stores a child builder rather than a built selector. apply
 * calls each child's get only when it runs, so a child builder changed after being added still
 * shapes the result. get first gives a new selector the project of the shared ElegantBuilder, then
 * runs apply, which may override that project. Failures in any setter or child build come back as
 * RuntimeException.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.MajoritySelector;
import org.evdarix.elegant.ElegantBuilder;

public class MajoritySelectorTypeBuilder  {

    private ElegantBuilder fBuilder;

    public MajoritySelectorTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    /**
     * Delegates to the ElegantBuilder given at construction; get uses it to seed each new
     * selector.
     */
    public Project getProject() {
        return fBuilder.getProject();
    }

    /**
     * Decides the outcome when as many nested selectors pass as fail, and stays true unless
     * allowtie(false) is called.
     */
    private boolean fAllowtie = true;

    public MajoritySelectorTypeBuilder allowtie(boolean pValue) {
        fAllowtie = pValue;
        return this;
    }

    /**
     * Each child list keeps its builders in call order and keeps duplicates. Adding the same
     * builder twice builds and adds two separate selectors.
     */
    private List<DateSelectorTypeBuilder> fDate = new ArrayList<>();

    public MajoritySelectorTypeBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        fDate.add(pBuilder);
        return this;
    }

    private List<SelectSelectorTypeBuilder> fSelector = new ArrayList<>();

    public MajoritySelectorTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        fSelector.add(pBuilder);
        return this;
    }

    private List<AndSelectorTypeBuilder> fAnd = new ArrayList<>();

    public MajoritySelectorTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        fAnd.add(pBuilder);
        return this;
    }

    private List<OrSelectorTypeBuilder> fOr = new ArrayList<>();

    public MajoritySelectorTypeBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        fOr.add(pBuilder);
        return this;
    }

    private List<NotSelectorTypeBuilder> fNot = new ArrayList<>();

    public MajoritySelectorTypeBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        fNot.add(pBuilder);
        return this;
    }

    private List<NoneSelectorTypeBuilder> fNone = new ArrayList<>();

    public MajoritySelectorTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        fNone.add(pBuilder);
        return this;
    }

    private List<MajoritySelectorTypeBuilder> fMajority = new ArrayList<>();

    public MajoritySelectorTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        fMajority.add(pBuilder);
        return this;
    }

    private List<SizeSelectorTypeBuilder> fSize = new ArrayList<>();

    public MajoritySelectorTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        fSize.add(pBuilder);
        return this;
    }

    private List<DifferentSelectorTypeBuilder> fDifferent = new ArrayList<>();

    public MajoritySelectorTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        fDifferent.add(pBuilder);
        return this;
    }

    private List<FilenameSelectorTypeBuilder> fFilename = new ArrayList<>();

    public MajoritySelectorTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        fFilename.add(pBuilder);
        return this;
    }

    private List<TypeSelectorTypeBuilder> fType = new ArrayList<>();

    public MajoritySelectorTypeBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        fType.add(pBuilder);
        return this;
    }

    private List<ExtendSelectorTypeBuilder> fCustom = new ArrayList<>();

    public MajoritySelectorTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        fCustom.add(pBuilder);
        return this;
    }

    private List<ContainsSelectorTypeBuilder> fContains = new ArrayList<>();

    public MajoritySelectorTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        fContains.add(pBuilder);
        return this;
    }

    private List<PresentSelectorTypeBuilder> fPresent = new ArrayList<>();

    public MajoritySelectorTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        fPresent.add(pBuilder);
        return this;
    }

    private List<DepthSelectorTypeBuilder> fDepth = new ArrayList<>();

    public MajoritySelectorTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        fDepth.add(pBuilder);
        return this;
    }

    private List<DependSelectorTypeBuilder> fDepend = new ArrayList<>();

    public MajoritySelectorTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        fDepend.add(pBuilder);
        return this;
    }

    private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp = new ArrayList<>();

    public MajoritySelectorTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        fContainsRegexp.add(pBuilder);
        return this;
    }

    private List<ModifiedSelectorTypeBuilder> fModified = new ArrayList<>();

    public MajoritySelectorTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        fModified.add(pBuilder);
        return this;
    }

    private String fError;

    public MajoritySelectorTypeBuilder error(String pValue) {
        fError = pValue;
        return this;
    }

    /**
     * Stored as a builder and turned into a reference with get only inside apply.
     */
    private ReferenceTypeBuilder fRefid;

    public MajoritySelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
        fRefid = pBuilder;
        return this;
    }

    private String fDescription;

    public MajoritySelectorTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    /**
     * Optional override: when set, apply replaces the project that get assigned.
     */
    private ProjectTypeBuilder fProject;

    public MajoritySelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }

    /**
     * Unlike the other nested values, the Location is stored as given rather than as a builder.
     */
    private Location fLocation;

    public MajoritySelectorTypeBuilder location(Location pValue) {
        fLocation = pValue;
        return this;
    }


    /**
     * Fills the given selector in a fixed order: allowtie, then all nested selectors grouped by
     * kind, then error, refid, description, project and location. Grouping ignores call order, so
     * addOr(a) followed by addAnd(b) adds b's And selector before a's Or selector. Calling apply
     * twice on one element adds every child again.
     */
    public MajoritySelector apply(MajoritySelector pElement) {
        try {
            // Always written, so an unset builder passes the selector's own default, true.
            pElement.setAllowtie(fAllowtie);

            // An empty list adds nothing. Each child's get runs at this point, so every apply call
            // creates new child selectors.
            for (DateSelectorTypeBuilder builder : fDate) {
                pElement.addDate(builder.get());
            }

            for (SelectSelectorTypeBuilder builder : fSelector) {
                pElement.addSelector(builder.get());
            }

            for (AndSelectorTypeBuilder builder : fAnd) {
                pElement.addAnd(builder.get());
            }

            for (OrSelectorTypeBuilder builder : fOr) {
                pElement.addOr(builder.get());
            }

            for (NotSelectorTypeBuilder builder : fNot) {
                pElement.addNot(builder.get());
            }

            for (NoneSelectorTypeBuilder builder : fNone) {
                pElement.addNone(builder.get());
            }

            // Each nested majority builder's get in turn applies that builder's own children, so
            // nesting is built depth first.
            for (MajoritySelectorTypeBuilder builder : fMajority) {
                pElement.addMajority(builder.get());
            }

            for (SizeSelectorTypeBuilder builder : fSize) {
                pElement.addSize(builder.get());
            }

            for (DifferentSelectorTypeBuilder builder : fDifferent) {
                pElement.addDifferent(builder.get());
            }

            for (FilenameSelectorTypeBuilder builder : fFilename) {
                pElement.addFilename(builder.get());
            }

            for (TypeSelectorTypeBuilder builder : fType) {
                pElement.addType(builder.get());
            }

            for (ExtendSelectorTypeBuilder builder : fCustom) {
                pElement.addCustom(builder.get());
            }

            for (ContainsSelectorTypeBuilder builder : fContains) {
                pElement.addContains(builder.get());
            }

            for (PresentSelectorTypeBuilder builder : fPresent) {
                pElement.addPresent(builder.get());
            }

            for (DepthSelectorTypeBuilder builder : fDepth) {
                pElement.addDepth(builder.get());
            }

            for (DependSelectorTypeBuilder builder : fDepend) {
                pElement.addDepend(builder.get());
            }

            for (ContainsRegexpSelectorTypeBuilder builder : fContainsRegexp) {
                pElement.addContainsRegexp(builder.get());
            }

            for (ModifiedSelectorTypeBuilder builder : fModified) {
                pElement.addModified(builder.get());
            }

            // The string setters below run only for non-null values and otherwise leave the
            // selector's own values in place.
            if (fError != null) {
                pElement.setError(fError);
            }

            // The child builder's get resolves the reference here, after all nested selectors have
            // been added.
            if (fRefid != null) {
                pElement.setRefid(fRefid.get());
            }

            if (fDescription != null) {
                pElement.setDescription(fDescription);
            }

            // Runs after get has set the shared project, so a project given here wins.
            if (fProject != null) {
                pElement.setProject(fProject.get());
            }

            if (fLocation != null) {
                pElement.setLocation(fLocation);
            }

            return pElement;
        } catch (Exception ex) {
            // Checked and unchecked failures alike are wrapped, so callers see only
            // RuntimeException. The selector may already hold the children added before the
            // failure.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a new selector, so the same builder state can be reused to make several.
     */
    public MajoritySelector get() {
        MajoritySelector element = new MajoritySelector();

        // Set before apply, so the selector carries the ElegantBuilder's project even when no
        // project(...) was given.
        element.setProject(getProject());

        return apply(element);
    }


}
