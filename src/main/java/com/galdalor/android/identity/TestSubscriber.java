/*
 * Declares a test subscriber that is also a callback and a Subscription. It offers fluent assert
 * and await methods that each return the subscriber, so checks can be chained in one expression.
 * Accessors expose the recorded next values, errors, value and completion counts, and the last
 * thread.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface TestSubscriber extends ResultCallback10, Subscription {
    TestSubscriber assertCompleted();

    TestSubscriber assertEmptyValues();

    TestSubscriber assertError(Throwable throwable);

    TestSubscriber assertErrorClass(Class<? extends Throwable> errorClass);

    TestSubscriber assertFailure(Class<? extends Throwable> errorClass, Object... values);

    TestSubscriber assertFailureMessage(Class<? extends Throwable> errorClass, String message, Object... values);

    TestSubscriber assertMatches(VoidAction action);

    TestSubscriber assertNoErrors();

    TestSubscriber assertNoValues();

    TestSubscriber assertNotCompleted();

    TestSubscriber assertOnNextEvents(List<Object> values);

    TestSubscriber assertSubscribed();

    TestSubscriber assertTerminalEvent();

    TestSubscriber assertUnsubscribed();

    TestSubscriber assertValue(Object value);

    TestSubscriber assertValueCount(int count);

    TestSubscriber assertValues(Object... values);

    TestSubscriber assertValuesOnly(Object... values);

    /**
     * The first expected value is a separate parameter, so at least one value must be passed.
     */
    TestSubscriber assertReceivedOnNext(Object first, Object... rest);

    TestSubscriber awaitTerminalEvent(long timeout, TimeUnit unit);

    TestSubscriber awaitTerminalEventTimeout(long timeout, TimeUnit unit);

    TestSubscriber awaitTimeout(long amount);

    TestSubscriber awaitValues(int count, long timeout, TimeUnit unit);

    int getCompletionCount();

    List<Throwable> getOnErrorEvents();

    List<Object> getOnNextEvents();

    int getValueCount();

    @Override
    boolean isUnsubscribed();

    /**
     * onComplete, onError, onSuccess, isUnsubscribed and unsubscribe override supertype methods,
     * while onStart, setProducer and getLastThread are declared here.
     */
    @Override
    void onComplete();

    @Override
    void onError(Throwable throwable);

    void onStart();

    @Override
    void onSuccess(Object value);

    void setProducer(LongCallback producer);

    @Override
    void unsubscribe();

    Thread getLastThread();
}
