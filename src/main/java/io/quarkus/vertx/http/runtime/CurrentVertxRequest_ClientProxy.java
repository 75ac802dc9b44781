/*
 * Subclass of CurrentVertxRequest whose overridden methods each look up the instance for the
 * current request and forward the call to it. The lookup asks the container for the active request
 * context each time, so the proxy holds no request state and one proxy can be shared.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.ContextNotActiveException;
import jakarta.enterprise.context.RequestScoped;

/**
 * Client proxy for CurrentVertxRequest: every call goes to the instance of the active request.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {
    private final CurrentVertxRequest_Bean bean;

    public CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        InjectableContext context = Arc.container().getActiveContext(RequestScoped.class);
        // Without an active request context, any call on the proxy fails with
        // ContextNotActiveException, and the message names the bean.
        if (context == null) {
            throw new ContextNotActiveException("No active request context for " + this.bean);
        }
        // The context returns its existing instance for this bean or creates one through the
        // bean's create method; a new CreationalContextImpl is built on every call, even when the
        // instance already exists.
        return context.get(this.bean, new CreationalContextImpl(this.bean));
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Each forwarded call repeats the lookup, so two calls within one request reach the same
     * instance, while calls from different requests do not.
     */
    private CurrentVertxRequest delegate() {
        return (CurrentVertxRequest) arc_contextualInstance();
    }

    public RoutingContext getCurrent() {
        return delegate().getCurrent();
    }

    public CurrentVertxRequest setCurrent(RoutingContext current) {
        return delegate().setCurrent(current);
    }

    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return delegate().setCurrent(current, otherHttpContextObject);
    }

    public Object getOtherHttpContextObject() {
        return delegate().getOtherHttpContextObject();
    }

    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}
