/*
 * Gathers the source file, charset, MIME type and common data-type settings for an Ant email
 * Message, then copies the ones that were set onto a Message in apply. get() makes a new Message
 * and fills it, and each setter returns the builder for chaining.
 */
package org.evdarix.elegant.type;

import org.apache.tools.ant.Project;
import org.evdarix.elegant.ElegantBuilder;

public class MessageTypeBuilder {

    private ElegantBuilder fBuilder;
    
    public MessageTypeBuilder(ElegantBuilder pBuilder) {
        fBuilder = pBuilder;
    }
    
    public Project getProject() {
        return fBuilder.getProject();
    }


    /**
     * The File is stored as given. The String overload below resolves a name first.
     */
    private java.io.File fSrc;

    public MessageTypeBuilder src(java.io.File pValue) {
        fSrc = pValue;
        return this;
    }

    private String fCharset;

    public MessageTypeBuilder charset(String pValue) {
        fCharset = pValue;
        return this;
    }

    private String fMimeType;

    public MessageTypeBuilder mimeType(String pValue) {
        fMimeType = pValue;
        return this;
    }

    private String fDescription;

    public MessageTypeBuilder description(String pValue) {
        fDescription = pValue;
        return this;
    }

    private ProjectTypeBuilder fProject;

    public MessageTypeBuilder project(ProjectTypeBuilder pBuilder) {
        fProject = pBuilder;
        return this;
    }

    private org.apache.tools.ant.Location fLocation;

    public MessageTypeBuilder location(org.apache.tools.ant.Location pValue) {
        fLocation = pValue;
        return this;
    }

    /**
     * The name is resolved through the ElegantBuilder's project, so a relative path is taken
     * against that project's base directory, not the project given to project(). Calling either
     * src overload again replaces the earlier file.
     */
    public MessageTypeBuilder src(String pValue) {
        return src(getProject().resolveFile(pValue));
    }

    /**
     * Null fields are skipped and leave the element's own values in place. An exception from any
     * setter is rethrown inside a RuntimeException.
     */
    public org.apache.tools.ant.taskdefs.email.Message apply(org.apache.tools.ant.taskdefs.email.Message pElement) {
        try {
            if (fSrc != null) pElement.setSrc(fSrc);
            if (fCharset != null) pElement.setCharset(fCharset);
            if (fMimeType != null) pElement.setMimeType(fMimeType);
            if (fDescription != null) pElement.setDescription(fDescription);
            if (fProject != null) pElement.setProject(fProject.get());
            if (fLocation != null) pElement.setLocation(fLocation);

            return pElement;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The new Message gets the builder's project; project() replaces it.
     */
    public org.apache.tools.ant.taskdefs.email.Message get() {
        org.apache.tools.ant.taskdefs.email.Message element = new org.apache.tools.ant.taskdefs.email.Message();
        element.setProject(getProject());
        return apply(element);
    }

}
