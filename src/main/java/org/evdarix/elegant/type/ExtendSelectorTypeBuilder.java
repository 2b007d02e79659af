/*
 * Gathers settings for Ant's ExtendSelector, the wrapper around a custom selector class, and
 * writes them onto one in apply(). Single-valued settings are stored as given, while classpath
 * additions and parameters collect in lists kept in insertion order. Nested builders are asked for
 * their objects only when apply() runs, and any failure comes back as the cause of a
 * RuntimeException. get() first gives the new selector this builder's project, then applies the
 * rest.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.ExtendSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builder for {@link org.apache.tools.ant.types.selectors.ExtendSelector}.
 */
public class ExtendSelectorTypeBuilder
{
    private ElegantBuilder fBuilder;

    private String fClassname;

    private PathTypeBuilder fClasspath;

    /**
     * Each entry fills its own nested path created on the element, apart from the single path set
     * through classpath().
     */
    private List<PathTypeBuilder> fClasspaths;

    private List<ParameterTypeBuilder> fParam;

    private ReferenceTypeBuilder fClasspathref;

    private String fError;

    private ReferenceTypeBuilder fRefid;

    private String fDescription;

    private ProjectTypeBuilder fProject;

    private Location fLocation;

    public ExtendSelectorTypeBuilder(ElegantBuilder pBuilder)
    {
        fBuilder = pBuilder;
        fClasspaths = new ArrayList<PathTypeBuilder>();
        fParam = new ArrayList<ParameterTypeBuilder>();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public ExtendSelectorTypeBuilder classname(String pValue)
    {
        fClassname = pValue;
        return this;
    }

    public ExtendSelectorTypeBuilder classpath(PathTypeBuilder pBuilder)
    {
        fClasspath = pBuilder;
        return this;
    }

    public ExtendSelectorTypeBuilder addClasspath(PathTypeBuilder pBuilder)
    {
        fClasspaths.add(pBuilder);
        return this;
    }

    public ExtendSelectorTypeBuilder addParam(ParameterTypeBuilder pBuilder)
    {
        fParam.add(pBuilder);
        return this;
    }

    public ExtendSelectorTypeBuilder classpathref(ReferenceTypeBuilder pBuilder)
    {
        fClasspathref = pBuilder;
        return this;
    }

    public ExtendSelectorTypeBuilder error(String pValue)
    {
        fError = pValue;
        return this;
    }

    public ExtendSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder)
    {
        fRefid = pBuilder;
        return this;
    }

    public ExtendSelectorTypeBuilder description(String pValue)
    {
        fDescription = pValue;
        return this;
    }

    public ExtendSelectorTypeBuilder project(ProjectTypeBuilder pBuilder)
    {
        fProject = pBuilder;
        return this;
    }

    public ExtendSelectorTypeBuilder location(Location pValue)
    {
        fLocation = pValue;
        return this;
    }

    public ExtendSelector apply(ExtendSelector pElement)
    {
        try
        {
            if (fClassname != null)
            {
                pElement.setClassname(fClassname);
            }
            if (fClasspath != null)
            {
                pElement.setClasspath(fClasspath.get());
            }
            // These run after setClasspath; each createClasspath call gives the builder a new
            // nested path, which the builder fills through apply() instead of building its own
            // with get().
            for (PathTypeBuilder builder : fClasspaths)
            {
                builder.apply(pElement.createClasspath());
            }
            // Parameters reach the element in the order addParam was called.
            for (ParameterTypeBuilder builder : fParam)
            {
                pElement.addParam(builder.get());
            }
            if (fClasspathref != null)
            {
                pElement.setClasspathref(fClasspathref.get());
            }
            if (fError != null)
            {
                pElement.setError(fError);
            }
            if (fRefid != null)
            {
                pElement.setRefid(fRefid.get());
            }
            if (fDescription != null)
            {
                pElement.setDescription(fDescription);
            }
            // The project is set near the end, so the steps above run with the element's existing
            // project, the one from get() or the caller's; a project given here replaces it
            // afterwards.
            if (fProject != null)
            {
                pElement.setProject(fProject.get());
            }
            if (fLocation != null)
            {
                pElement.setLocation(fLocation);
            }
            return pElement;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public ExtendSelector get()
    {
        ExtendSelector element = new ExtendSelector();
        // Set before apply() so that a classpath the element creates during apply() is tied to
        // this project rather than to none.
        element.setProject(getProject());
        return apply(element);
    }

}
