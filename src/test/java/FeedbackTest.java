/*
 * Sends the About screen's feedback form to a local feedback server that the game reaches as its
 * HTTP proxy, and checks both what the server stores and what the form shows. start picks a free
 * port, runs the server from its source file, waits for its ready line and points the JVM's proxy
 * settings at it before booting the MIDlet. onTheForm opens the form before each test. fill types
 * the three fields, and signal freezes or resumes the server process so that the in-progress send
 * can be observed. The error-path test stops the server for good, so name order runs it after the
 * sending test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * About -> FEEDBACK (MENU_MODE 5) sending to the stand-in feedback server, stubs/FeedbackServer.java,
 * which the game reaches as its HTTP proxy.
 */
// Name order: the error paths stop the stand-in.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FeedbackTest {

    static Process server;
    static File received;
    static MainMenu m;

    @BeforeClass
    public static void start() throws Exception {
        int port;
        // Port 0 lets the OS choose a free port. The socket is closed before the server binds the
        // port, so the port stays free only if nothing takes it in between.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        received = File.createTempFile("feedback", ".txt");
        // The server gets the port and the file where it writes what it receives. Its error output
        // is merged into its standard output, so its first line can be read below.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/FeedbackServer.java", "" + port, received.getPath())
                .redirectErrorStream(true).start();
        // Blocks until the server prints its first line, so the game never sends before the server
        // is listening.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue("the stand-in is up: " + line, line != null && line.startsWith("feedback stand-in on"));
        // These are set before Phone.start, so the game's HTTP connection goes through the local
        // server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + port);
        Phone.start();
        m = Phone.menu();
    }

    @AfterClass
    public static void stop() {
        server.destroy();
        received.delete();
    }

    /** Each test starts on the form, opened from the main menu through About. */
    @Before
    public void onTheForm() {
        // From the main menu, About is opened first; otherwise the form button is tapped on
        // whichever screen the previous test left.
        if (m.MENU_MODE == 1) {
            Phone.tap(m.butAbout);
            Phone.waitFor("About", () -> m.MENU_MODE == 4);
        }
        Phone.tap(m.buttonFeedBack);
        Phone.waitFor("the feedback form", () -> m.MENU_MODE == 5);
    }

    @Test
    public void aValidMessageIsSentAndTheFormReturnsToAbout() throws Exception {
        fill("Ann Lee", "ann@example.org", "Great game & 100% fun = #1");
        // Freezing the server keeps the send in flight, so "Sending...." and isSent 10 can be
        // asserted. The finally block resumes the server even when an assertion fails; otherwise
        // the waits below would time out.
        signal("STOP");
        try {
            Phone.key(Phone.SELECT);
            assertEquals("Sending....", m.msg);
            assertEquals(10, m.isSent);
        } finally {
            signal("CONT");
        }
        Phone.waitFor("the sent message", () -> m.isSent == 11, 10000);
        assertEquals("Successfully sent....", m.msg);
        Phone.waitFor("About", () -> m.MENU_MODE == 4);

        String got = new String(Files.readAllBytes(received.toPath()), StandardCharsets.UTF_8);
        assertTrue(got, got.contains("from: Ann Lee<ann@example.org>"));
        // The stored text ends the message with a backtick; the check also shows that &, %, = and
        // # arrive unchanged.
        assertTrue("the message whole: " + got, got.contains("Great game & 100% fun = #1`"));
    }

    @Test
    public void refusedAddressSendsNothingAndAStoppedServerShowsNetworkError() throws Exception {
        // Recorded so the test can show later that the refused sends wrote nothing.
        long before = received.length();
        fill("Bob", "bob.example.org", "Hello");
        Phone.key(Phone.SELECT);
        assertEquals("Invalid mail id!", m.msg);
        Phone.waitFor("the form again", () -> m.isSent == 0);
        assertEquals(5, m.MENU_MODE);
        // an empty entry between two commas
        Phone.tap(m.buttonFromAddress);
        // Several comma-separated addresses with an empty entry between two commas are refused,
        // just like an address without @.
        Phone.type("bob@example.org,,ann@example.org");
        // Cleared so the next assertion sees a freshly set message and not the earlier one.
        m.msg = "";
        Phone.key(Phone.SELECT);
        assertEquals("Invalid mail id!", m.msg);
        Phone.waitFor("the form again", () -> m.isSent == 0);

        server.destroy();
        // Waiting for the process to exit makes the next valid send fail with NETWORK ERROR and
        // isSent 5, leaving the form open.
        server.waitFor();
        assertEquals("nothing sent", before, received.length());
        fill("Bob", "bob@example.org", "Hello");
        Phone.key(Phone.SELECT);
        Phone.waitFor("NETWORK ERROR", () -> "NETWORK ERROR".equals(m.msg), 10000);
        assertEquals(5, m.isSent);
        assertEquals(5, m.MENU_MODE);
    }

    /** Types the three fields through the MIDlet's text box, each opened by a tap. */
    static void fill(String name, String address, String comments) {
        Phone.tap(m.buttonName);
        Phone.type(name);
        Phone.tap(m.buttonFromAddress);
        Phone.type(address);
        Phone.tap(m.buttonBody);
        Phone.type(comments);
        // Each field button's name holds the typed text, which shows that each OK reached its own
        // field.
        assertEquals(name, m.buttonName.name);
        assertEquals(address, m.buttonFromAddress.name);
        assertEquals(comments, m.buttonBody.name);
    }

    /** Holds (STOP) or lets go (CONT) the stand-in, so that it answers only when let go. */
    static void signal(String signal) throws Exception {
        // Runs the kill command with the named signal on the server's pid, and waits for it so the
        // signal has been sent before the caller goes on.
        new ProcessBuilder("kill", "-" + signal, "" + server.pid()).inheritIO().start().waitFor();
    }
}
