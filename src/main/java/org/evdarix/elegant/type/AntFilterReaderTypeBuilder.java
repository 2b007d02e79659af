/*
 * Records settings for an Ant filter reader definition and replays them onto an AntFilterReader in
 * apply(). The setters only store builders or strings. apply() then sets the classpath, adds one
 * nested classpath per addClasspath entry, and sets the classpath reference, refid, parameters,
 * class name and remaining attributes in that order, skipping anything unset. get() runs apply()
 * on a new reader bound to the ElegantBuilder's project.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.AntFilterReader;
import org.evdarix.elegant.ElegantBuilder;

public class AntFilterReaderTypeBuilder
{
  private ElegantBuilder fBuilder;
  public AntFilterReaderTypeBuilder( ElegantBuilder pBuilder )
  {
    fBuilder = pBuilder;
  }
  public Project getProject()
  {
    return fBuilder.getProject();
  }
  /**
   * Each call to classpath replaces the single stored builder, whereas addClasspath keeps every
   * entry.
   */
  private PathTypeBuilder fClasspath;
  public AntFilterReaderTypeBuilder classpath( PathTypeBuilder pData )
  {
    fClasspath = pData;
    return this;
  }
  private List<PathTypeBuilder> fClasspaths = new ArrayList<>(  );
  public AntFilterReaderTypeBuilder addClasspath( PathTypeBuilder pData )
  {
    fClasspaths.add( pData );
    return this;
  }
  private ReferenceTypeBuilder fClasspathRef;
  public AntFilterReaderTypeBuilder classpathRef( ReferenceTypeBuilder pData )
  {
    fClasspathRef = pData;
    return this;
  }
  private ReferenceTypeBuilder fRefid;
  /**
   * Only stores the builder; the reference itself is obtained in apply().
   */
  public AntFilterReaderTypeBuilder refid( ReferenceTypeBuilder pData )
    throws BuildException
  {
    fRefid = pData;
    return this;
  }
  private List<ParameterTypeBuilder> fParams = new ArrayList<>(  );
  public AntFilterReaderTypeBuilder addParam( ParameterTypeBuilder pData )
  {
    fParams.add( pData );
    return this;
  }
  private String fClassName;
  public AntFilterReaderTypeBuilder className( String pData )
  {
    fClassName = pData;
    return this;
  }
  private String fDescription;
  public AntFilterReaderTypeBuilder description( String pData )
  {
    fDescription = pData;
    return this;
  }
  private ProjectTypeBuilder fProject;
  public AntFilterReaderTypeBuilder project( ProjectTypeBuilder pData )
  {
    fProject = pData;
    return this;
  }
  private Location fLocation;
  public AntFilterReaderTypeBuilder location( Location pData )
  {
    fLocation = pData;
    return this;
  }
  
  /**
   * Applies description to an existing element
   */
  public AntFilterReader apply( AntFilterReader pElement )
  {
    try
    {
      if ( fClasspath != null )
      {
        pElement.setClasspath( fClasspath.get() );
      }
      for ( PathTypeBuilder data : fClasspaths )
      {
        // Each entry fills a classpath created by the reader rather than one from the builder's
        // get(), and these entries come after setClasspath.
        data.apply( pElement.createClasspath() );
      }
      if ( fClasspathRef != null )
      {
        pElement.setClasspathRef( fClasspathRef.get() );
      }
      if ( fRefid != null )
      {
        pElement.setRefid( fRefid.get() );
      }
      for ( ParameterTypeBuilder data : fParams )
      {
        // Each parameter is built by get() at apply time, in the order it was added.
        pElement.addParam( data.get() );
      }
      if ( fClassName != null )
      {
        pElement.setClassName( fClassName );
      }
      if ( fDescription != null )
      {
        pElement.setDescription( fDescription );
      }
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
    catch (Exception ex)
    {
      // Any failure is rethrown unchecked, with the original exception as its cause.
      throw new RuntimeException( ex );
    }
  }
  
  public AntFilterReader get()
  {
    AntFilterReader element = new AntFilterReader();
    element.setProject( getProject() );
    return apply( element );
    
  }
}
