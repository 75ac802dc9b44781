/*
 * Builds the runtime executor with ExecutorRecorder and publishes it in the StartupContext. The
 * executor is built from the thread-pool configuration, the shutdown context, the NORMAL launch
 * mode, a thread factory (proxykey33) and a context handler (proxykey35). The result is stored
 * under proxykey44. VertxCoreProcessor.build, finalizeRouter and the synthetic-bean runtime task
 * all read that value, so this task must come before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator = "io.quarkus.runtime.ShutdownContext";
        String generator0 = "NORMAL";
        String generator1 = "proxykey33";
        String generator2 = "proxykey35";
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = context.getValue(generator);
        // LaunchMode.valueOf takes the fixed string "NORMAL"; an unknown name would throw
        // IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf(generator0);
        Object threadFactory = context.getValue(generator1);
        Object contextHandler = context.getValue(generator2);
        // The values read above are cast only at this point, so a wrong type under any of these
        // keys fails here with a ClassCastException.
        context.putValue("proxykey44", executorRecorder.setupRunTime((ShutdownContext) shutdownContext, launchMode, (ThreadFactory) threadFactory, (ContextHandler) contextHandler));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
