/*
 * Checks three jar-library tasks end to end. The manifest task writes an extension's attributes to
 * a file, and the helper reads that manifest back and packs it into an otherwise empty jar under
 * lib. Each test then runs one task against that jar. The display test captures Ant's log through
 * a build listener while standard output is routed into the project. The resolve test expects a
 * project property to receive the jar's absolute path.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.DemuxOutputStream;
import org.evdarix.elegant.type.ExtensionAdapterTypeBuilder;
import org.evdarix.elegant.type.LocationResolverTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 11: jar extensions with JarLibManifestTask, JarLibDisplayTask and JarLibResolveTask. */
class JarExtensionsTest extends JobTestSupport {

    /**
     * Each call returns a fresh builder with the same name and version, so the requirement given
     * to the resolver matches what the jar declares.
     */
    private ExtensionAdapterTypeBuilder extension() {
        return new ExtensionAdapterTypeBuilder(eb).extensionName("org.example.ext").specificationVersion("1.2");
    }

    /** Writes the extension's manifest through the builder and packs it into lib/ext.jar. */
    private Manifest extensionJar() throws Exception {
        new JarLibManifestTaskTaskBuilder(eb, task("jarlib-manifest")).destfile("ext.mf").addExtension(extension())
                .execute();
        Manifest manifest;
        try (InputStream in = new FileInputStream(base.resolve("ext.mf").toFile())) {
            manifest = new Manifest(in);
        }
        // Writing an empty placeholder creates the lib folder, which has to exist before
        // FileOutputStream can create the jar inside it.
        write("lib/.keep", "");
        new JarOutputStream(new FileOutputStream(base.resolve("lib/ext.jar").toFile()), manifest).close();
        return manifest;
    }

    @Test
    void manifestNamesTheExtension() throws Exception {
        Manifest manifest = extensionJar();
        assertEquals("org.example.ext", manifest.getMainAttributes().getValue("Extension-Name"));
        assertEquals("1.2", manifest.getMainAttributes().getValue("Specification-Version"));
    }

    @Test
    void displayLogsTheExtension() throws Exception {
        extensionJar();
        StringBuilder log = new StringBuilder();
        project.addBuildListener(new DefaultLogger() {
            @Override
            public void messageLogged(BuildEvent pEvent) {
                log.append(pEvent.getMessage()).append('\n');
            }
        });
        PrintStream out = System.out;
        // DemuxOutputStream turns whatever the task prints into project log messages, so the
        // listener above sees them; the finally block restores the real stream even if the task
        // fails.
        System.setOut(new PrintStream(new DemuxOutputStream(project, false), true)); // as Ant's launcher does
        try {
            new JarLibDisplayTaskTaskBuilder(eb, task("jarlib-display")).file("lib/ext.jar").execute();
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("org.example.ext"), log.toString());
    }

    @Test
    void resolveFindsTheJar() throws Exception {
        extensionJar();
        new JarLibResolveTaskTaskBuilder(eb, task("jarlib-resolve")).property("ext.jar").addExtension(extension())
                .addLocation(new LocationResolverTypeBuilder(eb).location("lib/ext.jar")).execute();
        // The location is given relative to the base folder, yet the property must hold the
        // resolved absolute path.
        assertEquals(base.resolve("lib/ext.jar").toString(), project.getProperty("ext.jar"));
    }
}
