/*
 * Runs external commands through the exec and apply builders, mostly as inline scripts under sh
 * -c. Output is checked after being captured into properties, into files, or through redirectors.
 * The sh helper leaves the script's positional parameters to any arg elements added after it.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.evdarix.elegant.type.CommandlineArgumentTypeBuilder;
import org.evdarix.elegant.type.EnvironmentVariableTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.MapperMapperTypeTypeBuilder;
import org.evdarix.elegant.type.MapperTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.RedirectorElementTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 10: run programs with ExecTask and Transform (Ant's apply). */
class RunProgramsTest extends JobTestSupport {

    private CommandlineArgumentTypeBuilder arg(String pValue) {
        return new CommandlineArgumentTypeBuilder(eb).value(pValue);
    }

    private ExecTaskTaskBuilder sh(String pScript) {
        // With sh -c, the argument after the script becomes $0, the next one $1, and so on.
        return new ExecTaskTaskBuilder(eb, task("exec")).executable("sh").addArg(arg("-c")).addArg(arg(pScript));
    }

    @Test
    void execTask() throws Exception {
        // alpha is $0 and beta is $1, so standard output is alpha+beta, while beta alone goes to
        // the redirector's error file.
        sh("echo \"$0+$1\"; echo \"$1\" >&2").addArg(arg("alpha")).addArg(arg("beta")).outputproperty("out")
                .addRedirector(new RedirectorElementTypeBuilder(eb).error("err.txt")).execute();
        assertEquals("alpha+beta", project.getProperty("out"));
        assertEquals("beta", read("err.txt").trim());

        sh("echo \"$GREETING\"").addEnv(new EnvironmentVariableTypeBuilder(eb).key("GREETING").value("hello"))
                .outputproperty("env").execute();
        assertEquals("hello", project.getProperty("env"));

        // failonerror turns the non-zero exit status 3 into a BuildException.
        assertThrows(BuildException.class, () -> sh("exit 3").failonerror(true).execute());
    }

    @Test
    void execRedirectorKeepsAppend() throws Exception {
        // cat copies the input string x to fed.txt; the two runs with append on must leave xx, not
        // x.
        for (int run = 0; run < 2; run++) {
            new ExecTaskTaskBuilder(eb, task("exec")).executable("cat").output("fed.txt").append(true)
                    .addRedirector(new RedirectorElementTypeBuilder(eb).inputString("x")).execute();
        }
        assertEquals("xx", read("fed.txt"));
    }

    @Test
    void execArgByPathref() {
        // The path string is resolved against the base folder, so the referenced entries become
        // absolute paths joined by the platform separator, a colon in the expected value.
        project.addReference("cp", new PathTypeBuilder(eb).path("lib/a.jar:lib/b.jar").get());
        new ExecTaskTaskBuilder(eb, task("exec")).executable("echo").outputproperty("line")
                .addArg(new CommandlineArgumentTypeBuilder(eb).pathref(new ReferenceTypeBuilder(eb).refId("cp"))).execute();
        assertEquals(base.resolve("lib/a.jar") + ":" + base.resolve("lib/b.jar"), project.getProperty("line"));
    }

    @Test
    void transformRunsOncePerFile() throws Exception {
        write("src/a.txt", "alpha\n");
        write("src/b.txt", "beta\n");
        // The out folder must exist before apply runs, since each cat run's output is written into
        // it.
        Files.createDirectories(base.resolve("out"));
        MapperTypeBuilder mapper = new MapperTypeBuilder(eb)
                .type(new MapperMapperTypeTypeBuilder(eb).value("glob")).from("*.txt").to("*.out");
        new TransformTaskBuilder(eb, task("apply")).executable("cat").dest("out")
                .addFileset(new FileSetTypeBuilder(eb).dir("src").includes("*.txt")).addMapper(mapper)
                .addRedirector(new RedirectorElementTypeBuilder(eb).addOutputMapper(
                        new MapperTypeBuilder(eb).type(new MapperMapperTypeTypeBuilder(eb).value("glob"))
                                .from("*.txt").to("out/*.out")))
                .execute();
        assertEquals("alpha\n", read("out/a.out"));
        assertEquals("beta\n", read("out/b.out"));
    }
}
