/*
 * Checks the builders that set and compute project properties and property files. Each test runs
 * its tasks against the shared project, then reads the results back in one of two ways: through
 * project.getProperty via prop, or by loading a written file with java.util.Properties via load.
 * Tests that run the same task twice rely on the second run seeing what the first run wrote to
 * disk.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.apache.tools.ant.types.resources.FileResource;
import org.evdarix.elegant.type.EntryOperationTypeBuilder;
import org.evdarix.elegant.type.EntryTypeTypeBuilder;
import org.evdarix.elegant.type.FilterChainTypeBuilder;
import org.evdarix.elegant.type.HeadFilterTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.PropertyFileEntryTypeBuilder;
import org.evdarix.elegant.type.ReplaceTokensTokenTypeBuilder;
import org.evdarix.elegant.type.ReplaceTokensTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 2: set and compute build values. */
class BuildValuesTest extends JobTestSupport {

    private String prop(String pName) {
        return project.getProperty(pName);
    }

    private Properties load(String pPath) throws Exception {
        Properties props = new Properties();
        // try-with-resources closes the stream before a later task rewrites the file or a later
        // call reads it again.
        try (FileInputStream in = new FileInputStream(base.resolve(pPath).toFile())) {
            props.load(in);
        }
        return props;
    }

    @Test
    void property() throws Exception {
        // The value of b refers to a, so loading with the prefix pre expands ${a} against the
        // file's own values. The result is pre.b = 12.
        write("p.properties", "a=1\nb=${a}2\n");
        new PropertyTaskBuilder(eb, task("property")).name("v").value("val").execute();
        new PropertyTaskBuilder(eb, task("property")).file("p.properties").prefix("pre").execute();
        assertEquals("val", prop("v"));
        assertEquals("1", prop("pre.a"));
        assertEquals("12", prop("pre.b"));
    }

    @Test
    void propertyFile() throws Exception {
        new PropertyFileTaskBuilder(eb, task("propertyfile")).file("e.properties")
            .addEntry(new PropertyFileEntryTypeBuilder(eb).key("name").value("x"))
            .addEntry(new PropertyFileEntryTypeBuilder(eb).key("n").value("5")
                .type(new EntryTypeTypeBuilder(eb).value("int"))).execute();
        // The second run reads the stored n = 5, and the int type with operation + adds 2 to it,
        // giving 7. The name entry from the first run is kept.
        new PropertyFileTaskBuilder(eb, task("propertyfile")).file("e.properties")
            .addEntry(new PropertyFileEntryTypeBuilder(eb).key("n").value("2")
                .type(new EntryTypeTypeBuilder(eb).value("int"))
                .operation(new EntryOperationTypeBuilder(eb).value("+"))).execute();
        assertEquals("x", load("e.properties").getProperty("name"));
        assertEquals("7", load("e.properties").getProperty("n"));
        // An entry with a value but no key is rejected only when the task runs. The builder is
        // therefore created first and executed inside assertThrows.
        PropertyFileTaskBuilder noKey = new PropertyFileTaskBuilder(eb, task("propertyfile")).file("e.properties")
            .addEntry(new PropertyFileEntryTypeBuilder(eb).value("y"));
        assertThrows(org.apache.tools.ant.BuildException.class, noKey::execute);
    }

    @Test
    void loadProperties() throws Exception {
        write("l.properties", "k1=v1\nk2=v2\n");
        new LoadPropertiesTaskBuilder(eb, task("loadproperties")).srcFile("l.properties").execute();
        assertEquals("v1", prop("k1"));
        assertEquals("v2", prop("k2"));
    }

    @Test
    void loadFileThroughReplaceTokens() throws Exception {
        write("t.txt", "Hello @NAME@!");
        // The filter chain runs on the loaded text before it is stored, so the property holds the
        // text with @NAME@ replaced by World.
        new LoadFileTaskBuilder(eb, task("loadfile")).srcFile("t.txt").property("text")
            .addFilterChain(new FilterChainTypeBuilder(eb).addReplaceTokens(new ReplaceTokensTypeBuilder(eb)
                .addToken(new ReplaceTokensTokenTypeBuilder(eb).key("NAME").value("World")))).execute();
        assertEquals("Hello World!", prop("text"));
    }

    @Test
    void loadFileThroughHeadFilterKeepsTenLines() throws Exception {
        write("lines.txt", "1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n12\n");
        // A head filter with no line count keeps Ant's default of ten lines. Of the twelve lines
        // written, only 1 to 10 remain, each with its newline.
        new LoadFileTaskBuilder(eb, task("loadfile")).srcFile("lines.txt").property("head")
            .addFilterChain(new FilterChainTypeBuilder(eb).addHeadFilter(new HeadFilterTypeBuilder(eb))).execute();
        assertEquals("1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n", prop("head"));
    }

