/*
 * Registers ConfigProducer with ArC as an application-scoped bean of types ConfigProducer and
 * Object. Injection gets the single client proxy from get(CreationalContext), while the
 * application context calls create to build the one real instance that the proxy later looks up.
 * Two beans are equal when their identifiers match.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Application scoped bean for ConfigProducer; references to it are its client proxy.
 */
public class ConfigProducer_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final ConfigProducer_ClientProxy proxy;

    public ConfigProducer_Bean() {
        this.types = Sets.of(ConfigProducer.class, Object.class);
        // The proxy is built once and keeps this bean, so every reference handed out is the same
        // object.
        this.proxy = new ConfigProducer_ClientProxy(this);
    }

    public String getIdentifier() {
        return "0ac5adc51767062b6881d94644de0f78f8567615";
    }

    /**
     * Returning itself lets the bean serve wherever a Supplier of it is expected.
     */
    public Object get() {
        return this;
    }

    public ConfigProducer create(CreationalContext creationalContext) {
        return new ConfigProducer();
    }

    public ConfigProducer get(CreationalContext creationalContext) {
        return this.proxy;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
