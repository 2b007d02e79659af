/*
 * Collects settings for an Ant FilterSet and writes them onto a real FilterSet. These cover the
 * filter entries, the begin and end tokens, a filters file with its on-missing policy, the recurse
 * flag, nested filter sets, a refid, description, project and location. Setters only record values
 * or child builders. apply() asks each child builder for a fresh object via get() and passes it to
 * the matching setter. get() starts from a set bound to the shared ElegantBuilder's project.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FilterSet;
import org.evdarix.elegant.ElegantBuilder;

/**
 *  <p>Builder class for Element Type FilterSet.</p>
 */
public class FilterSetTypeBuilder {

    private ElegantBuilder fBuilder;

    public FilterSetTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

    public Project getProject() {
        return fBuilder.getProject();
    }

    /**
     * Duplicates are kept. Each entry becomes a separate FilterSet.Filter every time apply runs.
     */
    private List<FilterSetFilterTypeBuilder> fFilter = new ArrayList<>();

    public FilterSetTypeBuilder addFilter(FilterSetFilterTypeBuilder pBuilder) {
        fFilter.add(pBuilder);
        return this;
    }

    private String fEndToken;

    public FilterSetTypeBuilder endToken(String pValue) {
        fEndToken = pValue;
        return this;
    }

    /**
     * Holds one file only: a later filtersfile call, with either the File or the String form,
     * replaces the earlier one.
     */
    private File fFiltersfile;

    public FilterSetTypeBuilder filtersfile(File pValue) {
        fFiltersfile = pValue;
        return this;
    }

    private String fBeginToken;

    public FilterSetTypeBuilder beginToken(String pValue) {
        fBeginToken = pValue;
        return this;
    }

    /**
     * apply always writes this; it starts true, Ant's default.
     */
    private boolean fRecurse = true;

    public FilterSetTypeBuilder recurse(boolean pValue) {
        fRecurse = pValue;
        return this;
    }

    private List<FilterSetTypeBuilder> fFilterSet = new ArrayList<>();

    public FilterSetTypeBuilder addFilterSet(FilterSetTypeBuilder pBuilder) {
        fFilterSet.add(pBuilder);
        return this;
    }

    private FilterSetOnMissingTypeBuilder fOnMissingFiltersFile;

    public FilterSetTypeBuilder onMissingFiltersFile(FilterSetOnMissingTypeBuilder pBuilder) {
        fOnMissingFiltersFile = pBuilder;
        return this;
    }

    private ReferenceTypeBuilder fRefid;

    public FilterSetTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
        fRefid = pBuilder;
        return this;
    }

    private String fDescription;

    public FilterSetTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject;

    public FilterSetTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }

    private Location fLocation;

    public FilterSetTypeBuilder location(Location pValue) {
        fLocation = pValue;
        return this;
    }

    /* Resolves the given path against the project before setting it as filters file.
     */
    public FilterSetTypeBuilder filtersfile(String pValue) throws BuildException {
       // The path is resolved when this method is called, not in apply. A relative name such as
       // "filters.properties" therefore depends on the project base directory at that moment.
       return filtersfile(getProject().resolveFile(pValue));
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public FilterSet apply(FilterSet pElement) {
        try {
            for (FilterSetFilterTypeBuilder builder : fFilter) {
                pElement.addFilter(builder.get());
            }
            if (fEndToken != null) {
                pElement.setEndToken(fEndToken);
            }
            if (fFiltersfile != null) {
                pElement.setFiltersfile(fFiltersfile);
            }
            if (fBeginToken != null) {
                pElement.setBeginToken(fBeginToken);
            }
            pElement.setRecurse(fRecurse);
            // Each nested set is built through its own get(), so it carries its builder's project
            // unless that builder sets another.
            for (FilterSetTypeBuilder builder : fFilterSet) {
                pElement.addConfiguredFilterSet(builder.get());
            }
            if (fOnMissingFiltersFile != null) {
                pElement.setOnMissingFiltersFile(fOnMissingFiltersFile.get());
            }
            // Unlike the chain builder, the refid is applied here after the filters, tokens, file
            // and nested sets.
            if (fRefid != null) {
                pElement.setRefid(fRefid.get());
            }
            if (fDescription != null) {
                pElement.setDescription(fDescription);
            }
            if (fProject != null) {
                pElement.setProject(fProject.get());
            }
            if (fLocation != null) {
                pElement.setLocation(fLocation);
            }
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     *  Get a new element with all builder set values initialized
     *  @return new modified element
     */
    public FilterSet get() {
        FilterSet element = new FilterSet();
        // Set before apply, so a project() value applied later replaces it.
        element.setProject(getProject());
        return apply(element);
    }

}
