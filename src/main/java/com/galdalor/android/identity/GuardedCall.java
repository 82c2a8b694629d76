/*
 * Runs a side action before passing the subscriber to the next subscribe handler. If the action
 * throws, the error is reported, delivered to the subscriber's onError, and the next handler is
 * not called.
 */
package com.galdalor.android.identity;

public final class GuardedCall implements EventStream.SubscribeHandler {
    final EventStream.SubscribeHandler next;
    final VoidAction action;

    public GuardedCall(EventStream.SubscribeHandler next, VoidAction action) {
        this.next = next;
        this.action = action;
    }

    public void callSafely(AutoUnsubscribingSubscriber autoUnsubscribingSubscriber) {
        try {
            this.action.call();
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
            autoUnsubscribingSubscriber.onError(throwable);
            return;
        }
        this.next.call(autoUnsubscribingSubscriber);
    }

    public void call(Object obj) {
        callSafely((AutoUnsubscribingSubscriber) obj);
    }
}
