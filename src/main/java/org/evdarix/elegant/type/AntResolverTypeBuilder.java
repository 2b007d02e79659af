/*
 * Collects target, destination file and Ant file settings for an Ant AntResolver and copies them
 * onto one. The setters record values and return the builder for chaining. apply writes only the
 * values that were set, and get makes a fresh AntResolver and runs apply on it.
 */
package org.evdarix.elegant.type;

import java.io.File;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.extension.resolvers.AntResolver;
import org.evdarix.elegant.ElegantBuilder;

public class AntResolverTypeBuilder
{

    private ElegantBuilder fBuilder;

    private String fTarget;

    private File fDestfile;

    private File fAntfile;

    public AntResolverTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public AntResolverTypeBuilder target( String pValue )
    {
        fTarget = pValue;
        return this;
    }

    public AntResolverTypeBuilder destfile( File pValue )
    {
        fDestfile = pValue;
        return this;
    }

    public AntResolverTypeBuilder antfile( File pValue )
    {
        fAntfile = pValue;
        return this;
    }

    public AntResolverTypeBuilder destfile( String pValue )
    {
        // The String form resolves the path through the project before storing it, so a relative
        // "lib/x.jar" becomes a File under the project's base directory.
        return destfile( getProject().resolveFile( pValue ) );
    }

    public AntResolverTypeBuilder antfile( String pValue )
    {
        return antfile( getProject().resolveFile( pValue ) );
    }

    public AntResolver apply( final AntResolver pElement )
    {
        try
        {
            if ( fTarget != null )
            {
                pElement.setTarget( fTarget );
            }
            if ( fDestfile != null )
            {
                pElement.setDestfile( fDestfile );
            }
            if ( fAntfile != null )
            {
                pElement.setAntfile( fAntfile );
            }
            return pElement;
        }
        catch ( Exception ex )
        {
            // Any exception from a setter reaches the caller as an unchecked RuntimeException
            // wrapping it.
            throw new RuntimeException( ex );
        }
    }

    public AntResolver get()
    {
        final AntResolver element = new AntResolver();
        return apply( element );
    }

}
