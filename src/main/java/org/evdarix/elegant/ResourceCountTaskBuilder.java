/*
 * Wraps one Ant ResourceCount task and sets its property name, counted reference, comparison and
 * expected count through chained calls that each return this builder. Reference and comparison
 * arguments come from type builders and are unwrapped with get() before reaching the task. The
 * project reported by getProject belongs to the owning ElegantBuilder, and execute runs the
 * configured task directly.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.ResourceCount;
import org.evdarix.elegant.type.ComparisonTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class ResourceCountTaskBuilder implements TaskTaskBuilder
{

    private ElegantBuilder fBuilder;

    /**
     * The task that all setters mutate; get returns this same object, so it can be passed on after
     * configuration.
     */
    private ResourceCount fElement;

    public ResourceCountTaskBuilder( ElegantBuilder pBuilder, ResourceCount pElement )
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public ResourceCount get()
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

    public ResourceCountTaskBuilder property( String pValue )
    {
        fElement.setProperty( pValue );
        return this;
    }

    /**
     * Passes the Reference from the type builder's get() to the task; this builder does not
     * resolve it.
     */
    public ResourceCountTaskBuilder refid( ReferenceTypeBuilder pBuilder )
    {
        fElement.setRefid( pBuilder.get() );
        return this;
    }

    public ResourceCountTaskBuilder when( ComparisonTypeBuilder pBuilder )
    {
        fElement.setWhen( pBuilder.get() );
        return this;
    }

    /**
     * The int goes to the task as it is, so zero or negative values are not rejected here.
     */
    public ResourceCountTaskBuilder count( int pValue )
    {
        fElement.setCount( pValue );
        return this;
    }

    public ResourceCountTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
    {
        fElement.setOwningTarget( pBuilder.get() );
        return this;
    }

    public ResourceCountTaskBuilder taskName( String pValue )
    {
        fElement.setTaskName( pValue );
        return this;
    }

    public ResourceCountTaskBuilder taskType( String pValue )
    {
        fElement.setTaskType( pValue );
        return this;
    }

    public ResourceCountTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
    {
        fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }

    public ResourceCountTaskBuilder description( String pValue )
    {
        fElement.setDescription( pValue );
        return this;
    }

    /**
     * Changes only the task's project; getProject keeps returning the owning builder's project.
     */
    public ResourceCountTaskBuilder project( ProjectTypeBuilder pBuilder )
    {
        fElement.setProject( pBuilder.get() );
        return this;
    }

    public ResourceCountTaskBuilder location( Location pValue )
    {
        fElement.setLocation( pValue );
        return this;
    }

}
