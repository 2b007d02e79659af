/*
 * Exercises the archive and signing task builders end to end. Each test writes input files below
 * the base directory and runs one or more builders against tasks from the shared project. It then
 * opens the results with java.util.zip or java.util.jar, or reads them back as text, to check
 * names and contents. Archives made by one step are often the input of the next, so the steps
 * inside a test must run in their written order. The entry helper both asserts that an entry
 * exists and returns its text, so a test can check for presence alone by ignoring the result.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.jar.JarFile;
import java.util.zip.ZipFile;

import org.apache.tools.ant.BuildException;
import org.evdarix.elegant.type.ContainsSelectorTypeBuilder;
import org.evdarix.elegant.type.DepthSelectorTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.FilenameSelectorTypeBuilder;
import org.evdarix.elegant.type.GenerateKeyDistinguishedNameTypeBuilder;
import org.evdarix.elegant.type.ManifestAttributeTypeBuilder;
import org.evdarix.elegant.type.ManifestTypeBuilder;
import org.evdarix.elegant.type.ReferenceTypeBuilder;
import org.evdarix.elegant.type.TarTarCompressionMethodTypeBuilder;
import org.evdarix.elegant.type.TarTarFileSetTypeBuilder;
import org.evdarix.elegant.type.UntarUntarCompressionMethodTypeBuilder;
import org.evdarix.elegant.type.ZipFileSetTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 8: archives and signing. */
class ArchivesTest extends JobTestSupport {

