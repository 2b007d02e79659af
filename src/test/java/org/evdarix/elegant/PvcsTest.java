/*
 * Runs the pvcs task against the pcli and get programs in stubs/bin, which log their arguments to
 * pcli.log and get.log. The first test checks that only the files pcli lists for /app are fetched,
 * with the -arc suffix dropped and the folder layout kept below the base folder. A repository that
 * does not exist must fail the build.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.tools.ant.BuildException;
import org.evdarix.elegant.type.PvcsProjectTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 19: PVCS, against the pcli and get stand-ins of stubs/bin. */
class PvcsTest extends JobTestSupport {

    @Test
    void getsTheFilesThatPcliLists() throws Exception {
        write("repo/app/A.java-arc", "class A {}");
        write("repo/app/sub/B.java-arc", "class B {}");
        write("repo/other/C.java-arc", "class C {}");
        new PvcsTaskBuilder(eb, task("pvcs")).repository(base.resolve("repo").toString())
            .addPvcsproject(new PvcsProjectTypeBuilder(eb).name("/app")).force("yes").label("REL1").execute();

        assertEquals("class A {}", read("app/A.java"));
        assertEquals("class B {}", read("app/sub/B.java"));
        // Nothing from repo/other may be written, because pcli was asked only for /app.
        assertTrue(!base.resolve("other").toFile().exists());
        assertTrue(read("pcli.log").contains("pcli lvf -z -aw -pr" + base.resolve("repo") + " /app"), read("pcli.log"));
        assertTrue(read("get.log").startsWith("get -Y -vREL1 @"), read("get.log"));
    }

    @Test
    void aMissingRepositoryFails() {
        assertThrows(BuildException.class, () -> new PvcsTaskBuilder(eb, task("pvcs"))
            .repository(base.resolve("none").toString()).pvcsproject("/app").execute());
    }
}
