/*
 * readConfig builds one SmallRyeConfig, makes it the current configuration, then fills eight
 * static config-root fields from it. Each field gets a new object that ConfigInstantiator
 * populates from that config. Tasks read these fields directly, so they are null until readConfig
 * runs and are replaced with new objects on every call.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Holds the config roots the startup tasks read, filled from the runtime configuration.
 */
public class Config {
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;

    public static void readConfig() {
        // The HTTP host source is added, and port 8080 is only a default, used when no source sets
        // quarkus.http.port.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource())
                .withDefaultValue("quarkus.http.port", "8080")
                .build();
        // The new config is installed through QuarkusConfigFactory before the resolver is asked
        // for its current one.
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        org.eclipse.microprofile.config.Config earlier = resolver.getConfig();
        // If the resolver reports a different Config, that one is released; if it already returns
        // the new instance, nothing is released.
        if (earlier != config) {
            resolver.releaseConfig(earlier);
        }
        // Each field is assigned inside the call, so it points to the new object while
        // handleObject fills it; if a later handleObject throws, earlier fields are already
        // replaced and later ones keep their old values.
        ConfigInstantiator.handleObject(ThreadPoolConfig = new ThreadPoolConfig(), config);
        ConfigInstantiator.handleObject(VertxConfiguration = new VertxConfiguration(), config);
        ConfigInstantiator.handleObject(HttpBuildTimeConfig = new HttpBuildTimeConfig(), config);
        ConfigInstantiator.handleObject(ManagementInterfaceBuildTimeConfig = new ManagementInterfaceBuildTimeConfig(), config);
        ConfigInstantiator.handleObject(HttpConfiguration_2 = new HttpConfiguration(), config);
        ConfigInstantiator.handleObject(ManagementInterfaceConfiguration = new ManagementInterfaceConfiguration(), config);
        ConfigInstantiator.handleObject(LiveReloadConfig_2 = new LiveReloadConfig(), config);
        ConfigInstantiator.handleObject(ShutdownConfig = new ShutdownConfig(), config);
    }
}
