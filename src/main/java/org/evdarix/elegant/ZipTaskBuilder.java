/*
 * Configures an Ant Zip task through chained calls and can also run it. Each method passes its
 * value to the wrapped Zip at the moment it is called and returns this builder. The task's state
 * is therefore always the sum of the calls made so far, and execute() sees whatever was set before
 * it. Builder arguments become Ant objects by calling their get() during the call; pattern sets
 * are the exception, being applied to a pattern set the task creates. The String path overloads
 * resolve against the ElegantBuilder's project and then delegate to the File overloads.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Zip;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.MajoritySelectorTypeBuilder;
import org.evdarix.elegant.type.ModifiedSelectorTypeBuilder;
import org.evdarix.elegant.type.NoneSelectorTypeBuilder;
import org.evdarix.elegant.type.NotSelectorTypeBuilder;
import org.evdarix.elegant.type.OrSelectorTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.PresentSelectorTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.SelectSelectorTypeBuilder;
import org.evdarix.elegant.type.SizeSelectorTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.evdarix.elegant.type.TypeSelectorTypeBuilder;
import org.evdarix.elegant.type.ZipDuplicateTypeBuilder;
import org.evdarix.elegant.type.ZipFileSetTypeBuilder;
import org.evdarix.elegant.type.ZipWhenEmptyTypeBuilder;

public class ZipTaskBuilder
implements TaskTaskBuilder
{
  /**
   * Supplies the Project returned by getProject() and so used by every String path overload; this
   * builder never passes it to the task.
   */
  private ElegantBuilder fBuilder;
  /**
   * The task being configured. It is handed in already constructed and every setter writes to it
   * directly, so anyone holding the same Zip sees each change at once.
   */
  private Zip fElement;
  public ZipTaskBuilder( ElegantBuilder pBuilder, Zip pElement )
  {
    fBuilder = pBuilder;
    fElement = pElement;
  }
  @Override
  public Zip get()
  {
    return fElement;
  }
  
  /**
   * Proxy method for convenience
   */
  public void execute()
  {
    // Runs the task with the settings applied so far; this builder buffers nothing, so there is no
    // separate build step before it.
    fElement.execute();
  }
  public Project getProject()
  {
    // Returns the ElegantBuilder's project, not the task's. Once project(...) points the task at
    // another Project the two can differ, and path resolution still uses this one.
    return fBuilder.getProject();
  }
  public ZipTaskBuilder comment( String pComment )
  {
    fElement.setComment( pComment );
    return this;
  }

  public ZipTaskBuilder encoding( String pEncoding )
  {
    fElement.setEncoding( pEncoding );
    return this;
  }

  public ZipTaskBuilder level( int pLevel )
  {
    // The level is passed as given; this builder does no range check of its own.
    fElement.setLevel( pLevel );
    return this;
  }

  public ZipTaskBuilder basedir( File pBasedir )
  {
    fElement.setBasedir( pBasedir );
    return this;
  }

  public ZipTaskBuilder file( File pSourceFile )
  {
    fElement.setFile( pSourceFile );
    return this;
  }

  public ZipTaskBuilder addFileset( FileSetTypeBuilder pFileset )
  {
    // The fileset is obtained by calling pFileset.get() now, during this call, rather than when
    // the task runs.
    fElement.addFileset( pFileset.get() );
    return this;
  }

  public ZipTaskBuilder destFile( File pDestFile )
  {
    fElement.setDestFile( pDestFile );
    return this;
  }

  public ZipTaskBuilder update( boolean pUpdate )
  {
    fElement.setUpdate( pUpdate );
    return this;
  }

  public ZipTaskBuilder zipfile( File pFileName )
  {
    fElement.setZipfile( pFileName );
    return this;
  }

  public ZipTaskBuilder compress( boolean pCompress )
  {
    fElement.setCompress( pCompress );
    return this;
  }

  public ZipTaskBuilder filesonly( boolean pFilesonly )
  {
    fElement.setFilesonly( pFilesonly );
    return this;
  }

  public ZipTaskBuilder addZipfileset( ZipFileSetTypeBuilder pFileset )
  {
    fElement.addZipfileset( pFileset.get() );
    return this;
  }

  public ZipTaskBuilder addZipGroupFileset( FileSetTypeBuilder pFileset )
  {
    fElement.addZipGroupFileset( pFileset.get() );
    return this;
  }

  public ZipTaskBuilder duplicate( ZipDuplicateTypeBuilder pDuplicate )
  {
    // duplicate and whenempty take builders whose get() yields the value handed to the task's
    // setter, again evaluated at call time.
    fElement.setDuplicate( pDuplicate.get() );
    return this;
  }

  public ZipTaskBuilder whenempty( ZipWhenEmptyTypeBuilder pWhenEmpty )
  {
    fElement.setWhenempty( pWhenEmpty.get() );
    return this;
  }

  public ZipTaskBuilder keepCompression( boolean pKeepCompression )
  {
    fElement.setKeepCompression( pKeepCompression );
    return this;
  }

  public ZipTaskBuilder roundUp( boolean pValue )
  {
    fElement.setRoundUp( pValue );
    return this;
  }

  public ZipTaskBuilder project( ProjectTypeBuilder pProject )
  {
    // Sets only the task's own project; getProject() and the String overloads keep using the
    // ElegantBuilder's project.
    fElement.setProject( pProject.get() );
    return this;
  }

  public ZipTaskBuilder addDate( DateSelectorTypeBuilder pDateSelector )
  {
    fElement.addDate( pDateSelector.get() );
    return this;
  }

  public ZipTaskBuilder includes( String pIncludes )
  {
    fElement.setIncludes( pIncludes );
    return this;
  }

  public ZipTaskBuilder addPatternSet( PatternSetTypeBuilder pPatternSet )
  {
    // Unlike the other nested types, the pattern set comes from the task itself:
    // createPatternSet() makes it and pPatternSet.apply fills that instance in place, so nothing
    // is built separately.
    pPatternSet.apply( fElement.createPatternSet() );
    return this;
  }

  public ZipTaskBuilder excludes( String pExcludes )
  {
    fElement.setExcludes( pExcludes );
    return this;
  }

  public ZipTaskBuilder includesfile( File pIncludesFile )
  {
    fElement.setIncludesfile( pIncludesFile );
    return this;
  }

  public ZipTaskBuilder excludesfile( File pExcludesFile )
  {
    fElement.setExcludesfile( pExcludesFile );
    return this;
  }

  public ZipTaskBuilder defaultexcludes( boolean pUseDefaultExcludes )
  {
    fElement.setDefaultexcludes( pUseDefaultExcludes );
    return this;
  }

  public ZipTaskBuilder caseSensitive( boolean pCaseSensitive )
  {
    fElement.setCaseSensitive( pCaseSensitive );
    return this;
  }

  public ZipTaskBuilder followSymlinks( boolean pFollowSymlinks )
  {
    fElement.setFollowSymlinks( pFollowSymlinks );
    return this;
  }

  public ZipTaskBuilder addSelector( SelectSelectorTypeBuilder pSelector )
  {
    // Each selector method adds one selector obtained from get(), so calling the same method twice
    // adds two selectors to the task.
    fElement.addSelector( pSelector.get() );
    return this;
  }

  public ZipTaskBuilder addAnd( AndSelectorTypeBuilder pAndSelector )
  {
    fElement.addAnd( pAndSelector.get() );
    return this;
  }

  public ZipTaskBuilder addOr( OrSelectorTypeBuilder pOrSelector )
  {
    fElement.addOr( pOrSelector.get() );
    return this;
  }

  public ZipTaskBuilder addNot( NotSelectorTypeBuilder pNotSelector )
  {
    fElement.addNot( pNotSelector.get() );
    return this;
  }

  public ZipTaskBuilder addNone( NoneSelectorTypeBuilder pNoneSelector )
  {
    fElement.addNone( pNoneSelector.get() );
    return this;
  }

  public ZipTaskBuilder addMajority( MajoritySelectorTypeBuilder pMajoritySelector )
  {
    fElement.addMajority( pMajoritySelector.get() );
    return this;
  }

  public ZipTaskBuilder addSize( SizeSelectorTypeBuilder pSizeSelector )
  {
    fElement.addSize( pSizeSelector.get() );
    return this;
  }

  public ZipTaskBuilder addDifferent( DifferentSelectorTypeBuilder pDifferentSelector )
  {
    fElement.addDifferent( pDifferentSelector.get() );
    return this;
  }

  public ZipTaskBuilder addFilename( FilenameSelectorTypeBuilder pFilenameSelector )
  {
    fElement.addFilename( pFilenameSelector.get() );
    return this;
  }

  public ZipTaskBuilder addType( TypeSelectorTypeBuilder pTypeSelector )
  {
    fElement.addType( pTypeSelector.get() );
    return this;
  }

  public ZipTaskBuilder addCustom( ExtendSelectorTypeBuilder pSelector )
  {
    fElement.addCustom( pSelector.get() );
    return this;
  }

  public ZipTaskBuilder addContains( ContainsSelectorTypeBuilder pContainsSelector )
  {
    fElement.addContains( pContainsSelector.get() );
    return this;
  }

  public ZipTaskBuilder addPresent( PresentSelectorTypeBuilder pPresentSelector )
  {
    fElement.addPresent( pPresentSelector.get() );
    return this;
  }

  public ZipTaskBuilder addDepth( DepthSelectorTypeBuilder pDepthSelector )
  {
    fElement.addDepth( pDepthSelector.get() );
    return this;
  }

  public ZipTaskBuilder addDepend( DependSelectorTypeBuilder pDependSelector )
  {
    fElement.addDepend( pDependSelector.get() );
    return this;
  }

  public ZipTaskBuilder addContainsRegexp( ContainsRegexpSelectorTypeBuilder pContainsRegexpSelector )
  {
    fElement.addContainsRegexp( pContainsRegexpSelector.get() );
    return this;
  }

  public ZipTaskBuilder addModified( ModifiedSelectorTypeBuilder pModifiedSelector )
  {
    fElement.addModified( pModifiedSelector.get() );
    return this;
  }

  public ZipTaskBuilder owningTarget( TargetTypeBuilder pTarget )
  {
    fElement.setOwningTarget( pTarget.get() );
    return this;
  }

  public ZipTaskBuilder taskName( String pTaskName )
  {
    fElement.setTaskName( pTaskName );
    return this;
  }

  public ZipTaskBuilder taskType( String pTaskType )
  {
    fElement.setTaskType( pTaskType );
    return this;
  }

  public ZipTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pWrapper )
  {
    fElement.setRuntimeConfigurableWrapper( pWrapper );
    return this;
  }

  public ZipTaskBuilder description( String pDescription )
  {
    fElement.setDescription( pDescription );
    return this;
  }

  public ZipTaskBuilder location( Location pLocation )
  {
    fElement.setLocation( pLocation );
    return this;
  }

  public ZipTaskBuilder basedir( String pBasedir )
  {
    // Relative paths are resolved against the project's base directory before delegating; for
    // example, with base /work, "dist" becomes /work/dist, while an absolute path is kept.
    return basedir( (getProject().resolveFile( pBasedir ) ) );
  }
  public ZipTaskBuilder file( String pSourceFile )
  {
    // Same resolution as basedir(String); the resolved File then goes through file(File) and so to
    // setFile.
    return file( (getProject().resolveFile( pSourceFile ) ) );
  }
  public ZipTaskBuilder destFile( String pDestFile )
  {
    // Resolution happens now, so a later change of the project's base directory does not move a
    // destination that is already set.
    return destFile( (getProject().resolveFile( pDestFile ) ) );
  }
  public ZipTaskBuilder zipfile( String pFileName )
  {
    return zipfile( (getProject().resolveFile( pFileName ) ) );
  }
  public ZipTaskBuilder includesfile( String pIncludesFile )
  {
    return includesfile( (getProject().resolveFile( pIncludesFile ) ) );
  }
  public ZipTaskBuilder excludesfile( String pExcludesFile )
  {
    return excludesfile( (getProject().resolveFile( pExcludesFile ) ) );
  }
}
