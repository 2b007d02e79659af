/*
 * Converts a file to ASCII with backslash-u escapes, or back from them with -reverse, via escape
 * and unescape.
 */
package sun.tools.native2ascii;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the JDK's native2ascii converter (gone since JDK 9), which Ant 1.7.1's default
 * Native2Ascii implementation calls by reflection: {@code new Main().convert(args)} with
 * [-reverse] [-encoding enc] [other args] input output.
 */
public class Main {

    public boolean convert(String[] pArgs) {
        boolean reverse = false;
        Charset encoding = Charset.defaultCharset();
        String[] files = new String[2];
        int n = 0;
        for (int i = 0; i < pArgs.length; i++) {
            if ("-reverse".equals(pArgs[i])) {
                reverse = true;
            } else if ("-encoding".equals(pArgs[i])) {
                encoding = Charset.forName(pArgs[++i]);
            } else if (n < 2) {
                files[n++] = pArgs[i];
            }
        }
        // Missing paths stay null, so Paths.get throws and this stub returns false, where the JDK
        // tool uses standard input or output.
        try {
            if (reverse) {
                String text = new String(Files.readAllBytes(Paths.get(files[0])), "ISO-8859-1");
                Files.write(Paths.get(files[1]), unescape(text).getBytes(encoding));
            } else {
                String text = new String(Files.readAllBytes(Paths.get(files[0])), encoding);
                Files.write(Paths.get(files[1]), escape(text).getBytes("US-ASCII"));
            }
            return true;
        } catch (IOException | RuntimeException e) {
            System.err.println(e);
            return false;
        }
    }

    private static String escape(String pText) {
        StringBuilder out = new StringBuilder();
        for (char c : pText.toCharArray()) {
            if (c < 0x80) {
                out.append(c);
            } else {
                out.append(String.format("\\u%04x", (int) c));
            }
        }
        return out.toString();
    }

    private static String unescape(String pText) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pText.length(); i++) {
            char c = pText.charAt(i);
            if (c == '\\' && i + 5 < pText.length() && pText.charAt(i + 1) == 'u') {
                out.append((char) Integer.parseInt(pText.substring(i + 2, i + 6), 16));
                i += 5;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
