/*
 * Runs nested builds through task builders. Ant and SubAnt load build files written under base,
 * while CallTarget and ImportTask act on a project first configured from a build file.
 * AntStructure writes a DTD. Each case builds its XML with build and checks either a file the
 * inner build echoes or the targets the project holds.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Location;
import org.apache.tools.ant.ProjectHelper;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.PropertySetPropertyRefTypeBuilder;
import org.evdarix.elegant.type.PropertySetTypeBuilder;
import org.evdarix.elegant.type.TargetTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 5: sub-builds through Ant, CallTarget, SubAnt, ImportTask and AntStructure. */
class SubBuildsTest extends JobTestSupport {

    /**
     * Wraps target markup in a project named p that has no default target, so each caller must
     * name the target to run.
     */
    private static String build(String pTargets) {
        return "<project name='p'>" + pTargets + "</project>";
    }

    /**
     * Returns the builder without executing it, so it can be passed in as a nested property or
     * param.
     */
    private PropertyTaskBuilder property(String pName, String pValue) {
        return new PropertyTaskBuilder(eb, task("property")).name(pName).value(pValue);
    }

    @Test
    void antPassesPropertyAndPropertyset() throws Exception {
        write("sub/build.xml", build("<target name='greet'><echo file='out.txt' message='${greeting} ${colour}'/></target>"));
        project.setProperty("colour", "blue");
        // inheritAll(false) keeps colour from the sub-build unless it is passed explicitly. "hi
        // blue" therefore shows that both the nested property and the propertyref reached the
        // inner echo.
        new AntTaskBuilder(eb, task("ant")).dir("sub").target("greet").inheritAll(false)
                .addProperty(property("greeting", "hi"))
                .addPropertyset(new PropertySetTypeBuilder(eb).addPropertyref(new PropertySetPropertyRefTypeBuilder(eb).name("colour")))
                .execute();
        assertEquals("hi blue", read("sub/out.txt"));
    }

    @Test
    void callTargetPassesParam() throws Exception {
        Path file = write("build.xml", build("<target name='called'><echo file='called.txt' message='${p}'/></target>"));
        // antcall runs a target of the current project, so the project has to be configured from
        // build.xml before it can find "called".
        ProjectHelper.configureProject(project, file.toFile());
        new CallTargetTaskBuilder(eb, task("antcall")).target("called").addParam(property("p", "v")).execute();
        assertEquals("v", read("called.txt"));
        // An antcall with no target set fails with BuildException.
        assertThrows(BuildException.class, () -> new CallTargetTaskBuilder(eb, task("antcall")).execute());
    }

    @Test
    void subAntRunsEachBuildFile() throws Exception {
        for (String name : new String[] {"a", "b"}) {
            write(name + "/build.xml", build("<target name='run'><echo file='" + name + ".txt' message='" + name + "'/></target>"));
        }
        // inheritall passes the base directory on; else the JVM's "basedir" system property wins
        new SubAntTaskBuilder(eb, task("subant")).target("run").inheritall(true)
                .addFileset(new FileSetTypeBuilder(eb).dir(".").includes("*/build.xml")).execute();
        // Both files are read from base rather than from a/ and b/, because the inherited base
        // directory overrides each sub-build's own directory.
        assertEquals("a", read("a.txt"));
        assertEquals("b", read("b.txt"));
    }

    @Test
    void importAddsTargetsInsideParse() throws Exception {
        Path file = write("build.xml", build("<target name='main'/>"));
        write("other.xml", build("<target name='imported'/>"));
        ProjectHelper.configureProject(project, file.toFile());
        // The import runs outside parsing, so it is given what parsing would supply: an owning
        // target with an empty name, and a location naming build.xml, against whose directory
        // other.xml is found.
        new ImportTaskTaskBuilder(eb, task("import")).file("other.xml")
                .owningTarget(new TargetTypeBuilder(eb).name("")).location(new Location(file.toString())).execute();
        assertTrue(project.getTargets().containsKey("imported"));
    }

    @Test
    void antStructureWritesDtd() throws Exception {
        new AntStructureTaskBuilder(eb, task("antstructure")).output("ant.dtd").execute();
        // The DTD holds an element declaration for each task the project knows, echo among them.
        assertTrue(read("ant.dtd").contains("<!ELEMENT echo"));
    }
}
