/*
 * Configures a MacroDef.Text from stored settings. name and description are copied only when
 * non-null. trim and optional are plain booleans written on every apply, so an element passed to
 * apply loses any earlier flag values. get applies the settings to a fresh element on each call.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MacroDef;
import org.evdarix.elegant.ElegantBuilder;

public class MacroDefTextTypeBuilder  {

    private ElegantBuilder fBuilder;

    public MacroDefTextTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fName;

    public MacroDefTextTypeBuilder name(String pValue) {
        fName = pValue;
        return this;
    }

    private String fDescription;

    public MacroDefTextTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    private boolean fTrim;

    public MacroDefTextTypeBuilder trim(boolean pValue) {
        fTrim = pValue;
        return this;
    }

    private boolean fOptional;

    public MacroDefTextTypeBuilder optional(boolean pValue) {
        fOptional = pValue;
        return this;
    }


    public MacroDef.Text apply(MacroDef.Text pElement) {
        try {
            if (fName != null) {
                pElement.setName(fName);
            }

            if (fDescription != null) {
                pElement.setDescription(fDescription);
            }

            // Both flags default to false here, so a builder that only set a name yields an
            // element with trim and optional both false.
            pElement.setTrim(fTrim);
            pElement.setOptional(fOptional);

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public MacroDef.Text get() {
        MacroDef.Text element = new MacroDef.Text();
        return apply(element);
    }


}
