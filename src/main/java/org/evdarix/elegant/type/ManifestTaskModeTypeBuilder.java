/*
 * Turns a stored string into a ManifestTask.Mode, the manifest task's enumerated mode. get applies
 * the string to a new Mode on each call, and apply copies it only when it has been set.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.ManifestTask;
import org.evdarix.elegant.ElegantBuilder;

public class ManifestTaskModeTypeBuilder  {

    private ElegantBuilder fBuilder;

    public ManifestTaskModeTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue;

    public ManifestTaskModeTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }


    public ManifestTask.Mode apply(ManifestTask.Mode pElement) {
        try {
            // A string outside the enumeration's values makes setValue throw, and the catch
            // rewraps that as a RuntimeException.
            if (fValue != null) {
                pElement.setValue(fValue);
            }

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public ManifestTask.Mode get() {
        ManifestTask.Mode element = new ManifestTask.Mode();
        return apply(element);
    }


}
