package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.WhichResource;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Elegant builder for org.apache.tools.ant.taskdefs.WhichResource
 *
 */
public class WhichResourceTaskBuilder implements TaskTaskBuilder
{
    /**
     * Every setter writes straight into fElement and returns this so calls can be chained.
     * fBuilder is used only to answer getProject.
     */
    private ElegantBuilder fBuilder;
    private WhichResource fElement;
    
    public WhichResourceTaskBuilder(ElegantBuilder pBuilder,
                              WhichResource pElement)
    {
        // Neither argument is checked for null. A null element shows up as a NullPointerException
        // on the first setter, get or execute call.
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }
    
    /**
     * Get the built element
     */
    @Override
    public WhichResource get()
    {
        // This is the same instance the setters modify, so settings made after this call still
        // reach it.
        return this.fElement;
    }
    
    /**
     * Run the built element
     */
    public void execute()
    {
        // Runs with whatever has been set so far. The builder adds no checks of its own.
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
     * Name of the property to set
     */
    public WhichResourceTaskBuilder property( String pValue )
    {
        this.fElement.setProperty( pValue );
        return this;
    }
    
    /**
     * Classname of resource to load
     */
    public WhichResourceTaskBuilder _class( String pValue )
    {
        // The leading underscore is needed because class is a reserved word in Java.
        this.fElement.setClass( pValue );
        return this;
    }
    
    /**
     * Sets the path for class loading.
     */
    public WhichResourceTaskBuilder classpath( PathTypeBuilder pBuilder )
    {
        // Hands the builder's own path object to the task as its classpath.
        this.fElement.setClasspath( pBuilder.get() );
        return this;
    }
    
    /**
     * Adds a path for class loading as a nested element.
     */
    public WhichResourceTaskBuilder addClasspath( PathTypeBuilder pBuilder )
    {
        // Unlike classpath, this lets the builder fill in the path the task itself creates, rather
        // than passing the builder's path object.
        pBuilder.apply( this.fElement.createClasspath() );
        return this;
    }
    
    /**
     * Resource to load
     */
    public WhichResourceTaskBuilder resource( String pValue )
    {
        this.fElement.setResource( pValue );
        return this;
    }
    
    /**
     * Sets the owning target.
     */
    public WhichResourceTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
    {
        this.fElement.setOwningTarget( pBuilder.get() );
        return this;
    }
    
    /**
     * Sets the name of this task.
     */
    public WhichResourceTaskBuilder taskName( String pValue )
    {
        this.fElement.setTaskName( pValue );
        return this;
    }
    
    /**
     * Sets the name to use in logging messages.
     */
    public WhichResourceTaskBuilder taskType( String pValue )
    {
        this.fElement.setTaskType( pValue );
        return this;
    }
    
    /**
     * Sets the wrapper for this task.
     */
    public WhichResourceTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
    {
        this.fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }
    
    /**
     * Sets the description of the current task.
     */
    public WhichResourceTaskBuilder description( String pValue )
    {
        this.fElement.setDescription( pValue );
        return this;
    }
    
    /**
     * Sets a reference to the current Project.
     */
    public WhichResourceTaskBuilder project( ProjectTypeBuilder pBuilder )
    {
        this.fElement.setProject( pBuilder.get() );
        return this;
    }
    
    /**
     * Sets the location of the current task in the XML file.
     */
    public WhichResourceTaskBuilder location( Location pValue )
    {
        this.fElement.setLocation( pValue );
        return this;
    }
}
