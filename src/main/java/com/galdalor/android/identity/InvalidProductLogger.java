/*
 * Fallback function that logs a product it cannot handle under the SectionsProductResolver tag and
 * maps it to no result; one shared INSTANCE is used.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvalidProductLogger extends Lambda implements Function1 {
    public static final InvalidProductLogger INSTANCE = new InvalidProductLogger();

    public InvalidProductLogger() {
        super(1);
    }

    @Nullable
    public final AccountUsageRepresentation logInvalidProduct(@NotNull ParcelableMarker2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BBLogger.error("SectionsProductResolver", "Expected a valid product. Received " + it + " instead");
        // Always null, so an invalid product yields no AccountUsageRepresentation.
        return null;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument; a value that is not a ParcelableMarker2 throws ClassCastException.
        return this.logInvalidProduct((ParcelableMarker2) o);
    }
}
