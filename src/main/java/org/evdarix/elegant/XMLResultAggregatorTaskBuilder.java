package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.junit.XMLResultAggregator;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Elegant builder for org.apache.tools.ant.taskdefs.optional.junit.XMLResultAggregator
 *
 */
public class XMLResultAggregatorTaskBuilder implements TaskTaskBuilder
{
    /**
     * Setters forward to fElement and return this for chaining. fBuilder is used only by
     * getProject.
     */
    private ElegantBuilder fBuilder;
    private XMLResultAggregator fElement;
    
    public XMLResultAggregatorTaskBuilder(ElegantBuilder pBuilder,
                              XMLResultAggregator pElement)
    {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }
    
    /**
     * Get the built element
     */
    @Override
    public XMLResultAggregator get()
    {
        // Returns the live task that the setters modify, so later builder calls still change it.
        return this.fElement;
    }
    
    /**
     * Run the built element
     */
    public void execute()
    {
        this.fElement.execute();
    }
    
    /**
     * Convenience method.
     */
    public Project getProject()
    {
        return this.fBuilder.getProject();
    }
    
    /**
     * Sets the target directory where the file will be written to.
     */
    public XMLResultAggregatorTaskBuilder todir( File pValue )
    {
        this.fElement.setTodir( pValue );
        return this;
    }
    
    /**
     * Adds a nested FileSet element.
     */
    public XMLResultAggregatorTaskBuilder addFileSet( FileSetTypeBuilder pBuilder )
    {
        // May be called once per file set, and each call adds another one.
        this.fElement.addFileSet( pBuilder.get() );
        return this;
    }
    
    /** set the name of the XML report file. */
    public XMLResultAggregatorTaskBuilder tofile( String pValue )
    {
        // The name is passed through unchanged. Only todir has an overload that resolves a String
        // against the project.
        this.fElement.setTofile( pValue );
        return this;
    }
    
    /**
     * Sets the owning target.
     */
    public XMLResultAggregatorTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
    {
        this.fElement.setOwningTarget( pBuilder.get() );
        return this;
    }
    
    /**
     * Sets the name of this task.
     */
    public XMLResultAggregatorTaskBuilder taskName( String pValue )
    {
        this.fElement.setTaskName( pValue );
        return this;
    }
    
    /**
     * Sets the name to use in logging messages.
     */
    public XMLResultAggregatorTaskBuilder taskType( String pValue )
    {
        this.fElement.setTaskType( pValue );
        return this;
    }
    
    /**
     * Sets the wrapper for this task.
     */
    public XMLResultAggregatorTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
    {
        this.fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }
    
    /**
     * Sets the description of the current task.
     */
    public XMLResultAggregatorTaskBuilder description( String pValue )
    {
        this.fElement.setDescription( pValue );
        return this;
    }
    
    /**
     * Sets a reference to the current Project.
     */
    public XMLResultAggregatorTaskBuilder project( ProjectTypeBuilder pBuilder )
    {
        this.fElement.setProject( pBuilder.get() );
        return this;
    }
    
    /**
     * Sets the location of the current task in the XML file.
     */
    public XMLResultAggregatorTaskBuilder location( Location pValue )
    {
        this.fElement.setLocation( pValue );
        return this;
    }
    
    /**
     * Sets the target directory where the file will be written to.
     */
    public XMLResultAggregatorTaskBuilder todir( String pValue )
    {
        // The directory is resolved against the builder's project base, not one set through
        // project(). For example, "reports" with base /work gives /work/reports.
        return todir( getProject().resolveFile( pValue ) );
    }
}
