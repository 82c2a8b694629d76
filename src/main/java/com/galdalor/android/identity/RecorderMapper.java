/*
 * One-argument function that turns a Recorder into a RecordResult by calling the mapper function
 * held in the presenter's config. invoke casts its argument to Recorder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class RecorderMapper extends Lambda implements Function1 {
    final Presenter presenter;

    public RecorderMapper(Presenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @NotNull
    public final RecordResult map(@NotNull Recorder recorder) {
        Intrinsics.checkNotNullParameter(recorder, "recorder");
        // The mapper is looked up on every call, not cached, and its result is cast to
        // RecordResult.
        return (RecordResult) this.presenter.getConfig().getRecorderMapper().invoke(recorder);
    }

    @Override
    public Object invoke(Object o) {
        return map((Recorder) o);
    }
}
