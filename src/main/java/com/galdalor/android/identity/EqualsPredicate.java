package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless, so the shared INSTANCE can be used instead of creating new ones.
 */
public final class EqualsPredicate extends LambdaBase implements BinaryFunction {
    public static final EqualsPredicate INSTANCE = new EqualsPredicate();

    public EqualsPredicate() {
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(@Nullable Object obj, @Nullable Object obj2) {
        return Intrinsics.g(obj, obj2);
    }
}
