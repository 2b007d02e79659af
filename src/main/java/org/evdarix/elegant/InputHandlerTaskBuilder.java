package org.evdarix.elegant;

import org.apache.tools.ant.taskdefs.Input;

/**
 * Builder that applies its settings to an Input.Handler.
 */
public interface InputHandlerTaskBuilder
{
    /**
     * Configures the given handler in place; nothing is created or returned.
     */
    void apply(Input.Handler pInstance);
}
