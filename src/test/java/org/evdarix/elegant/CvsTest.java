/*
 * Runs Ant's cvspass and cvschangelog tasks with a real cvs executable. The changelog test first
 * builds a local repository through the cvs helper in a fixed order: init, import, checkout, then
 * commit. This gives two files, one of them with a second revision. The test then checks that the
 * XML report names both files, the commit message and the display name mapped to the current user.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.evdarix.elegant.type.CvsUserTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 14: CVSPass and ChangeLogTask with Debian's cvs over a local repository. */
class CvsTest extends JobTestSupport {

    @Test
    void cvsPassWritesScrambledLine() throws Exception {
        new CVSPassTaskBuilder(eb, task("cvspass")).cvsroot(":pserver:anon@localhost:/cvs")
                .password("abc").passfile("cvspass").execute();
        // CVS's scramble table maps a, b, c to y, u, h behind the leading 'A'
        assertEquals(":pserver:anon@localhost:/cvs Ayuh", read("cvspass").trim());
    }

    @Test
    void changeLogNamesFilesMessageAndUser() throws Exception {
        // An absolute root is needed because cvs runs from several different working directories.
        String root = base.resolve("repo").toString();
        // cvs records commits under the login name, so mapping this id is what makes "Display
        // Person" appear in the report.
        String user = System.getProperty("user.name");
        cvs(base.toFile(), "-d", root, "init");
        write("src/a.txt", "a\n");
        write("src/b.txt", "b\n");
        // The import runs inside src, so a.txt and b.txt become module mod; the vendor and release
        // tags are required by import's syntax.
        cvs(base.resolve("src").toFile(), "-d", root, "import", "-m", "initial", "mod", "vendor", "start");
        cvs(base.toFile(), "-d", root, "checkout", "-d", "work", "mod");
        write("work/a.txt", "a2\n");
        cvs(base.resolve("work").toFile(), "commit", "-m", "second revision of a", "a.txt");

        // The task reads the history of the checkout in work, where a.txt has two revisions.
        new ChangeLogTaskTaskBuilder(eb, task("cvschangelog")).dir("work").destfile("changelog.xml")
                .addUser(new CvsUserTypeBuilder(eb).userid(user).displayname("Display Person")).execute();

        String xml = read("changelog.xml");
        assertTrue(xml.contains("a.txt") && xml.contains("b.txt"), xml);
        assertTrue(xml.contains("second revision of a"), xml);
        assertTrue(xml.contains("Display Person"), xml);
    }

    private static void cvs(File pDir, String... pArgs) throws Exception {
        // Room for "cvs -Q" in front of the arguments.
        String[] cmd = new String[pArgs.length + 2];
        cmd[0] = "cvs";
        cmd[1] = "-Q";
        System.arraycopy(pArgs, 0, cmd, 2, pArgs.length);
        // -Q quiets cvs; inheritIO sends anything left to the test console, and a nonzero exit
        // fails with the full command line as message.
        Process p = new ProcessBuilder(cmd).directory(pDir).inheritIO().start();
        assertEquals(0, p.waitFor(), String.join(" ", cmd));
    }
}
