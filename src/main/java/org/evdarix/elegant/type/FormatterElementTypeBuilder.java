package org.evdarix.elegant.type;

import java.io.OutputStream;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.junit.FormatterElement;
import org.evdarix.elegant.ElegantBuilder;

/**
 *  <p>Builder class for Element Type FormatterElement.</p>
 */
public class FormatterElementTypeBuilder {

    private ElegantBuilder fBuilder;

    public FormatterElementTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

    public Project getProject() {
        return fBuilder.getProject();
    }

    private FormatterElementTypeAttributeTypeBuilder fType;

    public FormatterElementTypeBuilder type(FormatterElementTypeAttributeTypeBuilder pBuilder) {
        fType = pBuilder;
        return this;
    }

    private String fClassname;

    public FormatterElementTypeBuilder classname(String pValue) {
        fClassname = pValue;
        return this;
    }

    /**
     * The stream is handed over as given on every apply. It is not opened or closed here, so all
     * elements built from this builder share it.
     */
    private OutputStream fOutput;

    public FormatterElementTypeBuilder output(OutputStream pValue) {
        fOutput = pValue;
        return this;
    }

    private String fIf;

    /**
     * Named _if because if is a reserved word in Java. It sets the element's if attribute.
     */
    public FormatterElementTypeBuilder _if(String pValue) {
        fIf = pValue;
        return this;
    }

    private String fUnless;

    public FormatterElementTypeBuilder unless(String pValue) {
        fUnless = pValue;
        return this;
    }

    private String fExtension;

    public FormatterElementTypeBuilder extension(String pValue) {
        fExtension = pValue;
        return this;
    }

    /**
     * This field is a primitive, so apply always writes it. A builder where useFile() was never
     * called passes the element's own default, true.
     */
    private boolean fUseFile = true;

    public FormatterElementTypeBuilder useFile(boolean pValue) {
        fUseFile = pValue;
        return this;
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public FormatterElement apply(FormatterElement pElement) {
        try {
            // type is applied before classname and extension, so any values set for those
            // explicitly are written after it.
            if (fType != null) {
                pElement.setType(fType.get());
            }
            if (fClassname != null) {
                pElement.setClassname(fClassname);
            }
            if (fOutput != null) {
                pElement.setOutput(fOutput);
            }
            if (fIf != null) {
                pElement.setIf(fIf);
            }
            if (fUnless != null) {
                pElement.setUnless(fUnless);
            }
            if (fExtension != null) {
                pElement.setExtension(fExtension);
            }
            pElement.setUseFile(fUseFile);
            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     *  Get a new element with all builder set values initialized
     *  @return new modified element
     */
    public FormatterElement get() {
        // No project is attached to the new element.
        FormatterElement element = new FormatterElement();
        return apply(element);
    }

}
