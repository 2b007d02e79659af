/*
 * Drives the cleartool task builders and checks the command lines that each one writes to
 * cleartool.log below the base directory. Before every test, a fresh source file is written, and
 * its path string becomes the element that the checkout, checkin and mkattr tests act on.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.tools.ant.BuildException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 16: ClearCase, against the cleartool stand-in of stubs/bin. */
class ClearCaseTest extends JobTestSupport {

    private String element;

    @BeforeEach
    void element() throws Exception {
        // The path string is kept because the logged command lines end with it, and the assertions
        // match it exactly.
        element = write("src/A.java", "class A {}").toString();
    }

    private String log() throws Exception {
        return read("cleartool.log");
    }

    @Test
    void checkoutThenCheckin() throws Exception {
        // The log is expected to show lsco run on the element before the checkout, then checkout
        // with -reserved and the comment.
        new CCCheckoutTaskBuilder(eb, task("cccheckout")).viewPath(element).reserved(true).notco(false).comment("edit A").execute();
        new CCCheckinTaskBuilder(eb, task("cccheckin")).viewPath(element).comment("done").identical(true).execute();
        String log = log();
        assertTrue(log.contains("cleartool lsco -cview -short -d " + element), log);
        assertTrue(log.contains("cleartool checkout -reserved -c edit A " + element), log);
        assertTrue(log.contains("cleartool checkin -c done -identical " + element), log);
    }

    @Test
    void checkinOfAnElementNotCheckedOutFails() {
        // With failOnErr set, checking in an element that was never checked out must end in a
        // BuildException.
        assertThrows(BuildException.class,
            () -> new CCCheckinTaskBuilder(eb, task("cccheckin")).viewPath(element).failOnErr(true).execute());
    }

    @Test
    void lockAndUnlock() throws Exception {
        // The expected line puts -replace and then -comment with its text ahead of the object
        // selector.
        new CCLockTaskBuilder(eb, task("cclock")).objselect("lbtype:REL1@/vob").replace(true).comment("freeze").execute();
        new CCUnlockTaskBuilder(eb, task("ccunlock")).objselect("lbtype:REL1@/vob").execute();
        String log = log();
        assertTrue(log.contains("cleartool lock -replace -comment freeze lbtype:REL1@/vob"), log);
        assertTrue(log.contains("cleartool unlock lbtype:REL1@/vob"), log);
    }

    @Test
    void mkattr() throws Exception {
        new CCMkattrTaskBuilder(eb, task("ccmkattr")).viewPath(element).typeName("Status").typeValue("reviewed").execute();
        // The attribute line is checked as two separate substrings, the command start and the
        // value, so the exact spacing between them is not fixed.
        assertTrue(log().contains("cleartool mkattr -nc Status"), log());
        assertTrue(log().contains("reviewed"), log());
    }

    @Test
    void update() throws Exception {
        new CCUpdateTaskBuilder(eb, task("ccupdate")).viewPath(base.toString()).overwrite(true).log("update.log").execute();
        String log = log();
        assertTrue(log.contains("cleartool update"), log);
        assertTrue(log.contains("-overwrite") && log.contains("update.log") && log.contains(base.toString()), log);
    }
}
