/*
 * Two-argument function reporting whether its arguments are equal; INSTANCE is a shared instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EqualsPredicate extends Lambda implements Function2 {
    public static final EqualsPredicate INSTANCE = new EqualsPredicate();

    public EqualsPredicate() {
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(@Nullable Object obj, @Nullable Object obj2) {
        // Null-safe: two nulls are equal, one null is not, and otherwise obj.equals(obj2) decides.
        return Intrinsics.areEqual(obj, obj2);
    }
}
