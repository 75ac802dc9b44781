package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator = "proxykey60";
        String generator0 = "NORMAL";
        String generator1 = "proxykey43";
        String generator3 = "proxykey97";
        String generator5 = "/webjars/*";
        // The variable starts as null and is set from "NORMAL" before each addRoute call.
        HandlerType handlerType = null;

        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, Config.ManagementInterfaceBuildTimeConfig,
                new RuntimeValue<>(Config.HttpConfiguration_2), new RuntimeValue<>(Config.ManagementInterfaceConfiguration));
        BasicRoute basicRoute = new BasicRoute();
        basicRoute.setPath(generator5);
        handlerType = HandlerType.valueOf(generator0);
        // The router is read from the context again for each call, so all three routes are added
        // to the same proxykey60 router.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue(generator), basicRoute, (Handler) context.getValue(generator1), handlerType);
        basicRoute = new BasicRoute();
        basicRoute.setPath("/");
        basicRoute.setOrder(20500);
        handlerType = HandlerType.valueOf(generator0);
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue(generator), basicRoute, (Handler) context.getValue(generator3), handlerType);
        basicRoute = new BasicRoute();
        basicRoute.setPath("/*");
        basicRoute.setOrder(20500);
        handlerType = HandlerType.valueOf(generator0);
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue(generator), basicRoute, (Handler) context.getValue(generator3), handlerType);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
