/*
 * Gathers a target's name, description, project, location, if and unless conditions and depends
 * list, then copies the ones that were given onto an Ant Target in apply. get makes a new Target
 * on each call without attaching a project, so the target only has one when project(...) was used.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builds org.apache.tools.ant.Target object.
 */
public class TargetTypeBuilder {

    private ElegantBuilder builder;
    private String name;
    private String description;
    private ProjectTypeBuilder project;
    private Location location;
    private String ifCondition;
    private String unless;
    private String depends;

    public TargetTypeBuilder(ElegantBuilder builder) {
        this.builder = builder;
    }

    public Project getProject() {
        return builder.getProject();
    }

    public TargetTypeBuilder name(String value) {
        name = value;
        return this;
    }

    public TargetTypeBuilder description(String value) {
        description = value;
        return this;
    }

    public TargetTypeBuilder project(ProjectTypeBuilder builder) {
        project = builder;
        return this;
    }

    public TargetTypeBuilder location(Location value) {
        location = value;
        return this;
    }

    /**
     * Named with a leading underscore because if is a Java keyword; the value is kept in
     * ifCondition and passed to setIf.
     */
    public TargetTypeBuilder _if(String value) {
        ifCondition = value;
        return this;
    }

    public TargetTypeBuilder unless(String value) {
        unless = value;
        return this;
    }

    /**
     * Kept as one string; Target.setDepends splits it into target names when apply runs, so a
     * malformed list fails there, not here.
     */
    public TargetTypeBuilder depends(String value) {
        depends = value;
        return this;
    }

    public Target apply(Target element) {
        try {
            if (name != null) {
                element.setName(name);
            }
            if (description != null) {
                element.setDescription(description);
            }
            if (project != null) {
                element.setProject(project.get());
            }
            if (location != null) {
                element.setLocation(location);
            }
            if (ifCondition != null) {
                element.setIf(ifCondition);
            }
            if (unless != null) {
                element.setUnless(unless);
            }
            if (depends != null) {
                element.setDepends(depends);
            }
            return element;
        } catch (Exception ex) {
            // Failures from the setters or from the project builder come back as a
            // RuntimeException holding the original cause.
            throw new RuntimeException(ex);
        }
    }

    public Target get() {
        Target element = new Target();
        return apply(element);
    }

}
