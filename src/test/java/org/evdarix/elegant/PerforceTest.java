/*
 * Runs each Perforce task against the p4 program in stubs/bin, which appends the command lines it
 * receives to p4.log in the folder given by -d. That folder is the base folder here. Each task is
 * created through the project and initialised before its builder configures it. Every task passes
 * the same global options, so the lines it logs start with p4 -d and the base path. Tests assert
 * on that log and on the properties the tasks set from the program's replies.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 15: the P4 tasks against the stand-in stubs/bin/p4, which logs to p4.log in its -d folder. */
class PerforceTest extends JobTestSupport {

    /**
     * A depot view ending in the ... wildcard, passed unchanged as the last argument of the
     * view-based commands.
     */
    private static final String VIEW = "//depot/app/...";

    /** The global options every task passes: p4 works in the base folder. */
    private String d() {
        // Holds the temporary base folder's path, so the string differs between runs and is built
        // afresh on each call.
        return "-d " + base;
    }

    /** Creates the task through the project and, as Ant does before configuring a task, inits it. */
    private <T extends Task> T p4(String pName) {
        T t = task(pName);
        t.init();
        return t;
    }

    /** Asserts the stand-in's log holds the command line after "p4 -d base ". */
    private void logged(String pCommand) throws Exception {
        String log = read("p4.log");
        // The trailing newline anchors the match at the end of the command, so an expected line
        // cannot match a longer logged one.
        assertTrue(log.contains("p4 " + d() + " " + pCommand + "\n"), log);
    }

    @Test
    void changeAndSubmit() throws Exception {
        new P4ChangeTaskBuilder(eb, p4("p4change")).globalopts(d()).description("nightly fix").execute();
        // The change number 1 is read from the program's reply into p4.change and then handed to
        // the submit.
        assertEquals("1", project.getProperty("p4.change"));
        logged("change -i");
        // The change form goes to the program on standard input, and its Description field is
        // logged with a tab indent.
        assertTrue(read("p4.log").contains("Description:\n\tnightly fix"));

        new P4SubmitTaskBuilder(eb, p4("p4submit")).globalopts(d()).change("1").execute();
        logged("submit -c 1");
        // The submit sets p4.needsresolve from the program's reply, and here it must be 0.
        assertEquals("0", project.getProperty("p4.needsresolve"));
    }

    @Test
    void counterSetThenRead() throws Exception {
        new P4CounterTaskBuilder(eb, p4("p4counter")).globalopts(d()).name("build").value(42).execute();
        new P4CounterTaskBuilder(eb, p4("p4counter")).globalopts(d()).name("build").property("n").execute();
        // Setting a value runs counter with -s; the second call reads the counter back and puts 42
        // into property n.
        logged("-s counter build 42");
        assertEquals("42", project.getProperty("n"));
    }

    @Test
    void add() throws Exception {
        write("src/a.txt", "a");
        new P4AddTaskBuilder(eb, p4("p4add")).globalopts(d()).changelist(7)
                .addFileset(new FileSetTypeBuilder(eb).dir("src")).execute();
        // The fileset is expanded to absolute file paths, which follow the -c changelist option on
        // the command line.
        logged("-s add -c 7 " + base.resolve("src/a.txt"));
    }

    @Test
    void fstat() throws Exception {
        write("src/a.txt", "a");
        new P4FstatTaskBuilder(eb, p4("p4fstat")).globalopts(d()).showFilter("existing")
                .addFileset(new FileSetTypeBuilder(eb).dir("src")).execute();
        logged("fstat " + base.resolve("src/a.txt"));
    }

    @Test
    void editDeleteReopenRevert() throws Exception {
        new P4EditTaskBuilder(eb, p4("p4edit")).globalopts(d()).change("3").view(VIEW).execute();
        logged("-s edit -c 3 " + VIEW);
        new P4DeleteTaskBuilder(eb, p4("p4delete")).globalopts(d()).change("3").view(VIEW).execute();
        logged("-s delete -c 3 " + VIEW);
        new P4ReopenTaskBuilder(eb, p4("p4reopen")).globalopts(d()).toChange("4").view(VIEW).execute();
        logged("-s reopen -c 4 " + VIEW);
        new P4RevertTaskBuilder(eb, p4("p4revert")).globalopts(d()).change("4").view(VIEW).execute();
        logged("-s revert -c 4 " + VIEW);
    }

    @Test
    void haveSyncResolveIntegrate() throws Exception {
        new P4HaveTaskBuilder(eb, p4("p4have")).globalopts(d()).view(VIEW).execute();
        logged("have " + VIEW);
        new P4SyncTaskBuilder(eb, p4("p4sync")).globalopts(d()).view(VIEW).label("REL1").execute();
        // The label is appended to the view with @, giving the revision spec view@REL1.
        logged("-s sync " + VIEW + "@REL1");
        new P4ResolveTaskBuilder(eb, p4("p4resolve")).globalopts(d()).resolvemode("safe").view(VIEW).execute();
        // resolvemode safe becomes the -as flag.
        logged("-s resolve -as " + VIEW);
        new P4IntegrateTaskBuilder(eb, p4("p4integrate")).globalopts(d()).change("5")
                .fromfile("//depot/main/...").tofile("//depot/rel/...").execute();
        logged("-s integrate -c 5 //depot/main/... //depot/rel/...");
    }

    @Test
    void labelThenLabelsync() throws Exception {
        new P4LabelTaskBuilder(eb, p4("p4label")).globalopts(d()).name("REL1").desc("release one")
                .view(VIEW).execute();
        // The label task sends a form with the label's name and description, then runs labelsync
        // for that label.
        assertTrue(read("p4.log").contains("Label: REL1\nDescription: release one\n"), read("p4.log"));
        logged("labelsync -l REL1");

        new P4LabelsyncTaskBuilder(eb, p4("p4labelsync")).globalopts(d()).name("REL1").view(VIEW).execute();
        logged("-s labelsync -l REL1 " + VIEW);
        // For an unknown label the program reports an error, and the task turns it into a
        // BuildException that carries the program's text.
        BuildException e = assertThrows(BuildException.class, () -> new P4LabelsyncTaskBuilder(eb,
                p4("p4labelsync")).globalopts(d()).name("NOPE").view(VIEW).execute());
        assertTrue(e.getMessage().contains("Label 'NOPE' unknown"), e.getMessage());
    }
}
