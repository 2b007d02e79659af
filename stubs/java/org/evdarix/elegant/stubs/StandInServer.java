package org.evdarix.elegant.stubs;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Base of the stand-in servers for hosts that no package serves (telnet, rexec): listens on
 * 127.0.0.1 and a free port, serves one connection after another on a daemon thread, appends what
 * it receives to a log file and runs commands through the shell.
 */
public abstract class StandInServer implements Closeable {

    private final ServerSocket fSocket;

    private final Path fLog;

    protected StandInServer(Path pLog) throws IOException {
        fLog = pLog;
        fSocket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!fSocket.isClosed()) {
                try (Socket connection = fSocket.accept()) {
                    serve(connection);
                } catch (IOException e) {
                    // the connection or the server closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return fSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        fSocket.close();
    }

    /** Talks the protocol with one client. */
    protected abstract void serve(Socket pConnection) throws IOException;

    /** Appends one line to the log file. */
    protected void log(String pLine) throws IOException {
        Files.write(fLog, (pLine + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** Runs a command with sh -c and returns its output, standard error merged into it. */
    protected static byte[] run(String pCommand) throws IOException {
        Process process = new ProcessBuilder("sh", "-c", pCommand).redirectErrorStream(true).start();
        process.getOutputStream().close();
        return process.getInputStream().readAllBytes();
    }
}
