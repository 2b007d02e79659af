/*
 * Records the settings of an Ant ModifiedSelector and writes them onto a selector in apply. The
 * cache, algorithm and comparator choices come from the three name builders, while parameters and
 * classpaths come from their own builders, and all of these are built only when apply runs. get()
 * creates a selector on the ElegantBuilder's project and then applies every stored setting, so one
 * builder can produce several separate selectors.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.ElegantBuilder;

public class ModifiedSelectorTypeBuilder {

    private ElegantBuilder fBuilder;
    
    public ModifiedSelectorTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }


    /**
     * Cache, algorithm and comparator each hold one builder, and calling the setter again replaces
     * it. A null builder leaves the selector's own choice.
     */
    private ModifiedSelectorCacheNameTypeBuilder fCache;

    public ModifiedSelectorTypeBuilder cache(ModifiedSelectorCacheNameTypeBuilder pBuilder) {
        fCache = pBuilder;
        return this;
    }

    /**
     * Parameters reach the selector in the order addParam was called, each from its builder's
     * get().
     */
    private java.util.List<ParameterTypeBuilder> fParam = new java.util.ArrayList<ParameterTypeBuilder>();

    public ModifiedSelectorTypeBuilder addParam(ParameterTypeBuilder pBuilder) {
        fParam.add(pBuilder);
        return this;
    }

    private String fAlgorithmClass;

    public ModifiedSelectorTypeBuilder algorithmClass(String pValue) {
        fAlgorithmClass = pValue;
        return this;
    }

    private String fComparatorClass;

    public ModifiedSelectorTypeBuilder comparatorClass(String pValue) {
        fComparatorClass = pValue;
        return this;
    }

    private String fCacheClass;

    public ModifiedSelectorTypeBuilder cacheClass(String pValue) {
        fCacheClass = pValue;
        return this;
    }

    private boolean fUpdate = true;

    public ModifiedSelectorTypeBuilder update(boolean pValue) {
        fUpdate = pValue;
        return this;
    }

    private boolean fSeldirs = true;

    public ModifiedSelectorTypeBuilder seldirs(boolean pValue) {
        fSeldirs = pValue;
        return this;
    }

    private boolean fSelres = true;

    public ModifiedSelectorTypeBuilder selres(boolean pValue) {
        fSelres = pValue;
        return this;
    }

    /**
     * This stays 0 unless modified() is called. Because it is always written, the builder cannot
     * leave a value already on a passed-in selector.
     */
    private int fModified;

    public ModifiedSelectorTypeBuilder modified(int pValue) {
        fModified = pValue;
        return this;
    }

    private boolean fDelayUpdate = true;

    public ModifiedSelectorTypeBuilder delayUpdate(boolean pValue) {
        fDelayUpdate = pValue;
        return this;
    }

    /**
     * Each entry is turned into a Path by its own get() and added in list order.
     */
    private java.util.List<PathTypeBuilder> fClasspath = new java.util.ArrayList<PathTypeBuilder>();

    public ModifiedSelectorTypeBuilder addClasspath(PathTypeBuilder pBuilder) {
        fClasspath.add(pBuilder);
        return this;
    }

    private java.lang.ClassLoader fClassLoader;

    public ModifiedSelectorTypeBuilder classLoader(java.lang.ClassLoader pValue) {
        fClassLoader = pValue;
        return this;
    }

    private ModifiedSelectorAlgorithmNameTypeBuilder fAlgorithm;

    public ModifiedSelectorTypeBuilder algorithm(ModifiedSelectorAlgorithmNameTypeBuilder pBuilder) {
        fAlgorithm = pBuilder;
        return this;
    }

    private ModifiedSelectorComparatorNameTypeBuilder fComparator;

    public ModifiedSelectorTypeBuilder comparator(ModifiedSelectorComparatorNameTypeBuilder pBuilder) {
        fComparator = pBuilder;
        return this;
    }

    private String fError;

    public ModifiedSelectorTypeBuilder error(String pValue) {
        fError = pValue;
        return this;
    }

    private ReferenceTypeBuilder fRefid;

    public ModifiedSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
        fRefid = pBuilder;
        return this;
    }

    private String fDescription;

    public ModifiedSelectorTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject;

    public ModifiedSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }

    private org.apache.tools.ant.Location fLocation;

    public ModifiedSelectorTypeBuilder location(org.apache.tools.ant.Location pValue) {
        fLocation = pValue;
        return this;
    }

    /**
     * Settings are written in a fixed order: nested names and parameters first, then class names,
     * flags, classpaths, class loader, algorithm and comparator, with the shared data-type
     * settings last. Any exception from these or from a nested get() is rethrown as a
     * RuntimeException.
     */
    public org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector apply(org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector pElement) {
        try {
            // The cache name is checked against Ant's allowed values inside the name builder's
            // get(), so a bad name fails here before any other setting reaches the selector.
            if (fCache != null) pElement.setCache(fCache.get());
            for (ParameterTypeBuilder builder: fParam) {
                pElement.addParam(builder.get());
            }
            if (fAlgorithmClass != null) pElement.setAlgorithmClass(fAlgorithmClass);
            if (fComparatorClass != null) pElement.setComparatorClass(fComparatorClass);
            if (fCacheClass != null) pElement.setCacheClass(fCacheClass);
            // These five are always written. An untouched builder passes the selector's own
            // defaults, true for the four flags and 0 for modified.
            pElement.setUpdate(fUpdate);
            pElement.setSeldirs(fSeldirs);
            pElement.setSelres(fSelres);
            pElement.setModified(fModified);
            pElement.setDelayUpdate(fDelayUpdate);
            for (PathTypeBuilder builder: fClasspath) {
                pElement.addClasspath(builder.get());
            }
            if (fClassLoader != null) pElement.setClassLoader(fClassLoader);
            if (fAlgorithm != null) pElement.setAlgorithm(fAlgorithm.get());
            if (fComparator != null) pElement.setComparator(fComparator.get());
            if (fError != null) pElement.setError(fError);
            if (fRefid != null) pElement.setRefid(fRefid.get());
            if (fDescription != null) pElement.setDescription(fDescription);
            // This is set after every nested element was built with its own builder's project, so
            // only the selector itself moves to the given project.
            if (fProject != null) pElement.setProject(fProject.get());
            if (fLocation != null) pElement.setLocation(fLocation);

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * setProject runs before apply, so a project() setting applied later can still override it.
     */
    public org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector get() {
        org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector element = new org.apache.tools.ant.types.selectors.modifiedselector.ModifiedSelector();
        element.setProject(getProject());
        return apply(element);
    }

}
