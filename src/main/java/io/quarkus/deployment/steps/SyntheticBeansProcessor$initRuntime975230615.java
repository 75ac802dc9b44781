/*
 * Turns nine values already held in the shared StartupContext into creator functions with
 * ArcRecorder.createFunction and stores each one under a new proxykey name. It then reads those
 * functions back into a map keyed by bean identifier and passes the map to
 * initRuntimeSupplierBeans. deploy records the step name and then calls deploy_0 with an empty
 * array. Its inputs are written by other tasks: proxykey44 by ThreadPoolSetup.createExecutor,
 * proxykey51, 52 and 53 by VertxCoreProcessor.build, and proxykey60 and 61 by
 * VertxHttpProcessor.preinitializeRouter. Those tasks must therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator69a = "io.quarkus.runtime.StartupContext.raw-command-line-args";
        String generator44 = "proxykey44";
        String generator51 = "proxykey51";
        String generator53 = "proxykey53";
        String generator52 = "proxykey52";
        String generator55 = "proxykey55";
        String generator46 = "proxykey46";
        String generator60 = "proxykey60";
        String generator61 = "proxykey61";
        ArcRecorder arcRecorder = new ArcRecorder();
        // The command-line arguments entry is read under its full StartupContext key name, not a
        // proxykey name, and is wrapped like the other Supplier values.
        context.putValue("proxykey69", arcRecorder.createFunction((Supplier) context.getValue(generator69a)));
        // This value is passed with no cast, unlike its neighbours, so the call resolves to a
        // createFunction that accepts an Object. ThreadPoolSetup.createExecutor stored it from
        // setupRunTime.
        context.putValue("proxykey74", arcRecorder.createFunction(context.getValue(generator44)));
        context.putValue("proxykey75", arcRecorder.createFunction((Supplier) context.getValue(generator51)));
        context.putValue("proxykey76", arcRecorder.createFunction((Supplier) context.getValue(generator53)));
        context.putValue("proxykey77", arcRecorder.createFunction((Supplier) context.getValue(generator52)));
        context.putValue("proxykey78", arcRecorder.createFunction((Supplier) context.getValue(generator55)));
        context.putValue("proxykey79", arcRecorder.createFunction((Supplier) context.getValue(generator46)));
        // proxykey60 and proxykey61 hold the routers built by preinitializeRouter, so here the
        // RuntimeValue form of createFunction is used instead of the Supplier form.
        context.putValue("proxykey80", arcRecorder.createFunction((RuntimeValue) context.getValue(generator60)));
        context.putValue("proxykey81", arcRecorder.createFunction((RuntimeValue) context.getValue(generator61)));
        // synthetic bean identifiers mapped to their creator functions
        String mapName = "proxykey79";
        // Each bean identifier is used as a map key exactly once, so no entry is overwritten; if a
        // key were repeated, HashMap would keep only the later function.
        String key = "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e";
        Map map = new HashMap();
        // This reads back the function that one of the putValue calls above stored, so those calls
        // must come before this block; for example, proxykey79 is the wrapped form of proxykey46.
        Object mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        mapName = "proxykey76";
        key = "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3";
        mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        mapName = "proxykey78";
        key = "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8";
        mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        mapName = "proxykey77";
        key = "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8";
        mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        mapName = "proxykey69";
        key = "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a";
        mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        mapName = "proxykey74";
        key = "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51";
        mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        mapName = "proxykey80";
        key = "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675";
        mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        mapName = "proxykey81";
        key = "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790";
        mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        mapName = "proxykey75";
        key = "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185";
        mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        // The map passed here holds all nine identifier-to-function pairs built above.
        arcRecorder.initRuntimeSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
