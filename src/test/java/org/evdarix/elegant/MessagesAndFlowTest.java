/*
 * Exercises Ant's messaging and control-flow tasks through their builders. Results are checked
 * through files under the base folder, project properties, thrown BuildExceptions or the project's
 * build listeners. Tests that change process-wide state, such as System.out or the current
 * thread's priority, restore it in a finally block so the change does not outlive the test.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JWindow;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Echo;
import org.apache.tools.ant.taskdefs.optional.sound.AntSoundPlayer;
import org.evdarix.elegant.type.ParallelTaskListTypeBuilder;
import org.evdarix.elegant.type.RecorderActionChoicesTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 4: messages and flow. SplashTask needs a display: run under xvfb-run. */
class MessagesAndFlowTest extends JobTestSupport {

    /**
     * Returns the configured but unexecuted task so a container can take it as a child; append is
     * set so two children writing one file leave both texts.
     */
    private Echo echo(String pFile, String pMessage) {
        return new EchoTaskBuilder(eb, task("echo")).file(pFile).message(pMessage).append(true).get();
    }

    @Test
    void echoToFileAndAppend() throws Exception {
        new EchoTaskBuilder(eb, task("echo")).file("e.txt").message("one").execute();
        new EchoTaskBuilder(eb, task("echo")).file("e.txt").message("two").append(true).execute();
        assertEquals("onetwo", read("e.txt"));
    }

    @Test
    void exit() {
        ExitTaskBuilder plain = new ExitTaskBuilder(eb, task("fail")).message("stop here");
        assertEquals("stop here", assertThrows(BuildException.class, plain::execute).getMessage());
        ExitTaskBuilder onIf = new ExitTaskBuilder(eb, task("fail")).message("if set")._if("go");
        // With go still unset, the if condition skips the failure; after the property is set, the
        // same builder throws.
        onIf.execute();
        project.setProperty("go", "yes");
        assertEquals("if set", assertThrows(BuildException.class, onIf::execute).getMessage());
        // The unless property now exists, so this execution must return without throwing.
        new ExitTaskBuilder(eb, task("fail")).message("unless set").unless("go").execute();
    }

    @Test
    void sleep() {
        long start = System.nanoTime();
        new SleepTaskBuilder(eb, task("sleep")).milliseconds(300).execute();
        // nanoTime differences are in nanoseconds, so 300 ms is 300,000,000.
        assertTrue(System.nanoTime() - start >= 300_000_000L);
    }

    @Test
    void nice() {
        Thread self = Thread.currentThread();
        int before = self.getPriority();
        try {
            // The old priority is stored as text in the prio property before the thread drops to
            // 3.
            new NiceTaskBuilder(eb, task("nice")).currentPriority("prio").newPriority(3).execute();
            assertEquals(String.valueOf(before), project.getProperty("prio"));
            assertEquals(3, self.getPriority());
        } finally {
            self.setPriority(before);
        }
    }

    @Test
    void recorder() throws Exception {
        String log = base.resolve("rec.log").toString();
        new RecorderTaskBuilder(eb, task("record")).name(log)
            .action(new RecorderActionChoicesTypeBuilder(eb).value("start")).execute();
        // Only messages logged between start and stop for the same file name should reach rec.log.
        new EchoTaskBuilder(eb, task("echo")).message("recorded line").execute();
        new RecorderTaskBuilder(eb, task("record")).name(log)
            .action(new RecorderActionChoicesTypeBuilder(eb).value("stop")).execute();
        new EchoTaskBuilder(eb, task("echo")).message("not recorded").execute();
        String text = read("rec.log");
        assertTrue(text.contains("recorded line") && !text.contains("not recorded"), text);
    }

    @Test
    void diagnostics() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            new DiagnosticsTaskTaskBuilder(eb, task("diagnostics")).execute();
        } finally {
            System.setOut(out);
        }
        assertTrue(buffer.toString().contains("Ant diagnostics report"));
        // This match ties the test to the Ant core version found on the class path.
        assertTrue(buffer.toString().contains("core tasks     : 1.7.1"), buffer.toString());
    }

    @Test
    void sequentialAndParallel() throws Exception {
        SequentialTaskBuilder sequential = new SequentialTaskBuilder(eb, task("sequential"));
        sequential.get().addTask(echo("s.txt", "a"));
        sequential.get().addTask(echo("s.txt", "b"));
        sequential.execute();
        ParallelTaskBuilder parallel = new ParallelTaskBuilder(eb, task("parallel")).threadCount(2);
        parallel.get().addTask(echo("p1.txt", "x"));
        parallel.get().addTask(echo("p2.txt", "y"));
        parallel.execute();
        // Sequential children run in order, so s.txt reads ab; the parallel children write
        // separate files, so their order does not matter.
        assertEquals("ab", read("s.txt"));
        assertEquals("x", read("p1.txt"));
        assertEquals("y", read("p2.txt"));
    }

    @Test
    void parallelEndsWithoutWaitingForItsDaemon() throws Exception {
        SequentialTaskBuilder daemon = new SequentialTaskBuilder(eb, task("sequential"));
        daemon.get().addTask(echo("d.txt", "daemon"));
        daemon.get().addTask(new SleepTaskBuilder(eb, task("sleep")).seconds(60).get());
        // The daemon sequence echoes and then sleeps 60 s; execute must return well under 30 s, so
        // parallel may not wait for it.
        ParallelTaskBuilder parallel = new ParallelTaskBuilder(eb, task("parallel"))
            .addDaemons(new ParallelTaskListTypeBuilder(eb).addTask(daemon.get()));
        parallel.get().addTask(echo("p.txt", "x"));
        long start = System.currentTimeMillis();
        parallel.execute();
        assertTrue(System.currentTimeMillis() - start < 30000);
        // The daemon runs on its own thread, so its file may appear after execute returns; the
        // loop polls up to 100 times 50 ms, five seconds in all.
        for (int i = 0; i < 100 && !Files.exists(base.resolve("d.txt")); i++) {
            Thread.sleep(50);
        }
        assertEquals("daemon", read("d.txt"));
    }

    @Test
    void soundRegistersWithoutDevice() {
        // Runs with no attributes set; the assertion only checks that an AntSoundPlayer joined the
        // project's listeners.
        new SoundTaskTaskBuilder(eb, task("sound")).execute();
        assertTrue(project.getBuildListeners().stream().anyMatch(l -> l instanceof AntSoundPlayer));
    }

    @Test
    void splashOpensUnderDisplay() {
        new SplashTaskTaskBuilder(eb, task("splash")).showduration(100).execute();
        // The splash window is itself a build listener, so it is found among the listeners and
        // must be showing.
        assertTrue(project.getBuildListeners().stream().anyMatch(l -> l instanceof JWindow && ((JWindow) l).isShowing()));
        // Firing build-finished lets the splash listener close its window rather than leave it
        // open after the test.
        project.fireBuildFinished(null);
    }
}
