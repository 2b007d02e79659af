/*
 * Records a value for Ant's Zip.WhenEmpty attribute and writes it onto a new or given instance.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Zip;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Allow to prepare some data before build an object
 */
public class ZipWhenEmptyTypeBuilder {
    private ElegantBuilder fBuilder;
    

    public ZipWhenEmptyTypeBuilder(final ElegantBuilder pBuilder) {
        super();
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }    

    
    //  void org.apache.tools.ant.taskdefs.Zip.WhenEmpty's method 
    private java.lang.String fValue;
    
    public ZipWhenEmptyTypeBuilder value(java.lang.String pValue){
        fValue = pValue;
            return this;
        }    
                
    /**
     * setValue is called only when a value was given. An unknown value makes the Ant enumerated
     * attribute throw, and that exception arrives wrapped in a RuntimeException.
     */
    public   Zip.WhenEmpty apply(final Zip.WhenEmpty pElement){
        try {
            //  org.apache.tools.ant.taskdefs.Zip.WhenEmpty
                    if (fValue != null)
                        pElement.setValue( fValue );
                return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Unlike the file set builder, no project is attached; the instance is created directly and
     * filled by apply.
     */
    public Zip.WhenEmpty get() {
        Zip.WhenEmpty element = new Zip.WhenEmpty();
        return apply(element);
    }
        

}
