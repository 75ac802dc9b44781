/*
 * Serves two REST calls under quickstart: one reads the working directory for quickstart names,
 * the other checks a name against that list and starts Maven in that directory in dev mode.
 * Started processes accumulate in one list, and both launch and shutdown hold the instance lock
 * while using it; shutdown stops every process along with its descendants. A startup observer
 * opens or logs the page URL.
 */
package org.optaplanner.quickstarts.all.rest;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.event.Observes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Lists the quickstarts (subdirectories of the working directory that hold a pom.xml) and launches
 * them in dev mode, each on its own port.
 */
@Path("quickstart")
public class QuickstartLauncherResource {

    private static final Logger LOGGER = Logger.getLogger(QuickstartLauncherResource.class);

    @ConfigProperty(name = "quarkus.http.port")
    int httpPort;

    @ConfigProperty(name = "startup-open-browser", defaultValue = "false")
    boolean startupOpenBrowser;

    /**
     * Entries are never removed, so its size counts every launch, including processes that have
     * since ended.
     */
    private final List<Process> processes = new ArrayList<>();

    public void setup(@Observes StartupEvent startupEvent) {
        String url = "http://localhost:" + httpPort;
        // The browser opens only when the property is true and the desktop supports browsing;
        // success returns early, and an IOException falls through to logging the URL.
        if (startupOpenBrowser && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            try {
                Desktop.getDesktop().browse(URI.create(url));
                return;
            } catch (IOException e) {
                LOGGER.warn("Could not open the browser.", e);
            }
        }
        LOGGER.info("Open your browser at " + url);
    }

    public synchronized void shutdown(@Observes ShutdownEvent shutdownEvent) {
        // Collected before any is stopped: the quickstart JVMs that Maven forked stop being
        // descendants once Maven ends.
        List<ProcessHandle> handles = new ArrayList<>();
        for (Process process : processes) {
            process.descendants().forEach(handles::add);
            handles.add(process.toHandle());
        }
        handles.forEach(ProcessHandle::destroy);
        // Every handle is signalled before any wait, so the processes stop in parallel;
        // onExit().join() waits with no timeout.
        handles.forEach(handle -> handle.onExit().join());
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<String> getQuickstartIds() throws IOException {
        // Path.of("") is the working directory, and the try closes the directory stream. Entries
        // without a pom.xml, plain files included, are dropped, and sorting keeps the order
        // stable.
        try (Stream<java.nio.file.Path> directories = Files.list(java.nio.file.Path.of(""))) {
            return directories.filter(directory -> Files.isRegularFile(directory.resolve("pom.xml")))
                    .map(directory -> directory.getFileName().toString())
                    .sorted()
                    .collect(Collectors.toList());
        }
    }

    @POST
    @Path("{quickstartId}/launch")
    @Produces(MediaType.APPLICATION_JSON)
    public synchronized int launchQuickstart(@PathParam("quickstartId") String quickstartId) throws IOException {
        if (!getQuickstartIds().contains(quickstartId)) {
            throw new NotFoundException("No quickstart " + quickstartId);
        }
        // For httpPort 8080 the first launch gets 8081 and the second 8082.
        int port = httpPort + processes.size() + 1;
        // ProcessBuilder runs no shell, so on Windows the mvn.cmd script must be named directly.
        String mvn = System.getProperty("os.name").startsWith("Windows") ? "mvn.cmd" : "mvn";
        processes.add(new ProcessBuilder(mvn, "quarkus:dev", "-Dquarkus.http.port=" + port)
                .directory(new java.io.File(quickstartId))
                .inheritIO()
                .start());
        return port;
    }

}
