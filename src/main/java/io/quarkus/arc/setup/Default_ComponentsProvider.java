/*
 * Builds the fixed set of bean and observer descriptors the container starts with and returns them
 * as one Components value. The config producer bean is created first because both producer-method
 * beans take it as their declaring bean. The launcher resource bean takes those two producer
 * beans, so it must be built after them. Both observers then point at that same launcher bean
 * instance. Nothing is cached, so each call builds fresh descriptor objects.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_761404eea5560dd927fa2c284e2adbd469cb696b_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_bda9c0c703447974f91c2c788ce5a7de8b6c0a88_Bean;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.optaplanner.quickstarts.all.rest.ExitResource_Bean;
import org.optaplanner.quickstarts.all.rest.QuickstartLauncherResource_Bean;
import org.optaplanner.quickstarts.all.rest.QuickstartLauncherResource_Observer_setup_24c4c1d838a58f5e9fae6eae0edc3b8ce724610c;
import org.optaplanner.quickstarts.all.rest.QuickstartLauncherResource_Observer_shutdown_962764a7c3423b88a19ec3e6924d69b77ff7018e;

/**
 * Registers the application's beans and observers with ArC, found through ServiceLoader.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    public Components getComponents() {
        ConfigProducer_Bean configProducerBean = new ConfigProducer_Bean();
        // Both producer beans receive the same configProducerBean instance, so they share one
        // declaring bean rather than each getting its own.
        var integerProducerBean = new ConfigProducer_ProducerMethod_getIntegerValue_761404eea5560dd927fa2c284e2adbd469cb696b_Bean(configProducerBean);
        var booleanProducerBean = new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_bda9c0c703447974f91c2c788ce5a7de8b6c0a88_Bean(configProducerBean);
        // The launcher bean depends on the integer and boolean producer beans, so those must exist
        // before this constructor runs.
        QuickstartLauncherResource_Bean launcherBean = new QuickstartLauncherResource_Bean(integerProducerBean, booleanProducerBean);
        // List.of returns an unmodifiable list and rejects null elements, so every descriptor here
        // must be non-null.
        List<InjectableBean<?>> beans = List.of(configProducerBean, integerProducerBean, booleanProducerBean, launcherBean,
                new ExitResource_Bean(), new CurrentVertxRequest_Bean());
        List<InjectableObserverMethod<?>> observers = List.of(
                new QuickstartLauncherResource_Observer_setup_24c4c1d838a58f5e9fae6eae0edc3b8ce724610c(launcherBean),
                new QuickstartLauncherResource_Observer_shutdown_962764a7c3423b88a19ec3e6924d69b77ff7018e(launcherBean));
        // Qualifier annotations are listed by fully qualified name; Set.of throws on a duplicate
        // element, so each name may appear only once.
        Set<String> qualifiers = Set.of("jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default",
                "jakarta.inject.Named", "jakarta.enterprise.context.Initialized", "jakarta.enterprise.context.BeforeDestroyed",
                "jakarta.enterprise.context.Destroyed", "jakarta.enterprise.inject.Intercepted", "io.quarkus.arc.impl.Identified",
                "org.eclipse.microprofile.config.inject.ConfigProperty");
        // Apart from beans, observers and qualifiers, every argument is empty: an empty list, set
        // and maps, and a supplier of an empty list.
        return new Components(beans, observers, List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(), qualifiers);
    }
}
