/*
 * Wraps one Ant ReplaceRegExp task, configures it through chained calls that each return this
 * builder, and then runs it with execute. Plain values go straight to the task's setters. Type
 * builders are used in two ways: most hand over a finished object from get(), but addRegexp and
 * addSubstitution let the task create its nested element and then have the builder apply settings
 * onto it. String file paths are resolved against the owning ElegantBuilder's project before
 * reaching the File overload.
 */
package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.ReplaceRegExp;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.RegularExpressionTypeBuilder;
import org.evdarix.elegant.type.SubstitutionTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class ReplaceRegExpTaskBuilder implements TaskTaskBuilder
{

    private ElegantBuilder fBuilder;

    private ReplaceRegExp fElement;

    public ReplaceRegExpTaskBuilder( ElegantBuilder pBuilder, ReplaceRegExp pElement )
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public ReplaceRegExp get()
    {
        return fElement;
    }

    public void execute()
    {
        fElement.execute();
    }

    public Project getProject()
    {
        return fBuilder.getProject();
    }

    /**
     * Project.resolveFile resolves a relative path against the builder's project base directory,
     * so "src/a.txt" becomes that directory plus src/a.txt. The result is then set through the
     * File overload.
     */
    public ReplaceRegExpTaskBuilder file( String pValue )
    {
        return file( getProject().resolveFile( pValue ) );
    }

    public ReplaceRegExpTaskBuilder encoding( String pValue )
    {
        fElement.setEncoding( pValue );
        return this;
    }

    public ReplaceRegExpTaskBuilder file( File pValue )
    {
        fElement.setFile( pValue );
        return this;
    }

    public ReplaceRegExpTaskBuilder addFileset( FileSetTypeBuilder pBuilder )
    {
        fElement.addFileset( pBuilder.get() );
        return this;
    }

    public ReplaceRegExpTaskBuilder match( String pValue )
    {
        fElement.setMatch( pValue );
        return this;
    }

    public ReplaceRegExpTaskBuilder replace( String pValue )
    {
        fElement.setReplace( pValue );
        return this;
    }

    public ReplaceRegExpTaskBuilder flags( String pValue )
    {
        fElement.setFlags( pValue );
        return this;
    }

    /**
     * Both byLine overloads forward to the task's matching overload; the String form leaves
     * interpreting the text to the task.
     */
    public ReplaceRegExpTaskBuilder byLine( String pValue )
    {
        fElement.setByLine( pValue );
        return this;
    }

    public ReplaceRegExpTaskBuilder byLine( boolean pValue )
    {
        fElement.setByLine( pValue );
        return this;
    }

    /**
     * The task creates the nested regular expression itself and the type builder fills it in, so
     * the settings come from apply rather than from a prebuilt object.
     */
    public ReplaceRegExpTaskBuilder addRegexp( RegularExpressionTypeBuilder pBuilder )
    {
        pBuilder.apply( fElement.createRegexp() );
        return this;
    }

    /**
     * Uses the same create-then-apply pattern as addRegexp, here for the substitution element.
     */
    public ReplaceRegExpTaskBuilder addSubstitution( SubstitutionTypeBuilder pBuilder )
    {
        pBuilder.apply( fElement.createSubstitution() );
        return this;
    }

    public ReplaceRegExpTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
    {
        fElement.setOwningTarget( pBuilder.get() );
        return this;
    }

    public ReplaceRegExpTaskBuilder taskName( String pValue )
    {
        fElement.setTaskName( pValue );
        return this;
    }

    public ReplaceRegExpTaskBuilder taskType( String pValue )
    {
        fElement.setTaskType( pValue );
        return this;
    }

    public ReplaceRegExpTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
    {
        fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }

    public ReplaceRegExpTaskBuilder description( String pValue )
    {
        fElement.setDescription( pValue );
        return this;
    }

    /**
     * Sets the task's project only; getProject and the String path resolution still use the owning
     * builder's project.
     */
    public ReplaceRegExpTaskBuilder project( ProjectTypeBuilder pBuilder )
    {
        fElement.setProject( pBuilder.get() );
        return this;
    }

    public ReplaceRegExpTaskBuilder location( Location pValue )
    {
        fElement.setLocation( pValue );
        return this;
    }

}
