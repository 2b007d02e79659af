/*
 * Collects the name, default and description of a macro attribute and writes them into a
 * MacroDef.Attribute. The setters only store strings. apply copies each non-null string onto the
 * given element, so unset fields keep the element's own values, and get runs apply on a new
 * element on every call.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MacroDef;
import org.evdarix.elegant.ElegantBuilder;

public class MacroDefAttributeTypeBuilder  {

    private ElegantBuilder fBuilder;

    public MacroDefAttributeTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fName;

    public MacroDefAttributeTypeBuilder name(String pValue) {
        fName = pValue;
        return this;
    }

    private String fDefault;

    public MacroDefAttributeTypeBuilder _default(String pValue) {
        fDefault = pValue;
        return this;
    }

    private String fDescription;

    public MacroDefAttributeTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }


    /**
     * Writes the name, then the default, then the description. Any exception from these setters
     * comes back wrapped in a RuntimeException.
     */
    public MacroDef.Attribute apply(MacroDef.Attribute pElement) {
        try {
            if (fName != null) {
                pElement.setName(fName);
            }

            if (fDefault != null) {
                pElement.setDefault(fDefault);
            }

            if (fDescription != null) {
                pElement.setDescription(fDescription);
            }

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public MacroDef.Attribute get() {
        MacroDef.Attribute element = new MacroDef.Attribute();
        return apply(element);
    }


}
