/*
 * Describes ExitResource to the container as a singleton-scoped bean. Its types are Object and
 * ExitResource, which is loaded by name through the thread's context class loader.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create when none exists yet. create builds the instance with the no-argument constructor
 * and injects nothing.
 */
package org.optaplanner.quickstarts.all.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ExitResource_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public ExitResource_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false to Class.forName loads the class without running its static
            // initializers.
            this.types = Sets.of(Class.forName("org.optaplanner.quickstarts.all.rest.ExitResource", false, contextClassLoader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "b6ae8579da5bbb5ceb274cd5cdc19f2ae875fbe7";
    }

    public Object get() {
        return this;
    }

    private ExitResource doCreate(CreationalContext<ExitResource> creationalContext) {
        return new ExitResource();
    }

    public ExitResource create(CreationalContext creationalContext) {
        try {
            // Runtime exceptions pass through unchanged, while checked ones are wrapped in a
            // CreationException.
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public ExitResource get(CreationalContext creationalContext) {
        // The caller's creational context is ignored; the singleton context gets a new one owned
        // by this bean.
        return (ExitResource) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ExitResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean && "b6ae8579da5bbb5ceb274cd5cdc19f2ae875fbe7".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        return 141344347;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original exception is thrown as it is. The
        // declared RuntimeException return lets the constructor write throw rethrow(e), so the
        // compiler accepts the final field as always assigned or thrown past.
        throw (T) thrown;
    }
}
