/*
 * Builds a VertxHttpRecorder from the HTTP and management-interface build-time and runtime
 * configuration, asks it for a body handler, and stores that handler under proxykey58. It reads
 * nothing from the StartupContext, so its placement depends only on when its output is needed.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator = "proxykey58";
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        // The runtime HTTP configuration comes from the field named HttpConfiguration_2, the same
        // field that the other HTTP tasks use.
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        // Both runtime configurations are wrapped in new RuntimeValue objects because the
        // constructor takes them in that form.
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(buildTimeConfig, managementBuildTimeConfig, new RuntimeValue<>(httpConfiguration), new RuntimeValue<>(managementConfiguration));
        context.putValue(generator, vertxHttpRecorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
