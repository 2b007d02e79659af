/*
 * Gathers the class and package that an Assertions.DisabledAssertion should name and applies them.
 * Both are optional: apply calls a setter only for a non-null field, so a field left unset keeps
 * the element's own value. get runs apply on a freshly made element.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Assertions;
import org.evdarix.elegant.ElegantBuilder;

public class AssertionsDisabledAssertionTypeBuilder
{

    private ElegantBuilder fBuilder;

    private String fClass;

    private String fPackage;

    public AssertionsDisabledAssertionTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    /**
     * _class and _package store the value as given; nothing is checked until apply hands it to the
     * element.
     */
    public AssertionsDisabledAssertionTypeBuilder _class( String pValue )
    {
        fClass = pValue;
        return this;
    }

    public AssertionsDisabledAssertionTypeBuilder _package( String pValue )
    {
        fPackage = pValue;
        return this;
    }

    public Assertions.DisabledAssertion apply( final Assertions.DisabledAssertion pElement )
    {
        try
        {
            if ( fClass != null )
            {
                pElement.setClass( fClass );
            }
            if ( fPackage != null )
            {
                pElement.setPackage( fPackage );
            }
            return pElement;
        }
        catch ( Exception ex )
        {
            throw new RuntimeException( ex );
        }
    }

    public Assertions.DisabledAssertion get()
    {
        final Assertions.DisabledAssertion element = new Assertions.DisabledAssertion();
        return apply( element );
    }

}
