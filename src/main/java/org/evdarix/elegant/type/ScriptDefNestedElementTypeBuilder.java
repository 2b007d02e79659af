/*
 * Records a name, a type and a class name for a ScriptDef.NestedElement and writes them onto one
 * in apply(). get() starts from a new element. apply() can also update an existing element, and
 * then only the values set on this builder replace what it holds.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.script.ScriptDef;
import org.evdarix.elegant.ElegantBuilder;

public class ScriptDefNestedElementTypeBuilder {

    private ElegantBuilder fBuilder;

    public ScriptDefNestedElementTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fName0;

    public ScriptDefNestedElementTypeBuilder name(String pValue) {
        fName0 = pValue;
        return this;
    }

    private String fType1;

    public ScriptDefNestedElementTypeBuilder type(String pValue) {
        fType1 = pValue;
        return this;
    }

    private String fClassName2;

    public ScriptDefNestedElementTypeBuilder className(String pValue) {
        fClassName2 = pValue;
        return this;
    }

    /**
     * The setters run in the fixed order name, type, class name, whatever order the builder
     * methods were called in. A null value is skipped rather than passed on.
     */
    public ScriptDef.NestedElement apply(ScriptDef.NestedElement pElement) {
        try {
            if (fName0 != null) {
                pElement.setName(fName0);
            }
            if (fType1 != null) {
                pElement.setType(fType1);
            }
            if (fClassName2 != null) {
                pElement.setClassName(fClassName2);
            }
            return pElement;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public ScriptDef.NestedElement get() {
        ScriptDef.NestedElement element = new ScriptDef.NestedElement();
        return apply(element);
    }
}
