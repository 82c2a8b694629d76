/*
 * A shared no-argument factory that returns a new, empty MutableLiveData of Unit on each invoke.
 * DateRangeViewModel passes it to LazyKt.lazy, which calls it once.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataInitializer extends Lambda implements Function0 {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();


    public LiveDataInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final MutableLiveData<Unit> invoke() {
        return new MutableLiveData<>();
    }
}
