/*
 * Runtime task that wraps a stored executor through the context propagation recorder, so it must
 * run after whichever task stores "proxykey44".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Publishes the managed executor supplier over the executor "proxykey44" as "proxykey55".
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator44 = "proxykey44";
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        // The value is cast to ExecutorService, and any other type under "proxykey44" fails here
        // with ClassCastException; ResteasyStandaloneBuildStep$boot reads the same key as a plain
        // Executor.
        context.putValue("proxykey55", smallRyeContextPropagationRecorder.initializeManagedExecutor((ExecutorService) context.getValue(generator44)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
