/*
 * MutableLiveData that refuses null: both setters reject a null argument, and getValue throws
 * IllegalStateException instead of returning null.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NonNullLiveData<T> extends MutableLiveData<T> {
    @Override
    public void postValue(@NotNull T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super.postValue(value);
    }

    @Override
    public void setValue(@NotNull T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super.setValue(value);
    }

    @Override
    @NotNull
    public T getValue() {
        T value = super.getValue();
        if (value == null) {
            throw new IllegalStateException("This value cannot be null.");
        }
        return value;
    }

    public NonNullLiveData(@NotNull T value) {
        // The superclass constructor has to run first, so the initial value is already stored by
        // the time the null check throws.
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
