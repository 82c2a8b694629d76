package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayIterable2 extends LambdaBase implements Function0 {
    final float[] values;

    public FloatArrayIterable2(float[] fArr) {
        super(0);
        // Keeps the caller's array, not a copy.
        this.values = fArr;
    }

    @Override
    @NotNull
    public final Iterator<Float> invoke() {
        return ArrayIteratorsKt.iterator(this.values);
    }
}
