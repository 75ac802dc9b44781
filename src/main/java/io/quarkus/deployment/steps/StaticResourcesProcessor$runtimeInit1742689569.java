/*
 * Runtime task that collects a fixed set of static paths and builds a static resources recorder
 * from the runtime and build-time HTTP configuration. It then stores the value returned by start
 * in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

/**
 * Publishes the static resources route as "proxykey95". Only the known paths below are served: the
 * page and the versioned webjar files it loads.
 */
public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // Entries are exact paths that include the version folder, for example
        // /webjars/jquery/3.5.1/jquery.min.js, so upgrading a webjar means updating its entries
        // here; HashSet drops duplicates and keeps no order.
        Set knownPaths = new HashSet();
        knownPaths.add("/index.html");
        knownPaths.add("/webjars/bootstrap/4.5.3/css/bootstrap.min.css");
        knownPaths.add("/webjars/bootstrap/4.5.3/js/bootstrap.min.js");
        knownPaths.add("/webjars/popper.js/1.16.0/umd/popper.min.js");
        knownPaths.add("/webjars/jquery/3.5.1/jquery.min.js");
        knownPaths.add("/webjars/font-awesome/5.15.1/css/all.min.css");
        knownPaths.add("/webjars/font-awesome/5.15.1/webfonts/fa-solid-900.woff2");
        knownPaths.add("/webjars/font-awesome/5.15.1/webfonts/fa-solid-900.woff");
        knownPaths.add("/webjars/font-awesome/5.15.1/webfonts/fa-solid-900.ttf");
        // The runtime HTTP config is wrapped in a RuntimeValue and the build-time config is passed
        // directly; both are read from Config, so this task must run after RuntimeConfigSetup.
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder(new RuntimeValue<>(Config.HttpConfiguration_2), Config.HttpBuildTimeConfig);
        context.putValue("proxykey95", staticResourcesRecorder.start(knownPaths));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
