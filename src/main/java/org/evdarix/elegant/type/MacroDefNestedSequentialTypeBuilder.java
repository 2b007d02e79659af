package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.MacroDef;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Holds the tasks of the macro's body; apply adds them to its argument.
 */
public class MacroDefNestedSequentialTypeBuilder  {

    private ElegantBuilder fBuilder;

    public MacroDefNestedSequentialTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }


    /**
     * Add a task (for example an UnknownElement) to the macro's body.
     */
    private List<Task> fTask = new ArrayList<>();
    public MacroDefNestedSequentialTypeBuilder addTask(Task pValue) {
        fTask.add(pValue);
        return this;
    }

    public MacroDef.NestedSequential apply(MacroDef.NestedSequential pElement) {
        for (Task task : fTask) {
            pElement.addTask(task);
        }
        return pElement;
    }

    /**
     * Each call yields a fresh NestedSequential holding the added tasks.
     */
    public MacroDef.NestedSequential get() {
        MacroDef.NestedSequential element = new MacroDef.NestedSequential();
        return apply(element);
    }


}
