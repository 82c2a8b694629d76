/*
 * ApiResult with no payload: all instances are equal to one another, share a class-based hash code
 * and print as None().
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ApiEmptyResult extends ApiResult {
    public ApiEmptyResult() {
        super();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes, so null and every other type, including other ApiResult
        // kinds, are unequal.
        if (!Intrinsics.areEqual(ApiEmptyResult.class, obj == null ? null : obj.getClass())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ApiEmptyResult.class.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "None()";
    }
}
