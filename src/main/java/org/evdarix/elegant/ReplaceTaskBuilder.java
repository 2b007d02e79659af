/*
 * Wraps one Ant Replace task and configures its token and value settings, its file or directory
 * targets and its file-selection options through chained calls that return this builder, then runs
 * it with execute. Each String overload for a file-valued attribute (dir, file, replaceFilterFile,
 * propertyFile, includesfile, excludesfile) resolves the path against the owning ElegantBuilder's
 * project and then delegates to its File overload, so only the File overloads reach the task. The
 * add* selector methods take the finished selector from each type builder's get() and hand it to
 * the task. In contrast, addPatternSet has the task create a pattern set and applies the builder's
 * settings onto it.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Replace;
import org.evdarix.elegant.type.AndSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsRegexpSelectorTypeBuilder;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DateSelectorTypeBuilder;
import org.evdarix.elegant.type.DependSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.DifferentSelectorTypeBuilder;
import org.evdarix.elegant.type.ExtendSelectorTypeBuilder;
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

public class ReplaceTaskBuilder implements TaskTaskBuilder
{

    /**
     * Owning builder; it supplies the project used both by getProject and by every String-to-File
     * path conversion below.
     */
    private ElegantBuilder fBuilder;

    /**
     * The single Replace task that each method configures; get returns this instance, so changes
     * made through it afterwards still apply when execute runs.
     */
    private Replace fElement;

    public ReplaceTaskBuilder( ElegantBuilder pBuilder, Replace pElement )
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public Replace get()
    {
        return fElement;
    }

    /**
     * Runs the task directly with the attributes set so far; nothing here checks that token, file
     * or dir were supplied.
     */
    public void execute()
    {
        fElement.execute();
    }

    /**
     * Taken from the owning builder rather than from the task, so calling project(...) later does
     * not change where String paths resolve.
     */
    public Project getProject()
    {
        return fBuilder.getProject();
    }

    /**
     * Resolves the path through Project.resolveFile, so "out" becomes the project base directory
     * plus out before it is set as the directory; absolute paths are not rebased onto that
     * directory.
     */
    public ReplaceTaskBuilder dir( String pValue )
    {
        return dir( getProject().resolveFile( pValue ) );
    }

    public ReplaceTaskBuilder file( String pValue )
    {
        return file( getProject().resolveFile( pValue ) );
    }

    /**
     * The replacement text for the token is passed through unchanged, including a null value.
     */
    public ReplaceTaskBuilder value( String pValue )
    {
        fElement.setValue( pValue );
        return this;
    }

    public ReplaceTaskBuilder encoding( String pValue )
    {
        fElement.setEncoding( pValue );
        return this;
    }

    public ReplaceTaskBuilder dir( File pValue )
    {
        fElement.setDir( pValue );
        return this;
    }

    public ReplaceTaskBuilder file( File pValue )
    {
        fElement.setFile( pValue );
        return this;
    }

    public ReplaceTaskBuilder token( String pValue )
    {
        fElement.setToken( pValue );
        return this;
    }

    public ReplaceTaskBuilder summary( boolean pValue )
    {
        fElement.setSummary( pValue );
        return this;
    }

    /**
     * Follows the same resolve-then-delegate pattern as dir and file; only the File overload below
     * reaches the task.
     */
    public ReplaceTaskBuilder replaceFilterFile( String pValue )
    {
        return replaceFilterFile( getProject().resolveFile( pValue ) );
    }

    /**
     * Resolved against the builder's project, not against any project later set on the task.
     */
    public ReplaceTaskBuilder propertyFile( String pValue )
    {
        return propertyFile( getProject().resolveFile( pValue ) );
    }

    public ReplaceTaskBuilder replaceFilterFile( File pValue )
    {
        fElement.setReplaceFilterFile( pValue );
        return this;
    }

    public ReplaceTaskBuilder propertyFile( File pValue )
    {
        fElement.setPropertyFile( pValue );
        return this;
    }

    /**
     * Changes the task's project only; the builder's getProject stays tied to the owning
     * ElegantBuilder.
     */
    public ReplaceTaskBuilder project( ProjectTypeBuilder pBuilder )
    {
        fElement.setProject( pBuilder.get() );
        return this;
    }

    /**
     * Passes the date selector from the type builder's get() to the task.
     */
    public ReplaceTaskBuilder addDate( DateSelectorTypeBuilder pBuilder )
    {
        fElement.addDate( pBuilder.get() );
        return this;
    }

    /**
     * Includes and excludes are pattern strings passed straight to the task, which interprets
     * them.
     */
    public ReplaceTaskBuilder includes( String pValue )
    {
        fElement.setIncludes( pValue );
        return this;
    }

    /**
     * Unlike the selector methods, the task creates the pattern set and the type builder applies
     * its settings onto that new object.
     */
    public ReplaceTaskBuilder addPatternSet( PatternSetTypeBuilder pBuilder )
    {
        pBuilder.apply( fElement.createPatternSet() );
        return this;
    }

    public ReplaceTaskBuilder excludes( String pValue )
    {
        fElement.setExcludes( pValue );
        return this;
    }

    /**
     * The String forms of includesfile and excludesfile both resolve against the builder's project
     * before calling the File overloads below.
     */
    public ReplaceTaskBuilder includesfile( String pValue )
    {
        return includesfile( getProject().resolveFile( pValue ) );
    }

    public ReplaceTaskBuilder excludesfile( String pValue )
    {
        return excludesfile( getProject().resolveFile( pValue ) );
    }

    public ReplaceTaskBuilder includesfile( File pValue )
    {
        fElement.setIncludesfile( pValue );
        return this;
    }

    public ReplaceTaskBuilder excludesfile( File pValue )
    {
        fElement.setExcludesfile( pValue );
        return this;
    }

    public ReplaceTaskBuilder defaultexcludes( boolean pValue )
    {
        fElement.setDefaultexcludes( pValue );
        return this;
    }

    public ReplaceTaskBuilder caseSensitive( boolean pValue )
    {
        fElement.setCaseSensitive( pValue );
        return this;
    }

    public ReplaceTaskBuilder followSymlinks( boolean pValue )
    {
        fElement.setFollowSymlinks( pValue );
        return this;
    }

    /**
     * This method and each following selector method up to addModified forward the type builder's
     * finished selector object to the task's matching add method. None of them copies or validates
     * the selector here.
     */
    public ReplaceTaskBuilder addSelector( SelectSelectorTypeBuilder pBuilder )
    {
        fElement.addSelector( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addAnd( AndSelectorTypeBuilder pBuilder )
    {
        fElement.addAnd( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addOr( OrSelectorTypeBuilder pBuilder )
    {
        fElement.addOr( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addNot( NotSelectorTypeBuilder pBuilder )
    {
        fElement.addNot( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addNone( NoneSelectorTypeBuilder pBuilder )
    {
        fElement.addNone( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addMajority( MajoritySelectorTypeBuilder pBuilder )
    {
        fElement.addMajority( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addSize( SizeSelectorTypeBuilder pBuilder )
    {
        fElement.addSize( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addDifferent( DifferentSelectorTypeBuilder pBuilder )
    {
        fElement.addDifferent( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addFilename( FilenameSelectorTypeBuilder pBuilder )
    {
        fElement.addFilename( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addType( TypeSelectorTypeBuilder pBuilder )
    {
        fElement.addType( pBuilder.get() );
        return this;
    }

    /**
     * Named addCustom here but takes an ExtendSelectorTypeBuilder, and forwards its get() result
     * to the task's addCustom.
     */
    public ReplaceTaskBuilder addCustom( ExtendSelectorTypeBuilder pBuilder )
    {
        fElement.addCustom( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addContains( ContainsSelectorTypeBuilder pBuilder )
    {
        fElement.addContains( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addPresent( PresentSelectorTypeBuilder pBuilder )
    {
        fElement.addPresent( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addDepth( DepthSelectorTypeBuilder pBuilder )
    {
        fElement.addDepth( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addDepend( DependSelectorTypeBuilder pBuilder )
    {
        fElement.addDepend( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addContainsRegexp( ContainsRegexpSelectorTypeBuilder pBuilder )
    {
        fElement.addContainsRegexp( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder addModified( ModifiedSelectorTypeBuilder pBuilder )
    {
        fElement.addModified( pBuilder.get() );
        return this;
    }

    /**
     * Attaches the target from the type builder's get(). The remaining setters down to location
     * likewise forward one value each and return this builder for chaining.
     */
    public ReplaceTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
    {
        fElement.setOwningTarget( pBuilder.get() );
        return this;
    }

    public ReplaceTaskBuilder taskName( String pValue )
    {
        fElement.setTaskName( pValue );
        return this;
    }

    public ReplaceTaskBuilder taskType( String pValue )
    {
        fElement.setTaskType( pValue );
        return this;
    }

    public ReplaceTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
    {
        fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }

    public ReplaceTaskBuilder description( String pValue )
    {
        fElement.setDescription( pValue );
        return this;
    }

    public ReplaceTaskBuilder location( Location pValue )
    {
        fElement.setLocation( pValue );
        return this;
    }

}
