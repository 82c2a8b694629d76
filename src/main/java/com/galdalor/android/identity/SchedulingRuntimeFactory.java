/*
 * Provides a WorkScheduler. Each get pulls a Context, an EventStore, a SchedulerConfig and a
 * JobInfoContext from four dependency providers and passes them to
 * SchedulingModule.provideScheduler. The static provideSchedulingRuntime holds that call so it can
 * run without an instance, and create is a static wrapper around the constructor.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulingRuntimeFactory implements ObjectProvider {
    /**
     * Each provider's result is cast to its expected type in get, so a provider that yields the
     * wrong type fails there with ClassCastException.
     */
    private final DependencyProvider3 contextProvider;
    private final DependencyProvider3 eventStoreProvider;
    private final DependencyProvider3 schedulerConfigProvider;
    private final DependencyProvider3 jobInfoContextProvider;

    public SchedulingRuntimeFactory(DependencyProvider3 contextProvider, DependencyProvider3 eventStoreProvider, DependencyProvider3 schedulerConfigProvider, DependencyProvider3 jobInfoContextProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerConfigProvider = schedulerConfigProvider;
        this.jobInfoContextProvider = jobInfoContextProvider;
    }

    public static SchedulingRuntimeFactory create(DependencyProvider3 contextProvider, DependencyProvider3 eventStoreProvider, DependencyProvider3 schedulerConfigProvider, DependencyProvider3 jobInfoContextProvider) {
        return new SchedulingRuntimeFactory(contextProvider, eventStoreProvider, schedulerConfigProvider, jobInfoContextProvider);
    }

    public static WorkScheduler provideSchedulingRuntime(Context context, EventStore eventStore, SchedulerConfig schedulerConfig, JobInfoContext jobInfoContext) {
        // The result goes through checkNotNull with this message, so a null from provideScheduler
        // is not handed on.
        return Preconditions3.checkNotNull(SchedulingModule.provideScheduler(context, eventStore, schedulerConfig, jobInfoContext), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkScheduler get() {
        // No caching happens here: every get asks all four providers again and calls
        // provideScheduler again.
        return provideSchedulingRuntime((Context) this.contextProvider.get(), (EventStore) this.eventStoreProvider.get(), (SchedulerConfig) this.schedulerConfigProvider.get(), (JobInfoContext) this.jobInfoContextProvider.get());
    }
}
