package org.evdarix.elegant;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.taskdefs.Typedef;
import org.evdarix.elegant.type.DefinerFormatTypeBuilder;
import org.evdarix.elegant.type.DefinerOnErrorTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ProjectTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;

/**
 * Fluent wrapper around one Ant Typedef task. Each setter writes straight through to the task and
 * returns this.
 */
public class TypedefTaskBuilder implements TaskTaskBuilder {
    private ElegantBuilder fBuilder;
    private Typedef fElement;

    /**
     * Neither argument is checked for null. A null task fails with NullPointerException at the
     * first setter or execute call.
     */
    public TypedefTaskBuilder(ElegantBuilder pBuilder, Typedef pElement) {
        this.fBuilder = pBuilder;
        this.fElement = pElement;
    }

    @Override
    public Typedef get() {
        return fElement;
    }

    public void execute() {
        // Registers the definition when it runs, so any setting made after this call has no effect
        // on the registered definition.
        fElement.execute();
    }

    /**
     * Gets the ant project of the builder.
     */
    public Project getProject() {
        // Taken from the enclosing builder, not from the task. project(...) does not change which
        // project file(String) resolves against.
        return fBuilder.getProject();
    }

    /**
     * The name of the new definition
     */
    public TypedefTaskBuilder name(String pValue) {
        fElement.setName(pValue);
        return this;
    }

    /**
     * The full class name of the definition
     */
    public TypedefTaskBuilder classname(String pValue) {
        fElement.setClassname(pValue);
        return this;
    }

    /**
     * The format used in the description file - text or xml
     */
    public TypedefTaskBuilder format(DefinerFormatTypeBuilder pBuilder) {
        fElement.setFormat(pBuilder.get());
        return this;
    }

    /**
     * The file containing the components description.
     */
    public TypedefTaskBuilder file(File pValue) {
        fElement.setFile(pValue);
        return this;
    }

    /**
     * The name of a resource containing the components description.
     */
    public TypedefTaskBuilder resource(String pValue) {
        fElement.setResource(pValue);
        return this;
    }

    /**
     * The name of the action to perform on an error <i>fail</i> will cause the build to stop;<br> <i>report</i> will report the error; <br> <i>ignore</i> will do nothing;<br> The default value is <i>report</i>.
     */
    public TypedefTaskBuilder onError(DefinerOnErrorTypeBuilder pBuilder) {
        fElement.setOnError(pBuilder.get());
        return this;
    }

    /**
     * Optional file containing an antlib XML descriptor resource file. The file or resource must contain an antlib XML descriptor file. The parameter cannot be used with any other parameter
     */
    public TypedefTaskBuilder antlib(String pValue) {
        fElement.setAntlib(pValue);
        return this;
    }

    /**
     * Specify a class which must be a subclass of the class specified for the typedef.
     */
    public TypedefTaskBuilder adapter(String pValue) {
        fElement.setAdapter(pValue);
        return this;
    }

    /**
     * Specify which class that the proxy will adapt the introspected class to.
     */
    public TypedefTaskBuilder adaptTo(String pValue) {
        fElement.setAdaptTo(pValue);
        return this;
    }

    /**
     * Path of the jar file containing the component.
     */
    public TypedefTaskBuilder classpath(PathTypeBuilder pBuilder) {
        // Passes the type builder's finished path to the task. addClasspath instead has the task
        // create the path, which the type builder then fills in.
        fElement.setClasspath(pBuilder.get());
        return this;
    }

    /**
     * Nested creator - add a classpath
     */
    public TypedefTaskBuilder addClasspath(PathTypeBuilder pBuilder) {
        // The path is created by the task and filled in by the type builder, so each call extends
        // the task's own classpath.
        pBuilder.apply(fElement.createClasspath());
        return this;
    }

    /**
     * Classpath to use, given as a reference to a path defined elsewhere.
     */
    public TypedefTaskBuilder classpathRef(ReferenceTypeBuilder pBuilder) {
        fElement.setClasspathRef(pBuilder.get());
        return this;
    }

    /**
     * Load the definition using a classloader which will load the definition JAR file before the parent.
     */
    public TypedefTaskBuilder reverseLoader(boolean pValue) {
        fElement.setReverseLoader(pValue);
        return this;
    }

    /**
     * Keep a reference to the classloader in the Ant project object under the given name. If the object already exists as a reference then it will be reused.
     */
    public TypedefTaskBuilder loaderRef(ReferenceTypeBuilder pBuilder) {
        // Pass the same reference from several definitions so that they share one class loader.
        fElement.setLoaderRef(pBuilder.get());
        return this;
    }

    /**
     * A new namespace URI to be interpreted as an antlib.
     */
    public TypedefTaskBuilder uRI(String pValue) throws BuildException {
        // The BuildException is declared by the task's setURI and is not caught here.
        fElement.setURI(pValue);
        return this;
    }

    /**
     * Set the classloader within the typedef task.
     */
    public TypedefTaskBuilder antlibClassLoader(ClassLoader pValue) {
        fElement.setAntlibClassLoader(pValue);
        return this;
    }

    public TypedefTaskBuilder owningTarget(TargetTypeBuilder pBuilder) {
        fElement.setOwningTarget(pBuilder.get());
        return this;
    }

    public TypedefTaskBuilder taskName(String pValue) {
        fElement.setTaskName(pValue);
        return this;
    }

    public TypedefTaskBuilder taskType(String pValue) {
        fElement.setTaskType(pValue);
        return this;
    }

    public TypedefTaskBuilder runtimeConfigurableWrapper(RuntimeConfigurable pValue) {
        fElement.setRuntimeConfigurableWrapper(pValue);
        return this;
    }

    /**
     * Sets the description of the current task.
     */
    public TypedefTaskBuilder description(String pValue) {
        fElement.setDescription(pValue);
        return this;
    }

    /**
     * Sets the ant project.
     */
    public TypedefTaskBuilder project(ProjectTypeBuilder pBuilder) {
        fElement.setProject(pBuilder.get());
        return this;
    }

    public TypedefTaskBuilder location(Location pValue) {
        fElement.setLocation(pValue);
        return this;
    }

    /**
     * The file containing the components description.
     */
    public TypedefTaskBuilder file(String pFileName) {
        // Resolved against the project's base directory at call time. A relative name such as
        // "defs.properties" becomes basedir/defs.properties.
        return file(getProject().resolveFile(pFileName));
    }
}
