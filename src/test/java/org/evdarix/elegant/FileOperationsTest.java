/*
 * Exercises Ant's file tasks through their builders on files written below the base directory:
 * creating, moving, syncing, touching, linking, permission and ownership changes, dependency
 * deletion, checksums, line endings, token and regex replacement, filtering, translation, patching
 * and native2ascii. Each test prepares inputs with write, runs one or more tasks and checks the
 * result on disk with read or Files. Two cases pin behaviour around nested or referenced types: a
 * union passed by refid and a pattern set that holds an includesfile.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.types.resources.Union;
import org.evdarix.elegant.type.CommandlineArgumentTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.FilterSetFilterTypeBuilder;
import org.evdarix.elegant.type.FilterSetTypeBuilder;
import org.evdarix.elegant.type.FixCRLFCrLfTypeBuilder;
import org.evdarix.elegant.type.PatternSetTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.RegularExpressionTypeBuilder;
import org.evdarix.elegant.type.SubstitutionTypeBuilder;
import org.evdarix.elegant.type.UnionTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 7: file operations on files the test writes below the base directory. */
class FileOperationsTest extends JobTestSupport {

    @Test
    void mkdirMoveSync() throws Exception {
        // mkdir creates every missing parent along a/b/c.
        new MkdirTaskBuilder(eb, task("mkdir")).dir("a/b/c").execute();
        assertTrue(Files.isDirectory(base.resolve("a/b/c")));

        write("src/m1.txt", "1");
        write("src/m2.txt", "2");
        // Move copies the matching files into moved and then removes them from src, as the
        // assertions that follow check.
        new MoveTaskBuilder(eb, task("move")).todir("moved")
            .addFileset(new FileSetTypeBuilder(eb).dir("src").includes("*.txt")).execute();
        assertEquals("1", read("moved/m1.txt"));
        assertEquals("2", read("moved/m2.txt"));
        assertFalse(Files.exists(base.resolve("src/m1.txt")));

        write("dest/stale.txt", "old");
        org.apache.tools.ant.taskdefs.Sync sync = task("sync");
        sync.init(); // as Ant does before configuring a task: Sync makes its inner copy there
        // Sync deletes what is in todir but not in the source set, so stale.txt disappears while
        // m1.txt is copied in.
        new SyncTaskBuilder(eb, sync).todir("dest")
            .addFileset(new FileSetTypeBuilder(eb).dir("moved")).execute();
        assertEquals("1", read("dest/m1.txt"));
        assertFalse(Files.exists(base.resolve("dest/stale.txt")));
    }

    @Test
    void touch() throws Exception {
        new TouchTaskBuilder(eb, task("touch")).file("t.txt").pattern("yyyy-MM-dd HH:mm")
            .datetime("2001-02-03 04:05").execute();
        // The expected time is parsed with the same pattern in the JVM's default time zone, so the
        // comparison does not depend on the zone the test runs in.
        long expected = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2001-02-03 04:05").getTime();
        assertEquals(expected, Files.getLastModifiedTime(base.resolve("t.txt")).toMillis());
    }

    @Test
    void symlink() throws Exception {
        write("target.txt", "t");
        // Both link and target are absolute paths.
        new SymlinkTaskBuilder(eb, task("symlink")).action("single").link(base.resolve("link.txt").toString())
            .resource(base.resolve("target.txt").toString()).execute();
        assertTrue(Files.isSymbolicLink(base.resolve("link.txt")));
        // Reading through the link returns the target's content.
        assertEquals("t", read("link.txt"));
    }

