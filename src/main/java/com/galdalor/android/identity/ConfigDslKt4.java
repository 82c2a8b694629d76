package com.galdalor.android.identity;

public abstract class ConfigDslKt4 {
    /**
     * Each call starts from a new builder, so no settings carry over from earlier configurations.
     */
    public static final ContactFormScreenObservabilityConfiguration ContactFormScreenObservabilityConfiguration(
            SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ContactFormScreenObservabilityConfiguration.Builder builder =
                new ContactFormScreenObservabilityConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
