/*
 * Provider that builds a new ServiceInstance on each get from nine injected providers, one per
 * constructor argument. What each provider supplies is fixed by its position: value gives the
 * Context, spy the ValueLookup, fixture the RecordStore, expected the TaskScheduler, observer the
 * Executor, mock the ValueProvider7, sut and when the two JobInfoContext arguments in that order,
 * and argumentProvider the MetricsStore.
 */
package com.galdalor.android.identity;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ObjectProvider {
    /**
     * Each provider is asked again on every get, so whether the instance's parts are shared
     * depends on those providers.
     */
    private final DependencyProvider3 argumentProvider;
    private final DependencyProvider3 expected;
    private final DependencyProvider3 fixture;
    private final DependencyProvider3 mock;
    private final DependencyProvider3 observer;
    private final DependencyProvider3 spy;
    private final DependencyProvider3 sut;
    private final DependencyProvider3 value;
    private final DependencyProvider3 when;

    public ServiceFactory(DependencyProvider3 value, DependencyProvider3 spy, DependencyProvider3 fixture, DependencyProvider3 expected, DependencyProvider3 observer, DependencyProvider3 mock, DependencyProvider3 sut, DependencyProvider3 when, DependencyProvider3 argumentProvider) {
        this.value = value;
        this.spy = spy;
        this.fixture = fixture;
        this.expected = expected;
        this.observer = observer;
        this.mock = mock;
        this.sut = sut;
        this.when = when;
        this.argumentProvider = argumentProvider;
    }

    /**
     * Takes providers in the same order as the constructor and adds no checks.
     */
    public static ServiceFactory create(DependencyProvider3 value, DependencyProvider3 spy, DependencyProvider3 fixture, DependencyProvider3 expected, DependencyProvider3 observer, DependencyProvider3 mock, DependencyProvider3 sut, DependencyProvider3 when, DependencyProvider3 argumentProvider) {
        return new ServiceFactory(value, spy, fixture, expected, observer, mock, sut, when, argumentProvider);
    }

    public static ServiceInstance newInstance(Context context, ValueLookup valueLookup, RecordStore recordStore, TaskScheduler taskScheduler, Executor executor, ValueProvider7 valueProvider7, JobInfoContext jobInfoContext, JobInfoContext jobInfoContext2, MetricsStore metricsStore) {
        return new ServiceInstance(context, valueLookup, recordStore, taskScheduler, executor, valueProvider7, jobInfoContext, jobInfoContext2, metricsStore);
    }

    @Override
    public ServiceInstance get() {
        // Casts are unchecked here; a provider yielding the wrong type throws ClassCastException.
        // Swapping sut and when would swap the two JobInfoContext arguments with no error at all.
        return newInstance((Context) this.value.get(), (ValueLookup) this.spy.get(), (RecordStore) this.fixture.get(), (TaskScheduler) this.expected.get(), (Executor) this.observer.get(), (ValueProvider7) this.mock.get(), (JobInfoContext) this.sut.get(), (JobInfoContext) this.when.get(), (MetricsStore) this.argumentProvider.get());
    }
}
