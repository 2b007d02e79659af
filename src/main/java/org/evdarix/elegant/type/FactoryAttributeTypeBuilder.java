/*
 * Builds an XSLTProcess.Factory.Attribute with no settings of its own: apply hands back the
 * element untouched, and get returns a new, unconfigured instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.XSLTProcess;
import org.evdarix.elegant.ElegantBuilder;

public class FactoryAttributeTypeBuilder
{
    /**
     * Kept so getProject can reach the ElegantBuilder's project; apply and get do not use it.
     */
    private ElegantBuilder fBuilder;

    public FactoryAttributeTypeBuilder(ElegantBuilder pBuilder)
    {
        this.fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public XSLTProcess.Factory.Attribute apply(XSLTProcess.Factory.Attribute pElement)
    {
        return pElement;
    }

    public XSLTProcess.Factory.Attribute get()
    {
        XSLTProcess.Factory.Attribute element = new XSLTProcess.Factory.Attribute();
        return apply(element);
    }
}
