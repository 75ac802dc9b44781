/*
 * Configures the Vert.x instance from VertxConfiguration, the NORMAL launch mode, the shutdown
 * context and the executor stored under proxykey44. The resulting supplier is stored as
 * proxykey51, and the recorder's main and boss suppliers are stored as proxykey52 and proxykey53.
 * These keys are later read by preinitializeRouter, openSocket, finalizeRouter and the
 * synthetic-bean runtime task, so this task sits between createExecutor and those tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator = "io.quarkus.runtime.ShutdownContext";
        String generator0 = "NORMAL";
        String generator1 = "proxykey44";
        String generator2 = "proxykey51";
        String generator3 = "proxykey52";
        String generator4 = "proxykey53";
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
        // No customizers are added, so configureVertx receives an empty list.
        List customizers = new ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf(generator0);
        Object shutdownContext = context.getValue(generator);
        Object executor = context.getValue(generator1);
        // The executor is cast to ExecutorService here, although finalizeRouter reads the same
        // proxykey44 value as a plain Executor.
        context.putValue(generator2, vertxCoreRecorder.configureVertx(vertxConfiguration, launchMode, (ShutdownContext) shutdownContext, customizers, (ExecutorService) executor));
        context.putValue(generator3, vertxCoreRecorder.mainSupplier());
        context.putValue(generator4, vertxCoreRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
