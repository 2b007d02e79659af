/*
 * Builds a Manifest.Attribute, one name and value pair of a JAR manifest, from two stored strings.
 * apply copies each string only when it is non-null, and get applies them to a new attribute on
 * every call. The manifest section and manifest builders call get to add these attributes to their
 * elements.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Manifest;
import org.evdarix.elegant.ElegantBuilder;

public class ManifestAttributeTypeBuilder  {

    private ElegantBuilder fBuilder;

    public ManifestAttributeTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fName;

    public ManifestAttributeTypeBuilder name(String pValue) {
        fName = pValue;
        return this;
    }

    private String fValue;

    public ManifestAttributeTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }


    /**
     * Sets the name before the value; any setter exception is rethrown as RuntimeException.
     */
    public Manifest.Attribute apply(Manifest.Attribute pElement) {
        try {
            if (fName != null) {
                pElement.setName(fName);
            }

            if (fValue != null) {
                pElement.setValue(fValue);
            }

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Manifest.Attribute get() {
        Manifest.Attribute element = new Manifest.Attribute();
        return apply(element);
    }


}
