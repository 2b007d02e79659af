/*
 * Stores one string for an Ant TypeSelector.FileType and sets it as the element's value in apply;
 * get applies it to a new FileType.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.TypeSelector;
import org.evdarix.elegant.ElegantBuilder;

/**
 * builder for org.apache.tools.ant.types.selectors.TypeSelector$FileType
 */
public class TypeSelectorFileTypeTypeBuilder
{
    /**
     * Only getProject reads this; this builder has no project or location to apply.
     */
    private ElegantBuilder fBuilder;
    
    public TypeSelectorFileTypeTypeBuilder(ElegantBuilder pBuilder)
    {
      fBuilder = pBuilder;
    }

    public Project getProject() {
        return fBuilder.getProject();
    }
    private String fValue;
    
    public TypeSelectorFileTypeTypeBuilder value(String pValue) 
    {
        fValue = pValue;
        return this;
    }
    
    /**
     * A null value leaves the element's value untouched. Anything the element rejects comes back
     * as a RuntimeException wrapping the cause.
     */
    public TypeSelector.FileType apply(TypeSelector.FileType pElement) 
    {
      try 
      {
        if (fValue != null) {
          pElement.setValue(fValue);
        }
        return pElement;
      }
      catch (Exception ex)
      {
        throw new RuntimeException(ex);
      }
    }
    
    public TypeSelector.FileType get()
    {
      TypeSelector.FileType element = new TypeSelector.FileType();
      return apply(element);
    }

    
}
