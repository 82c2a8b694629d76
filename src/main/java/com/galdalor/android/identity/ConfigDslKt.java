/*
 * Builder entry points: each function rejects a null initializer, creates an empty builder, lets
 * the initializer fill it, then returns build(). The block's return value is discarded, so the
 * block can configure the result only through calls on the builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt {
    public static final ErrorItem buildConfig(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        ErrorItem.Builder builder = new ErrorItem.Builder();
        // Exceptions from the block or from build() propagate, and nothing is returned in that
        // case.
        singleArgBlock.invoke(builder);
        return builder.build();
    }

    public static final ContactFormScreenObservabilityConfiguration ContactFormScreenObservabilityConfiguration(
            Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ContactFormScreenObservabilityConfiguration.ObservabilityConfigurationBuilder builder =
                new ContactFormScreenObservabilityConfiguration.ObservabilityConfigurationBuilder();
        initializer.invoke(builder);
        return builder.build();
    }

    public static final ChangePasscodeConfiguration build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        ChangePasscodeConfiguration.Builder builder = new ChangePasscodeConfiguration.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
