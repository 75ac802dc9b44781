/*
 * Exposes the Integer returned by ConfigProducer.getIntegerValue as a bean qualified by a
 * ConfigProperty literal and Any. Each creation resolves the declaring ConfigProducer through its
 * client proxy, obtains the current InjectionPoint from a shared InjectionPointProvider inside a
 * child creational context, and passes it to getIntegerValue. Checked failures surface as
 * CreationException, and a value whose creation left dependent instances is registered with the
 * caller's context.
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

/**
 * Bean for the getIntegerValue producer method on ConfigProducer; twin of the Boolean one.
 */
public class ConfigProducer_ProducerMethod_getIntegerValue_761404eea5560dd927fa2c284e2adbd469cb696b_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    /**
     * Yields the declaring ConfigProducer bean; doCreate requires that bean's get to return a
     * ClientProxy, or the cast fails.
     */
    private final Supplier<InjectableBean> declaringProviderSupplier;
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

    public ConfigProducer_ProducerMethod_getIntegerValue_761404eea5560dd927fa2c284e2adbd469cb696b_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        InjectionPointProvider injectionPointProvider = new InjectionPointProvider();
        // One provider is made per bean, and the FixedValueSupplier returns that same provider on
        // every creation.
        this.injectProviderSupplier1 = new FixedValueSupplier(injectionPointProvider);
        // Injection points typed as any of these, including Comparable<Integer>, can resolve to
        // this bean.
        this.types = Sets.of(Serializable.class, Number.class, Integer.class, new ParameterizedTypeImpl(Comparable.class, new Type[]{Integer.class}), Object.class);
        this.qualifiers = Sets.of(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"), Any.Literal.INSTANCE);
    }

    public String getIdentifier() {
        return "f68c52d4c4a39c8f007e8a39edac09fc883e1537";
    }

    public Object get() {
        return this;
    }

    private Integer doCreate(CreationalContext<Integer> creationalContext) {
        CreationalContextImpl<ConfigProducer> declaringContext = new CreationalContextImpl(this);
        // The declaring bean hands back its proxy; arc_contextualInstance unwraps it to the
        // instance held by the application context, so getIntegerValue runs on the real object.
        Object declaringInstance = ((ClientProxy) this.declaringProviderSupplier.get().get(declaringContext)).arc_contextualInstance();
        InjectableReferenceProvider injectionPointProvider = this.injectProviderSupplier1.get();
        // The injection point is looked up within a child of the caller's creational context
        // rather than the declaring one.
        CreationalContextImpl childContext = CreationalContextImpl.child(injectionPointProvider, creationalContext);
        Object injectionPoint = injectionPointProvider.get(childContext);
        return ((ConfigProducer)declaringInstance).getIntegerValue((InjectionPoint) injectionPoint);
    }

    public Integer create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Integer get(CreationalContext creationalContext) {
        Integer value = this.create(creationalContext);
        // Only when creation left dependent instances in the context is the value registered with
        // the parent context; otherwise it is returned as created.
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

    /**
     * Identity is the identifier string and hashCode is a fixed constant, so any two instances of
     * this class are equal and hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean && "f68c52d4c4a39c8f007e8a39edac09fc883e1537".equals(((InjectableBean)other).getIdentifier());
        }
    }

    public int hashCode() {
        return 1204717461;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
