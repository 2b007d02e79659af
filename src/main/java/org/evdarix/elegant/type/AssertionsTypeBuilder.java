/*
 * Assembles an Ant Assertions data type from nested enable and disable builders plus an optional
 * refid, system-assertion flag, description, project and location. The setters and add methods
 * only record builders or values. apply turns each nested builder into an element through its get,
 * adds the elements in insertion order, then sets the scalar fields that are non-null. get makes a
 * new Assertions bound to the shared builder's project before applying.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Assertions;
import org.evdarix.elegant.ElegantBuilder;

public class AssertionsTypeBuilder
{

    private ElegantBuilder fBuilder;

    private ReferenceTypeBuilder fRefid;

    public AssertionsTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public AssertionsTypeBuilder refid( ReferenceTypeBuilder pBuilder )
    {
        fRefid = pBuilder;
        return this;
    }

    /**
     * Enable builders, in the order they were added; apply adds one enabled assertion per entry,
     * so adding the same builder twice yields two elements.
     */
    private List<AssertionsEnabledAssertionTypeBuilder> fEnables = new ArrayList<AssertionsEnabledAssertionTypeBuilder>();

    public AssertionsTypeBuilder addEnable( AssertionsEnabledAssertionTypeBuilder pBuilder )
    {
        fEnables.add( pBuilder );
        return this;
    }

    private List<AssertionsDisabledAssertionTypeBuilder> fDisables = new ArrayList<AssertionsDisabledAssertionTypeBuilder>();

    /**
     * A Boolean rather than a boolean, so that null means unset and the element's own setting is
     * left alone.
     */
    private Boolean fEnableSystemAssertions;

    private String fDescription;

    private ProjectTypeBuilder fProject;

    private Location fLocation;

    public AssertionsTypeBuilder addDisable( AssertionsDisabledAssertionTypeBuilder pBuilder )
    {
        fDisables.add( pBuilder );
        return this;
    }

    public AssertionsTypeBuilder enableSystemAssertions( Boolean pValue )
    {
        fEnableSystemAssertions = pValue;
        return this;
    }

    public AssertionsTypeBuilder description( String pValue )
    {
        fDescription = pValue;
        return this;
    }

    public AssertionsTypeBuilder project( ProjectTypeBuilder pBuilder )
    {
        fProject = pBuilder;
        return this;
    }

    public AssertionsTypeBuilder location( Location pValue )
    {
        fLocation = pValue;
        return this;
    }

    public Assertions apply( final Assertions pElement )
    {
        try
        {
            if ( fRefid != null )
            {
                // The reference builder is asked for its value only here, at apply time, and its
                // result goes straight to setRefid.
                pElement.setRefid( fRefid.get() );
            }
            for ( AssertionsEnabledAssertionTypeBuilder builder : fEnables )
            {
                pElement.addEnable( builder.get() );
            }
            for ( AssertionsDisabledAssertionTypeBuilder builder : fDisables )
            {
                pElement.addDisable( builder.get() );
            }
            if ( fEnableSystemAssertions != null )
            {
                pElement.setEnableSystemAssertions( fEnableSystemAssertions );
            }
            if ( fDescription != null )
            {
                pElement.setDescription( fDescription );
            }
            // When a project builder is given, its project replaces the one that get assigned from
            // getProject, because this step runs after that assignment.
            if ( fProject != null )
            {
                pElement.setProject( fProject.get() );
            }
            if ( fLocation != null )
            {
                pElement.setLocation( fLocation );
            }
            return pElement;
        }
        catch ( Exception ex )
        {
            throw new RuntimeException( ex );
        }
    }

    public Assertions get()
    {
        final Assertions element = new Assertions();
        element.setProject( getProject() );
        return apply( element );
    }

}
