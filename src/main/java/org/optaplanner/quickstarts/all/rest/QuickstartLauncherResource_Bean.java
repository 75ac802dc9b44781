/*
 * Describes QuickstartLauncherResource as a singleton bean whose two fields are filled from
 * configuration. The constructor builds one CurrentInjectionPointProvider per field, each fed by a
 * supplier the caller passes in. httpPort is an int with the ConfigProperty name
 * quarkus.http.port, and startupOpenBrowser is a boolean with the name startup-open-browser and
 * default false. get hands this bean to the active Singleton context, which calls create. doCreate
 * then uses the no-argument constructor and sets httpPort before startupOpenBrowser, reading each
 * value through its provider in a child creational context.
 */
package org.optaplanner.quickstarts.all.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class QuickstartLauncherResource_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Despite the numbering, injectProviderSupplier2 holds the startupOpenBrowser provider and
     * injectProviderSupplier1 holds the httpPort provider.
     */
    private final Supplier<CurrentInjectionPointProvider> injectProviderSupplier2;
    private final Supplier<CurrentInjectionPointProvider> injectProviderSupplier1;

    public QuickstartLauncherResource_Bean(Supplier httpPortProviderSupplier, Supplier startupOpenBrowserProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The qualifier set holds only the ConfigProperty literal. The annotation set built
            // next also adds the Inject literal, so the provider is given both the qualifiers and
            // the field's full annotations.
            HashSet httpPortQualifiers = new HashSet();
            httpPortQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.port", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            HashSet httpPortAnnotations = new HashSet();
            httpPortAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.port", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            httpPortAnnotations.add(InjectLiteral.INSTANCE);
            // The provider is bound to the declared type int and to the httpPort field, which is
            // looked up reflectively on QuickstartLauncherResource.
            CurrentInjectionPointProvider httpPortProvider = new CurrentInjectionPointProvider(this, httpPortProviderSupplier, int.class, httpPortQualifiers, httpPortAnnotations, Reflections.findField(QuickstartLauncherResource.class, "httpPort"), -1, false);
            this.injectProviderSupplier1 = new FixedValueSupplier(httpPortProvider);
            HashSet openBrowserQualifiers = new HashSet();
            openBrowserQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("startup-open-browser", "false"));
            HashSet openBrowserAnnotations = new HashSet();
            openBrowserAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("startup-open-browser", "false"));
            openBrowserAnnotations.add(InjectLiteral.INSTANCE);
            CurrentInjectionPointProvider openBrowserProvider = new CurrentInjectionPointProvider(this, startupOpenBrowserProviderSupplier, boolean.class, openBrowserQualifiers, openBrowserAnnotations, Reflections.findField(QuickstartLauncherResource.class, "startupOpenBrowser"), -1, false);
            this.injectProviderSupplier2 = new FixedValueSupplier(openBrowserProvider);
            // As with the field lookups above, a missing class surfaces here as
            // ClassNotFoundException, which rethrow passes on as it is.
            this.types = Sets.of(Object.class, Class.forName("org.optaplanner.quickstarts.all.rest.QuickstartLauncherResource", false, contextClassLoader));
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "fdb89442a686bc53409c0a81d040a9d9bad92098";
    }

    public Object get() {
        return this;
    }

    private QuickstartLauncherResource doCreate(CreationalContext<QuickstartLauncherResource> creationalContext) {
        QuickstartLauncherResource resource = new QuickstartLauncherResource();

        try {
            CurrentInjectionPointProvider provider = this.injectProviderSupplier1.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
            Object value = provider.get(childContext);
            // A null value becomes 0 instead of failing on unboxing. Any other non-Integer value
            // throws ClassCastException, which the catch below wraps.
            resource.httpPort = value == null ? 0 : (Integer)value;
        } catch (RuntimeException e) {
            // The wrapper message names the failing field and keeps the original exception as its
            // cause.
            throw new RuntimeException("Error injecting int org.optaplanner.quickstarts.all.rest.QuickstartLauncherResource.httpPort", e);
        }

        try {
            CurrentInjectionPointProvider provider = this.injectProviderSupplier2.get();
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
            Object value = provider.get(childContext);
            // The same rule applies to the boolean, so null becomes false. The instance is
            // returned only after both fields are set, so a failure on either field yields no
            // instance.
            resource.startupOpenBrowser = value == null ? false : (Boolean)value;
            return resource;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting boolean org.optaplanner.quickstarts.all.rest.QuickstartLauncherResource.startupOpenBrowser", e);
        }
    }

    public QuickstartLauncherResource create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public QuickstartLauncherResource get(CreationalContext creationalContext) {
        // The incoming creational context is not used; the singleton context receives a new one
        // owned by this bean and returns its single shared instance.
        return (QuickstartLauncherResource) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return QuickstartLauncherResource.class;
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
            return other instanceof InjectableBean && "fdb89442a686bc53409c0a81d040a9d9bad92098".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        return -966303371;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the checked exception escapes the
        // constructor while the compiler treats the call as throwing nothing checked.
        throw (T) thrown;
    }
}
