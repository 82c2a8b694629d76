/*
 * Two-argument predicate that rejects null values before consulting its delegate: null yields
 * false, and any other value yields the delegate's Boolean result. invoke casts its first argument
 * to the vararg scope type before testing.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VarargNullableFilter extends Lambda implements Function2 {
    final Function2 delegate;

    public VarargNullableFilter(Function2 function2) {
        super(2);
        this.delegate = function2;
    }

    @NotNull
    public final Boolean testNonNull(@NotNull CallRecorderBase.varargAnyNullable scope, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(scope, "$this$varargAnyNullable");
        // The delegate never sees null, so it does not need its own null handling.
        if (obj == null) {
            return false;
        }
        return ((Boolean) this.delegate.invoke(scope, obj)).booleanValue();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return testNonNull((CallRecorderBase.varargAnyNullable) obj, obj2);
    }
}
