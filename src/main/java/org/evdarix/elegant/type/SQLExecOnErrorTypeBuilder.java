/*
 * Builds an SQLExec.OnError attribute from a stored string. value() records the string, and get()
 * creates a new attribute and passes it to apply(), which copies the string only when one was set.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.SQLExec;
import org.evdarix.elegant.ElegantBuilder;

public class SQLExecOnErrorTypeBuilder {

    private ElegantBuilder fBuilder;

    public SQLExecOnErrorTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue0;

    public SQLExecOnErrorTypeBuilder value(String pValue) {
        fValue0 = pValue;
        return this;
    }

    /**
     * The string is checked only here, not in value(). A value the attribute does not accept makes
     * this call throw, and the caller receives that failure wrapped in a RuntimeException.
     */
    public SQLExec.OnError apply(SQLExec.OnError pElement) {
        try {
            if (fValue0 != null) {
                pElement.setValue(fValue0);
            }
            return pElement;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public SQLExec.OnError get() {
        SQLExec.OnError element = new SQLExec.OnError();
        return apply(element);
    }
}
