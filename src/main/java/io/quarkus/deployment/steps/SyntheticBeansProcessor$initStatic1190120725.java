/*
 * Wraps the Supplier stored under proxykey65 into a creator function, stores it as proxykey71, and
 * then registers it with initStaticSupplierBeans under a single bean identifier. This mirrors the
 * runtime variant, but it handles only one bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator65 = "proxykey65";
        ArcRecorder arcRecorder = new ArcRecorder();
        // The task that stores proxykey65 must run first, because the cast is to Supplier.
        context.putValue("proxykey71", arcRecorder.createFunction((Supplier) context.getValue(generator65)));
        // synthetic bean identifiers mapped to their creator functions
        Map map = new HashMap();
        String mapName = "proxykey71";
        String key = "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da";
        Object mapEntry = context.getValue(mapName);
        map.put(key, mapEntry);
        // This is the static-init call; unlike the runtime task, the map here holds exactly one
        // entry.
        arcRecorder.initStaticSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
