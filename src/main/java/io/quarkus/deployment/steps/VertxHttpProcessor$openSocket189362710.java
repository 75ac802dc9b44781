/*
 * Starts the HTTP server with VertxHttpRecorder.startServer. It passes the Vert.x supplier from
 * proxykey51, the shutdown context, the NORMAL launch mode, the supplier stored under proxykey29,
 * an empty list, and fixed boolean flags. Because it reads proxykey51, VertxCoreProcessor.build
 * must run first. Any IOException thrown while starting is rethrown unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator0 = "proxykey51";
        String generator1 = "io.quarkus.runtime.ShutdownContext";
        String generator2 = "NORMAL";
        String generator3 = "proxykey29";
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(buildTimeConfig, managementBuildTimeConfig, new RuntimeValue<>(httpConfiguration), new RuntimeValue<>(managementConfiguration));
        try {
            // The flags are passed as literals in the order false, true, false and true, and the
            // list argument is a new, empty ArrayList.
            vertxHttpRecorder.startServer((Supplier) context.getValue(generator0), (ShutdownContext) context.getValue(generator1), LaunchMode.valueOf(generator2), false, true,
                    (Supplier) context.getValue(generator3), new ArrayList(), false,
                    true);
        } catch (IOException e) {
            // deploy_0 declares no checked exceptions, so the IOException is wrapped in an
            // UncheckedIOException with its original cause kept.
            throw new UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
