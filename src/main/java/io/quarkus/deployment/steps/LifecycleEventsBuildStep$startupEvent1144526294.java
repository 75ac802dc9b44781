/*
 * Runtime task that hands lifecycle event handling to the ArC recorder, using the ShutdownContext
 * stored under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Fires StartupEvent now and registers the ShutdownEvent for when the context closes.
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator = "io.quarkus.runtime.ShutdownContext";
        ArcRecorder arcRecorder = new ArcRecorder();
        // The launch mode is looked up by name through the enum's valueOf, which throws
        // IllegalArgumentException if no constant has that name; passing the ShutdownContext lets
        // the shutdown side be tied to the context's close.
        arcRecorder.handleLifecycleEvents((ShutdownContext) context.getValue(generator), LaunchMode.valueOf("NORMAL"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
