/*
 * A two-argument predicate that returns false for a null argument without calling the delegate.
 * For any other argument it returns the delegate's result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VarargNullableFilter2 extends LambdaBase implements Function2 {
    final Function2 delegate;

    public VarargNullableFilter2(Function2 function2) {
        super(2);
        this.delegate = function2;
    }

    @NotNull
    public final Boolean invokeIfNotNull(@NotNull VarargContext varargContext, @Nullable Object argument) {
        Intrinsics.checkNotNullParameter(varargContext, "$this$varargAllNullable");
        // The delegate must return a Boolean: any other type fails the cast, and a null result
        // fails when it is unboxed.
        return argument == null ? false : ((Boolean)this.delegate.invoke(varargContext, argument)).booleanValue();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.invokeIfNotNull((VarargContext) p1, p2);
    }
}
