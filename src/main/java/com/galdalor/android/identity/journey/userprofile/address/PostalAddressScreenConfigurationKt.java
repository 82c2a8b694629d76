/*
 * Entry point for building a PostalAddressScreenConfiguration: it makes a fresh Builder, lets the
 * initializer configure it, then returns what builder.postcodeField() yields.
 */
package com.galdalor.android.identity.journey.userprofile.address;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PostalAddressScreenConfigurationKt {
    @NotNull
    private static final String FIELD_CHARACTER_LIMITS_DEPRECATION_MESSAGE = "Deprecated and subject to removal in future releases. Please use `externalFieldValidators` instead.";

    public static final PostalAddressScreenConfiguration buildPostalAddressScreenConfiguration(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        PostalAddressScreenConfiguration.Builder builder = new PostalAddressScreenConfiguration.Builder();
        // The initializer's return value is ignored; only its changes to the builder count.
        initializer.invoke(builder);
        return builder.postcodeField();
    }
}
