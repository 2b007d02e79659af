/*
 * Prepares an EJB BorlandDeploymentTool: version, debug, verify and client-generation flags,
 * process streams, suffixes, the BAS DTD, java2iiop parameters, the owning task, classpaths and a
 * destination directory. Values are recorded by chained setters and copied onto the tool when
 * apply runs. get creates a tool with the no-argument constructor and applies them. The classpath
 * can come from one whole-path builder and any number of added path builders, which apply combines
 * in a fixed order.
 */
package org.evdarix.elegant.type;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.optional.ejb.BorlandDeploymentTool;
import org.evdarix.elegant.ElegantBuilder;

/**
 * Builds a BorlandDeploymentTool. The int and boolean settings are always applied, so unset ones
 * write the tool's own defaults: version 4 and verify true, else 0 or false. Object and string
 * settings are applied only when non-null.
 */
public class BorlandDeploymentToolTypeBuilder
{

    private ElegantBuilder fBuilder;

    public BorlandDeploymentToolTypeBuilder( ElegantBuilder pBuilder )
    {
        fBuilder = pBuilder;
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    private int fVersion = 4;

    /**
     * The three process streams are held as the references the caller passed; the builder neither
     * opens nor closes them, and passes each on only when it is non-null.
     */
    private OutputStream fProcessInputStream;

    private InputStream fProcessErrorStream;

    private InputStream fProcessOutputStream;

    private boolean fDebug;

    private String fSuffix;

    private boolean fVerify = true;

    private String fVerifyArgs;

    private String fBASdtd;

    private boolean fGenerateclient;

    private String fJava2iiopParams;

    /**
     * A single builder for the whole classpath, used through its get; it differs from fClasspaths,
     * whose builders fill paths that the tool creates.
     */
    private PathTypeBuilder fClasspathBuilder;

    public BorlandDeploymentToolTypeBuilder version( int pValue )
    {
        fVersion = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder processInputStream( OutputStream pValue )
    {
        fProcessInputStream = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder processErrorStream( InputStream pValue )
    {
        fProcessErrorStream = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder processOutputStream( InputStream pValue )
    {
        fProcessOutputStream = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder debug( boolean pValue )
    {
        fDebug = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder suffix( String pValue )
    {
        fSuffix = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder verify( boolean pValue )
    {
        fVerify = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder verifyArgs( String pValue )
    {
        fVerifyArgs = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder bASdtd( String pValue )
    {
        fBASdtd = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder generateclient( boolean pValue )
    {
        fGenerateclient = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder java2iiopParams( String pValue )
    {
        fJava2iiopParams = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder classpath( PathTypeBuilder pBuilder )
    {
        fClasspathBuilder = pBuilder;
        return this;
    }

    /**
     * Added classpath builders, in insertion order; each one configures its own path through
     * apply, not get.
     */
    private List<PathTypeBuilder> fClasspaths = new ArrayList<PathTypeBuilder>();

    private File fDestdir;

    private Task fTask;

    private String fGenericJarSuffix;

    public BorlandDeploymentToolTypeBuilder addClasspath( PathTypeBuilder pBuilder )
    {
        fClasspaths.add( pBuilder );
        return this;
    }

    public BorlandDeploymentToolTypeBuilder destdir( File pValue )
    {
        fDestdir = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder task( Task pValue )
    {
        fTask = pValue;
        return this;
    }

    public BorlandDeploymentToolTypeBuilder genericJarSuffix( String pValue )
    {
        fGenericJarSuffix = pValue;
        return this;
    }

    /**
     * Resolves the string through the project first, so a relative directory lands under the
     * project's base directory; a later destdir call of either form replaces it.
     */
    public BorlandDeploymentToolTypeBuilder destdir( String pValue )
    {
        return destdir( getProject().resolveFile( pValue ) );
    }

    public BorlandDeploymentTool apply( final BorlandDeploymentTool pElement )
    {
        try
        {
            // Always applied, so if version is never called the tool receives its default, 4.
            pElement.setVersion( fVersion );
            if ( fProcessInputStream != null )
            {
                pElement.setProcessInputStream( fProcessInputStream );
            }
            if ( fProcessErrorStream != null )
            {
                pElement.setProcessErrorStream( fProcessErrorStream );
            }
            if ( fProcessOutputStream != null )
            {
                pElement.setProcessOutputStream( fProcessOutputStream );
            }
            // Debug, verify and generateclient are written every time, like version, so applying
            // to an existing tool resets any of them this builder left alone to the field's
            // starting value.
            pElement.setDebug( fDebug );
            if ( fSuffix != null )
            {
                pElement.setSuffix( fSuffix );
            }
            pElement.setVerify( fVerify );
            if ( fVerifyArgs != null )
            {
                pElement.setVerifyArgs( fVerifyArgs );
            }
            if ( fBASdtd != null )
            {
                pElement.setBASdtd( fBASdtd );
            }
            pElement.setGenerateclient( fGenerateclient );
            if ( fJava2iiopParams != null )
            {
                pElement.setJava2iiopParams( fJava2iiopParams );
            }
            // The task is set ahead of the classpath steps, so it is already on the tool when
            // createClasspath is called.
            if ( fTask != null )
            {
                pElement.setTask( fTask );
            }
            // setClasspath runs before the added classpaths; createClasspath is then called once
            // per added builder, and that builder applies its settings to the path the call
            // returns.
            if ( fClasspathBuilder != null )
            {
                pElement.setClasspath( fClasspathBuilder.get() );
            }
            for ( PathTypeBuilder builder : fClasspaths )
            {
                builder.apply( pElement.createClasspath() );
            }
            if ( fDestdir != null )
            {
                pElement.setDestdir( fDestdir );
            }
            if ( fGenericJarSuffix != null )
            {
                pElement.setGenericJarSuffix( fGenericJarSuffix );
            }
            return pElement;
        }
        catch ( Exception ex )
        {
            // Any exception from a setter, from createClasspath or from a nested builder is
            // wrapped as a RuntimeException; the steps before the failure have already changed
            // pElement.
            throw new RuntimeException( ex );
        }
    }

    public BorlandDeploymentTool get()
    {
        // No project is set on the new tool here; only the values recorded on this builder are
        // applied.
        final BorlandDeploymentTool element = new BorlandDeploymentTool();
        return apply( element );
    }

}
