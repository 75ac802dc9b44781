/*
 * Each test calls startLauncher, which runs the launcher in a child JVM on a port chosen by
 * freePort, writes its output to a temporary log file and waits for it to report listening. The
 * tests then use send and log, and stopLauncher ends the process after each test. Because
 * launcher, port and log are fields set by startLauncher, every test must call it first. await
 * polls a condition and fails early, printing the log, when the launcher dies or time runs out.
 */
package org.optaplanner.quickstarts.all.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the launcher as the program joins itself (GeneratedMain in a child JVM, working directory
 * stubs/quickstarts) on a free port and talks HTTP to it.
 */
class QuickstartLauncherTest {

    /**
     * One client is shared by all tests and limited to HTTP/1.1.
     */
    private static final HttpClient HTTP = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    private Process launcher;
    private Path log;
    private int port;

    @Test
    void startsAndAnswersOnItsPort() throws Exception {
        startLauncher();
        assertEquals(200, get(port, "/quickstart").status());
        // The log shows that the port passed with -Dquarkus.http.port reached both the server and
        // the startup observer.
        assertTrue(log().contains("Listening on: http://0.0.0.0:" + port));
        assertTrue(log().contains("Open your browser at http://localhost:" + port));
    }

    @Test
    void listsAndLaunchesQuickstarts() throws Exception {
        startLauncher();
        // Expects stubs/quickstarts to hold exactly one directory with a pom.xml, named
        // hello-world.
        assertEquals("[\"hello-world\"]", get(port, "/quickstart").body());
        assertEquals(404, send("POST", port, "/quickstart/no-such/launch").status());
        // Launch ports are httpPort plus list size plus one: port + 1, then port + 2 for the
        // second launch of the same quickstart.
        assertEquals(String.valueOf(port + 1), send("POST", port, "/quickstart/hello-world/launch").body());
        assertEquals(String.valueOf(port + 2), send("POST", port, "/quickstart/hello-world/launch").body());
    }

    @Test
    void stopsLaunchedQuickstartsOnShutdown() throws Exception {
        startLauncher();
        send("POST", port, "/quickstart/hello-world/launch");
        // The first launch may take minutes while Maven fetches the stand-in's plugin.
        await(Duration.ofMinutes(15), () -> get(port + 1, "/").body().contains("Hello from the hello-world quickstart"));
        launcher.destroy();
        assertTrue(launcher.waitFor(2, TimeUnit.MINUTES));
        // Status -1 means nothing answers on port + 1, so shutting the launcher down also stopped
        // the quickstart it started.
        assertEquals(-1, get(port + 1, "/").status());
    }

    @Test
    void logsTheUrlWhenNoBrowserCanOpen() throws Exception {
        // The child JVM runs headless (set in startLauncher), so the URL must still appear in the
        // log even with opening enabled.
        startLauncher("-Dstartup-open-browser=true");
        assertTrue(log().contains("Open your browser at http://localhost:" + port));
    }

    @Test
    void exitEndsTheLauncherWithStatusZero() throws Exception {
        startLauncher();
        // The launcher may stop before it answers, so only the process is checked.
        send("POST", port, "/exit");
        assertTrue(launcher.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, launcher.exitValue());
    }

    @Test
    void servesThePageAndItsWebjars() throws Exception {
        startLauncher();
        assertTrue(get(port, "/").body().contains("/webjars/bootstrap/css/bootstrap.min.css"));
        assertEquals(200, get(port, "/webjars/jquery/jquery.min.js").status());
    }

    @AfterEach
    void stopLauncher() throws Exception {
        // The result of the wait is ignored; tests that already ended the launcher pass through at
        // once.
        launcher.destroy();
        launcher.waitFor(2, TimeUnit.MINUTES);
    }

    private void startLauncher(String... options) throws Exception {
        port = freePort();
        log = Files.createTempFile("launcher", ".log");
        // Uses the test JVM's own java binary and class path; headless mode keeps AWT from needing
        // a display.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.awt.headless=true", "-Dquarkus.http.port=" + port));
        command.addAll(List.of(options));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "io.quarkus.runner.GeneratedMain"));
        // The relative working directory makes the launcher list the subdirectories of
        // stubs/quickstarts; stderr is merged into the log.
        launcher = new ProcessBuilder(command).directory(new File("stubs/quickstarts"))
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        await(Duration.ofMinutes(1), () -> log().contains("Listening on:"));
    }

    private String log() {
        try {
            return Files.readString(log);
        } catch (IOException e) {
            // Made unchecked so log() fits inside assertion messages.
            throw new IllegalStateException(e);
        }
    }

    /** The port and the two after it are free, for the launcher and the quickstarts it launches. */
    private static int freePort() throws IOException {
        // Port 0 lets the OS pick one, say 50000; 50001 and 50002 must then bind too, or the
        // sockets close and the loop tries a new pick. All three close before returning, so the
        // ports are only known free at that moment.
        while (true) {
            try (ServerSocket first = new ServerSocket(0);
                    ServerSocket second = new ServerSocket(first.getLocalPort() + 1);
                    ServerSocket third = new ServerSocket(first.getLocalPort() + 2)) {
                return first.getLocalPort();
            } catch (IOException e) {
                // one of the next two is taken: try another
            }
        }
    }

    private record Reply(int status, String body) {
    }

    private static Reply get(int port, String path) throws InterruptedException {
        return send("GET", port, path);
    }

    /** Status -1 and an empty body when nothing answers on that port. */
    private static Reply send(String method, int port, String path) throws InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody()).build();
        try {
            // Only an IOException, such as a refused connection, maps to -1; InterruptedException
            // propagates.
            HttpResponse<String> response = HTTP.send(request, HttpResponse.BodyHandlers.ofString());
            return new Reply(response.statusCode(), response.body());
        } catch (IOException e) {
            return new Reply(-1, "");
        }
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    private void await(Duration timeout, Condition condition) throws Exception {
        long deadline = System.nanoTime() + timeout.toNanos();
        // The condition is checked before any sleep, so one that already holds returns at once;
        // with a one-minute timeout there are about 120 polls.
        while (!condition.holds()) {
            assertTrue(launcher.isAlive(), "The launcher ended:\n" + log());
            assertTrue(System.nanoTime() < deadline, "Timed out; the launcher's log:\n" + log());
            Thread.sleep(500);
        }
    }
}