    @Test
    void loadResource() throws Exception {
        File file = write("r.txt", "resource text").toFile();
        // The file resource is added straight to the task obtained with get(), before execute runs
        // it.
        LoadResourceTaskBuilder builder = new LoadResourceTaskBuilder(eb, task("loadresource")).property("r");
        builder.get().addConfigured(new FileResource(file));
        builder.execute();
        assertEquals("resource text", prop("r"));
    }

    @Test
    void echoProperties() throws Exception {
        project.setProperty("echo.one", "1");
        project.setProperty("other", "2");
        // Only properties whose names start with echo. are written, so the property named other
        // stays out of the file.
        new EchoPropertiesTaskBuilder(eb, task("echoproperties")).destfile("out.properties").prefix("echo.").execute();
        Properties out = load("out.properties");
        assertEquals("1", out.getProperty("echo.one"));
        assertEquals(null, out.getProperty("other"));
    }

    @Test
    void tstamp() {
        // With the prefix set, tstamp writes build.DSTAMP as yyyyMMdd and build.TSTAMP as HHmm,
        // and the patterns check these by digit count.
        new TstampTaskBuilder(eb, task("tstamp")).prefix("build").execute();
        assertTrue(prop("build.DSTAMP").matches("\\d{8}"), prop("build.DSTAMP"));
        assertTrue(prop("build.TSTAMP").matches("\\d{4}"), prop("build.TSTAMP"));
    }

    @Test
    void buildNumber() throws Exception {
        // The first run creates b.number and the second run increments it, so two runs leave
        // build.number at 2.
        new BuildNumberTaskBuilder(eb, task("buildnumber")).file("b.number").execute();
        new BuildNumberTaskBuilder(eb, task("buildnumber")).file("b.number").execute();
        assertEquals("2", load("b.number").getProperty("build.number"));
    }

    @Test
    void basenameAndDirname() {
        // suffix strips .txt from b.txt, leaving b. dirname resolves the file against the base
        // directory, so its result is the full path of a below that directory.
        new BasenameTaskBuilder(eb, task("basename")).property("bn").file("a/b.txt").suffix(".txt").execute();
        new DirnameTaskBuilder(eb, task("dirname")).property("dn").file("a/b.txt").execute();
        assertEquals("b", prop("bn"));
        assertEquals(base.resolve("a").toString(), prop("dn"));
    }

    @Test
    void makeUrl() throws Exception {
        File file = write("u.txt", "x").toFile();
        new MakeUrlTaskBuilder(eb, task("makeurl")).property("url").file("u.txt").execute();
        // The expected URL is built from the same File, so both sides use the same URI form of its
        // absolute path.
        assertEquals(file.toURI().toURL().toExternalForm(), prop("url"));
    }

    @Test
    void tempFile() {
        // The test checks only the parent folder and the start and end of the name, not whether
        // the file exists.
        new TempFileTaskBuilder(eb, task("tempfile")).property("tmp").destDir("t").prefix("pre").suffix(".tmp").execute();
        File tmp = new File(prop("tmp"));
        assertEquals(base.resolve("t").toFile(), tmp.getParentFile());
        assertTrue(tmp.getName().startsWith("pre") && tmp.getName().endsWith(".tmp"), tmp.getName());
    }

    @Test
    void pathConvert() {
        // Each location resolves against the base directory, and the separator | joins them in the
        // order the paths were added.
        new PathConvertTaskBuilder(eb, task("pathconvert")).property("pc").pathSep("|")
            .addPath(new PathTypeBuilder(eb).location("x.jar")).addPath(new PathTypeBuilder(eb).location("y.jar")).execute();
        assertEquals(base.resolve("x.jar") + "|" + base.resolve("y.jar"), prop("pc"));

        // A path nested inside the first one comes after that path's own location, so classes
        // precedes lib.
        new PathConvertTaskBuilder(eb, task("pathconvert")).property("order").pathSep("|")
            .addPath(new PathTypeBuilder(eb).location("classes").addPath(new PathTypeBuilder(eb).location("lib"))).execute();
        assertEquals(base.resolve("classes") + "|" + base.resolve("lib"), prop("order"));
    }

    @Test
    void manifestClassPath() throws Exception {
        write("dist/app.jar", "");
        // The class path is made relative to the jar's folder dist, so lib/a.jar becomes
        // ../lib/a.jar. The entries are joined by spaces, as a manifest Class-Path needs.
        new ManifestClassPathTaskBuilder(eb, task("manifestclasspath")).property("mcp").jarFile("dist/app.jar")
            .addClassPath(new PathTypeBuilder(eb).path("lib/a.jar:lib/b.jar")).execute();
        assertEquals("../lib/a.jar ../lib/b.jar", prop("mcp"));
    }
}
