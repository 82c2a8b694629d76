package com.galdalor.android.identity;

public abstract class DslBuilderHelper {

    public static final PocketConfigurationItem build(x88 initializer) {
        qa9.p(initializer, "initializer");
        PocketConfigurationItem.PocketConfigurationItemBuilder builder = new PocketConfigurationItem.PocketConfigurationItemBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
