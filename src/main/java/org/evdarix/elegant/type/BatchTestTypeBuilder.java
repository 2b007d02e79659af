/*
 * Configures a JUnit BatchTest from recorded file sets, formatters, flags, properties, an output
 * directory and if/unless conditions. Nested file set and formatter builders are kept in lists and
 * turned into elements one by one when apply runs, so changes made to a nested builder before then
 * still take effect. get constructs the BatchTest with the shared project and then applies
 * everything.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.junit.BatchTest;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builds a junit BatchTest. Strings, files and lists are applied only when set, but the boolean
 * flags are always applied. An unset flag passes BatchTest's own default: true for filtertrace,
 * else false.
 */
public class BatchTestTypeBuilder
{

    private ElegantBuilder fBuilder;

    public BatchTestTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    /**
     * File set builders, in insertion order; each apply call adds a new FileSet from every one of
     * them.
     */
    private List<FileSetTypeBuilder> fFileSets = new ArrayList<FileSetTypeBuilder>();

    private boolean fFiltertrace = true;

    private boolean fHaltonerror;

    private String fErrorProperty;

    private boolean fHaltonfailure;

    private String fFailureProperty;

    private boolean fFork;

    public BatchTestTypeBuilder addFileSet( FileSetTypeBuilder pBuilder )
    {
        fFileSets.add( pBuilder );
        return this;
    }

    public BatchTestTypeBuilder filtertrace( boolean pValue )
    {
        fFiltertrace = pValue;
        return this;
    }

    public BatchTestTypeBuilder haltonerror( boolean pValue )
    {
        fHaltonerror = pValue;
        return this;
    }

    public BatchTestTypeBuilder errorProperty( String pValue )
    {
        fErrorProperty = pValue;
        return this;
    }

    public BatchTestTypeBuilder haltonfailure( boolean pValue )
    {
        fHaltonfailure = pValue;
        return this;
    }

    public BatchTestTypeBuilder failureProperty( String pValue )
    {
        fFailureProperty = pValue;
        return this;
    }

    public BatchTestTypeBuilder fork( boolean pValue )
    {
        fFork = pValue;
        return this;
    }

    private List<FormatterElementTypeBuilder> fFormatters = new ArrayList<FormatterElementTypeBuilder>();

    private File fTodir;

    private String fIf;

    private String fUnless;

    public BatchTestTypeBuilder addFormatter( FormatterElementTypeBuilder pBuilder )
    {
        fFormatters.add( pBuilder );
        return this;
    }

    public BatchTestTypeBuilder todir( File pValue )
    {
        fTodir = pValue;
        return this;
    }

    public BatchTestTypeBuilder _if( String pValue )
    {
        fIf = pValue;
        return this;
    }

    public BatchTestTypeBuilder unless( String pValue )
    {
        fUnless = pValue;
        return this;
    }

    /**
     * Resolves the string against the project before storing it, so "reports" becomes
     * <basedir>/reports; the last todir call of either form wins.
     */
    public BatchTestTypeBuilder todir( String pValue )
    {
        return todir( getProject().resolveFile( pValue ) );
    }

    public BatchTest apply( final BatchTest pElement )
    {
        try
        {
            for ( FileSetTypeBuilder builder : fFileSets )
            {
                pElement.addFileSet( builder.get() );
            }
            // The flags are written unconditionally, so calling apply on an existing BatchTest
            // overwrites its filtertrace, haltonerror, haltonfailure and fork even when this
            // builder never set them.
            pElement.setFiltertrace( fFiltertrace );
            pElement.setHaltonerror( fHaltonerror );
            if ( fErrorProperty != null )
            {
                pElement.setErrorProperty( fErrorProperty );
            }
            pElement.setHaltonfailure( fHaltonfailure );
            if ( fFailureProperty != null )
            {
                pElement.setFailureProperty( fFailureProperty );
            }
            pElement.setFork( fFork );
            // Formatters are added after the flags, one per recorded builder, each built fresh by
            // that builder's get.
            for ( FormatterElementTypeBuilder builder : fFormatters )
            {
                pElement.addFormatter( builder.get() );
            }
            if ( fTodir != null )
            {
                pElement.setTodir( fTodir );
            }
            if ( fIf != null )
            {
                pElement.setIf( fIf );
            }
            if ( fUnless != null )
            {
                pElement.setUnless( fUnless );
            }
            return pElement;
        }
        catch ( Exception ex )
        {
            // Any exception from the setters or from a nested get is wrapped in a
            // RuntimeException, so a failure partway through leaves pElement partly configured.
            throw new RuntimeException( ex );
        }
    }

    public BatchTest get()
    {
        // BatchTest takes the project up front in its constructor, here taken from the shared
        // builder.
        return apply( new BatchTest( getProject() ) );
    }

}
