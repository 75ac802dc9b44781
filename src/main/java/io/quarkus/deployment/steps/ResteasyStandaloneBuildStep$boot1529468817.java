/*
 * Runtime task that connects RESTEasy to the HTTP layer. It reads the Vert.x supplier and the
 * executor stored by earlier runtime tasks and builds the request and failure handlers over them
 * with one shared config object. It stores both handlers, then starts the recorder with the
 * ShutdownContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Publishes the RESTEasy request handler as "proxykey97" and its failure handler as "proxykey98",
 * both over the Vert.x supplier ("proxykey51") and the executor ("proxykey44").
 */
public class ResteasyStandaloneBuildStep$boot1529468817 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator = "io.quarkus.runtime.ShutdownContext";
        String generator44 = "proxykey44";
        String generator51 = "proxykey51";
        // Unlike the static-init RESTEasy tasks, this recorder gets the runtime HTTP
        // configuration, so Config must already be filled.
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(new RuntimeValue<>(Config.HttpConfiguration_2));
        ResteasyVertxConfig resteasyVertxConfig = new ResteasyVertxConfig();
        // The same config object goes to both handlers, so this buffer size applies to each of
        // them.
        resteasyVertxConfig.responseBufferSize = 8191;
        // The stored values are cast without checks, so a value of the wrong type under
        // "proxykey51" or "proxykey44" fails here with ClassCastException.
        context.putValue("proxykey97", resteasyStandaloneRecorder.vertxRequestHandler((Supplier) context.getValue(generator51), (Executor) context.getValue(generator44), resteasyVertxConfig, Config.HttpBuildTimeConfig));
        // The four true flags are passed by position, so their meaning follows
        // vertxFailureHandler's parameter order.
        context.putValue("proxykey98", resteasyStandaloneRecorder.vertxFailureHandler((Supplier) context.getValue(generator51), (Executor) context.getValue(generator44), resteasyVertxConfig, true, true, true, true));
        // start runs only after both handlers are stored, and receives the ShutdownContext stored
        // under its class name.
        resteasyStandaloneRecorder.start((ShutdownContext) context.getValue(generator), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
