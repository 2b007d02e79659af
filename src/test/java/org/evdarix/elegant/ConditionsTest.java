/*
 * Runs Ant's condition-style tasks (available, uptodate, length, resourcecount, whichresource)
 * through their builders and checks the properties they leave on the shared project. Each test
 * builds a fresh task with task(...), calls execute, then reads the result back through prop. A
 * property that a false condition leaves unset reads as null.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.tools.ant.BuildException;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 3: check conditions. */
class ConditionsTest extends JobTestSupport {

    /**
     * Returns null for a property that was never set, which the negative cases assert.
     */
    private String prop(String pName) {
        return project.getProperty(pName);
    }

    @Test
    void available() throws Exception {
        write("here.txt", "x");
        new AvailableTaskBuilder(eb, task("available")).property("here").file("here.txt").execute();
        // gone.txt was never written, so "gone" stays unset rather than becoming "false".
        new AvailableTaskBuilder(eb, task("available")).property("gone").file("gone.txt").execute();
        assertEquals("true", prop("here"));
        assertNull(prop("gone"));
        // This task has a property but no file, class or resource to look for, so execute must
        // throw.
        AvailableTaskBuilder nothing = new AvailableTaskBuilder(eb, task("available")).property("p");
        assertThrows(BuildException.class, nothing::execute);
    }

    @Test
    void upToDate() throws Exception {
        // Only the order of the two times matters: the source at 1_000_000_000_000 ms is older
        // than the target at 1_500_000_000_000 ms.
        write("src.txt", "s").toFile().setLastModified(1_000_000_000_000L);
        write("target.txt", "t").toFile().setLastModified(1_500_000_000_000L);
        new UpToDateTaskBuilder(eb, task("uptodate")).property("fresh").srcfile("src.txt").targetFile("target.txt").execute();
        // With the roles swapped, the source is newer than the target, so "stale" is never set.
        new UpToDateTaskBuilder(eb, task("uptodate")).property("stale").srcfile("target.txt").targetFile("src.txt").execute();
        assertEquals("true", prop("fresh"));
        assertNull(prop("stale"));
    }

    @Test
    void length() throws Exception {
        write("seven.txt", "1234567");
        new LengthTaskBuilder(eb, task("length")).property("fl").file("seven.txt").execute();
        new LengthTaskBuilder(eb, task("length")).property("sl").string("abc").execute();
        // The file form counts the seven bytes written; the string form counts the three
        // characters of "abc".
        assertEquals("7", prop("fl"));
        assertEquals("3", prop("sl"));
    }

    @Test
    void resourceCount() throws Exception {
        write("rc/a.txt", "a");
        write("rc/b.txt", "b");
        write("rc/c.log", "c");
        // Registering the fileset under "txt" lets the task reach it by refid; the pattern keeps
        // a.txt and b.txt and drops c.log, giving 2.
        project.addReference("txt", new FileSetTypeBuilder(eb).dir("rc").includes("*.txt").get());
        new ResourceCountTaskBuilder(eb, task("resourcecount")).property("n")
            .refid(new ReferenceTypeBuilder(eb).refId("txt")).execute();
        assertEquals("2", prop("n"));
    }

    @Test
    void whichResource() {
        new WhichResourceTaskBuilder(eb, task("whichresource")).property("where")._class("org.apache.tools.ant.Project").execute();
        // The task stores the URL it resolved for Project.class, which must point inside the Ant
        // jar.
        assertTrue(prop("where").matches("jar:file:.*ant-1\\.7\\.1\\.jar!/org/apache/tools/ant/Project\\.class"), prop("where"));
    }
}
