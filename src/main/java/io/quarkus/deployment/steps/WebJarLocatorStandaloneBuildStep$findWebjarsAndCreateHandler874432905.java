package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.webjar.locator.runtime.WebJarLocatorRecorder;

import java.util.HashMap;
import java.util.Map;

public class WebJarLocatorStandaloneBuildStep$findWebjarsAndCreateHandler874432905 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("WebJarLocatorStandaloneBuildStep.findWebjarsAndCreateHandler");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        String generator43 = "proxykey43";

        final WebJarLocatorRecorder recorder = new WebJarLocatorRecorder();

        // Each key is a web-jar name and each value is its version; a duplicate name would keep
        // only the version put last.
        Map<String, String> webjars = new HashMap<>();
        webjars.put("bootstrap", "4.5.3");
        webjars.put("popper.js", "1.16.0");
        webjars.put("font-awesome", "5.15.1");
        webjars.put("jquery", "3.5.1");

        context.putValue(generator43,
                recorder.getHandler("/webjars/", webjars));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
