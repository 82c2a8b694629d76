/*
 * Dagger module with two static providers of JobInfoContext: WallTimeClock under @WallTime and
 * UptimeClock under @Monotonic, so no module instance is needed.
 */
package com.galdalor.android.identity;

import com.google.android.datatransport.runtime.dagger.Provides;
import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

public abstract class ClockModule {
    @Provides
    @WallTime
    public static JobInfoContext provideWallTimeClock() {
        return new WallTimeClock();
    }

    @Provides
    @Monotonic
    public static JobInfoContext provideMonotonicClock() {
        return new UptimeClock();
    }
}
