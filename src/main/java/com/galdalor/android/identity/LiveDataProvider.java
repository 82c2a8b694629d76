package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy initializer of DateRangeViewModel.liveData: the view model's own mutable live data, read-only to
 * observers, so they hear each clearDates.
 */
public final class LiveDataProvider extends Lambda implements Function0 {
    final DateRangeViewModel owner;

    public LiveDataProvider(final DateRangeViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final LiveData<Unit> invoke() {
        return DateRangeViewModel.access$requireMutableLiveData(this.owner);
    }
}
