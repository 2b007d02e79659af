/*
 * Collects filename-selector settings through chained setters that each store one value and return
 * this, then writes them onto an Ant FilenameSelector. The get method makes a new selector, gives
 * it the project of the shared ElegantBuilder, and passes it to apply. The apply method copies
 * each stored value in turn and skips any field left null. The refid and project values are nested
 * builders whose get is called only while apply runs.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.selectors.FilenameSelector;
import org.evdarix.elegant.ElegantBuilder;

public class FilenameSelectorTypeBuilder {
    private ElegantBuilder fBuilder;
    
    public FilenameSelectorTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }
    
    /**
     * Comes from the ElegantBuilder given at construction, and get uses it as the new selector's
     * starting project.
     */
    public Project getProject() {
        return fBuilder.getProject();
    }

    private String fName;
    public FilenameSelectorTypeBuilder name(String pValue) {
        fName = pValue;
        return this;
    }
    private boolean fNegate;
    public FilenameSelectorTypeBuilder negate(boolean pValue) {
        fNegate = pValue;
        return this;
    }
    /**
     * whether to perform a case sensitive match on the filename.
     */
    private boolean fCasesensitive = true;
    public FilenameSelectorTypeBuilder casesensitive(boolean pValue) {
        fCasesensitive = pValue;
        return this;
    }
    private String fError;
    public FilenameSelectorTypeBuilder error(String pValue) {
        fError = pValue;
        return this;
    }

    /**
     * Only the builder is stored here, and its get is called inside apply.
     */
    private ReferenceTypeBuilder fRefid = null;
    public FilenameSelectorTypeBuilder refid(ReferenceTypeBuilder pBuilder) {
        fRefid = pBuilder;
        return this;
    }

    private String fDescription;
    public FilenameSelectorTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }
    private ProjectTypeBuilder fProject;
    public FilenameSelectorTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }
    private Location fLocation;
    public FilenameSelectorTypeBuilder location(Location pValue) {
        fLocation = pValue;
        return this;
    }

    /**
     * Copies the configured values onto the given element; any failure is
     * rethrown wrapped in a RuntimeException.
     */
    public FilenameSelector apply(FilenameSelector pElement) {
        try {
// A null field leaves the target's current value unchanged, so applying onto a selector that is
// already set up only overwrites the values that were configured here.
if(fName != null) {
    pElement.setName(fName);
}

        // Both flags are always written; an unset negate is false and an unset casesensitive is true,
        // so matching is case-sensitive unless casesensitive(false) was called.
        pElement.setNegate(fNegate);

        pElement.setCasesensitive(fCasesensitive);

if(fError != null) {
    pElement.setError(fError);
}

if(fRefid != null) {
    pElement.setRefid(fRefid.get());
}

if(fDescription != null) {
    pElement.setDescription(fDescription);
}

// This runs after get has set the default project, so project(...) replaces it.
if(fProject != null) {
    pElement.setProject(fProject.get());
}

if(fLocation != null) {
    pElement.setLocation(fLocation);
}

return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public FilenameSelector get() {
        FilenameSelector element = new FilenameSelector();
        element.setProject(getProject());
        return apply(element);
    }

}
