/*
 * Builds a component configuration from the seven entries held by a configuration module builder.
 */
package com.galdalor.android.identity;

public final class ConfigurationProvider implements ConfigurationFactory {

    final ConfigurationModule.Builder builder;

    public ConfigurationProvider(final ConfigurationModule.Builder builder) {
        this.builder = builder;
    }

    @Override
    public ComponentConfiguration create() {
        // The builder's fields are read when create runs, not when the provider is made, so later
        // builder changes show up and each call returns a new configuration.
        ConfigurationModule.Builder source = builder;
        return new ComponentConfiguration(
                source.firstEntry,
                source.secondEntry,
                source.thirdEntry,
                source.fourthEntry,
                source.fifthEntry,
                source.sixthEntry,
                source.seventhEntry
        );
    }

}
