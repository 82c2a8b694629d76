package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullElementCheck extends LambdaBase
        implements Function1 {

    @Override
    @NotNull
    public final Object invoke(@Nullable Object element) {
        if (element == null) {
            throw new IllegalArgumentException("null element found in " + this.collection + '.');
        }
        return element;
    }

    public NullElementCheck(ObjectIterable2 collection) {
        super(1);
        this.collection = collection;
    }

    final ObjectIterable2 collection;
}
