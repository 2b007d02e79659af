package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.GenerateKey;
import org.evdarix.elegant.ElegantBuilder;

/**
 *  <p>Builder class for Element Type GenerateKeyDistinguishedName.</p>
 */
public class GenerateKeyDistinguishedNameTypeBuilder {

    private ElegantBuilder fBuilder;

    public GenerateKeyDistinguishedNameTypeBuilder(ElegantBuilder pBuilder) {
		fBuilder = pBuilder;
	}

    public Project getProject() {
        return fBuilder.getProject();
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public GenerateKey.DistinguishedName apply(GenerateKey.DistinguishedName pElement) {
        // This element has no settings, so apply changes nothing and returns its argument.
        return pElement;
    }

    /**
     *  Get a new element with all builder set values initialized
     *  @return new modified element
     */
    public GenerateKey.DistinguishedName get() {
        // get() only creates a new element with no project, and apply adds nothing to it.
        GenerateKey.DistinguishedName element = new GenerateKey.DistinguishedName();
        return apply(element);
    }

}
