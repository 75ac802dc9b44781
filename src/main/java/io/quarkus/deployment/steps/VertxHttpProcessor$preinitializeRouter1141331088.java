/*
 * Creates the main router from the Vert.x supplier in proxykey51 and stores it under proxykey60.
 * It then builds the Mutiny router from that same value and stores it under proxykey61.
 * initializeRouter, finalizeRouter and the synthetic-bean runtime task all read both keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator = "proxykey60";
        String generator0 = "proxykey51";
        String generator1 = "proxykey61";
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, Config.ManagementInterfaceBuildTimeConfig,
                new RuntimeValue<>(Config.HttpConfiguration_2), new RuntimeValue<>(Config.ManagementInterfaceConfiguration));
        context.putValue(generator, vertxHttpRecorder.initializeRouter((Supplier) context.getValue(generator0)));
        // This line reads back the proxykey60 value stored on the line before, so the two
        // statements must stay in this order.
        context.putValue(generator1, vertxHttpRecorder.createMutinyRouter((RuntimeValue) context.getValue(generator)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
