/*
 * Checks that task builders resolve relative names against the project's base directory. Mkdir,
 * Echo and Zip build an archive whose entries hold the echoed text, and a relative Echo file lands
 * under base.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;

/** Job 1: an ElegantBuilder over a Project, with Mkdir, Echo and Zip as the README shows. */
class StartTest extends JobTestSupport {

    @Test
    void mkdirEchoZip() throws Exception {
        new MkdirTaskBuilder(eb, task("mkdir")).dir("out").execute();
        new EchoTaskBuilder(eb, task("echo")).file("out/a.txt").message("alpha").execute();
        new EchoTaskBuilder(eb, task("echo")).file("out/b.txt").message("beta").execute();
        // With basedir "out", the entries are named relative to out, which is why they are looked
        // up below as "a.txt" and "b.txt" rather than "out/a.txt".
        new ZipTaskBuilder(eb, task("zip")).basedir("out").destFile("out.zip").execute();

        try (ZipFile zip = new ZipFile(base.resolve("out.zip").toFile())) {
            assertEquals("alpha", new String(zip.getInputStream(zip.getEntry("a.txt")).readAllBytes(), StandardCharsets.UTF_8));
            assertEquals("beta", new String(zip.getInputStream(zip.getEntry("b.txt")).readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    void echoRelativeFileLandsInBaseDirectory() {
        new EchoTaskBuilder(eb, task("echo")).file("rel.txt").message("x").execute();
        assertTrue(Files.exists(base.resolve("rel.txt")));
        // new File("rel.txt") resolves against the JVM's working directory, so this proves the
        // name was resolved against base and not left to the process.
        assertFalse(new File("rel.txt").exists());
    }
}
