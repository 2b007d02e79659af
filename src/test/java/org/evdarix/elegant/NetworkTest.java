package org.evdarix.elegant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.cipher.Cipher;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.mac.Mac;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;
import org.apache.sshd.scp.server.ScpCommandFactory;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.net.RExecTask;
import org.apache.tools.ant.taskdefs.optional.net.TelnetTask;
import org.evdarix.elegant.stubs.RExecServer;
import org.evdarix.elegant.stubs.TelnetServer;
import org.evdarix.elegant.type.EmailTaskEncodingTypeBuilder;
import org.evdarix.elegant.type.FTPActionTypeBuilder;
import org.evdarix.elegant.type.FileSetTypeBuilder;
import org.evdarix.elegant.type.MessageTypeBuilder;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;

import jakarta.mail.internet.MimeMessage;

/** Job 13: network tasks, each against a server on 127.0.0.1 and a free port. */
class NetworkTest extends JobTestSupport {

    /** Collects the project's log at info level. */
    private ByteArrayOutputStream logged() {
        // The DefaultLogger writes into a buffer at info level so that task output the project
        // logs can be asserted on; it stays registered for the rest of the test.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DefaultLogger logger = new DefaultLogger();
        logger.setOutputPrintStream(new PrintStream(out, true));
        logger.setMessageOutputLevel(Project.MSG_INFO);
        project.addBuildListener(logger);
        return out;
    }

