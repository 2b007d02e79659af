/*
 * Configures a MacroDef.TemplateElement from stored settings. The two strings are copied only when
 * set, while the optional and implicit flags are written on every apply. get builds a new element
 * on each call, so one builder can produce several elements with the same settings.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MacroDef;
import org.evdarix.elegant.ElegantBuilder;

public class MacroDefTemplateElementTypeBuilder  {

    private ElegantBuilder fBuilder;

    public MacroDefTemplateElementTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fName;

    public MacroDefTemplateElementTypeBuilder name(String pValue) {
        fName = pValue;
        return this;
    }

    private String fDescription;

    public MacroDefTemplateElementTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    /**
     * Starts false and is written unconditionally, so apply on an existing element resets it to
     * false unless optional(true) was called.
     */
    private boolean fOptional;

    public MacroDefTemplateElementTypeBuilder optional(boolean pValue) {
        fOptional = pValue;
        return this;
    }

    private boolean fImplicit;

    public MacroDefTemplateElementTypeBuilder implicit(boolean pValue) {
        fImplicit = pValue;
        return this;
    }


    public MacroDef.TemplateElement apply(MacroDef.TemplateElement pElement) {
        try {
            if (fName != null) {
                pElement.setName(fName);
            }

            if (fDescription != null) {
                pElement.setDescription(fDescription);
            }

            // Unlike the strings, the flags have no unset state. For example, a builder given only
            // name("body") still sets optional and implicit to false.
            pElement.setOptional(fOptional);
            pElement.setImplicit(fImplicit);

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public MacroDef.TemplateElement get() {
        MacroDef.TemplateElement element = new MacroDef.TemplateElement();
        return apply(element);
    }


}
