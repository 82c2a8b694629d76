/*
 * Supplies Settings built from the first and second values of a SettingsSpec.Builder.
 */
package com.galdalor.android.identity;

public final class SettingsProvider implements SettingsSource {
    final SettingsSpec.Builder builder;

    public SettingsProvider(SettingsSpec.Builder builder) {
        this.builder = builder;
    }

    @Override
    public Settings getSettings() {
        SettingsSpec.Builder builder = this.builder;
        // A new Settings object is made on each call, read from the builder at call time.
        return new Settings(builder.first, builder.second);
    }
}
