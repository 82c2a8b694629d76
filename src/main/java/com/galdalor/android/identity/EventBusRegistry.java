/*
 * Contract for registering a subscriber against an event class in three forms: plain, the
 * subscribeOnce variant, and one that also takes an Executor for the observer thread.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;

public interface EventBusRegistry {

    <T> void subscribe(Class<T> eventClass,
                       EventSubscriber subscriber);

    <T> void subscribeOnce(Class<T> eventClass,
                           EventSubscriber subscriber);

    <T> void subscribeOn(Class<T> eventClass,
                         Executor observerThread,
                         EventSubscriber subscriber);
}
