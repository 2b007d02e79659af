/*
 * Builds EJB jars with Ant's ejbjar task and its jboss and weblogic tools, and runs blgenclient,
 * iplanet-ejbc and serverdeploy with external commands or with small programs the test compiles.
 * beans compiles sources with the system compiler into classes/ and writes a generic descriptor
 * for an Account bean into dd/. ejbJar points a fresh ejbjar task at dd/, classes/ and out/.
 * Results are checked by opening the produced jars, by comparing logged command lines or by
 * reading files the programs write.
 */
package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.zip.ZipFile;

import javax.tools.ToolProvider;

import org.apache.tools.ant.BuildException;
import org.evdarix.elegant.type.BorlandDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.CommandlineArgumentTypeBuilder;
import org.evdarix.elegant.type.GenericHotDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.JbossDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.PathTypeBuilder;
import org.evdarix.elegant.type.WeblogicDeploymentToolTypeBuilder;
import org.evdarix.elegant.type.WebsphereDeploymentToolTypeBuilder;
import org.junit.jupiter.api.Test;

/** Job 21: J2EE with EjbJar, BorlandGenerateClient, IPlanetEjbcTask and ServerDeploy. */
class J2eeTest extends JobTestSupport {

    /** Compiles the sources (release 8) into classes/ and writes the generic descriptor to dd/. */
    private void beans(String... pSources) throws Exception {
        // pSources alternates file name and content, so half its length are files, plus four fixed
        // options.
        String[] args = new String[pSources.length / 2 + 4];
        // Release 8 keeps the class files at Java 8 format.
        args[0] = "--release";
        args[1] = "8";
        args[2] = "-d";
        args[3] = base.resolve("classes").toString();
        for (int i = 0; i < pSources.length; i += 2) {
            // write returns the path it wrote, which javac gets as a source argument; i / 2 maps
            // each pair to one slot.
            args[4 + i / 2] = write("src/" + pSources[i], pSources[i + 1]).toString();
        }
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
        // The descriptor ties the Account name to its home, remote and bean classes; the jar names
        // asserted below are built from the "Account" part of this file name.
        write("dd/Account-ejb-jar.xml", "<ejb-jar><enterprise-beans><session><ejb-name>Account</ejb-name>"
                + "<home>bank.AccountHome</home><remote>bank.Account</remote><ejb-class>bank.AccountBean</ejb-class>"
                + "<session-type>Stateless</session-type></session></enterprise-beans></ejb-jar>");
    }

    private void accountBeans() throws Exception {
        beans("bank/Account.java", "package bank; public interface Account { int balance(); }",
                "bank/AccountHome.java", "package bank; public interface AccountHome { Account create(); }",
                "bank/AccountBean.java", "package bank; public class AccountBean { public int balance() { return 1; } }");
    }

    private EjbJarTaskBuilder ejbJar() {
        // A new task is built on each call, so each execute configures its own ejbjar.
        return new EjbJarTaskBuilder(eb, task("ejbjar")).descriptordir("dd").srcdir("classes").destdir("out");
    }

    @Test
    void ejbJarGenericAndJboss() throws Exception {
        accountBeans();
        write("dd/Account-jboss.xml", "<jboss><enterprise-beans/></jboss>");
        Files.createDirectories(base.resolve("out/jboss"));
        // With no nested tool, only the generic jar is built, holding the descriptor and the three
        // classes.
        ejbJar().execute();
        try (ZipFile jar = new ZipFile(base.resolve("out/Account-generic.jar").toFile())) {
            assertNotNull(jar.getEntry("META-INF/ejb-jar.xml"));
            assertNotNull(jar.getEntry("bank/AccountBean.class"));
            assertNotNull(jar.getEntry("bank/Account.class"));
        }
        // The jboss tool adds jboss.xml from dd under META-INF of its own jar in out/jboss.
        ejbJar().addJboss(new JbossDeploymentToolTypeBuilder(eb).destdir("out/jboss")).execute();
        try (ZipFile jar = new ZipFile(base.resolve("out/jboss/Account.jar").toFile())) {
            assertNotNull(jar.getEntry("META-INF/jboss.xml"));
            assertNotNull(jar.getEntry("bank/AccountHome.class"));
        }
        // A task with none of the directories set must fail.
        assertThrows(BuildException.class, () -> new EjbJarTaskBuilder(eb, task("ejbjar")).execute());
    }

    @Test
    void deploymentToolsBuiltWithTheirTaskTakeNestedClasspaths() {
        EjbJarTaskBuilder ejbJar = ejbJar();
        // Each tool is bound to the ejbjar task before its classpath is added; the test passes if
        // every get returns without an exception, and nothing is executed.
        new BorlandDeploymentToolTypeBuilder(eb).task(ejbJar.get())
                .addClasspath(new PathTypeBuilder(eb).path("classes")).get();
        new JbossDeploymentToolTypeBuilder(eb).task(ejbJar.get())
                .addClasspath(new PathTypeBuilder(eb).path("classes")).get();
        new WebsphereDeploymentToolTypeBuilder(eb).task(ejbJar.get())
                .addWASClasspath(new PathTypeBuilder(eb).path("classes")).get();
    }

