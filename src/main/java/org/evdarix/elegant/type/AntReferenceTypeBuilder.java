/*
 * Records two reference ids and an optional project for an Ant.Reference, and copies whichever
 * were set onto an element in apply().
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Ant;
import org.evdarix.elegant.ElegantBuilder;

public class AntReferenceTypeBuilder
{
  private ElegantBuilder fBuilder;
  public AntReferenceTypeBuilder( ElegantBuilder pBuilder )
  {
    fBuilder = pBuilder;
  }
  public Project getProject()
  {
    return fBuilder.getProject();
  }
  private String fToRefid;
  public AntReferenceTypeBuilder toRefid( String pData )
  {
    fToRefid = pData;
    return this;
  }
  private ProjectTypeBuilder fProject;
  public AntReferenceTypeBuilder project( ProjectTypeBuilder pData )
  {
    fProject = pData;
    return this;
  }
  private String fRefId;
  public AntReferenceTypeBuilder refId( String pData )
  {
    fRefId = pData;
    return this;
  }
  
  /**
   * Applies description to an existing element
   */
  public Ant.Reference apply( Ant.Reference pElement )
  {
    try
    {
      // Each value is copied only when set, so unset ones leave the element unchanged.
      if ( fToRefid != null )
      {
        pElement.setToRefid( fToRefid );
      }
      if ( fProject != null )
      {
        pElement.setProject( fProject.get() );
      }
      if ( fRefId != null )
      {
        pElement.setRefId( fRefId );
      }
      return pElement;
    }
    catch (Exception ex)
    {
      throw new RuntimeException( ex );
    }
  }
  
  public Ant.Reference get()
  {
    Ant.Reference element = new Ant.Reference();
    // No project is assigned here, unlike the other type builders' get(); the element gets one
    // only when project(...) was recorded.
    return apply( element );
    
  }
}
