/*
 * Dagger module method that supplies the SchedulerConfig, derived from the Clock qualified as wall
 * time.
 */
package com.galdalor.android.identity;

import com.google.android.datatransport.runtime.dagger.Provides;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.WallTime;

public abstract class SchedulerModule {
    @Provides
    public static SchedulerConfig provideSchedulerConfig(@WallTime Clock clock) {
        return SchedulerConfig.f(clock);
    }
}
