/*
 * Delivers the ShutdownEvent to QuickstartLauncherResource.shutdown. The observed type is loaded
 * by name through the thread's context class loader. On notify, the bean comes from the supplier
 * and its instance from the active Singleton context, which creates one if none exists. shutdown
 * is then called with the event. The declaring bean identifier matches
 * QuickstartLauncherResource_Bean's identifier, which links the observer to that bean.
 */
package org.optaplanner.quickstarts.all.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class QuickstartLauncherResource_Observer_shutdown_962764a7c3423b88a19ec3e6924d69b77ff7018e implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier<InjectableBean> declaringProviderSupplier;

    public QuickstartLauncherResource_Observer_shutdown_962764a7c3423b88a19ec3e6924d69b77ff7018e(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Passing false to Class.forName means ShutdownEvent's static initializers are not run
            // by this lookup.
            this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    public Type getObservedType() {
        return this.observedType;
    }

    public Class getBeanClass() {
        return QuickstartLauncherResource.class;
    }

    public void notify(EventContext eventContext) {
        InjectableBean bean = this.declaringProviderSupplier.get();
        InjectableContext activeContext = Arc.container().getActiveContext(Singleton.class);
        // Without an active singleton context the event is not delivered
        if (activeContext != null) {
            // An existing singleton instance is reused. If the context returns null, one is
            // created with a new creational context, so shutdown still runs even when the resource
            // was never created before.
            Object instance = activeContext.get(bean);
            if (instance == null) {
                instance = activeContext.get(bean, new CreationalContextImpl(bean));
            }
            ((QuickstartLauncherResource)instance).shutdown((ShutdownEvent)eventContext.getEvent());
        }
    }

    public String getDeclaringBeanIdentifier() {
        return "fdb89442a686bc53409c0a81d040a9d9bad92098";
    }

    public String toString() {
        return "Observer [method=org.optaplanner.quickstarts.all.rest.QuickstartLauncherResource#shutdown(io.quarkus.runtime.ShutdownEvent)]";
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at runtime, so a ClassNotFoundException from the
        // constructor propagates as that type.
        throw (T) thrown;
    }
}
