package org.evdarix.elegant;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tools.ant.Project;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Sets up what a caller of the library has: an initialised Project whose base directory is a temp
 * folder, and an ElegantBuilder over it.
 */
abstract class JobTestSupport {

    @TempDir
    Path base;

    Project project;

    ElegantBuilder eb;

    @BeforeEach
    void setUpProject() {
        project = new Project();
        project.init();
        project.setBaseDir(base.toFile());
        eb = new ElegantBuilder(project);
    }

    /** Creates the task as a caller does, through the project. */
    @SuppressWarnings("unchecked")
    <T> T task(String pName) {
        return (T) project.createTask(pName);
    }

    /** Writes a file below the base directory, making its folders. */
    Path write(String pPath, String pText) throws IOException {
        Path file = base.resolve(pPath);
        Files.createDirectories(file.getParent());
        return Files.write(file, pText.getBytes(StandardCharsets.UTF_8));
    }

    /** Reads a file below the base directory. */
    String read(String pPath) throws IOException {
        return new String(Files.readAllBytes(base.resolve(pPath)), StandardCharsets.UTF_8);
    }
}
