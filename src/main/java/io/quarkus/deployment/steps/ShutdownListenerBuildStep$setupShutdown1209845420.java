/*
 * Runs last among the runtime tasks in doStart, after the socket has been opened, using the
 * shutdown settings that RuntimeConfigSetup loaded into Config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the graceful shutdown filter published as "proxykey100" as the shutdown listener.
 */
public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator100 = "proxykey100";
        // Config.ShutdownConfig is null until Config.readConfig has run.
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(Config.ShutdownConfig);
        List list = new ArrayList(1);
        list.add(context.getValue(generator100));
        // setListeners receives a list with exactly one entry; another listener would have to be
        // added to this list before the call.
        shutdownRecorder.setListeners(list);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
