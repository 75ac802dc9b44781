/*
 * Bean descriptor the container uses both to create CurrentVertxRequest instances and to hand out
 * references to them. create builds a plain instance for the request context to keep. get returns
 * the single client proxy made in the constructor, which finds the per-request instance on each
 * call.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Request scoped bean for CurrentVertxRequest; references to it are its client proxy.
 */
public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final CurrentVertxRequest_ClientProxy proxy;

    public CurrentVertxRequest_Bean() {
        // The bean is matched only by the types CurrentVertxRequest and Object.
        this.types = Sets.of(CurrentVertxRequest.class, Object.class);
        this.proxy = new CurrentVertxRequest_ClientProxy(this);
    }

    public String getIdentifier() {
        return "0dc626a02b26a03bed2f4679f54a97592fc761ab";
    }

    /**
     * Supplier access returns the descriptor itself, not an instance.
     */
    public Object get() {
        return this;
    }

    public CurrentVertxRequest create(CreationalContext creationalContext) {
        return new CurrentVertxRequest();
    }

    /**
     * Callers get the shared proxy and never a new instance, so one proxy serves all requests.
     */
    public CurrentVertxRequest get(CreationalContext creationalContext) {
        return this.proxy;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }

    /**
     * Equality depends only on the identifier, so two descriptors with the same identifier string
     * are equal and hash alike.
     */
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
