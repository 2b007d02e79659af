package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MacroDef;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Has no settable fields, so apply returns its argument unchanged.
 */
public class MacroDefNestedSequentialTypeBuilder  {

    private ElegantBuilder fBuilder;

    public MacroDefNestedSequentialTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }


    public MacroDef.NestedSequential apply(MacroDef.NestedSequential pElement) {
        return pElement;
    }

    /**
     * Each call yields a fresh, unconfigured NestedSequential.
     */
    public MacroDef.NestedSequential get() {
        MacroDef.NestedSequential element = new MacroDef.NestedSequential();
        return apply(element);
    }


}
