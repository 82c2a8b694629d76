package com.galdalor.android.identity;

public abstract class ObservabilityConfigurationBuilders {
    public static final ObservabilityConfiguration2 create(OneArgFunction initializer) {
        ParameterChecks.checkParameter(initializer, "initializer");
        ObservabilityConfiguration2.Builder builder = new ObservabilityConfiguration2.Builder();
        // The initializer changes the builder before build, so whatever it sets is in the result.
        initializer.invoke(builder);
        return builder.build();
    }
}
