/*
 * Records a description of an Ant AND selector and later replays it onto a real AndSelector. The
 * add methods only append builders to per-kind lists and the single-value methods only store a
 * field; nothing touches Ant until apply() runs. apply() adds every recorded child, calling each
 * child's get() at that time, and then sets the stored attributes. get() does the same on a new
 * AndSelector bound to the ElegantBuilder's project. Because recording and applying are separate,
 * one builder can be applied to several elements.
 */
package org.evdarix.elegant.type;

import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.AndSelector;
import org.evdarix.elegant.ElegantBuilder;

public class AndSelectorTypeBuilder
{
  /**
   * Used only to supply the default Project that get() gives each new element.
   */
  private ElegantBuilder fBuilder;
  public AndSelectorTypeBuilder( ElegantBuilder pBuilder )
  {
    fBuilder = pBuilder;
  }
  public Project getProject()
  {
    return fBuilder.getProject();
  }
  /**
   * Each selector kind has its own list. Within a list the insertion order is kept, but apply()
   * visits the lists in a fixed order.
   */
  private List<DateSelectorTypeBuilder> fDates = new ArrayList<>(  );
  public AndSelectorTypeBuilder addDate( DateSelectorTypeBuilder pData )
  {
    // Only stores the builder; it is neither built nor checked here, so a null argument is
    // accepted now and fails later in apply() as a RuntimeException.
    fDates.add( pData );
    return this;
  }
  private List<SelectSelectorTypeBuilder> fSelectors = new ArrayList<>(  );
  public AndSelectorTypeBuilder addSelector( SelectSelectorTypeBuilder pData )
  {
    fSelectors.add( pData );
    return this;
  }
  private List<AndSelectorTypeBuilder> fAnds = new ArrayList<>(  );
  public AndSelectorTypeBuilder addAnd( AndSelectorTypeBuilder pData )
  {
    fAnds.add( pData );
    return this;
  }
  private List<OrSelectorTypeBuilder> fOrs = new ArrayList<>(  );
  public AndSelectorTypeBuilder addOr( OrSelectorTypeBuilder pData )
  {
    fOrs.add( pData );
    return this;
  }
  private List<NotSelectorTypeBuilder> fNots = new ArrayList<>(  );
  public AndSelectorTypeBuilder addNot( NotSelectorTypeBuilder pData )
  {
    fNots.add( pData );
    return this;
  }
  private List<NoneSelectorTypeBuilder> fNones = new ArrayList<>(  );
  public AndSelectorTypeBuilder addNone( NoneSelectorTypeBuilder pData )
  {
    fNones.add( pData );
    return this;
  }
  private List<MajoritySelectorTypeBuilder> fMajorities = new ArrayList<>(  );
  public AndSelectorTypeBuilder addMajority( MajoritySelectorTypeBuilder pData )
  {
    fMajorities.add( pData );
    return this;
  }
  private List<SizeSelectorTypeBuilder> fSizes = new ArrayList<>(  );
  public AndSelectorTypeBuilder addSize( SizeSelectorTypeBuilder pData )
  {
    fSizes.add( pData );
    return this;
  }
  private List<DifferentSelectorTypeBuilder> fDifferents = new ArrayList<>(  );
  public AndSelectorTypeBuilder addDifferent( DifferentSelectorTypeBuilder pData )
  {
    fDifferents.add( pData );
    return this;
  }
  private List<FilenameSelectorTypeBuilder> fFilenames = new ArrayList<>(  );
  public AndSelectorTypeBuilder addFilename( FilenameSelectorTypeBuilder pData )
  {
    fFilenames.add( pData );
    return this;
  }
  private List<TypeSelectorTypeBuilder> fTypes = new ArrayList<>(  );
  public AndSelectorTypeBuilder addType( TypeSelectorTypeBuilder pData )
  {
    fTypes.add( pData );
    return this;
  }
  private List<ExtendSelectorTypeBuilder> fCustoms = new ArrayList<>(  );
  public AndSelectorTypeBuilder addCustom( ExtendSelectorTypeBuilder pData )
  {
    fCustoms.add( pData );
    return this;
  }
  private List<ContainsSelectorTypeBuilder> fContainses = new ArrayList<>(  );
  public AndSelectorTypeBuilder addContains( ContainsSelectorTypeBuilder pData )
  {
    fContainses.add( pData );
    return this;
  }
  private List<PresentSelectorTypeBuilder> fPresents = new ArrayList<>(  );
  public AndSelectorTypeBuilder addPresent( PresentSelectorTypeBuilder pData )
  {
    fPresents.add( pData );
    return this;
  }
  private List<DepthSelectorTypeBuilder> fDepths = new ArrayList<>(  );
  public AndSelectorTypeBuilder addDepth( DepthSelectorTypeBuilder pData )
  {
    fDepths.add( pData );
    return this;
  }
  private List<DependSelectorTypeBuilder> fDepends = new ArrayList<>(  );
  public AndSelectorTypeBuilder addDepend( DependSelectorTypeBuilder pData )
  {
    fDepends.add( pData );
    return this;
  }
  private List<ContainsRegexpSelectorTypeBuilder> fContainsRegexps = new ArrayList<>(  );
  public AndSelectorTypeBuilder addContainsRegexp( ContainsRegexpSelectorTypeBuilder pData )
  {
    fContainsRegexps.add( pData );
    return this;
  }
  private List<ModifiedSelectorTypeBuilder> fModifieds = new ArrayList<>(  );
  public AndSelectorTypeBuilder addModified( ModifiedSelectorTypeBuilder pData )
  {
    fModifieds.add( pData );
    return this;
  }
  /**
   * Scalar attributes stay null until set, and apply() treats null as leaving the element's value
   * alone.
   */
  private String fError;
  public AndSelectorTypeBuilder error( String pData )
  {
    fError = pData;
    return this;
  }
  /**
   * Held as a builder; its get() is called only in apply().
   */
  private ReferenceTypeBuilder fRefid;
  public AndSelectorTypeBuilder refid( ReferenceTypeBuilder pData )
  {
    fRefid = pData;
    return this;
  }
  private String fDescription;
  public AndSelectorTypeBuilder description( String pData )
  {
    fDescription = pData;
    return this;
  }
  private ProjectTypeBuilder fProject;
  public AndSelectorTypeBuilder project( ProjectTypeBuilder pData )
  {
    fProject = pData;
    return this;
  }
  private Location fLocation;
  public AndSelectorTypeBuilder location( Location pData )
  {
    fLocation = pData;
    return this;
  }
  
