/*
 * Stand-in for the game's feedback server, which cannot be reached. It is not part of the game.
 *
 * Serves GET /cricket/sendEmail.php?from=...&message=... on 127.0.0.1, as the About -> FEEDBACK
 * form sends it (MainMenu.sendEmail, HttpCon). Each received message is appended to FILE
 * (default feedback.txt in the working directory) as
 *
 *     from: NAME<ADDRESS>
 *     message: TEXT
 *     (blank line)
 *
 * and printed. The reply is 200 with body "OK", which HttpCon takes as accepted. A request without
 * a non-empty from or message gets 400 and nothing is stored; any other path gets 404.
 *
 * Run:  java stubs/FeedbackServer.java PORT [FILE]
 *
 * The game reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so
 * the request line carries the absolute URL http://feedback.example/cricket/sendEmail.php?...;
 * a plain path works too.
 *
 * It reads the request line itself rather than using com.sun.net.httpserver, because the game
 * sends the message between raw backquotes, which that server refuses (URISyntaxException, 400)
 * before any handler runs.
 *
 * Decoding follows the game's urlEncode: only %XX sequences are decoded (the game writes %20,
 * %3C, %3E, %2D, %26, %3D, %23, %25, %2B and %0A), '+' stays '+', and a '%' without two hex digits
 * stays as it is. The bytes are read as UTF-8. The game puts message last, so the message runs to
 * the end of the query.
 */

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class FeedbackServer {

    static final String PATH = "/cricket/sendEmail.php";

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs/FeedbackServer.java PORT [FILE]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        String file = args.length > 1 ? args[1] : "feedback.txt";

        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("feedback stand-in on 127.0.0.1:" + server.getLocalPort()
                + ", storing to " + file);
        while (true) {
            Socket s = server.accept();
            try {
                s.setSoTimeout(5000);
                handle(s, file);
            } catch (Exception e) {
                System.out.println("request failed: " + e);
            } finally {
                s.close();
            }
        }
    }

    static void handle(Socket s, String file) throws Exception {
        InputStream in = s.getInputStream();
        String requestLine = readLine(in);
        // Skip the headers; a GET has no body.
        String header;
        do {
            header = readLine(in);
        } while (header != null && header.length() > 0);

        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        if (parts.length < 2) {
            reply(s, 400, "bad request");
            return;
        }
        String target = parts[1];
        // Absolute form (sent to a proxy): drop scheme and host.
        if (target.startsWith("http://")) {
            int slash = target.indexOf('/', 7);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        String query = q < 0 ? "" : target.substring(q + 1);
        if (!path.equals(PATH)) {
            reply(s, 404, "not found");
            return;
        }

        String from = null, message = null;
        int i = 0;
        while (i < query.length()) {
            int amp = query.indexOf('&', i);
            if (amp < 0) amp = query.length();
            String part = query.substring(i, amp);
            if (from == null && part.startsWith("from=")) {
                from = decode(part.substring(5));
            } else if (part.startsWith("message=")) {
                message = decode(query.substring(i + 8));
                break;
            }
            i = amp + 1;
        }
        if (from == null || from.length() == 0 || message == null || message.length() == 0) {
            reply(s, 400, "missing from or message");
            return;
        }

        String record = "from: " + from + "\nmessage: " + message + "\n\n";
        synchronized (FeedbackServer.class) {
            Writer w = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
            try {
                w.write(record);
            } finally {
                w.close();
            }
        }
        System.out.print(record);
        System.out.flush();
        reply(s, 200, "OK");
    }

    /** Reads one CRLF- or LF-terminated line as ISO-8859-1, so every byte is kept as it came. */
    static String readLine(InputStream in) throws Exception {
        StringBuilder b = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') b.append((char) c);
        }
        if (c == -1 && b.length() == 0) return null;
        return b.toString();
    }

    /** Decodes %XX sequences only; the resulting bytes are read as UTF-8. */
    static String decode(String raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '%' && i + 2 < raw.length() && hex(raw.charAt(i + 1)) >= 0 && hex(raw.charAt(i + 2)) >= 0) {
                out.write(hex(raw.charAt(i + 1)) * 16 + hex(raw.charAt(i + 2)));
                i += 2;
            } else {
                out.write(c);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static int hex(char c) {
        return Character.digit(c, 16);
    }

    static void reply(Socket s, int code, String body) throws Exception {
        String reason = code == 200 ? "OK" : code == 400 ? "Bad Request" : "Not Found";
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 " + code + " " + reason + "\r\n"
                + "Content-Type: text/plain; charset=utf-8\r\n"
                + "Content-Length: " + b.length + "\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(b);
        out.flush();
    }
}
