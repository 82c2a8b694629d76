/*
 * Zero-argument function that, on each invoke, queries the holder's source with a Selection2 built
 * from the recorded call and returns the result cast to String. Nothing is cached.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LazyTextLambda extends Lambda implements Function0 {

    final RecordedCall recordedCall;
    final Holder holder;

    public LazyTextLambda(Holder holder, RecordedCall recordedCall) {
        super(0);
        this.holder = holder;
        this.recordedCall = recordedCall;
    }

    @Override
    @NotNull
    public final String invoke() {
        return (String) this.holder.getSource().query(new Selection2(this.recordedCall));
    }
}
