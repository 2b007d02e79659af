/*
 * Runs the Synergy task builders against the ccm command they start, then checks the command lines
 * that ccm appends to ccm.log. The cases cover creating tasks, checking files out and in, and
 * reconfiguring a project.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 17: Continuus/Synergy, against the ccm stand-in of stubs/bin. */
class SynergyTest extends JobTestSupport {

    @Test
    void createTaskMakesTheNewTaskTheDefault() throws Exception {
        CCMCreateTaskTaskBuilder create = new CCMCreateTaskTaskBuilder(eb, task("ccmcreatetask"))
            .comment("fix bug").release("r1").platform("linux");
        create.execute();
        create = new CCMCreateTaskTaskBuilder(eb, task("ccmcreatetask")).comment("second");
        create.execute();
        // get() exposes the underlying task. After execute, its task number holds what ccm
        // reported, and the second creation in this test is expected to be 2, which is then made
        // the default.
        assertEquals("2", create.get().getTask());
        String log = read("ccm.log");
        // The comment is expected as a quoted /synopsis, and the platform and release as /plat and
        // /release.
        assertTrue(log.contains("ccm create_task /synopsis \"fix bug\" /plat linux /release r1"), log);
        assertTrue(log.contains("ccm default_task 2"), log);
    }

    @Test
    void checkoutAndCheckinFilesOfAFileSet() throws Exception {
        write("src/A.java", "class A {}");
        write("src/B.java", "class B {}");
        new CCMCheckoutTaskBuilder(eb, task("ccmcheckout"))
            .addFileset(new FileSetTypeBuilder(eb).dir("src").includes("*.java")).comment("co").task("7").execute();
        new CCMCheckinTaskBuilder(eb, task("ccmcheckin")).file("src/A.java").comment("ci").task("7").execute();
        new CCMCheckinDefaultTaskBuilder(eb, task("ccmcheckintask")).file("src/B.java").comment("ci").execute();
        String log = read("ccm.log");
        String a = base.resolve("src/A.java").toString();
        String b = base.resolve("src/B.java").toString();
        // The fileset expands to one co call per matching file, each given by its absolute path
        // under base.
        assertTrue(log.contains("ccm co /comment co /task 7 " + a) && log.contains("ccm co /comment co /task 7 " + b), log);
        assertTrue(log.contains("ccm ci /comment ci /task 7 " + a), log);
        // The default-task check-in sets no task, so the command is expected to carry /task
        // default.
        assertTrue(log.contains("ccm ci /comment ci /task default " + b), log);
    }

    @Test
    void reconfigure() throws Exception {
        // Both flags are expected before /project, and ccmProject supplies its value.
        new CCMReconfigureTaskBuilder(eb, task("ccmreconfigure")).ccmProject("proj~1").recurse(true).verbose(true).execute();
        assertTrue(read("ccm.log").contains("ccm reconfigure /recurse /verbose /project proj~1"), read("ccm.log"));
    }
}