    @Test
    void chmodChgrpChownAttrib() throws Exception {
        Path p1 = write("p/one.sh", "1");
        Path p2 = write("p/two.sh", "2");
        // Mode 700 applies to both files in the fileset, giving rwx------.
        new ChmodTaskBuilder(eb, task("chmod")).perm("700")
            .addFileset(new FileSetTypeBuilder(eb).dir("p")).execute();
        assertEquals("rwx------", PosixFilePermissions.toString(Files.getPosixFilePermissions(p1)));
        assertEquals("rwx------", PosixFilePermissions.toString(Files.getPosixFilePermissions(p2)));

        // The file's current group and owner are reused, so chgrp and chown succeed without extra
        // rights and change nothing.
        PosixFileAttributes attrs = Files.readAttributes(p1, PosixFileAttributes.class);
        String group = attrs.group().getName();
        String owner = attrs.owner().getName();
        // -v makes the command report what it did; outputproperty captures that report, which must
        // name the group.
        new ChgrpTaskBuilder(eb, task("chgrp")).group(group).file("p/one.sh")
            .addArg(new CommandlineArgumentTypeBuilder(eb).value("-v")).outputproperty("grp").execute();
        assertTrue(project.getProperty("grp").contains(group), project.getProperty("grp"));
        new ChownTaskBuilder(eb, task("chown")).owner(owner).file("p/one.sh")
            .addArg(new CommandlineArgumentTypeBuilder(eb).value("-v")).outputproperty("own").execute();
        assertTrue(project.getProperty("own").contains(owner), project.getProperty("own"));

        // Ant runs attrib on Windows only: here it completes and leaves the file as it was
        new AttribTaskBuilder(eb, task("attrib")).readonly(true).file(p2.toFile()).execute();
        assertTrue(Files.isWritable(p2));
        assertEquals("2", read("p/two.sh"));
    }

    @Test
    void dependSet() throws Exception {
        Path target = write("ds/out.txt", "old");
        // The target is stamped at 1_000_000_000 ms, far older than the source written next.
        Files.setLastModifiedTime(target, java.nio.file.attribute.FileTime.fromMillis(1_000_000_000L));
        write("ds/in.txt", "new");
        // Sources given as a union by refid once failed with "No Project specified"
        Union sources = new Union();
        // The union gets its project before being registered, so it can resolve its fileset when
        // reached through the refid.
        sources.setProject(project);
        sources.add(new FileSetTypeBuilder(eb).dir("ds").includes("in.txt").get());
        project.addReference("sources", sources);
        new DependSetTaskBuilder(eb, task("dependset"))
            .addSources(new UnionTypeBuilder(eb).refid(new ReferenceTypeBuilder(eb).refId("sources")))
            .addTargetfileset(new FileSetTypeBuilder(eb).dir("ds").includes("out.txt")).execute();
        // A source newer than the target makes dependset delete the whole target set.
        assertFalse(Files.exists(target));
    }

