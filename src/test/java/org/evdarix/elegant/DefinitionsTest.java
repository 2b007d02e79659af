package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import javax.tools.ToolProvider;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.RuntimeConfigurable;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.UnknownElement;
import org.apache.tools.ant.taskdefs.MacroDef;
import org.evdarix.elegant.type.MacroDefAttributeTypeBuilder;
import org.evdarix.elegant.type.MacroDefNestedSequentialTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.ScriptDefAttributeTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 6: definitions and scripts through Taskdef, Typedef, MacroDef, PreSetDef, ScriptDef, Script, Classloader. */
class DefinitionsTest extends JobTestSupport {

    /** A task class whose execute sets the property "made" to its message. */
    private static final String TASK = "public class %s extends org.apache.tools.ant.Task {"
            + " String m; public void setMessage(String p) { m = p; }"
            + " public void execute() { getProject().setNewProperty(\"made\", m); } }";

    /** Compiles one class into a folder below the base directory. */
    private void compile(String pDir, String pName, String pSource) throws Exception {
        Path src = write("src/" + pName + ".java", pSource);
        String ant = Task.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
                "-d", base.resolve(pDir).toString(), "-cp", ant, src.toString()));
    }

    /** An element as the parser makes it, with attributes given as name, value pairs. */
    private UnknownElement element(String pName, String... pAttributes) {
        UnknownElement element = new UnknownElement(pName);
        element.setProject(project);
        element.setNamespace("");
        element.setQName(pName);
        element.setTaskType(pName);
        element.setTaskName(pName);
        RuntimeConfigurable wrapper = new RuntimeConfigurable(element, pName);
        for (int i = 0; i < pAttributes.length; i += 2) {
            wrapper.setAttribute(pAttributes[i], pAttributes[i + 1]);
        }
        return element;
    }

    @Test
    void taskdefAndTypedef() throws Exception {
        compile("classes", "Hello", String.format(TASK, "Hello"));
        compile("classes", "Thing", "public class Thing { }");
        new TaskdefTaskBuilder(eb, task("taskdef")).name("hello").classname("Hello")
                .classpath(new PathTypeBuilder(eb).location("classes")).execute();
        new TypedefTaskBuilder(eb, task("typedef")).name("thing").classname("Thing")
                .classpath(new PathTypeBuilder(eb).location("classes")).execute();
        element("hello", "message", "hi").perform();
        assertEquals("hi", project.getProperty("made"));
        assertEquals("Thing", project.createDataType("thing").getClass().getName());
        assertThrows(BuildException.class,
                () -> new TaskdefTaskBuilder(eb, task("taskdef")).name("none").classname("No.Such").execute());
    }

    @Test
    void macroDef() throws Exception {
        UnknownElement echo = element("echo", "file", "macro.txt", "message", "@{attr}");
        new MacroDefTaskBuilder(eb, task("macrodef")).name("say")
                .addAttribute(new MacroDefAttributeTypeBuilder(eb).name("attr"))
                .addSequential(new MacroDefNestedSequentialTypeBuilder(eb) {
                    @Override
                    public MacroDef.NestedSequential apply(MacroDef.NestedSequential pElement) {
                        pElement.addTask(echo);
                        return pElement;
                    }
                }).execute();
        element("say", "attr", "spoken").perform();
        assertEquals("spoken", read("macro.txt"));
    }

    @Test
    void preSetDef() throws Exception {
        PreSetDefTaskBuilder preset = new PreSetDefTaskBuilder(eb, task("presetdef")).name("myecho");
        preset.get().addTask(element("echo", "file", "preset.txt", "message", "preset"));
        preset.execute();
        element("myecho").perform();
        assertEquals("preset", read("preset.txt"));
    }

    @Test
    void scriptSetsProperty() throws Exception {
        Path js = write("set.js", "project.setNewProperty('fromScript', 'yes ' + (1 + 1));");
        new ScriptTaskBuilder(eb, task("script")).language("javascript").manager("javax").src(js.toString()).execute();
        assertEquals("yes 2", project.getProperty("fromScript"));
    }

    @Test
    void scriptDefReadsAttribute() throws Exception {
        write("greet.js", "project.setNewProperty('greeted', attributes.get('who'));");
        new ScriptDefTaskBuilder(eb, task("scriptdef")).name("greet").language("javascript").manager("javax")
                .addAttribute(new ScriptDefAttributeTypeBuilder(eb).name("who")).src("greet.js").execute();
        element("greet", "who", "world").perform();
        assertEquals("world", project.getProperty("greeted"));
    }

    @Test
    void classloaderRelativeEntryResolvesAgainstBaseDirectory() throws Exception {
        compile("lib", "Lib", String.format(TASK, "Lib"));
        new ClassloaderTaskBuilder(eb, task("classloader")).addClasspath(new PathTypeBuilder(eb).path("lib")).execute();
        new TaskdefTaskBuilder(eb, task("taskdef")).name("fromlib").classname("Lib")
                .loaderRef(new ReferenceTypeBuilder(eb).refId("ant.coreLoader")).execute();
        element("fromlib", "message", "loaded").perform();
        assertEquals("loaded", project.getProperty("made"));
    }
}
