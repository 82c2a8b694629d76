/*
 * A subscribe-time resource pattern. For each subscriber it gets a resource, maps it to an
 * Observable, subscribes the subscriber to that Observable, and releases the resource through a
 * DisposeAction built from the resource and the scheduler action. The release is attached both to
 * the subscriber and to the Observable's termination. If mapping or subscribing fails, the
 * resource is released before the error is delivered.
 */
package com.galdalor.android.identity;

import rx.exceptions.CompositeException;

public final class ResourceSubscription implements Observable.OnSubscribe {
    private final ValueCallable resourceSupplier;
    private final ValueCallback resourceMapper;
    private final Action1 scheduler;
    private final boolean switchToLatest;

    public ResourceSubscription(ValueCallable resourceSupplier, ValueCallback resourceMapper, Action1 scheduler, boolean switchToLatest) {
        this.resourceSupplier = resourceSupplier;
        this.resourceMapper = resourceMapper;
        this.scheduler = scheduler;
        this.switchToLatest = switchToLatest;
    }

    /**
     * Returns the action's throwable instead of throwing it, so a failed release can be joined
     * with the original error.
     */
    private Throwable runSafely(Action0 action) {
        try {
            action.call();
            return null;
        } catch (Throwable th) {
            return th;
        }
    }

    public void subscribe(Subscriber subscriber) {
        try {
            Object call = this.resourceSupplier.call();
            DisposeAction disposeAction = new DisposeAction(this.scheduler, call);
            // Because the release is added to the subscriber before mapping, unsubscribing
            // releases the resource as well.
            subscriber.add(disposeAction);
            Observable observable;
            try {
                observable = (Observable) this.resourceMapper.call(call);
            } catch (Throwable th) {
                // Release the resource first, then report both failures if disposing failed too.
                Throwable runSafely = runSafely(disposeAction);
                ErrorReporter.throwIfFatal(th);
                ErrorReporter.throwIfFatal(runSafely);
                if (runSafely != null) {
                    subscriber.onError(new CompositeException(th, runSafely));
                } else {
                    subscriber.onError(th);
                }
                return;
            }
            // With switchToLatest the release runs before the terminal event reaches the
            // subscriber; without it, the release runs after.
            if (this.switchToLatest) {
                observable = observable.doOnTerminate(disposeAction);
            } else {
                observable = observable.doAfterTerminate(disposeAction);
            }
            try {
                observable.unsafeSubscribe(Subscribers.wrap(subscriber));
            } catch (Throwable th) {
                Throwable runSafely = runSafely(disposeAction);
                ErrorReporter.throwIfFatal(th);
                ErrorReporter.throwIfFatal(runSafely);
                if (runSafely != null) {
                    subscriber.onError(new CompositeException(th, runSafely));
                } else {
                    subscriber.onError(th);
                }
            }
        } catch (Throwable th2) {
            // A failing resource supplier ends up here before any DisposeAction exists, so nothing
            // is released.
            ErrorReporter.throwOrReport(th2, subscriber);
        }
    }

    @Override
    public void call(Object obj) {
        subscribe((Subscriber) obj);
    }
}
