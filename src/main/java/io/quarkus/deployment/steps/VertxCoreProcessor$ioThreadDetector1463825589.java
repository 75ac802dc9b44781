/*
 * Asks VertxCoreRecorder for its detector and stores the result under proxykey26, where later
 * tasks can read it from the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator = "proxykey26";
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // A new recorder is created for this single call; no state is carried over from the
        // recorder used in the build task.
        context.putValue(generator, vertxCoreRecorder.detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
