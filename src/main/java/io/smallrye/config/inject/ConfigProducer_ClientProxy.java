/*
 * Subclasses ConfigProducer so it can be injected in its place. Each arc_contextualInstance call
 * asks the active application context for the instance that belongs to the bean, handing it a new
 * CreationalContextImpl so the context can create one through the bean when none exists yet.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Client proxy for ConfigProducer: resolves the instance in the application context on each use.
 */
public class ConfigProducer_ClientProxy extends ConfigProducer implements ClientProxy {
    private final ConfigProducer_Bean bean;

    public ConfigProducer_ClientProxy(ConfigProducer_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return Arc.container().getActiveContext(ApplicationScoped.class).get(this.bean, new CreationalContextImpl(this.bean));
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }
}
