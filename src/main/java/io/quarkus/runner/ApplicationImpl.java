/*
 * Loading the class sets up logging and the shared context and runs the static-init tasks. doStart
 * then runs the runtime tasks in a fixed order, and doStop closes the context. Tasks pass values
 * to each other only by putting them into STARTUP_CONTEXT under string keys and reading them back.
 * The order of each run call is therefore what ensures a value exists before a later task reads
 * it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;
import java.util.logging.Handler;

/**
 * Runs the static-init tasks once when the class loads and the runtime tasks on start, all on one
 * StartupContext; closing the context on stop runs the shutdown tasks they registered.
 */
public class ApplicationImpl extends Application {
    /**
     * Set once in the static block; doStart and doStop use the same instance, so runtime tasks can
     * read values that static-init tasks stored.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        // Marks the start of static init for Timing before any task runs.
        Timing.staticInitStarted(false);
        // No logging task opens the delayed handler, so it gets the default console handler here.
        if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
            InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        }
        // Must exist before the run call below, because run deploys every task against this field.
        STARTUP_CONTEXT = new StartupContext();
        // The order matters: BlockingOperationControl reads "proxykey26", so the task that stores
        // it comes earlier, and the ArC container is started before the RESTEasy deployment is
        // initialised.
        run(new VertxCoreProcessor$ioThreadDetector1463825589(),
                new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new JacksonProcessor$jacksonSupport1959914842(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$generateResources844392269(),
                new ResteasyStandaloneBuildStep$staticInit345281060());
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Deploys the tasks strictly in argument order on the calling thread; an exception from one
     * task ends the loop, so the later tasks never run.
     */
    private static void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments are stored before any runtime task runs, so every task can read them from
        // the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // The list follows dependency order: RuntimeConfigSetup fills the Config fields that cors,
        // eventLoopCount, initBasicAuth, runtimeInit, boot and setupShutdown read. The context
        // propagation build and ResteasyStandaloneBuildStep$boot read "proxykey44", so they must
        // come after the task that stores it. The socket opens only after the router is finalised
        // and the startup event has fired.
        run(new RuntimeConfigSetup(),
                new VertxHttpProcessor$cors1355075351(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new WebJarLocatorStandaloneBuildStep$findWebjarsAndCreateHandler874432905(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build1776260624(),
                new HttpSecurityProcessor$initBasicAuth1852400379(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new StaticResourcesProcessor$runtimeInit1742689569(),
                new ResteasyStandaloneBuildStep$boot1529468817(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new VertxHttpProcessor$finalizeRouter2040953008(),
                new LifecycleEventsBuildStep$startupEvent1144526294(),
                new VertxHttpProcessor$openSocket189362710(),
                new ShutdownListenerBuildStep$setupShutdown1209845420());
        // The extension list and the "prod" profile are fixed strings here and do not follow the
        // runtime configuration.
        Timing.printStartupTime(getName(), null, "3.2.10.Final",
                "cdi, resteasy, resteasy-jackson, smallrye-context-propagation, vertx, webjars-locator", List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The name passed to printStartupTime in doStart.
        return "quickstart-launcher";
    }
}
