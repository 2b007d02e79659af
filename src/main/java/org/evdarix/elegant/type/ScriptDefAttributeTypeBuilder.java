/*
 * Holds an optional name and sets it on a ScriptDef.Attribute. get() makes a new attribute and
 * passes it to apply(), which leaves the name untouched if name() was never called or was given
 * null.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.script.ScriptDef;
import org.evdarix.elegant.ElegantBuilder;

public class ScriptDefAttributeTypeBuilder {

    private ElegantBuilder fBuilder;

    public ScriptDefAttributeTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fName0;

    public ScriptDefAttributeTypeBuilder name(String pValue) {
        fName0 = pValue;
        return this;
    }

    /**
     * Any exception from the setter, checked or not, is rethrown as a RuntimeException with the
     * original as its cause.
     */
    public ScriptDef.Attribute apply(ScriptDef.Attribute pElement) {
        try {
            if (fName0 != null) {
                pElement.setName(fName0);
            }
            return pElement;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public ScriptDef.Attribute get() {
        ScriptDef.Attribute element = new ScriptDef.Attribute();
        return apply(element);
    }
}
