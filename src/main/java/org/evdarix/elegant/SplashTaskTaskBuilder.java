/*
 * Holds one Ant SplashTask and lets callers set its image source, display time and proxy settings
 * through chained calls. Each call forwards to the task's setter and returns this builder.
 * execute() runs the task with whatever has been set by then, and get() exposes the same instance
 * for use elsewhere.
 */
package org.evdarix.elegant;

import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.optional.splash.SplashTask;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

public class SplashTaskTaskBuilder implements TaskTaskBuilder {

    private ElegantBuilder fBuilder;
    private SplashTask fElement;

    public SplashTaskTaskBuilder(ElegantBuilder pBuilder, SplashTask pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    @Override
    public SplashTask get() {
        return fElement;
    }

    public void execute() { fElement.execute();}
    /**
     * Comes from the ElegantBuilder, not from the task, so calling project(...) does not change
     * it.
     */
    public Project getProject() {return fBuilder.getProject();}
    public  SplashTaskTaskBuilder proxy(String pValue) {fElement.setProxy(pValue); return this;}
    /**
     * Forwarded as given; this builder keeps no copy of it.
     */
    public  SplashTaskTaskBuilder password(String pValue) {fElement.setPassword(pValue); return this;}
    /**
     * The port is passed through as text; no number parsing happens here.
     */
    public  SplashTaskTaskBuilder port(String pValue) {fElement.setPort(pValue); return this;}
    public  SplashTaskTaskBuilder user(String pValue) {fElement.setUser(pValue); return this;}
    public  SplashTaskTaskBuilder imageURL(String pValue) {fElement.setImageURL(pValue); return this;}
    public  SplashTaskTaskBuilder useproxy(boolean pValue) {fElement.setUseproxy(pValue); return this;}
    /**
     * The int goes to the task unchanged; this builder does no range check.
     */
    public  SplashTaskTaskBuilder showduration(int pValue) {fElement.setShowduration(pValue); return this;}
    public  SplashTaskTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {fElement.setRuntimeConfigurableWrapper(pValue); return this;}
    public  SplashTaskTaskBuilder taskType(String pValue) {fElement.setTaskType(pValue); return this;}
    public  SplashTaskTaskBuilder taskName(String pValue) {fElement.setTaskName(pValue); return this;}
    /**
     * The given builder's get() supplies the Target, so that builder must already hold one.
     */
    public  SplashTaskTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {fElement.setOwningTarget(pBuilder.get()); return this;}
    public  SplashTaskTaskBuilder project(ProjectTypeBuilder pBuilder) {fElement.setProject(pBuilder.get()); return this;}
    public  SplashTaskTaskBuilder description(String pValue) {fElement.setDescription(pValue); return this;}
    public  SplashTaskTaskBuilder location(Location pValue) {fElement.setLocation(pValue); return this;}
}
