/*
 * Holds the substring a TokenFilter.ContainsString should look for, plus description, project and
 * location, and copies the ones that were given onto the element in apply. get builds a new
 * element on each call, with no project unless project(...) was used. Setter failures come back as
 * a RuntimeException wrapping the cause.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builds org.apache.tools.ant.filters.TokenFilter.ContainsString object.
 */
public class TokenFilterContainsStringTypeBuilder {

    private ElegantBuilder builder;
    private String contains;
    private String description;
    private ProjectTypeBuilder project;
    private Location location;

    public TokenFilterContainsStringTypeBuilder(ElegantBuilder builder) {
        this.builder = builder;
    }

    public Project getProject() {
        return builder.getProject();
    }

    /**
     * A null value leaves the element's own value as it is; calling this again replaces the
     * earlier string rather than adding a second one.
     */
    public TokenFilterContainsStringTypeBuilder contains(String value) {
        contains = value;
        return this;
    }

    public TokenFilterContainsStringTypeBuilder description(String value) {
        description = value;
        return this;
    }

    public TokenFilterContainsStringTypeBuilder project(ProjectTypeBuilder builder) {
        project = builder;
        return this;
    }

    public TokenFilterContainsStringTypeBuilder location(Location value) {
        location = value;
        return this;
    }

    public TokenFilter.ContainsString apply(TokenFilter.ContainsString element) {
        try {
            if (contains != null) {
                element.setContains(contains);
            }
            if (description != null) {
                element.setDescription(description);
            }
            if (project != null) {
                // The project builder is asked for its project only now, so the project reflects
                // that builder's state at apply time.
                element.setProject(project.get());
            }
            if (location != null) {
                element.setLocation(location);
            }
            return element;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public TokenFilter.ContainsString get() {
        TokenFilter.ContainsString element = new TokenFilter.ContainsString();
        return apply(element);
    }

}
