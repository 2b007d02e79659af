/*
 * Sets a Mapper.MapperType, the enumerated mapper kind, from a stored string. apply copies the
 * string only when it is non-null, and get applies it to a new MapperType on each call.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Mapper;
import org.evdarix.elegant.ElegantBuilder;

public class MapperMapperTypeTypeBuilder  {

    private ElegantBuilder fBuilder;

    public MapperMapperTypeTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fValue;

    public MapperMapperTypeTypeBuilder value(String pValue) {
        fValue = pValue;
        return this;
    }


    public Mapper.MapperType apply(Mapper.MapperType pElement) {
        try {
            if (fValue != null) {
                // An unknown name makes the enumerated setValue throw, and the catch rewraps that
                // as a RuntimeException.
                pElement.setValue(fValue);
            }

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Mapper.MapperType get() {
        Mapper.MapperType element = new Mapper.MapperType();
        return apply(element);
    }


}
