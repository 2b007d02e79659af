package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Echo;
import org.apache.tools.ant.taskdefs.Mkdir;
import org.apache.tools.ant.taskdefs.Zip;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 1: an ElegantBuilder over a Project, with Mkdir, Echo and Zip as the README shows. */
class StartTest {

    @TempDir
    Path base;

    private ElegantBuilder builder() {
        Project project = new Project();
        project.init();
        project.setBaseDir(base.toFile());
        return new ElegantBuilder(project);
    }

    @Test
    void mkdirEchoZip() throws Exception {
        ElegantBuilder eb = builder();
        Project p = eb.getProject();
        new MkdirTaskBuilder(eb, (Mkdir) p.createTask("mkdir")).dir("out").execute();
        new EchoTaskBuilder(eb, (Echo) p.createTask("echo")).file("out/a.txt").message("alpha").execute();
        new EchoTaskBuilder(eb, (Echo) p.createTask("echo")).file("out/b.txt").message("beta").execute();
        new ZipTaskBuilder(eb, (Zip) p.createTask("zip")).basedir("out").destFile("out.zip").execute();

        try (ZipFile zip = new ZipFile(base.resolve("out.zip").toFile())) {
            assertEquals("alpha", new String(zip.getInputStream(zip.getEntry("a.txt")).readAllBytes(), StandardCharsets.UTF_8));
            assertEquals("beta", new String(zip.getInputStream(zip.getEntry("b.txt")).readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    void echoRelativeFileLandsInBaseDirectory() {
        ElegantBuilder eb = builder();
        new EchoTaskBuilder(eb, (Echo) eb.getProject().createTask("echo")).file("rel.txt").message("x").execute();
        assertTrue(Files.exists(base.resolve("rel.txt")));
        assertFalse(new File("rel.txt").exists());
    }
}