    @Test
    void get() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/a.txt", exchange -> {
            byte[] body = "served".getBytes(StandardCharsets.UTF_8);
            // The declared length is the exact body size, so the client gets a fixed-length
            // response; any path without a context gets the server's 404.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        try {
            String root = "http://127.0.0.1:" + http.getAddress().getPort();
            new GetTaskBuilder(eb, task("get")).src(new URL(root + "/a.txt")).dest("got.txt").execute();
            assertEquals("served", read("got.txt"));
            // With ignoreErrors false, the 404 for none.txt fails the build, and the dest file
            // must not be left behind.
            GetTaskBuilder missing = new GetTaskBuilder(eb, task("get")).src(new URL(root + "/none.txt")).dest("none.txt").ignoreErrors(false);
            assertThrows(BuildException.class, missing::execute);
            assertFalse(Files.exists(base.resolve("none.txt")));
        } finally {
            http.stop(0);
        }
    }

    @Test
    void ftp() throws Exception {
        // Creating ftphome/in and taking its parent yields the user's home with the upload folder
        // already present.
        Path home = Files.createDirectories(base.resolve("ftphome/in")).getParent();
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(0);
        factory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName("ant");
        user.setPassword("secret");
        user.setHomeDirectory(home.toString());
        user.setAuthorities(List.of(new WritePermission()));
        // A fresh properties-backed user manager holds only the user saved next; WritePermission
        // lets that user store files.
        factory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        factory.getUserManager().save(user);
        FtpServer server = factory.createServer();
        server.start();
        try {
            // With port 0, the real port is known only after start, and it is read from the
            // listener registered as default.
            int port = ((DefaultFtpServer) server).getListener("default").getPort();
            write("up/a.txt", "alpha");
            write("up/b.txt", "beta");
            // Passive mode has the client open the data connection to the server, so the server
            // never connects back to the test.
            new FTPTaskBuilder(eb, task("ftp")).server("127.0.0.1").port(port).userid("ant").password("secret").passive(true)
                .action("send").remotedir("/in").addFileset(new FileSetTypeBuilder(eb).dir("up")).execute();
            assertEquals("alpha", Files.readString(home.resolve("in/a.txt")));
            // The get action copies every file in remote /in that matches the fileset's includes
            // into the local down folder.
            new FTPTaskBuilder(eb, task("ftp")).server("127.0.0.1").port(port).userid("ant").password("secret").passive(true)
                .action(new FTPActionTypeBuilder(eb).value("get")).remotedir("/in")
                .addFileset(new FileSetTypeBuilder(eb).dir("down").includes("*.txt")).execute();
            assertEquals("alpha", read("down/a.txt"));
            assertEquals("beta", read("down/b.txt"));
        } finally {
            server.stop();
        }
    }

    @Test
    void scp() throws Exception {
        Path remote = Files.createDirectories(base.resolve("remote"));
        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        sshd.setPort(0);
        // The host key is generated into a file under the temporary base folder, so each run gets
        // its own key.
        SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider(base.resolve("hostkey"));
        keys.setAlgorithm("RSA");
        sshd.setKeyPairProvider(keys);
        // the algorithms that Ant 1.7.1's jsch 0.1.29 speaks
        sshd.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false, List.of(BuiltinDHFactories.dhg1), ServerBuilder.DH2KEX));
        sshd.setCipherFactories(List.<NamedFactory<Cipher>>of(BuiltinCiphers.tripledescbc));
        sshd.setMacFactories(List.<NamedFactory<Mac>>of(BuiltinMacs.hmacsha1));
        sshd.setSignatureFactories(List.<NamedFactory<Signature>>of(BuiltinSignatures.rsa));
        // Only this one user and password pair is accepted, and no public-key authenticator is
        // set.
        sshd.setPasswordAuthenticator((name, password, session) -> "ant".equals(name) && "secret".equals(password));
        sshd.setCommandFactory(new ScpCommandFactory());
        // The virtual file system roots each session at the remote folder, so the / in todir lands
        // there.
        sshd.setFileSystemFactory(new VirtualFileSystemFactory(remote));
        sshd.start();
        try {
            write("c.txt", "gamma");
            // trust accepts the server's unknown host key instead of checking it against known
            // hosts.
            new ScpTaskBuilder(eb, task("scp")).file("c.txt").todir("ant:secret@127.0.0.1:/").port(sshd.getPort()).trust(true).execute();
            assertEquals("gamma", Files.readString(remote.resolve("c.txt")));
        } finally {
            sshd.stop(true);
        }
    }

    @Test
    void telnet() throws Exception {
        Path log = base.resolve("telnet.log");
        try (TelnetServer server = new TelnetServer(log)) {
            TelnetTaskTaskBuilder telnet = new TelnetTaskTaskBuilder(eb, task("telnet")).server("127.0.0.1").port(server.getPort())
                .userid("ant").password("secret").timeout(10);
            // The read and write children are added on the task object and run in the order added:
            // wait for the prompt, send the line, then wait for its output.
            TelnetTask task = telnet.get();
            task.createRead().addText("$");
            task.createWrite().addText("echo telnet-$((6*7))");
            // Expecting telnet-42 means the server must run the line through a shell, while its
            // log keeps the text unexpanded.
            task.createRead().addText("telnet-42");
            telnet.execute();
            assertEquals("user ant\necho telnet-$((6*7))\n", Files.readString(log));
        }
    }

    @Test
    void rexec() throws Exception {
        // The logger must be registered before the task runs, because rexec output reaches the
        // test only through the project log.
        ByteArrayOutputStream out = logged();
        Path log = base.resolve("rexec.log");
        try (RExecServer server = new RExecServer(log)) {
            new RExecTaskTaskBuilder(eb, task("rexec")).server("127.0.0.1").port(server.getPort()).userid("ant").password("secret")
                .command("echo rexec-$((6*7))").execute();
        }
        assertTrue(out.toString().contains("rexec-42"), out.toString());
        // The server's log records the user name and the command as sent, with the arithmetic
        // unexpanded.
        assertEquals("ant echo rexec-$((6*7))\n", Files.readString(log));
    }

    @Test
    void email() throws Exception {
        GreenMail mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        try {
            project.setProperty("who", "ant");
            // The message file holds a property reference, and the received body must show it
            // replaced by the value of who.
            write("body.txt", "hello from ${who}");
            // plain: Ant's default (auto) sends nothing without ant-javamail on the class path
            new EmailTaskTaskBuilder(eb, task("mail")).encoding(new EmailTaskEncodingTypeBuilder(eb).value("plain")).mailhost("127.0.0.1").mailport(mail.getSmtp().getPort())
                .from("build@localhost").toList("dev@localhost").subject("built")
                .addMessage(new MessageTypeBuilder(eb).src("body.txt")).execute();
            // waitForIncomingEmail blocks for up to 5000 ms until one message has arrived, and
            // returns false if none does.
            assertTrue(mail.waitForIncomingEmail(5000, 1));
            MimeMessage[] received = mail.getReceivedMessages();
            assertEquals("built", received[0].getSubject());
            assertEquals("hello from ant", GreenMailUtil.getBody(received[0]).trim());
        } finally {
            mail.stop();
        }
    }

    @Test
    void setProxy() {
        // The task sets JVM-wide proxy properties, so a copy of all system properties is taken
        // first and put back in finally.
        Properties saved = (Properties) System.getProperties().clone();
        try {
            new SetProxyTaskBuilder(eb, task("setproxy")).proxyHost("127.0.0.1").proxyPort(3128).nonProxyHosts("localhost").execute();
            assertEquals("127.0.0.1", System.getProperty("http.proxyHost"));
            // One call sets the host, port and non-proxy hosts for several protocols, so the
            // checks sample http, https and ftp keys.
            assertEquals("3128", System.getProperty("https.proxyPort"));
            assertEquals("localhost", System.getProperty("ftp.nonProxyHosts"));
        } finally {
            System.setProperties(saved);
        }
    }
}
