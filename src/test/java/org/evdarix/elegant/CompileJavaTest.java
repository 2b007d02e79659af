/*
 * Compiles and runs Java through the builders. Tests write sources below the base directory, run
 * javac, java, javadoc and the other tools, and check the class files, output files or properties
 * these produce. Sources A and B form a two-class program: B prints hi, the result of A.name(),
 * and its first argument or a dash. Output such as hi A in therefore shows both that B ran and
 * that it found A on the class path. Tools outside the JDK are located through the jar their
 * classes were loaded from.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DemuxOutputStream;
import org.aspectj.tools.ant.taskdefs.AjcTask;
import org.aspectj.tools.ant.taskdefs.Ajdoc;
import org.evdarix.elegant.type.AptOptionTypeBuilder;
import org.evdarix.elegant.type.CommandlineArgumentTypeBuilder;
import org.evdarix.elegant.type.JavadocExtensionInfoTypeBuilder;
import org.evdarix.elegant.type.JavadocHtmlTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 9: compile and run Java, on sources each test writes below the base directory. */
class CompileJavaTest extends JobTestSupport {

    private static final String A = "package p; public class A { public static String name() { return \"A\"; } }";

    private static final String B = "package p; public class B { public static void main(String[] a) {"
        + " System.out.println(\"hi \" + A.name() + \" \" + (a.length > 0 ? a[0] : \"-\")); } }";

    /** Makes a folder below the base directory and returns its name. */
    private String dir(String pName) throws Exception {
        // createDirectories leaves an existing folder alone, so tests can ask for classes more
        // than once. Returning the name lets the call sit inline as a destdir argument.
        Files.createDirectories(base.resolve(pName));
        return pName;
    }

    private PathTypeBuilder path(String pPath) {
        return new PathTypeBuilder(eb).path(pPath);
    }