    @Test
    void weblogicEjbcRunsOnTheWholeAndAddedWLClasspath() throws Exception {
        accountBeans();
        // Ejbc copies its second-to-last argument onto its last one, so the ejbc step turns the
        // input jar into the output jar unchanged.
        beans("Ejbc.java", "public class Ejbc { public static void main(String[] a) throws Exception {"
                + " java.nio.file.Files.copy(java.nio.file.Paths.get(a[a.length - 2]),"
                + " java.nio.file.Paths.get(a[a.length - 1])); } }");
        write("dd/Account-weblogic-ejb-jar.xml", "<weblogic-ejb-jar/>");
        Files.createDirectories(base.resolve("out/wl"));
        // Two entries are given: dd as the whole WL classpath and classes as an added one, and
        // Ejbc itself lies in classes.
        ejbJar().addWeblogic(new WeblogicDeploymentToolTypeBuilder(eb).destdir("out/wl").ejbcClass("Ejbc")
                .wLClasspath(new PathTypeBuilder(eb).path("dd"))
                .addWLClasspath(new PathTypeBuilder(eb).path("classes"))).execute();
        try (ZipFile jar = new ZipFile(base.resolve("out/wl/Account.jar").toFile())) {
            assertNotNull(jar.getEntry("META-INF/weblogic-ejb-jar.xml"));
        }
    }

    @Test
    void borlandGenerateClient() throws Exception {
        accountBeans();
        Files.createDirectories(base.resolve("out"));
        ejbJar().execute();
        new BorlandGenerateClientTaskBuilder(eb, task("blgenclient")).ejbjar("out/Account-generic.jar")
                .clientjar("out/Account-client.jar").execute();
        // The logged iastool command line must match exactly, with the absolute jar paths in this
        // order.
        assertEquals("iastool generateclient -short -jarfile " + base.resolve("out/Account-generic.jar")
                + " -single -clientjarfile " + base.resolve("out/Account-client.jar"), read("out/iastool.log").trim());
        // The client jar has to hold the home interface taken from the generic jar.
        try (ZipFile jar = new ZipFile(base.resolve("out/Account-client.jar").toFile())) {
            assertNotNull(jar.getEntry("bank/AccountHome.class"));
        }
    }

    @Test
    void iPlanetEjbc() throws Exception {
        accountBeans();
        write("dd/Account-ias-ejb-jar.xml", "<ias-ejb-jar><enterprise-beans><ejb><ejb-name>Account</ejb-name>"
                + "<iiop>false</iiop></ejb></enterprise-beans></ias-ejb-jar>");
        new IPlanetEjbcTaskTaskBuilder(eb, task("iplanet-ejbc")).ejbdescriptor("dd/Account-ejb-jar.xml")
                .iasdescriptor("dd/Account-ias-ejb-jar.xml").dest("classes")
                .classpath(new PathTypeBuilder(eb).path("classes")).execute();
        String classes = base.resolve("classes").toString();
        // The ejbc command must list the home, remote and bean classes named in the descriptor, in
        // that order, after the classpath and destination.
        assertEquals("ejbc -sl -classpath " + classes + " -d " + classes + " bank.AccountHome bank.Account bank.AccountBean",
                read("classes/ejbc.log").trim());
        assertTrue(Files.exists(base.resolve("classes/bank/ejb_stub_Account.class")));
    }

    @Test
    void serverDeployGeneric() throws Exception {
        // Deployer writes its second argument, a space and the "mode" system property into the
        // file named by its first argument.
        beans("Deployer.java", "public class Deployer { public static void main(String[] a) throws Exception {"
                + " java.nio.file.Files.write(java.nio.file.Paths.get(a[0]),"
                + " (a[1] + ' ' + System.getProperty(\"mode\")).getBytes()); } }");
        // The generic tool starts Deployer in a JVM given -Dmode=hot and the arguments
        // deployed.txt and app.ear, so the file holds "app.ear hot".
        new ServerDeployTaskBuilder(eb, task("serverdeploy")).action("deploy").source("app.ear")
                .addGeneric(new GenericHotDeploymentToolTypeBuilder(eb).className("Deployer")
                        .classpath(new PathTypeBuilder(eb).path("classes"))
                        .addJvmarg(new CommandlineArgumentTypeBuilder(eb).value("-Dmode=hot"))
                        .addArg(new CommandlineArgumentTypeBuilder(eb).file("deployed.txt"))
                        .addArg(new CommandlineArgumentTypeBuilder(eb).value("app.ear")))
                .execute();
        assertEquals("app.ear hot", read("deployed.txt"));
    }
}
