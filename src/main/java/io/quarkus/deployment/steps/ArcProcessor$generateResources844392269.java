/*
 * Startup task that starts the CDI container and stores both the container and the bean container
 * built over it in the shared StartupContext. deploy records the step name and calls deploy_0,
 * whose array argument is empty and never read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Starts the ArC container ("proxykey85") and wraps it in the bean container ("proxykey87").
 */
public class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator = "io.quarkus.runtime.ShutdownContext";
        ArcRecorder arcRecorder = new ArcRecorder();
        try {
            // The container receives the ShutdownContext stored under its class name, and the
            // result is stored under "proxykey85".
            context.putValue("proxykey85", arcRecorder.initContainer((ShutdownContext) context.getValue(generator), null, false));
            // This reads "proxykey85" back, so it must follow the line above; the bean container
            // is built with an empty list.
            context.putValue("proxykey87", arcRecorder.initBeanContainer((ArcContainer) context.getValue("proxykey85"), new ArrayList()));
        } catch (Exception e) {
            // Any checked failure is rethrown unchecked, which stops the task loop before later
            // tasks run.
            throw new RuntimeException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
