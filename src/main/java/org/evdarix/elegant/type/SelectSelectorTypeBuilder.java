/*
 * Assembles an Ant SelectSelector from plain attribute values and from child selector builders of
 * eighteen kinds. Each add method only appends the child builder to its list, and nothing is built
 * until get() or apply(). apply() calls get() on every stored child and attaches the result
 * through the matching add method on the SelectSelector. Scalar attributes are kept in fields and
 * copied only when non-null. get() first gives the new element the shared ElegantBuilder's
 * project, and apply() may replace that project at its very end.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.SelectSelector;
import org.evdarix.elegant.ElegantBuilder;

public class SelectSelectorTypeBuilder {

    private ElegantBuilder fBuilder;

    public SelectSelectorTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    /**
     * Delegates on every call, so get() picks up whatever project the ElegantBuilder holds at that
     * moment.
     */
    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fIf0;

    public SelectSelectorTypeBuilder _if(String pValue) {
        fIf0 = pValue;
        return this;
    }

    private String fUnless1;

    public SelectSelectorTypeBuilder unless(String pValue) {
        fUnless1 = pValue;
        return this;
    }

    /**
     * Each child list starts empty, so apply() skips any kind with no children. A null passed to
     * an add method is stored here and only fails in apply(), when get() is called on it.
     */
    private List<DateSelectorTypeBuilder> fDate2 = new ArrayList<DateSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addDate(DateSelectorTypeBuilder pBuilder) {
        fDate2.add(pBuilder);
        return this;
    }

    private List<SelectSelectorTypeBuilder> fSelector3 = new ArrayList<SelectSelectorTypeBuilder>();

    /**
     * Adding the same child builder twice yields two separate child elements, because apply()
     * calls get() once per list entry. Adding this builder to itself would make apply() call its
     * own get() without end, until the stack overflows.
     */
    public SelectSelectorTypeBuilder addSelector(SelectSelectorTypeBuilder pBuilder) {
        fSelector3.add(pBuilder);
        return this;
    }

    private List<AndSelectorTypeBuilder> fAnd4 = new ArrayList<AndSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addAnd(AndSelectorTypeBuilder pBuilder) {
        fAnd4.add(pBuilder);
        return this;
    }

    private List<OrSelectorTypeBuilder> fOr5 = new ArrayList<OrSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addOr(OrSelectorTypeBuilder pBuilder) {
        fOr5.add(pBuilder);
        return this;
    }

    private List<NotSelectorTypeBuilder> fNot6 = new ArrayList<NotSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addNot(NotSelectorTypeBuilder pBuilder) {
        fNot6.add(pBuilder);
        return this;
    }

    private List<NoneSelectorTypeBuilder> fNone7 = new ArrayList<NoneSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addNone(NoneSelectorTypeBuilder pBuilder) {
        fNone7.add(pBuilder);
        return this;
    }

    private List<MajoritySelectorTypeBuilder> fMajority8 = new ArrayList<MajoritySelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addMajority(MajoritySelectorTypeBuilder pBuilder) {
        fMajority8.add(pBuilder);
        return this;
    }

    private List<SizeSelectorTypeBuilder> fSize9 = new ArrayList<SizeSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addSize(SizeSelectorTypeBuilder pBuilder) {
        fSize9.add(pBuilder);
        return this;
    }

    private List<DifferentSelectorTypeBuilder> fDifferent10 = new ArrayList<DifferentSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addDifferent(DifferentSelectorTypeBuilder pBuilder) {
        fDifferent10.add(pBuilder);
        return this;
    }

    private List<FilenameSelectorTypeBuilder> fFilename11 = new ArrayList<FilenameSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addFilename(FilenameSelectorTypeBuilder pBuilder) {
        fFilename11.add(pBuilder);
        return this;
    }

    private List<TypeSelectorTypeBuilder> fType12 = new ArrayList<TypeSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addType(TypeSelectorTypeBuilder pBuilder) {
        fType12.add(pBuilder);
        return this;
    }

    private List<ExtendSelectorTypeBuilder> fCustom13 = new ArrayList<ExtendSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addCustom(ExtendSelectorTypeBuilder pBuilder) {
        fCustom13.add(pBuilder);
        return this;
    }

    private List<ContainsSelectorTypeBuilder> fContains14 = new ArrayList<ContainsSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addContains(ContainsSelectorTypeBuilder pBuilder) {
        fContains14.add(pBuilder);
        return this;
    }

    private List<PresentSelectorTypeBuilder> fPresent15 = new ArrayList<PresentSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addPresent(PresentSelectorTypeBuilder pBuilder) {
        fPresent15.add(pBuilder);
        return this;
    }

    private List<DepthSelectorTypeBuilder> fDepth16 = new ArrayList<DepthSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addDepth(DepthSelectorTypeBuilder pBuilder) {
        fDepth16.add(pBuilder);
        return this;
    }

    private List<DependSelectorTypeBuilder> fDepend17 = new ArrayList<DependSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addDepend(DependSelectorTypeBuilder pBuilder) {
        fDepend17.add(pBuilder);
        return this;
    }

    private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexp18 = new ArrayList<ContainsRegexpSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addContainsRegexp(ContainsRegexpSelectorTypeBuilder pBuilder) {
        fContainsRegexp18.add(pBuilder);
        return this;
    }

    private List<ModifiedSelectorTypeBuilder> fModified19 = new ArrayList<ModifiedSelectorTypeBuilder>();

    public SelectSelectorTypeBuilder addModified(ModifiedSelectorTypeBuilder pBuilder) {
        fModified19.add(pBuilder);
        return this;
    }

    private String fError20;

    public SelectSelectorTypeBuilder error(String pValue) {
        fError20 = pValue;
        return this;
    }

    /**
     * Kept as a builder, so the reference is created only when apply() runs, and a new one is
     * created on each run.
     */
    private ReferenceTypeBuilder fRefid21;

    public SelectSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
        fRefid21 = pBuilder;
        return this;
    }

    private String fDescription22;

    public SelectSelectorTypeBuilder description(String pValue) {
        fDescription22 = pValue;
        return this;
    }

    /**
     * Overrides the project that get() assigns from the ElegantBuilder. It is set last in apply(),
     * after the conditions and children are already attached.
     */
    private ProjectTypeBuilder fProject23;

    public SelectSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject23 = pBuilder;
        return this;
    }

    private Location fLocation24;

    public SelectSelectorTypeBuilder location(Location pValue) {
        fLocation24 = pValue;
        return this;
    }

    /**
     * Children are attached grouped by kind, in the fixed order of the loops below, not in the
     * order the add methods were called. For example, addOr(a).addDate(b).addOr(c) attaches the
     * date child built by b first, then the or children built by a and c. Because every child
     * get() runs here, calling apply() twice on one element builds and attaches a second copy of
     * each child.
     */
    public SelectSelector apply(SelectSelector pElement) {
        try {
            if (fIf0 != null) {
                pElement.setIf(fIf0);
            }
            if (fUnless1 != null) {
                pElement.setUnless(fUnless1);
            }
            // The catch below wraps any exception a child builder throws, even one that is already
            // a RuntimeException, in one more RuntimeException, so the original cause sits one
            // level deeper.
            for (DateSelectorTypeBuilder builder : fDate2) {
                pElement.addDate(builder.get());
            }
            for (SelectSelectorTypeBuilder builder : fSelector3) {
                pElement.addSelector(builder.get());
            }
            for (AndSelectorTypeBuilder builder : fAnd4) {
                pElement.addAnd(builder.get());
            }
            for (OrSelectorTypeBuilder builder : fOr5) {
                pElement.addOr(builder.get());
            }
            for (NotSelectorTypeBuilder builder : fNot6) {
                pElement.addNot(builder.get());
            }
            for (NoneSelectorTypeBuilder builder : fNone7) {
                pElement.addNone(builder.get());
            }
            for (MajoritySelectorTypeBuilder builder : fMajority8) {
                pElement.addMajority(builder.get());
            }
            for (SizeSelectorTypeBuilder builder : fSize9) {
                pElement.addSize(builder.get());
            }
            for (DifferentSelectorTypeBuilder builder : fDifferent10) {
                pElement.addDifferent(builder.get());
            }
            for (FilenameSelectorTypeBuilder builder : fFilename11) {
                pElement.addFilename(builder.get());
            }
            for (TypeSelectorTypeBuilder builder : fType12) {
                pElement.addType(builder.get());
            }
            for (ExtendSelectorTypeBuilder builder : fCustom13) {
                pElement.addCustom(builder.get());
            }
            for (ContainsSelectorTypeBuilder builder : fContains14) {
                pElement.addContains(builder.get());
            }
            for (PresentSelectorTypeBuilder builder : fPresent15) {
                pElement.addPresent(builder.get());
            }
            for (DepthSelectorTypeBuilder builder : fDepth16) {
                pElement.addDepth(builder.get());
            }
            for (DependSelectorTypeBuilder builder : fDepend17) {
                pElement.addDepend(builder.get());
            }
            for (ContainsRegexpSelectorTypeBuilder builder : fContainsRegexp18) {
                pElement.addContainsRegexp(builder.get());
            }
            for (ModifiedSelectorTypeBuilder builder : fModified19) {
                pElement.addModified(builder.get());
            }
            if (fError20 != null) {
                pElement.setError(fError20);
            }
            // The reference is set after all children, so the children are attached while the
            // element is not yet a reference.
            if (fRefid21 != null) {
                pElement.setRefid(fRefid21.get());
            }
            if (fDescription22 != null) {
                pElement.setDescription(fDescription22);
            }
            if (fProject23 != null) {
                pElement.setProject(fProject23.get());
            }
            if (fLocation24 != null) {
                pElement.setLocation(fLocation24);
            }
            return pElement;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Setting the project before apply() means the conditions, children and description are
     * applied to an element that already has a project, unless project() supplies a different one
     * at the end.
     */
    public SelectSelector get() {
        SelectSelector element = new SelectSelector();
        element.setProject(getProject());
        return apply(element);
    }
}
