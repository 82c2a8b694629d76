package com.galdalor.android.identity;

public abstract class ConfigBuilderKt23 {
    /**
     * Creates a fresh builder on every call. The initializer runs before build(), so everything it
     * sets is in the result.
     */
    public static final CardDetailsScreenArgs build(UnaryFunction initializer) {
        NullChecks.checkNotNullParameter(initializer, "initializer");
        CardDetailsScreenArgs.ConfigBuilder configBuilder = new CardDetailsScreenArgs.ConfigBuilder();
        initializer.invoke(configBuilder);
        return configBuilder.build();
    }
}
