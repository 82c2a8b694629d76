package com.galdalor.android.identity;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class LiveDataInitializer extends LambdaBase implements Function0 {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();


    public LiveDataInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final MutableLiveData<KotlinUnit> invoke() {
        // Each call returns a new instance with no value, so observers receive nothing until a
        // value is posted.
        return new MutableLiveData<>();
    }
}
