package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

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
     *  Add a name/value pair of the distinguished name, e.g. ("CN", "Tester").
     */
    private List<String[]> fParam = new ArrayList<>();
    public GenerateKeyDistinguishedNameTypeBuilder addParam(String pName, String pValue) {
        fParam.add(new String[] {pName, pValue});
        return this;
    }

    /**
     *  Apply all builder set values to the given element parameter
     *  @param pElement element which is modified in place
     *  @return same element
     */
    public GenerateKey.DistinguishedName apply(GenerateKey.DistinguishedName pElement) {
        for (String[] param : fParam) {
            GenerateKey.DnameParam element = (GenerateKey.DnameParam) pElement.createParam();
            element.setName(param[0]);
            element.setValue(param[1]);
        }
        return pElement;
    }

    /**
     *  Get a new element with all builder set values initialized
     *  @return new modified element
     */
    public GenerateKey.DistinguishedName get() {
        // get() only creates a new element with no project.
        GenerateKey.DistinguishedName element = new GenerateKey.DistinguishedName();
        return apply(element);
    }

}
