/*
 * Collects the settings of an Ant Mapper through chained setters, each storing one value and
 * returning the builder. apply writes them onto a Mapper, and get() first makes a new Mapper on
 * the ElegantBuilder's project. Nested builders for the type, child mappers and classpaths only
 * become Ant objects when apply runs, so later changes to them still count.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.ElegantBuilder;

public class MapperTypeBuilder {

    private ElegantBuilder fBuilder;
    
    public MapperTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }


    private MapperMapperTypeTypeBuilder fType;

    public MapperTypeBuilder type(MapperMapperTypeTypeBuilder pBuilder) {
        fType = pBuilder;
        return this;
    }

    /**
     * Child mappers are added in addMapper order. Each one is built through its own get(), so it
     * is a new Mapper on that child builder's project.
     */
    private java.util.List<MapperTypeBuilder> fMapper = new java.util.ArrayList<MapperTypeBuilder>();

    public MapperTypeBuilder addMapper(MapperTypeBuilder pBuilder) {
        fMapper.add(pBuilder);
        return this;
    }

    private String fClassname;

    public MapperTypeBuilder classname(String pValue) {
        fClassname = pValue;
        return this;
    }

    /**
     * A second classpath() call replaces the first. The list below is kept separately and holds
     * every addClasspath builder.
     */
    private PathTypeBuilder fClasspath;

    public MapperTypeBuilder classpath(PathTypeBuilder pBuilder) {
        fClasspath = pBuilder;
        return this;
    }

    private java.util.List<PathTypeBuilder> fClasspaths = new java.util.ArrayList<PathTypeBuilder>();

    public MapperTypeBuilder addClasspath(PathTypeBuilder pBuilder) {
        fClasspaths.add(pBuilder);
        return this;
    }

    private ReferenceTypeBuilder fClasspathRef;

    public MapperTypeBuilder classpathRef(ReferenceTypeBuilder pBuilder) {
        fClasspathRef = pBuilder;
        return this;
    }

    private String fFrom;

    public MapperTypeBuilder from(String pValue) {
        fFrom = pValue;
        return this;
    }

    private String fTo;

    public MapperTypeBuilder to(String pValue) {
        fTo = pValue;
        return this;
    }

    private ReferenceTypeBuilder fRefid;

    public MapperTypeBuilder refid(ReferenceTypeBuilder pBuilder) throws org.apache.tools.ant.BuildException {
        fRefid = pBuilder;
        return this;
    }

    private String fDescription;

    public MapperTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject;

    public MapperTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }

    private org.apache.tools.ant.Location fLocation;

    public MapperTypeBuilder location(org.apache.tools.ant.Location pValue) {
        fLocation = pValue;
        return this;
    }

    /**
     * Only fields that were set are written, so a null field leaves the element's current value.
     * Any exception from a setter or a nested get(), such as Ant's BuildException, is rethrown
     * wrapped in a RuntimeException.
     */
    public org.apache.tools.ant.types.Mapper apply(org.apache.tools.ant.types.Mapper pElement) {
        try {
            if (fType != null) pElement.setType(fType.get());
            for (MapperTypeBuilder builder: fMapper) {
                pElement.addConfiguredMapper(builder.get());
            }
            if (fClassname != null) pElement.setClassname(fClassname);
            if (fClasspath != null) pElement.setClasspath(fClasspath.get());
            // These builders never call get(). Each one fills a nested Path that the mapper
            // creates through createClasspath(), while fClasspath arrives as a finished Path.
            for (PathTypeBuilder builder: fClasspaths) {
                builder.apply(pElement.createClasspath());
            }
            if (fClasspathRef != null) pElement.setClasspathRef(fClasspathRef.get());
            if (fFrom != null) pElement.setFrom(fFrom);
            if (fTo != null) pElement.setTo(fTo);
            // Ant's Mapper refuses a refid once type, from or to is set, so combining them ends in
            // a BuildException that the catch wraps.
            if (fRefid != null) pElement.setRefid(fRefid.get());
            if (fDescription != null) pElement.setDescription(fDescription);
            // This runs after the nested elements were built, so they keep their own builders'
            // project and only this mapper moves.
            if (fProject != null) pElement.setProject(fProject.get());
            if (fLocation != null) pElement.setLocation(fLocation);

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The Mapper constructor binds the ElegantBuilder's project, and project() can still replace
     * it inside apply.
     */
    public org.apache.tools.ant.types.Mapper get() {
        return apply(new org.apache.tools.ant.types.Mapper(getProject()));
    }

}
