/*
 * Wraps a two-argument predicate so that a null element yields false without calling it. For a
 * non-null element, the predicate's result is returned, and a result other than Boolean fails with
 * ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VarargAllNullablePredicate extends LambdaBase implements BinaryFunction {
    final BinaryFunction $predicate;

    public VarargAllNullablePredicate(BinaryFunction predicate) {
        super(2);
        this.$predicate = predicate;
    }

    @NotNull
    public final Boolean matchesNonNull(@NotNull VarargMatchers.VarargContext varargContext, @Nullable Object obj) {
        qa9.p(varargContext, "$this$varargAllNullable");
        // For example, a null obj gives false, and a non-null obj gives true only when the wrapped
        // predicate returns true.
        return Boolean.valueOf(obj == null ? false : ((Boolean) this.$predicate.invoke(varargContext, obj)).booleanValue());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return matchesNonNull((VarargMatchers.VarargContext) o, o1);
    }
}
