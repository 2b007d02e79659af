package org.evdarix.elegant.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/**
 * Stand-in for an rexec server (no package serves one here), for Ant's RExecTask: reads the rexec
 * exchange (standard error port, user, password, command, each ending in a zero byte), answers a
 * zero byte and then the output of the command, run by the shell with standard error merged into
 * it, and closes. The user and the command are appended to the log file.
 */
public class RExecServer extends StandInServer {

    public RExecServer(Path pLog) throws IOException {
        super(pLog);
    }

    @Override
    protected void serve(Socket pConnection) throws IOException {
        InputStream in = pConnection.getInputStream();
        readField(in);
        String user = readField(in);
        readField(in);
        String command = readField(in);
        log(user + " " + command);
        OutputStream out = pConnection.getOutputStream();
        out.write(0);
        out.write(run(command));
        out.flush();
    }

    private static String readField(InputStream pIn) throws IOException {
        ByteArrayOutputStream field = new ByteArrayOutputStream();
        for (int c = pIn.read(); c != 0; c = pIn.read()) {
            if (c < 0) {
                throw new IOException("connection closed in the rexec exchange");
            }
            field.write(c);
        }
        return field.toString(StandardCharsets.ISO_8859_1);
    }
}
