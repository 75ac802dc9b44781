/*
 * Exposes a producer method as an injectable bean that yields a Boolean by calling
 * ConfigProducer.produceBooleanConfigProperty. The constructor fixes the bean's types, which are
 * Serializable, Boolean, Comparable<Boolean> and Object. It also fixes the qualifiers: a
 * ConfigProperty literal with an empty name, plus Any. A request runs from get(CreationalContext)
 * through create to doCreate, which unwraps the declaring ConfigProducer from its client proxy,
 * gets an InjectionPoint from an InjectionPointProvider in a child creational context, and hands
 * it to the producer. Equality depends on a fixed identifier string, not on object identity.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_bda9c0c703447974f91c2c788ce5a7de8b6c0a88_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    /**
     * Supplies the ConfigProducer bean that declares the producer method. It is read only when
     * needed, in doCreate and getDeclaringBean, and never in the constructor.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_bda9c0c703447974f91c2c788ce5a7de8b6c0a88_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
        // FixedValueSupplier makes every injectProviderSupplier1.get() return this same provider
        // instance.
        this.injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
        // Comparable is recorded with its Boolean type argument, so the type set holds
        // Comparable<Boolean> rather than the raw type.
        this.types = Sets.of(Serializable.class, Boolean.class, new ParameterizedTypeImpl(Comparable.class, new Type[]{Boolean.class}), Object.class);
        this.qualifiers = Sets.of(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"), Any.Literal.INSTANCE);
    }

    public String getIdentifier() {
        return "2575012ad33ce867c1513ca0e2e5a586c13b726d";
    }

    public Object get() {
        return this;
    }

    private Boolean doCreate(CreationalContext<Boolean> creationalContext) {
        CreationalContextImpl<ConfigProducer> declaringContext = new CreationalContextImpl(this);
        // The declaring bean hands back a client proxy, and arc_contextualInstance unwraps it so
        // that produceBooleanConfigProperty runs on the underlying ConfigProducer. That lookup
        // uses a fresh creational context owned by this bean.
        Object declaringInstance = ((ClientProxy) this.declaringProviderSupplier.get().get(declaringContext)).arc_contextualInstance();
        InjectableReferenceProvider injectionPointProvider = this.injectProviderSupplier1.get();
        // The child context registers what the provider creates under the caller's creational
        // context, not under declaringContext.
        CreationalContextImpl childContext = CreationalContextImpl.child(injectionPointProvider, creationalContext);
        Object injectionPoint = injectionPointProvider.get(childContext);
        return ((ConfigProducer)declaringInstance).produceBooleanConfigProperty((InjectionPoint) injectionPoint);
    }

    /**
     * Runtime exceptions from doCreate propagate unchanged; any checked exception is wrapped in a
     * CreationException.
     */
    public Boolean create(CreationalContext creationalContext) {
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

    public Boolean get(CreationalContext creationalContext) {
        Boolean value = this.create(creationalContext);
        // The context must be a CreationalContextImpl or the cast throws ClassCastException. If it
        // has recorded dependent instances, the value is registered with its parent through
        // addDependencyToParent. Either way the same Boolean is returned.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            return value;
        } else {
            CreationalContextImpl.addDependencyToParent(this, value, creationalContext);
            return value;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public InjectableBean getDeclaringBean() {
        return this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
            // Any InjectableBean reporting the same identifier counts as equal, even a different
            // object or class.
            return other instanceof InjectableBean && "2575012ad33ce867c1513ca0e2e5a586c13b726d".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        // Every instance returns this one constant, which keeps hashCode consistent with equals
        // among instances of this class.
        return -537776702;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
