package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Assembles the router filters and creates the graceful-shutdown handler, then calls
 * finalizeRouter with values that earlier tasks put in the StartupContext. These are the bean
 * container (proxykey87), a consumer (proxykey95), the Vert.x supplier (proxykey51), both routers
 * (proxykey60 and 61) and the executor (proxykey44). As a result, preinitializeRouter,
 * VertxCoreProcessor.build and createExecutor must all run before it. The graceful-shutdown
 * handler is stored as proxykey100 and also passed straight to finalizeRouter.
 */
public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator60 = "proxykey60";
        String generator61 = "proxykey61";
        // Capacity 3 matches the three filters added below; the management list is passed empty.
        ArrayList filters = new ArrayList(3);
        // The management-interface filter list is created and passed along with nothing added to
        // it.
        ArrayList managementInterfaceFilters = new ArrayList();
        // instantiate SimpleFilter
        Filters.SimpleFilter simpleFilter = new Filters.SimpleFilter();
        simpleFilter.setFailureHandler(false);
        simpleFilter.setHandler((Handler) context.getValue("proxykey17"));
        // Each filter gets its own priority; here the values are 199 and 300, and the failure
        // filter below uses -2147483647.
        simpleFilter.setPriority(199);
        filters.add(simpleFilter);
        // instantiate SimpleFilter
        simpleFilter = new Filters.SimpleFilter();
        simpleFilter.setFailureHandler(false);
        simpleFilter.setHandler((Handler) context.getValue("proxykey39"));
        simpleFilter.setPriority(300);
        filters.add(simpleFilter);
        // instantiate SimpleFilter
        simpleFilter = new Filters.SimpleFilter();
        // Only this third filter is flagged as a failure handler. Its priority of -2147483647 is
        // Integer.MIN_VALUE + 1.
        simpleFilter.setFailureHandler(true);
        simpleFilter.setHandler((Handler) context.getValue("proxykey98"));
        simpleFilter.setPriority(-2147483647);
        filters.add(simpleFilter);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, Config.ManagementInterfaceBuildTimeConfig, new RuntimeValue<>(Config.HttpConfiguration_2), new RuntimeValue<>(Config.ManagementInterfaceConfiguration));
        // The handler is created before finalizeRouter runs, so the same object can be both stored
        // in the context and passed as the GracefulShutdownFilter argument.
        Object gracefulShutdownFilter = vertxHttpRecorder.createGracefulShutdownHandler();
        context.putValue("proxykey100", gracefulShutdownFilter);
        // The two router values are the RuntimeValue objects that preinitializeRouter stored, and
        // "/" and "/q/" are passed as fixed path strings. Any key that holds the wrong type fails
        // its cast here, before finalizeRouter is entered.
        vertxHttpRecorder.finalizeRouter((BeanContainer) context.getValue("proxykey87"), (Consumer) context.getValue("proxykey95"),
                filters, managementInterfaceFilters, (Supplier) context.getValue("proxykey51"), Config.LiveReloadConfig_2,
                Optional.empty(), (RuntimeValue) context.getValue(generator60), (RuntimeValue) context.getValue(generator61),
                null, null, "/", "/q/",
                LaunchMode.valueOf("NORMAL"), false, null, (GracefulShutdownFilter) gracefulShutdownFilter, Config.ShutdownConfig,
                (Executor) context.getValue("proxykey44"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
