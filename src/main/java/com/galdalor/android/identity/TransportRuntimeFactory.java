/*
 * An injected factory that holds a context, a wall clock and a monotonic clock. Each create call
 * passes all three, with the caller's tag, to CctBackendFactory.createWithBackend.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

public final class TransportRuntimeFactory {
    private final Context context;
    private final JobInfoContext clock;
    private final JobInfoContext monotonicClock;

    /**
     * The WallTime and Monotonic qualifiers tell the injector which JobInfoContext fills each
     * slot, since both share one type.
     */
    @Inject
    public TransportRuntimeFactory(
            Context context, @WallTime JobInfoContext clock, @Monotonic JobInfoContext monotonicClock) {
        this.context = context;
        this.clock = clock;
        this.monotonicClock = monotonicClock;
    }

    public CctBackendFactory create(String tag) {
        return CctBackendFactory.createWithBackend(context, clock, monotonicClock, tag);
    }
}
