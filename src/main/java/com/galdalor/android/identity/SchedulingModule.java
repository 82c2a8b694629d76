/*
 * Dagger module for event scheduling: it binds the scheduler implementation to ActionHandler2 and
 * provides an EventScheduler backed by job scheduling, built from the context, clock and config.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.Binds;
import com.google.android.datatransport.runtime.dagger.Provides;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Monotonic;

public abstract class SchedulingModule {

    @Binds
    public abstract ActionHandler2 bindScheduler(EventSchedulerImpl scheduler);

    @Provides
    public static EventScheduler provideScheduler(Context context, Clock clock, SchedulerConfig config, @Monotonic JobInfoContext monotonicClock) {
        return new JobSchedulingScheduler(context, clock, config);
    }
}
