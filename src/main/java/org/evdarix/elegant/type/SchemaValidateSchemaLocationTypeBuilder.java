/*
 * Collects a namespace, a file and a URL for a schema location and copies them onto a
 * SchemaValidate.SchemaLocation. Each setter records one value and returns the builder for
 * chaining. apply() sets each non-null value on the element it is given, and get() does the same
 * for a new element.
 */
package org.evdarix.elegant.type;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.SchemaValidate;
import org.evdarix.elegant.ElegantBuilder;

public class SchemaValidateSchemaLocationTypeBuilder {

    private ElegantBuilder fBuilder;

    public SchemaValidateSchemaLocationTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fNamespace0;

    public SchemaValidateSchemaLocationTypeBuilder namespace(String pValue) {
        fNamespace0 = pValue;
        return this;
    }

    private File fFile1;

    public SchemaValidateSchemaLocationTypeBuilder file(File pValue) {
        fFile1 = pValue;
        return this;
    }

    private String fUrl2;

    public SchemaValidateSchemaLocationTypeBuilder url(String pValue) {
        fUrl2 = pValue;
        return this;
    }

    /**
     * Resolves the path through the shared ElegantBuilder's project at call time, so a relative
     * name such as "schemas/a.xsd" becomes a File under that project's base directory. It replaces
     * any file set earlier.
     */
    public SchemaValidateSchemaLocationTypeBuilder file(String pValue) {
        return file(getProject().resolveFile(pValue));
    }

    /**
     * When both a file and a URL were given, both setters run, file before URL. Any exception from
     * a setter reaches the caller wrapped in a RuntimeException.
     */
    public SchemaValidate.SchemaLocation apply(SchemaValidate.SchemaLocation pElement) {
        try {
            if (fNamespace0 != null) {
                pElement.setNamespace(fNamespace0);
            }
            if (fFile1 != null) {
                pElement.setFile(fFile1);
            }
            if (fUrl2 != null) {
                pElement.setUrl(fUrl2);
            }
            return pElement;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public SchemaValidate.SchemaLocation get() {
        SchemaValidate.SchemaLocation element = new SchemaValidate.SchemaLocation();
        return apply(element);
    }
}
