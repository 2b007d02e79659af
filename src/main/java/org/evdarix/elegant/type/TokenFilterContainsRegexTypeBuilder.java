/*
 * Collects the pattern, replacement, flags and line mode for an Ant TokenFilter.ContainsRegex,
 * plus its description, project and location, and writes them onto the element in apply. Strings
 * are written only when given; byLine is written every time. get creates a new element on each
 * call and, unlike the tar file set builder, attaches no project unless project(...) supplied one.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.filters.TokenFilter;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builds org.apache.tools.ant.filters.TokenFilter.ContainsRegex object.
 *
 * @noinspection BooleanParameter
 */
public class TokenFilterContainsRegexTypeBuilder {

    private ElegantBuilder builder;
    private String pattern;
    private String replace;
    private String flags;
    /**
     * Always written by apply, so true, the element's own default, unless byLine(false) was called.
     */
    private boolean byLine = true;
    private String description;
    private ProjectTypeBuilder project;
    private Location location;

    public TokenFilterContainsRegexTypeBuilder(ElegantBuilder builder) {
        this.builder = builder;
    }

    public Project getProject() {
        return builder.getProject();
    }

    public TokenFilterContainsRegexTypeBuilder pattern(String value) {
        pattern = value;
        return this;
    }

    public TokenFilterContainsRegexTypeBuilder replace(String value) {
        replace = value;
        return this;
    }

    public TokenFilterContainsRegexTypeBuilder flags(String value) {
        flags = value;
        return this;
    }

    /**
     * Passing false keeps line mode off for every later apply until this is called again.
     */
    public TokenFilterContainsRegexTypeBuilder byLine(boolean value) {
        byLine = value;
        return this;
    }

    public TokenFilterContainsRegexTypeBuilder description(String value) {
        description = value;
        return this;
    }

    public TokenFilterContainsRegexTypeBuilder project(ProjectTypeBuilder builder) {
        project = builder;
        return this;
    }

    public TokenFilterContainsRegexTypeBuilder location(Location value) {
        location = value;
        return this;
    }

    /**
     * The project builder's get runs here, at apply time, after pattern, replace and flags are
     * already on the element; each apply on a reused builder asks it again.
     */
    public TokenFilter.ContainsRegex apply(TokenFilter.ContainsRegex element) {
        try {
            if (pattern != null) {
                element.setPattern(pattern);
            }
            if (replace != null) {
                element.setReplace(replace);
            }
            if (flags != null) {
                element.setFlags(flags);
            }
            element.setByLine(byLine);
            if (description != null) {
                element.setDescription(description);
            }
            if (project != null) {
                element.setProject(project.get());
            }
            if (location != null) {
                element.setLocation(location);
            }
            return element;
        } catch (Exception ex) {
            // Any exception from a setter or from the project builder is wrapped, so it leaves as
            // a RuntimeException with the original as its cause.
            throw new RuntimeException(ex);
        }
    }

    public TokenFilter.ContainsRegex get() {
        TokenFilter.ContainsRegex element = new TokenFilter.ContainsRegex();
        return apply(element);
    }

}