    /**
     * Resolves the archive against the base directory and decodes the entry as UTF-8. The
     * assertNotNull comes first so that a missing entry fails with its name, rather than with a
     * NullPointerException from getInputStream.
     */
    private String entry(String pArchive, String pName) throws Exception {
        try (ZipFile zip = new ZipFile(base.resolve(pArchive).toFile())) {
            assertNotNull(zip.getEntry(pName), pName);
            return new String(zip.getInputStream(zip.getEntry(pName)).readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Builds a fresh attribute builder on every call, so no two manifests share one attribute
     * object.
     */
    private ManifestAttributeTypeBuilder attribute(String pName, String pValue) {
        return new ManifestAttributeTypeBuilder(eb).name(pName).value(pValue);
    }

    @Test
    void zipAndExpand() throws Exception {
        write("src/a.txt", "alpha");
        write("doc/b.txt", "beta");
        // The plain fileset keeps paths relative to src, so a.txt lands at the root of the
        // archive. The zipfileset's prefix puts doc/b.txt under docs/.
        new ZipTaskBuilder(eb, task("zip")).destFile("out.zip")
            .addFileset(new FileSetTypeBuilder(eb).dir("src"))
            .addZipfileset(new ZipFileSetTypeBuilder(eb).dir("doc").prefix("docs")).execute();
        assertEquals("alpha", entry("out.zip", "a.txt"));
        assertEquals("beta", entry("out.zip", "docs/b.txt"));

        // Unzipping into x reproduces the archive layout, so the prefixed entry comes back as
        // x/docs/b.txt.
        new ExpandTaskBuilder(eb, task("unzip")).src("out.zip").dest("x").execute();
        assertEquals("alpha", read("x/a.txt"));
        assertEquals("beta", read("x/docs/b.txt"));

        // A zip with a basedir but no destFile has nowhere to write, and the task rejects it with
        // a BuildException.
        assertThrows(BuildException.class, () -> new ZipTaskBuilder(eb, task("zip")).basedir("src").execute());
    }

    @Test
    void zipFileSetsKeepAntDefaults() throws Exception {
        write("src/a.txt", "alpha");
        write("src/B.TXT", "beta");
        // The backup file and the CVS folder match Ant's default excludes, so neither fileset adds
        // them. The second set's includes pattern is case sensitive, so B.TXT stays out of t/ and
        // only t/a.txt appears there.
        write("src/a.txt~", "backup");
        write("src/CVS/Entries", "cvs");
        new ZipTaskBuilder(eb, task("zip")).destFile("def.zip").addFileset(new FileSetTypeBuilder(eb).dir("src"))
            .addZipfileset(new ZipFileSetTypeBuilder(eb).dir("src").includes("*.txt").prefix("t")).execute();
        try (ZipFile zip = new ZipFile(base.resolve("def.zip").toFile())) {
            // Directory entries are filtered out so the comparison covers files only. A set is
            // used because entry order is not part of the check.
            assertEquals(java.util.Set.of("a.txt", "B.TXT", "t/a.txt"), zip.stream().filter(e -> !e.isDirectory())
                .map(java.util.zip.ZipEntry::getName).collect(java.util.stream.Collectors.toSet()));
        }
    }

    @Test
    void zipSelectorsKeepTheirDefaults() throws Exception {
        write("src/a.txt", "hello");
        write("src/B.TXT", "Hello");
        write("src/d1/d2/deep.txt", "deep");
        // Each set picks files by one selector. The pattern *.TXT matches only B.TXT. The contains
        // selector finds Hello only in B.TXT, because it respects case by default. Depth min 2
        // keeps only d1/d2/deep.txt, the one file two folders down.
        new ZipTaskBuilder(eb, task("zip")).destFile("sel.zip")
            .addZipfileset(new ZipFileSetTypeBuilder(eb).dir("src").prefix("n")
                .addFilename(new FilenameSelectorTypeBuilder(eb).name("*.TXT")))
            .addZipfileset(new ZipFileSetTypeBuilder(eb).dir("src").prefix("c")
                .addContains(new ContainsSelectorTypeBuilder(eb).text("Hello")))
            .addZipfileset(new ZipFileSetTypeBuilder(eb).dir("src").prefix("d")
                .addDepth(new DepthSelectorTypeBuilder(eb).min(2))).execute();
        try (ZipFile zip = new ZipFile(base.resolve("sel.zip").toFile())) {
            assertEquals(java.util.Set.of("n/B.TXT", "c/B.TXT", "d/d1/d2/deep.txt"), zip.stream()
                .filter(e -> !e.isDirectory()).map(java.util.zip.ZipEntry::getName)
                .collect(java.util.stream.Collectors.toSet()));
        }
    }

    @Test
    void zipWithZipFileSetByRefidHoldsReferencedFiles() throws Exception {
        write("doc/b.txt", "beta");
        // The fileset is registered under the id docs before the zip runs, so the refid builder
        // below can find it by that id.
        project.addReference("docs", new ZipFileSetTypeBuilder(eb).dir("doc").prefix("docs").get());
        new ZipTaskBuilder(eb, task("zip")).destFile("ref.zip")
            .addZipfileset(new ZipFileSetTypeBuilder(eb).refid(new ReferenceTypeBuilder(eb).refId("docs"))).execute();
        assertEquals("beta", entry("ref.zip", "docs/b.txt"));
    }

    @Test
    void jarEarAndManifest() throws Exception {
        write("classes/p/A.class", "a");
        // The manifest builder adds Main-Class, and the assertion reads it back through JarFile's
        // parsed manifest rather than as raw text.
        new JarTaskBuilder(eb, task("jar")).destFile("app.jar").basedir("classes")
            .addManifest(new ManifestTypeBuilder(eb).addAttribute(attribute("Main-Class", "p.A"))).execute();
        try (JarFile jar = new JarFile(base.resolve("app.jar").toFile())) {
            assertEquals("p.A", jar.getManifest().getMainAttributes().getValue("Main-Class"));
        }

        write("application.xml", "<application/>");
        // The EAR reuses app.jar built just above. Its zipfileset is rooted at the base directory
        // itself and narrowed by includes to that one file, while appxml is stored as
        // META-INF/application.xml.
        new EarTaskBuilder(eb, task("ear")).destFile("app.ear").appxml("application.xml")
            .addArchives(new ZipFileSetTypeBuilder(eb).dir(base.toFile()).includes("app.jar")).execute();
        assertEquals("<application/>", entry("app.ear", "META-INF/application.xml"));
        entry("app.ear", "/app.jar"); // Ant 1.7.1's Ear gives archives the prefix "/"

        // The manifest task writes a standalone file. The two attributes are checked by substring,
        // so their order within the file does not matter.
        new ManifestTaskTaskBuilder(eb, task("manifest")).file("MANIFEST.MF")
            .addAttribute(attribute("Built-By", "tester")).addAttribute(attribute("Implementation-Version", "1.2")).execute();
        String manifest = read("MANIFEST.MF");
        assertTrue(manifest.contains("Built-By: tester"), manifest);
        assertTrue(manifest.contains("Implementation-Version: 1.2"), manifest);
    }

    @Test
    void tarGzAndUntar() throws Exception {
        write("src/d/a.txt", "alpha");
        // The prefix pre wraps the contents of src, so src/d/a.txt is stored as pre/d/a.txt. The
        // untar step below names the same gzip method to read the archive back.
        new TarTaskBuilder(eb, task("tar")).destFile("out.tar.gz")
            .compression(new TarTarCompressionMethodTypeBuilder(eb).value("gzip"))
            .addTarFileSet(new TarTarFileSetTypeBuilder(eb).dir(base.resolve("src").toFile()).prefix("pre")).execute();

        new UntarTaskBuilder(eb, task("untar")).src("out.tar.gz").dest("x")
            .compression(new UntarUntarCompressionMethodTypeBuilder(eb).value("gzip")).execute();
        assertEquals("alpha", read("x/pre/d/a.txt"));
    }

    @Test
    void gzipAndBzip2RoundTrips() throws Exception {
        write("a.txt", "alpha alpha alpha");
        // Each compressor turns one file into one compressed file, and its partner expands it
        // under a new name. The round trip therefore compares g.txt and b.txt with the text
        // written first.
        new GZipTaskBuilder(eb, task("gzip")).src("a.txt").destfile("a.txt.gz").execute();
        new GUnzipTaskBuilder(eb, task("gunzip")).src("a.txt.gz").dest("g.txt").execute();
        assertEquals("alpha alpha alpha", read("g.txt"));

        new BZip2TaskBuilder(eb, task("bzip2")).src("a.txt").destfile("a.txt.bz2").execute();
        new BUnzip2TaskBuilder(eb, task("bunzip2")).src("a.txt.bz2").dest("b.txt").execute();
        assertEquals("alpha alpha alpha", read("b.txt"));
    }

    @Test
    void generateKeySignAndVerify() throws Exception {
        write("classes/A.class", "a");
        new JarTaskBuilder(eb, task("jar")).destFile("app.jar").basedir("classes").execute();
        // An unsigned copy is taken before signing, so the failing verify at the end has a jar
        // that carries no signature.
        Files.copy(base.resolve("app.jar"), base.resolve("plain.jar"));
        String keystore = base.resolve("keys.p12").toString();

        // The keystore path is built from the base directory, and the dname parameters set the CN
        // and O parts of the certificate subject.
        new GenerateKeyTaskBuilder(eb, task("genkey")).alias("me").keystore(keystore).storepass("secret1")
            .keypass("secret1").keyalg("RSA").keysize("2048")
            .addDname(new GenerateKeyDistinguishedNameTypeBuilder(eb).addParam("CN", "Tester").addParam("O", "Elegant")).execute();
        assertTrue(Files.size(base.resolve("keys.p12")) > 0);

        new SignJarTaskBuilder(eb, task("signjar")).jar("app.jar").alias("me").keystore(keystore)
            .storepass("secret1").keypass("secret1").execute();
        // Signing adds a signature file named after the alias in upper case, so the alias me gives
        // META-INF/ME.SF.
        assertNotNull(new ZipFile(base.resolve("app.jar").toFile()).getEntry("META-INF/ME.SF"));

        // The signed jar must verify without an exception, while the plain copy must make
        // verifyjar fail.
        new VerifyJarTaskBuilder(eb, task("verifyjar")).jar("app.jar").keystore(keystore).storepass("secret1").execute();
        assertThrows(BuildException.class,
            () -> new VerifyJarTaskBuilder(eb, task("verifyjar")).jar("plain.jar").keystore(keystore).storepass("secret1").execute());
    }

    @Test
    void cabThroughListcab() throws Exception {
        write("a.txt", "alpha");
        write("b.txt", "beta");
        // The cab is built from both .txt files in the base directory. The test then looks for
        // both names in listcab.log, written beside the cab.
        new CabTaskBuilder(eb, task("cab")).basedir(base.toFile()).includes("*.txt").cabfile("out.cab").execute();
        assertTrue(Files.size(base.resolve("out.cab")) > 0);
        String log = read("listcab.log");
        assertTrue(log.contains("a.txt") && log.contains("b.txt"), log);
    }
}
