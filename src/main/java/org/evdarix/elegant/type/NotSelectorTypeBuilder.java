/*
 * Records nested selector builders and plain attributes for an Ant NotSelector and turns them into
 * a configured selector when asked. Setup is fluent: each add method and setter stores its
 * argument and returns this, and get() ends the chain. get() makes a selector carrying the
 * ElegantBuilder's project and runs apply(). apply() builds every child through the child's own
 * get(), appends the children in a fixed order by kind, and then applies the attributes that are
 * not null. No child is built before apply(), so repeated get() calls give independent selector
 * trees.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.NotSelector;
import org.evdarix.elegant.ElegantBuilder;

public class NotSelectorTypeBuilder {

    /**
     * Source of the project for get(); a null value causes a NullPointerException in get() outside
     * the exception wrapping of apply().
     */
    private ElegantBuilder fBuilder;

    public NotSelectorTypeBuilder(ElegantBuilder pBuilder) {
        super();
        fBuilder = pBuilder;
    }

    /**
     * Forwards to the ElegantBuilder each time, so no project is stored in this object.
     */
    public Project getProject() {
        return fBuilder.getProject();
    }

    /**
     * Each selector kind keeps a separate list in insertion order, and apply() turns every entry
     * into one child. Duplicates therefore produce duplicate children, and a null entry causes
     * apply() to throw.
     */
    private List<DateSelectorTypeBuilder> fDate = new ArrayList<DateSelectorTypeBuilder>();

    /**
     * Stores the builder only; it is neither built nor validated here.
     */
    public NotSelectorTypeBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        fDate.add(pBuilder);
        return this;
    }

    private List<SelectSelectorTypeBuilder> fSelector = new ArrayList<SelectSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        fSelector.add(pBuilder);
        return this;
    }

    private List<AndSelectorTypeBuilder> fAnd = new ArrayList<AndSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        fAnd.add(pBuilder);
        return this;
    }

    private List<OrSelectorTypeBuilder> fOr = new ArrayList<OrSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        fOr.add(pBuilder);
        return this;
    }

    /**
     * Accepts builders of this same class, so not-selectors can contain further not-selectors,
     * each given its own default project through its own get().
     */
    private List<NotSelectorTypeBuilder> fNot = new ArrayList<NotSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        fNot.add(pBuilder);
        return this;
    }

    private List<NoneSelectorTypeBuilder> fNone = new ArrayList<NoneSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        fNone.add(pBuilder);
        return this;
    }

    private List<MajoritySelectorTypeBuilder> fMajority = new ArrayList<MajoritySelectorTypeBuilder>();

    public NotSelectorTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        fMajority.add(pBuilder);
        return this;
    }

    private List<SizeSelectorTypeBuilder> fSize = new ArrayList<SizeSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        fSize.add(pBuilder);
        return this;
    }

    private List<DifferentSelectorTypeBuilder> fDifferent = new ArrayList<DifferentSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        fDifferent.add(pBuilder);
        return this;
    }

    private List<FilenameSelectorTypeBuilder> fFilename = new ArrayList<FilenameSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        fFilename.add(pBuilder);
        return this;
    }

    private List<TypeSelectorTypeBuilder> fType = new ArrayList<TypeSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        fType.add(pBuilder);
        return this;
    }

    /**
     * The field and add method are named after NotSelector.addCustom, which receives the selectors
     * built from these extend-selector builders.
     */
    private List<ExtendSelectorTypeBuilder> fCustom = new ArrayList<ExtendSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        fCustom.add(pBuilder);
        return this;
    }

    private List<ContainsSelectorTypeBuilder> fContains = new ArrayList<ContainsSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        fContains.add(pBuilder);
        return this;
    }

    private List<PresentSelectorTypeBuilder> fPresent = new ArrayList<PresentSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        fPresent.add(pBuilder);
        return this;
    }

    private List<DepthSelectorTypeBuilder> fDepth = new ArrayList<DepthSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        fDepth.add(pBuilder);
        return this;
    }

    private List<DependSelectorTypeBuilder> fDepend = new ArrayList<DependSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        fDepend.add(pBuilder);
        return this;
    }

    private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp = new ArrayList<ContainsRegexpSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        fContainsRegexp.add(pBuilder);
        return this;
    }

    private List<ModifiedSelectorTypeBuilder> fModified = new ArrayList<ModifiedSelectorTypeBuilder>();

    public NotSelectorTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        fModified.add(pBuilder);
        return this;
    }

    /**
     * Each attribute holds only the latest value; setting null removes it, since apply() only
     * copies non-null values and otherwise leaves the selector's own value untouched.
     */
    private String fError;

    public NotSelectorTypeBuilder error(String pValue) {
        fError = pValue;
        return this;
    }

    /**
     * Stored as a builder; the actual Reference is created during apply().
     */
    private ReferenceTypeBuilder fRefid;

    public NotSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
        fRefid = pBuilder;
        return this;
    }

    private String fDescription;

    public NotSelectorTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    /**
     * If given, apply() sets this project after get() already set the default one, so this value
     * wins.
     */
    private ProjectTypeBuilder fProject;

    public NotSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }

    private Location fLocation;

    public NotSelectorTypeBuilder location(Location pValue) {
        fLocation = pValue;
        return this;
    }

    /**
     * Configures the selector passed in, whether new from get() or created elsewhere. All child
     * lists are handled before any attribute, in a fixed kind order from date to modified. Nothing
     * is rolled back when a step throws, so the selector may be left partly filled.
     */
    public NotSelector apply(NotSelector pElement) {
        try {
            // Each child is built at this point through its builder's get(), reflecting any
            // changes made to that builder after it was added.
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
            // The reference is set after all children are appended, so no append happens while a
            // reference is present on the element.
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
     * Builds a new selector per call. The default project is assigned before apply() so children
     * are appended to an element that already has a project, and project() can still replace it.
     */
    public NotSelector get() {
        NotSelector element = new NotSelector();
        element.setProject(getProject());
        return apply(element);
    }

}