  /**
   * Applies description to an existing element
   */
  public AndSelector apply( AndSelector pElement )
  {
    try
    {
      // Children are grouped by kind, not by call order: addDate(d1), addSize(s), addDate(d2) puts
      // d1, then d2, then s on the element.
      for ( DateSelectorTypeBuilder data : fDates )
      {
        pElement.addDate( data.get() );
      }
      for ( SelectSelectorTypeBuilder data : fSelectors )
      {
        pElement.addSelector( data.get() );
      }
      for ( AndSelectorTypeBuilder data : fAnds )
      {
        // Nested And builders are built here through get(), which runs their own apply()
        // recursively, so the whole selector tree is created in one pass.
        pElement.addAnd( data.get() );
      }
      for ( OrSelectorTypeBuilder data : fOrs )
      {
        pElement.addOr( data.get() );
      }
      for ( NotSelectorTypeBuilder data : fNots )
      {
        pElement.addNot( data.get() );
      }
      for ( NoneSelectorTypeBuilder data : fNones )
      {
        pElement.addNone( data.get() );
      }
      for ( MajoritySelectorTypeBuilder data : fMajorities )
      {
        pElement.addMajority( data.get() );
      }
      for ( SizeSelectorTypeBuilder data : fSizes )
      {
        pElement.addSize( data.get() );
      }
      for ( DifferentSelectorTypeBuilder data : fDifferents )
      {
        pElement.addDifferent( data.get() );
      }
      for ( FilenameSelectorTypeBuilder data : fFilenames )
      {
        pElement.addFilename( data.get() );
      }
      for ( TypeSelectorTypeBuilder data : fTypes )
      {
        pElement.addType( data.get() );
      }
      for ( ExtendSelectorTypeBuilder data : fCustoms )
      {
        pElement.addCustom( data.get() );
      }
      for ( ContainsSelectorTypeBuilder data : fContainses )
      {
        pElement.addContains( data.get() );
      }
      for ( PresentSelectorTypeBuilder data : fPresents )
      {
        pElement.addPresent( data.get() );
      }
      for ( DepthSelectorTypeBuilder data : fDepths )
      {
        pElement.addDepth( data.get() );
      }
      for ( DependSelectorTypeBuilder data : fDepends )
      {
        pElement.addDepend( data.get() );
      }
      for ( ContainsRegexpSelectorTypeBuilder data : fContainsRegexps )
      {
        pElement.addContainsRegexp( data.get() );
      }
      for ( ModifiedSelectorTypeBuilder data : fModifieds )
      {
        pElement.addModified( data.get() );
      }
      // Attributes come after all children and are skipped when unset, so applying to an existing
      // element keeps any value it already had.
      if ( fError != null )
      {
        pElement.setError( fError );
      }
      if ( fRefid != null )
      {
        pElement.setRefid( fRefid.get() );
      }
      if ( fDescription != null )
      {
        pElement.setDescription( fDescription );
      }
      if ( fProject != null )
      {
        // Runs after get() has set the builder's project, so a recorded project(...) replaces that
        // default.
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
      // Any failure, checked or not, from a get() or an Ant setter surfaces as an unchecked
      // RuntimeException wrapping the cause; children added before the failure stay on pElement.
      throw new RuntimeException( ex );
    }
  }
  
  public AndSelector get()
  {
    // A new element on every call, so each get() yields a separate AndSelector and calls every
    // nested builder's get() again.
    AndSelector element = new AndSelector();
    element.setProject( getProject() );
    return apply( element );
    
  }
}
