/*
 * Substitutes captured type keys with their projection, widening star projections to
 * out-projections, and returns null for every other kind of key.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CapturedTypeSubstitution extends ValueLookup2 {

    // Star projections of a captured key are widened to an out-projection of their type.
    @Override
    @Nullable
    public TypeArgProjection lookup(@NotNull LookupKey lookupKey) {
        Object obj;
        Checks.checkNotNullParameter(lookupKey, "key");
        // Any key that is not a CapturedTypeKey leaves obj null, and the method returns null.
        if (lookupKey instanceof CapturedTypeKey) {
            obj = lookupKey;
        } else {
            obj = null;
        }
        CapturedTypeKey captured = (CapturedTypeKey) obj;
        if (captured == null) {
            return null;
        }
        if (captured.getProjection().isStar()) {
            return new SimpleTypeProjection(Variance.OUT_VARIANCE, captured.getProjection().getType());
        }
        // A projection that isn't a star projection is returned as the same object, unchanged.
        return captured.getProjection();
    }
}
