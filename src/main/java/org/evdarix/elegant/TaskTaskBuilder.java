/*
 * Common contract for builders that expose their configured Ant task.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Task;

public interface  TaskTaskBuilder<T extends Task>
{

  public T get();
}
