/*
 * Checks XML validation and JUnit result aggregation. Lenient validation of a well-formed file
 * passes, and one with an unclosed tag fails the build. junitreport merges two result files into
 * one document, which is read back with DOM.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.tools.ant.BuildException;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Job 12: XML with XMLValidateTask and XMLResultAggregator (junitreport). */
class XmlTest extends JobTestSupport {

    @Test
    void validateWellAndIllFormed() throws Exception {
        write("good.xml", "<a><b/></a>");
        // <b> is never closed before </a>, so the file is not well-formed.
        write("bad.xml", "<a><b></a>");
        // lenient(true) checks only well-formedness, so good.xml passes without a DTD or schema.
        new XMLValidateTaskTaskBuilder(eb, task("xmlvalidate")).lenient(true).file("good.xml").execute();
        assertThrows(BuildException.class,
                () -> new XMLValidateTaskTaskBuilder(eb, task("xmlvalidate")).lenient(true).file("bad.xml").execute());
    }

    @Test
    void aggregateTwoResults() throws Exception {
        write("results/TEST-one.xml", "<testsuite name=\"one\" tests=\"1\" failures=\"0\" errors=\"0\"/>");
        write("results/TEST-two.xml", "<testsuite name=\"two\" tests=\"2\" failures=\"0\" errors=\"0\"/>");
        // The tofile name is taken inside todir, which is why the merged document is read from
        // results/all.xml.
        new XMLResultAggregatorTaskBuilder(eb, task("junitreport")).todir("results").tofile("all.xml")
                .addFileSet(new FileSetTypeBuilder(eb).dir("results").includes("TEST-*.xml")).execute();
        NodeList suites = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(base.resolve("results/all.xml").toFile()).getElementsByTagName("testsuite");
        assertEquals(2, suites.getLength());
        // The test expects the suites in the order of their file names, one before two.
        assertEquals("one two", ((Element) suites.item(0)).getAttribute("name") + " "
                + ((Element) suites.item(1)).getAttribute("name"));
    }
}
