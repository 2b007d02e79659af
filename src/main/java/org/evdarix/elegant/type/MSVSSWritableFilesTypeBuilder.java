/*
 * Builds Ant's MSVSS.WritableFiles enumerated value from a string the builder holds. value records
 * the string, and get makes a fresh element and passes it through apply, which copies the string
 * only when one was set.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.vss.MSVSS;
import org.evdarix.elegant.ElegantBuilder;

public class MSVSSWritableFilesTypeBuilder  {

    private ElegantBuilder fBuilder;

    public MSVSSWritableFilesTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue;

    public MSVSSWritableFilesTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }


    /**
     * An unrecognised string makes the enumerated setValue throw, and the catch rewraps that as a
     * RuntimeException.
     */
    public MSVSS.WritableFiles apply(MSVSS.WritableFiles pElement) {
        try {
            if (fValue != null) {
                pElement.setValue(fValue);
            }

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public MSVSS.WritableFiles get() {
        MSVSS.WritableFiles element = new MSVSS.WritableFiles();
        return apply(element);
    }


}
