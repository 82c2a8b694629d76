package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a predicate so a null value never matches and the predicate only sees non-null values.
 */
public final class VarargAllNullablePredicate extends Lambda implements Function2 {
    final Function2 $predicate;

    public VarargAllNullablePredicate(Function2 predicate) {
        super(2);
        this.$predicate = predicate;
    }

    @NotNull
    public final Boolean matchesNonNull(@NotNull VarargMatchers.VarargContext varargContext, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(varargContext, "$this$varargAllNullable");
        // Null gives false without calling the predicate.
        return Boolean.valueOf(obj == null ? false : ((Boolean) this.$predicate.invoke(varargContext, obj)).booleanValue());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return matchesNonNull((VarargMatchers.VarargContext) o, o1);
    }
}
