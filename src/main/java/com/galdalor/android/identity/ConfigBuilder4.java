/*
 * Builds an OtpMethodChoiceScreenConfiguration by handing a fresh builder to the caller's
 * initializer and then calling build; the initializer must not be null, and its return value is
 * ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder4 {
    public static final OtpMethodChoiceScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        OtpMethodChoiceScreenConfiguration.OtpMethodChoiceScreenConfigurationBuilder builder = new OtpMethodChoiceScreenConfiguration.OtpMethodChoiceScreenConfigurationBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