    /** The jar or folder a class was loaded from, as a path string. */
    private static String jarOf(Class<?> pClass) throws Exception {
        // Converting the code source URL to a URI before making a File decodes escaped characters
        // such as spaces in the path.
        return new File(pClass.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }

    private void compileAB() throws Exception {
        write("src/p/A.java", A);
        write("src/p/B.java", B);
        new JavacTaskBuilder(eb, task("javac")).srcdir(path("src")).destdir(dir("classes"))
            .source("8").target("8").includeantruntime(false).execute();
    }

    @Test
    void javacCompilesAndFailsOnSyntaxError() throws Exception {
        compileAB();
        assertTrue(Files.exists(base.resolve("classes/p/A.class")));
        assertTrue(Files.exists(base.resolve("classes/p/B.class")));

        write("bad/p/C.java", "package p; public class C { int x = ; }");
        // The syntax error in C makes javac fail, and the task reports it as a BuildException.
        assertThrows(BuildException.class, () -> new JavacTaskBuilder(eb, task("javac"))
            .srcdir(path("bad")).destdir(dir("classes")).includeantruntime(false).execute());
    }

    @Test
    void javaRunsInVmAndForked() throws Exception {
        compileAB();
        JavaTaskBuilder inVm = new JavaTaskBuilder(eb, task("java")).classname("p.B").classpath(path("classes"))
            .addArg(new CommandlineArgumentTypeBuilder(eb).value("in")).outputproperty("out");
        // in the VM, the task gets the class's output as Ant's launcher passes it: System.out demultiplexed by thread
        PrintStream out = System.out;
        // The task is registered for this thread so that DemuxOutputStream routes what the thread
        // prints to it, which is how outputproperty captures B's output. System.out is restored in
        // finally so later code prints normally.
        project.registerThreadTask(Thread.currentThread(), inVm.get());
        System.setOut(new PrintStream(new DemuxOutputStream(project, false), true));
        try {
            inVm.execute();
        } finally {
            System.setOut(out);
        }
        assertEquals("hi A in", project.getProperty("out").trim());

        // When forked, the class runs in its own JVM and its output goes to run.txt, so no
        // redirection of System.out is needed.
        new JavaTaskBuilder(eb, task("java")).classname("p.B").addClasspath(path("classes")).fork(true)
            .addArg(new CommandlineArgumentTypeBuilder(eb).value("forked")).output("run.txt").execute();
        assertEquals("hi A forked", read("run.txt").trim());

        // A java task with nothing to run fails with a BuildException.
        assertThrows(BuildException.class, () -> new JavaTaskBuilder(eb, task("java")).execute());
    }

    @Test
    void javadocWritesHtml() throws Exception {
        // A doc comment is inserted before the class, so the generated page for A holds the text
        // Alpha.
        write("src/p/A.java", A.replace("public class", "/** Alpha. */ public class"));
        new JavadocTaskBuilder(eb, task("javadoc")).sourcepath(path("src")).packagenames("p").destdir("doc").execute();
        assertTrue(Files.exists(base.resolve("doc/index.html")));
        assertTrue(read("doc/p/A.html").contains("Alpha."));
    }

    @Test
    void javadocDoctitleFromHtmlElement() throws Exception {
        write("src/p/A.java", A);
        write("src/q/Q.java", "package q; public class Q {}");
        // With two packages, index.html is the overview page, and that page carries the doctitle
        // text.
        new JavadocTaskBuilder(eb, task("javadoc")).sourcepath(path("src")).packagenames("p,q").destdir("doc")
            .addDoctitle(new JavadocHtmlTypeBuilder(eb).addText("Elegant Title")).execute();
        assertTrue(read("doc/index.html").contains("Elegant Title"));
    }

    /** A taglet whose path is given by pathRef resolves the reference in the project. */
    @Test
    void javadocTagletByPathRef() throws Exception {
        write("taglet/t/Todo.java", "package t; import java.util.*; import javax.lang.model.element.Element;"
            + " import com.sun.source.doctree.DocTree; public class Todo implements jdk.javadoc.doclet.Taglet {"
            + " public Set<Location> getAllowedLocations() { return EnumSet.allOf(Location.class); }"
            + " public boolean isInlineTag() { return false; } public String getName() { return \"todo\"; }"
            + " public String toString(List<? extends DocTree> t, Element e) { return \"<b>TODO-BY-TAGLET</b>\"; } }");
        new JavacTaskBuilder(eb, task("javac")).srcdir(path("taglet")).destdir(dir("taglets")).includeantruntime(false).execute();
        // The compiled taglet folder is registered as taglet.path before javadoc runs, because
        // pathRef finds the path only by this id.
        project.addReference("taglet.path", path("taglets").get());
        write("src/p/A.java", A.replace("public class", "/** Alpha.\n @todo more */ public class"));
        new JavadocTaskBuilder(eb, task("javadoc")).sourcepath(path("src")).packagenames("p").destdir("doc").failonerror(true)
            .addTaglet(new JavadocExtensionInfoTypeBuilder(eb).name("t.Todo").pathRef(new ReferenceTypeBuilder(eb).refId("taglet.path")))
            .execute();
        assertTrue(read("doc/p/A.html").contains("TODO-BY-TAGLET"));
    }

    @Test
    void javahWritesJniHeader() throws Exception {
        write("src/n/Native.java", "package n; public class Native { public native int add(int a, int b); }");
        new JavacTaskBuilder(eb, task("javac")).srcdir(path("src")).destdir(dir("classes")).includeantruntime(false).execute();
        // The header and function names follow JNI mangling: package n and class Native give
        // n_Native.h and Java_n_Native_add.
        new JavahTaskBuilder(eb, task("javah"))._class("n.Native").classpath(path("classes")).destdir(dir("h")).execute();
        String header = read("h/n_Native.h");
        assertTrue(header.contains("JNIEXPORT jint JNICALL Java_n_Native_add\n  (JNIEnv *, jobject, jint, jint);"), header);
    }

    @Test
    void aptCompilesThroughStandIn() throws Exception {
        write("src/p/A.java", A);
        // The option with name key and value v is passed on as -Akey=v, which the test then finds
        // in apt.log.
        new AptTaskBuilder(eb, task("apt")).srcdir(path("src")).destdir(dir("classes")).includeantruntime(false)
            .addOption(new AptOptionTypeBuilder(eb).name("key").value("v")).execute();
        assertTrue(Files.exists(base.resolve("classes/p/A.class")));
        assertTrue(read("apt.log").contains("-Akey=v"));
    }

    @Test
    void dependDeletesClassWhoseDependencyChanged() throws Exception {
        compileAB();
        File aSource = base.resolve("src/p/A.java").toFile();
        // Dating A.java a minute into the future makes it newer than A.class. depend then treats A
        // as changed and deletes B.class, since B uses A.
        aSource.setLastModified(System.currentTimeMillis() + 60_000);
        new DependTaskBuilder(eb, task("depend")).srcdir(path("src")).destDir(path("classes")).execute();
        assertFalse(Files.exists(base.resolve("classes/p/B.class")));
    }

    @Test
    void javaccMakesParserSources() throws Exception {
        Files.createDirectories(base.resolve("javacc"));
        // The javacc task looks for javacc.jar under javacchome, so the jar holding
        // org.javacc.parser.Main is copied there.
        Files.copy(new File(jarOf(org.javacc.parser.Main.class)).toPath(), base.resolve("javacc/javacc.jar"),
            StandardCopyOption.REPLACE_EXISTING);
        write("g/Calc.jj", "PARSER_BEGIN(Calc) package calc; public class Calc {} PARSER_END(Calc)\n"
            + "TOKEN : { < NUM : ([\"0\"-\"9\"])+ > }\nvoid start() : {} { <NUM> <EOF> }\n");
        Files.createDirectories(base.resolve("gen"));
        // The name Calc given in PARSER_BEGIN sets the generated file names, giving Calc.java and
        // CalcTokenManager.java in gen.
        new JavaCCTaskBuilder(eb, task("javacc")).target("g/Calc.jj").outputdirectory("gen").javacchome("javacc").execute();
        assertTrue(read("gen/Calc.java").contains("public class Calc"));
        assertTrue(Files.exists(base.resolve("gen/CalcTokenManager.java")));
    }

    @Test
    void jspcMakesServletSource() throws Exception {
        write("web/hello.jsp", "<html><body>Hello <%= 6 * 7 %></body></html>");
        // The jspc class path joins four jars with the platform path separator: those of JspC, the
        // JSP runtime, the servlet API and Ant.
        String cp = String.join(File.pathSeparator, jarOf(org.apache.jasper.JspC.class),
            jarOf(org.apache.jasper.runtime.HttpJspBase.class), jarOf(javax.servlet.Servlet.class), jarOf(BuildException.class));
        new JspCTaskBuilder(eb, task("jspc")).srcDir(path("web")).uriroot("web").destdir(dir("out"))
            .classpath(path(cp)).execute();
        // The expression 6 * 7 is copied into the servlet source as an out.print call, not
        // evaluated.
        assertTrue(read("out/hello_jsp.java").contains("out.print( 6 * 7 );"));
    }

    @Test
    void ajcWeavesAspect() throws Exception {
        write("src/p/Hello.java", "package p; public class Hello { public static void main(String[] a) { System.out.println(\"hello\"); } }");
        write("src/p/Trace.aj", "package p; public aspect Trace { before() : execution(* Hello.main(..)) { System.out.println(\"traced\"); } }");
        // iajc is defined on the project before task("iajc") asks for it by that name.
        project.addTaskDefinition("iajc", AjcTask.class);
        new AjcTaskTaskBuilder(eb, task("iajc")).sourceRoots(path("src")).destdir(dir("classes"))
            .classpath(path(jarOf(AjcTask.class))).source("1.8").target("1.8").execute();
        // The woven classes run in a forked JVM, with the jar holding AjcTask on the class path
        // next to classes.
        new JavaTaskBuilder(eb, task("java")).classname("p.Hello").fork(true)
            .classpath(path("classes" + File.pathSeparator + jarOf(AjcTask.class))).outputproperty("woven").execute();
        // Carriage returns are stripped so the two lines compare equal whatever line ending the
        // JVM printed.
        assertEquals("traced\nhello", project.getProperty("woven").trim().replace("\r", ""));
    }

    @Test
    void ajdocWritesHtml() throws Exception {
        write("src/p/Trace.aj", "package p; /** Tracing. */ public aspect Trace { }");
        // As with iajc, ajdoc is defined on the project before the task is created.
        project.addTaskDefinition("ajdoc", Ajdoc.class);
        // ajdoc always runs in this VM and keeps its work files in a folder below the one set here
        org.aspectj.tools.ajdoc.Main.setOutputWorkingDir(base.toString());
        try {
            new AjdocTaskBuilder(eb, task("ajdoc")).srcdir(path("src")).destdir("doc")
                .classpath(path(jarOf(AjcTask.class))).execute();
        } finally {
            // The working folder is reset in finally, so the folder set for this test does not
            // carry over into other tests.
            org.aspectj.tools.ajdoc.Main.resetOutputWorkingDir();
        }
        assertTrue(read("doc/p/Trace.html").contains("Tracing."));
    }
}
