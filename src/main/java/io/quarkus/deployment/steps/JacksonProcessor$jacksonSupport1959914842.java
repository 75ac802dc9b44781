/*
 * Static-init task: deploy records the step name and deploy_0 does the one piece of work, creating
 * a recorder and storing its supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

/**
 * Publishes the Jackson support supplier as "proxykey65"; the static synthetic beans wrap it.
 */
public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        JacksonSupportRecorder jacksonSupportRecorder = new JacksonSupportRecorder();
        // The supplier is created with an empty Optional, so no value is given for the option it
        // accepts.
        context.putValue("proxykey65", jacksonSupportRecorder.supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
