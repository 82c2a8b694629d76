/*
 * Builds a CardImagesResponse: a fresh Builder is handed to the initializer, which sets values on
 * it, and build is then called on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderFunctions {
    public static final CardImagesResponse build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardImagesResponse.Builder builder = new CardImagesResponse.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