    @Test
    void checksum() throws Exception {
        Path file = write("c.txt", "checked");
        // With no algorithm given, the digest is written to c.txt.MD5; the test computes its own
        // lowercase hex MD5 to compare, trimming any line break.
        new ChecksumTaskBuilder(eb, task("checksum")).file("c.txt").execute();
        String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file)));
        assertEquals(md5, read("c.txt.MD5").trim());
        // verifyproperty checks the file against the .MD5 file from the previous run and sets
        // "true" on a match.
        new ChecksumTaskBuilder(eb, task("checksum")).file("c.txt").verifyproperty("ok").execute();
        assertEquals("true", project.getProperty("ok"));
    }

    @Test
    void fixCrlf() throws Exception {
        // w.txt is chosen through includes and v.txt through the list file; u.txt matches neither,
        // so it must keep its CRLF.
        write("crlf/w.txt", "a\r\nb\r\n");
        write("crlf/v.txt", "c\r\n");
        write("crlf/u.txt", "d\r\n");
        write("crlf.list", "v.txt\n");
        // A nested pattern set with an includesfile once threw a NullPointerException
        new FixCRLFTaskBuilder(eb, task("fixcrlf")).srcdir("crlf").includes("w.txt")
            .addPatternSet(new PatternSetTypeBuilder(eb).addPatternset(new PatternSetTypeBuilder(eb).includesfile("crlf.list")))
            .eol(new FixCRLFCrLfTypeBuilder(eb).value("lf")).execute();
        // eol "lf" turns each CRLF into LF in the selected files.
        assertEquals("a\nb\n", read("crlf/w.txt"));
        assertEquals("c\n", read("crlf/v.txt"));
        assertEquals("d\r\n", read("crlf/u.txt"));
    }

    @Test
    void replace() throws Exception {
        write("r/r1.txt", "x @T@ x");
        write("r/r2.txt", "@T@");
        // The token is replaced in each file that matches *.txt.
        new ReplaceTaskBuilder(eb, task("replace")).dir("r").includes("*.txt").token("@T@").value("v").execute();
        assertEquals("x v x", read("r/r1.txt"));
        assertEquals("v", read("r/r2.txt"));

        // A file but no token is rejected when the task executes.
        assertThrows(BuildException.class, () -> new ReplaceTaskBuilder(eb, task("replace")).file("r/r1.txt").execute());
    }

    @Test
    void replaceRegExp() throws Exception {
        write("rx.txt", "mail: joe@example");
        new ReplaceRegExpTaskBuilder(eb, task("replaceregexp")).file("rx.txt")
            .addRegexp(new RegularExpressionTypeBuilder(eb).pattern("(\\w+)@(\\w+)"))
            .addSubstitution(new SubstitutionTypeBuilder(eb).expression("\\1 at \\2")).execute();
        assertEquals("mail: joe at example", read("rx.txt"));
    }

    @Test
    void filterThenMoveWithFiltering() throws Exception {
        write("filters.properties", "NAME=World\n");
        write("f/greet.txt", "@HI@ @NAME@");
        // filtersfile loads NAME=World into the project's global filters; with filtering on, the
        // move applies those together with the nested set that supplies HI.
        new FilterTaskBuilder(eb, task("filter")).filtersfile("filters.properties").execute();
        new MoveTaskBuilder(eb, task("move")).file("f/greet.txt").tofile("f/out.txt").filtering(true)
            .addFilterSet(new FilterSetTypeBuilder(eb).addFilter(new FilterSetFilterTypeBuilder(eb).token("HI").value("Hello")))
            .execute();
        assertEquals("Hello World", read("f/out.txt"));
    }

    @Test
    void filterSetRecursesIntoValues() throws Exception {
        write("r/in.txt", "@HI@");
        new MoveTaskBuilder(eb, task("move")).file("r/in.txt").tofile("r/out.txt").filtering(true)
            .addFilterSet(new FilterSetTypeBuilder(eb).addFilter(new FilterSetFilterTypeBuilder(eb).token("HI").value("@NAME@"))
                .addFilter(new FilterSetFilterTypeBuilder(eb).token("NAME").value("World")))
            .execute();
        assertEquals("World", read("r/out.txt"));
    }

    @Test
    void translate() throws Exception {
        write("res.properties", "greet=Hallo\n");
        write("tpl/t.txt", "@greet@ Welt");
        // bundle is the base path without suffix, so res.properties is used; text between the @
        // tokens is looked up as a key, and the result is trimmed because a line terminator may be
        // added.
        new TranslateTaskBuilder(eb, task("translate")).bundle(base.resolve("res").toString())
            .startToken("@").endToken("@").toDir("tr")
            .addFileset(new FileSetTypeBuilder(eb).dir("tpl")).execute();
        assertEquals("Hallo Welt", read("tr/t.txt").trim());
    }

    @Test
    void patch() throws Exception {
        write("orig.txt", "one\ntwo\n");
        // A unified diff that replaces the second line, "two", with "three".
        write("fix.diff", "--- orig.txt\n+++ orig.txt\n@@ -1,2 +1,2 @@\n one\n-two\n+three\n");
        new PatchTaskBuilder(eb, task("patch")).patchfile("fix.diff").originalfile("orig.txt").execute();
        assertEquals("one\nthree\n", read("orig.txt"));
    }

    @Test
    void native2ascii() throws Exception {
        write("n/e.txt", "caf\u00e9");
        new Native2AsciiTaskBuilder(eb, task("native2ascii")).encoding("UTF-8").src("n").dest("n-ascii")
            .includes("*.txt").execute();
        assertEquals("caf\\u00e9", read("n-ascii/e.txt"));
        new Native2AsciiTaskBuilder(eb, task("native2ascii")).encoding("UTF-8").reverse(true).src("n-ascii")
            .dest("n-back").includes("*.txt").execute();
        assertEquals("caf\u00e9", read("n-back/e.txt"));
    }
}
