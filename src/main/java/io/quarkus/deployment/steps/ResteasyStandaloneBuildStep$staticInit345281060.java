/*
 * Static-init task that describes the REST deployment entirely by class names: resource classes,
 * provider classes and the injector factory are set on a QuarkusResteasyDeployment. The recorder
 * then initialises that deployment under a root path.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the RESTEasy deployment of the two scanned resources and the providers they need, and
 * starts it at the root path.
 */
public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // Root path passed to staticInit, so the resources are served relative to "/".
        String generator = "/";
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        List resources = new ArrayList(2);
        resources.add("org.optaplanner.quickstarts.all.rest.ExitResource");
        resources.add("org.optaplanner.quickstarts.all.rest.QuickstartLauncherResource");
        // Resources are listed only by name, so a new REST resource class must have its name added
        // here; the list sizes of 2 and 3 only set initial capacity.
        deployment.setScannedResourceClasses(resources);
        List providers = new ArrayList(3);
        providers.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providers.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providers.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        deployment.setProviderClasses(providers);
        // Built-in provider registration is switched off, so the deployment relies on the three
        // providers listed above.
        deployment.setRegisterBuiltin(false);
        // Resource instances are obtained through this injector factory class instead of
        // RESTEasy's default one.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(new RuntimeValue<>());
        // Another fresh recorder with an empty RuntimeValue, because the runtime HTTP
        // configuration has not been read at static init.
        resteasyStandaloneRecorder.staticInit(deployment, generator);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
