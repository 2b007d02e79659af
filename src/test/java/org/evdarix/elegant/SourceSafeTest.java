/*
 * Runs each Visual SourceSafe task builder once, in the order create, add, checkout, checkin,
 * label, get, CP and history, against the ss command that the tasks start. The test expects that
 * command to append each call to ss.log and to write the history report, and checks both.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.evdarix.elegant.type.PathTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 18: Visual SourceSafe, against the ss stand-in of stubs/bin. */
class SourceSafeTest extends JobTestSupport {

    @Test
    void everyCommandReachesSs() throws Exception {
        // Ant starts ss through its antRun script; Debian's ant package ships one.
        project.setProperty("ant.home", "/usr/share/ant");
        write("work/A.java", "class A {}");
        new MSVSSCREATETaskBuilder(eb, task("vsscreate")).vsspath("/proj").comment("new").login("ann,pw").execute();
        new MSVSSADDTaskBuilder(eb, task("vssadd")).vsspath("/proj").localpath(new PathTypeBuilder(eb).path("work/A.java")).comment("add").execute();
        new MSVSSCHECKOUTTaskBuilder(eb, task("vsscheckout")).vsspath("/proj/A.java").localpath(new PathTypeBuilder(eb).path("work")).execute();
        new MSVSSCHECKINTaskBuilder(eb, task("vsscheckin")).vsspath("/proj/A.java").localpath(new PathTypeBuilder(eb).path("work")).comment("edit").execute();
        new MSVSSLABELTaskBuilder(eb, task("vsslabel")).vsspath("/proj").label("REL1").comment("release").execute();
        new MSVSSGETTaskBuilder(eb, task("vssget")).vsspath("/proj").localpath(new PathTypeBuilder(eb).path("out")).label("REL1").recursive(true).execute();
        new MSVSSCPTaskBuilder(eb, task("vsscp")).vsspath("/proj").serverpath("/srv/vss").execute();
        new MSVSSHISTORYTaskBuilder(eb, task("vsshistory")).vsspath("/proj").output("history.txt").execute();

        // Runs of spaces collapse to one, so the expected strings do not depend on how many blanks
        // separate the arguments.
        String log = read("ss.log").replaceAll(" +", " ");
        // Each vsspath "/proj" is expected as "$/proj", a localpath as -GL followed by its
        // absolute path under base, and the login as -Y. For get, the label is expected as -VL and
        // recursive(true) as -R. The CP serverpath is expected as "SSDIR=/srv/vss" rather than as
        // an argument.
        String[] expected = {"ss Create $/proj -Cnew -I- -Yann,pw", "ss Add " + base.resolve("work/A.java") + " -I- -Cadd",
            "ss Checkout $/proj/A.java -GL" + base.resolve("work"), "ss Checkin $/proj/A.java -GL" + base.resolve("work") + " -I- -Cedit",
            "ss Label $/proj -Crelease -I- -LREL1", "ss Get $/proj -GL" + base.resolve("out") + " -I- -R -VLREL1",
            "ss CP $/proj -I-", "SSDIR=/srv/vss", "ss History $/proj -I- -O" + base.resolve("history.txt")};
        // Only containment is checked, so neither the order of the calls nor any extra log lines
        // can fail the test.
        for (String part : expected) {
            assertTrue(log.contains(part), part + " in\n" + log);
        }
        assertTrue(read("history.txt").contains("History of $/proj"));
    }
}
