/*
 * Runtime task that builds the CORS handler from the runtime HTTP configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Publishes the CORS handler as "proxykey39"; finalizeRouter installs it.
 */
public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The runtime HTTP configuration is passed directly here, not wrapped in a RuntimeValue as
        // the security and static-resource recorders receive it.
        CORSRecorder corsRecorder = new CORSRecorder(Config.HttpConfiguration_2);
        context.putValue("proxykey39", corsRecorder.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
