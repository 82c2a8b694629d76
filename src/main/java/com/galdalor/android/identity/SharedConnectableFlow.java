/*
 * Shares one upstream Observable among many subscribers through a replaceable BufferingSubscriber
 * held in an AtomicReference. subscribeActual reuses the current buffer while it is still
 * subscribed; otherwise it builds a new one from the factory and installs it with compareAndSet.
 * Only the first caller to flip a buffer's initialized flag subscribes it to the source, so the
 * upstream is subscribed once per buffer. The static multicast methods choose the buffer factory
 * (default, count-limited or time-limited) and give the same reference and factory to
 * SubjectOnSubscribe, so both sides see one current buffer.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedConnectableFlow extends FlowableBase implements Subscription {
    static final ValueCallable defaultFactory = new DefaultSubjectFactory();
    final Observable source;
    /**
     * Shared with the SubjectOnSubscribe built in multicastWith; a null or unsubscribed value
     * means the next connect builds a fresh buffer.
     */
    final AtomicReference<BufferingSubscriber> current;
    final ValueCallable factory;

    private SharedConnectableFlow(Observable.OnSubscribe onSubscribe, Observable observable, AtomicReference<BufferingSubscriber> atomicReference, ValueCallable valueCallable) {
        super(onSubscribe);
        this.source = observable;
        this.current = atomicReference;
        this.factory = valueCallable;
    }

    public static <T> FlowableBase multicastDefault(Observable observable) {
        return multicastWith(observable, defaultFactory);
    }

    public static <T> FlowableBase multicastWithCount(Observable observable, int i) {
        // Integer.MAX_VALUE is treated as having no count limit and maps to the default factory.
        if (i == Integer.MAX_VALUE) {
            return multicastDefault(observable);
        }
        return multicastWith(observable, new CountSubjectFactory(i));
    }

    public static <T> FlowableBase multicastWithTimeout(Observable observable, long j, TimeUnit timeUnit, Scheduler scheduler) {
        // Passing Integer.MAX_VALUE as the count leaves only the time limit in effect.
        return multicastWithTimeoutAndCount(observable, j, timeUnit, scheduler, Integer.MAX_VALUE);
    }

    public static <T> FlowableBase multicastWithTimeoutAndCount(Observable observable, long j, TimeUnit timeUnit, Scheduler scheduler, int i) {
        // The timeout is converted to milliseconds here, so 2 SECONDS becomes 2000.
        return multicastWith(observable, new TimeoutSubjectFactory(i, timeUnit.toMillis(j), scheduler));
    }

    public static <T> FlowableBase multicastWith(Observable observable, ValueCallable valueCallable) {
        AtomicReference<BufferingSubscriber> atomicReference = new AtomicReference<>();
        return new SharedConnectableFlow(new SubjectOnSubscribe(atomicReference, valueCallable), observable, atomicReference, valueCallable);
    }

    /**
     * For each subscriber, builds a fresh shared flow from valueCallable and a selected Observable
     * from it through valueCallback, then subscribes the subscriber to the selection before
     * connecting the flow.
     */
    public static <T, U, R> Observable deferredSelect(final ValueCallable valueCallable, final ValueCallback valueCallback) {
        return Observable.create(new Observable.OnSubscribe() {
            public void subscribe(BaseSubscriber baseSubscriber) {
                FlowableBase flowableBase;
                Observable observable;
                try {
                    flowableBase = (FlowableBase) valueCallable.call();
                    observable = (Observable) valueCallback.call(flowableBase);
                } catch (Throwable th) {
                    // An error from either factory goes to the subscriber through ErrorReporter,
                    // and nothing is subscribed or connected.
                    ErrorReporter.report(th, baseSubscriber);
                    return;
                }
                // The downstream is attached first and the flow connected second, so it is already
                // subscribed when the source starts emitting.
                observable.subscribe(baseSubscriber);
                flowableBase.subscribeActual(new DeferredSelectSubscriber(this, baseSubscriber));
            }

            @Override
            public void call(Object obj) {
                subscribe((BaseSubscriber) obj);
            }
        });
    }

    /**
     * Subscribers get items through observeOn(scheduler) wrapped in a ForwardingSubscriber; the
     * original flow is also handed to ObserveOnFlowable.
     */
    public static <T> FlowableBase observeOnShared(FlowableBase flowableBase, Scheduler scheduler) {
        final Observable observeOn = flowableBase.observeOn(scheduler);
        return new ObserveOnFlowable(new Observable.OnSubscribe() {
            public void subscribe(BaseSubscriber baseSubscriber) {
                observeOn.unsafeSubscribe(new ForwardingSubscriber(this, baseSubscriber, baseSubscriber));
            }

            @Override
            public void call(Object obj) {
                subscribe((BaseSubscriber) obj);
            }
        }, flowableBase);
    }

    @Override
    public void subscribeActual(Action1 action1) {
        BufferingSubscriber bufferingSubscriber;
        // Loops until a live buffer is found or a new one is installed.
        while (true) {
            bufferingSubscriber = this.current.get();
            if (bufferingSubscriber != null && !bufferingSubscriber.isUnsubscribed()) {
                break;
            }
            BufferingSubscriber bufferingSubscriber2 = new BufferingSubscriber((Subscriber2) this.factory.call());
            // The initial request is scheduled before the buffer is published through the
            // reference.
            bufferingSubscriber2.scheduleInitialRequest();
            AtomicReference<BufferingSubscriber> atomicReference = this.current;
            boolean swapped;
            // Retry the swap until it succeeds or another thread replaced the current subscriber
            while (true) {
                if (atomicReference.compareAndSet(bufferingSubscriber, bufferingSubscriber2)) {
                    swapped = true;
                    break;
                }
                // If another thread installed a different buffer, this attempt is dropped and the
                // outer loop reads current again, discarding the buffer just built.
                if (atomicReference.get() != bufferingSubscriber) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                bufferingSubscriber = bufferingSubscriber2;
                break;
            }
        }
        // Only the caller that flips initialized from false to true subscribes the buffer to the
        // source; the get check skips the compareAndSet once the flag is set.
        boolean z = !bufferingSubscriber.initialized.get() && bufferingSubscriber.initialized.compareAndSet(false, true);
        // The caller receives the buffer before the source is subscribed, so it can attach before
        // any item is emitted.
        action1.call(bufferingSubscriber);
        if (z) {
            this.source.unsafeSubscribe(bufferingSubscriber);
        }
    }

    @Override
    public boolean isUnsubscribed() {
        BaseSubscriber bufferingSubscriber = (BufferingSubscriber) this.current.get();
        // A null reference counts as unsubscribed.
        return bufferingSubscriber == null || bufferingSubscriber.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        // This only clears the reference and does not unsubscribe the buffer itself; the next
        // connect builds a new buffer.
        this.current.lazySet(null);
    }
}
