/*
 * Wraps one Ant Recorder task so it can be configured through chained calls and then run. Each
 * setter forwards its argument to the wrapped task and returns the same builder, so calls such as
 * name(...).append(true).action(...) read as one expression. Type-builder arguments are unwrapped
 * with get() before being passed on. The surrounding ElegantBuilder supplies the project reported
 * by getProject, while execute runs the configured task in place.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Recorder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.RecorderActionChoicesTypeBuilder;
import org.evdarix.elegant.type.RecorderVerbosityLevelChoicesTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class RecorderTaskBuilder implements TaskTaskBuilder
{

    /**
     * Owning builder; it is used only by getProject, so it must be non-null before that call.
     */
    private ElegantBuilder fBuilder;

    /**
     * The task that every setter mutates in place; get hands back this same instance, so changes
     * made through it still apply when execute runs.
     */
    private Recorder fElement;

    public RecorderTaskBuilder( ElegantBuilder pBuilder, Recorder pElement )
    {
        fBuilder = pBuilder;
        fElement = pElement;
    }

    public Recorder get()
    {
        return fElement;
    }

    /**
     * Runs the task with whatever attributes have been set so far; nothing here checks that name
     * or action were supplied.
     */
    public void execute()
    {
        fElement.execute();
    }

    /**
     * Comes from the owning builder, not from the task, so a later call to project(...) does not
     * change it.
     */
    public Project getProject()
    {
        return fBuilder.getProject();
    }

    public RecorderTaskBuilder name( String pValue )
    {
        fElement.setName( pValue );
        return this;
    }

    public RecorderTaskBuilder append( boolean pValue )
    {
        fElement.setAppend( pValue );
        return this;
    }

    public RecorderTaskBuilder action( RecorderActionChoicesTypeBuilder pBuilder )
    {
        fElement.setAction( pBuilder.get() );
        return this;
    }

    public RecorderTaskBuilder emacsMode( boolean pValue )
    {
        fElement.setEmacsMode( pValue );
        return this;
    }

    public RecorderTaskBuilder loglevel( RecorderVerbosityLevelChoicesTypeBuilder pBuilder )
    {
        fElement.setLoglevel( pBuilder.get() );
        return this;
    }

    public RecorderTaskBuilder owningTarget( TargetTypeBuilder pBuilder )
    {
        fElement.setOwningTarget( pBuilder.get() );
        return this;
    }

    public RecorderTaskBuilder taskName( String pValue )
    {
        fElement.setTaskName( pValue );
        return this;
    }

    public RecorderTaskBuilder taskType( String pValue )
    {
        fElement.setTaskType( pValue );
        return this;
    }

    public RecorderTaskBuilder runtimeConfigurableWrapper( RuntimeConfigurable pValue )
    {
        fElement.setRuntimeConfigurableWrapper( pValue );
        return this;
    }

    public RecorderTaskBuilder description( String pValue )
    {
        fElement.setDescription( pValue );
        return this;
    }

    public RecorderTaskBuilder project( ProjectTypeBuilder pBuilder )
    {
        fElement.setProject( pBuilder.get() );
        return this;
    }

    public RecorderTaskBuilder location( Location pValue )
    {
        fElement.setLocation( pValue );
        return this;
    }

}
