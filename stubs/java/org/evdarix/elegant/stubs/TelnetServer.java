package org.evdarix.elegant.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/**
 * Stand-in for a telnet server (no package serves one here), for Ant's TelnetTask: prints a login
 * and a password prompt, then runs each line it reads as a shell command and sends back its output
 * and a prompt. The user name and each command line are appended to the log file.
 */
public class TelnetServer extends StandInServer {

    public TelnetServer(Path pLog) throws IOException {
        super(pLog);
    }

    @Override
    protected void serve(Socket pConnection) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(pConnection.getInputStream(), StandardCharsets.ISO_8859_1));
        OutputStream out = pConnection.getOutputStream();
        send(out, "login: ");
        log("user " + in.readLine());
        send(out, "Password: ");
        in.readLine();
        send(out, "$ ");
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            log(line);
            out.write(run(line));
            send(out, "$ ");
        }
    }

    private static void send(OutputStream pOut, String pText) throws IOException {
        pOut.write(pText.getBytes(StandardCharsets.ISO_8859_1));
        pOut.flush();
    }
}
