/*
 * Runs a resource-scoped Single. On subscribe, callable creates a resource and mapper turns it
 * into a Single. A CallableSubscriber that holds the resource then subscribes to that Single, and
 * disposer releases the resource. If mapping throws or yields null, emitError reports the error
 * and disposes the resource: before the error when eager is true, after it otherwise.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import rx.exceptions.CompositeException;

public final class CallableSingleOnSubscribe2 implements Single.OnSubscribe {

    final ValueCallable callable;

    final ValueCallback mapper;

    final Action1 disposer;

    final boolean eager;

    public CallableSingleOnSubscribe2(ValueCallable callable, ValueCallback mapper, Action1 disposer, boolean eager) {
        this.callable = callable;
        this.mapper = mapper;
        this.disposer = disposer;
        this.eager = eager;
    }

    public void subscribe(AutoUnsubscribingSubscriber child) {
        Object resource;

        try {
            resource = callable.call();
        } catch (Throwable t) {
            // Fatal errors propagate; others reach the child. No resource exists yet, so there is
            // nothing to dispose.
            Util.throwIfFatal(t);
            child.onError(t);
            return;
        }

        Single source;

        try {
            source = (Single) mapper.call(resource);
        } catch (Throwable e) {
            emitError(child, resource, e);
            return;
        }

        // A null Single is reported as an error, with the resource still disposed.
        if (source == null) {
            emitError(child, resource, new NullPointerException("The single"));
            return;
        }

        CallableSubscriber subscriber = new CallableSubscriber(this, resource, child);
        // The subscriber is registered on the child before the source is subscribed, so it is
        // already attached when emissions begin.
        child.addSubscription(subscriber);

        source.subscribe(subscriber);
    }

    public void emitError(AutoUnsubscribingSubscriber s, Object resource, Throwable error) {
        Util.throwIfFatal(error);

        if (eager) {
            try {
                disposer.call(resource);
            } catch (Throwable ex) {
                Util.throwIfFatal(ex);

                // When disposal also fails, the child gets both errors in one CompositeException,
                // mapping error first.
                error = new CompositeException(Arrays.asList(new Throwable[] {error, ex}));
            }

            s.onError(error);
        } else {
            s.onError(error);

            try {
                disposer.call(resource);
            } catch (Throwable ex) {
                Util.throwIfFatal(ex);
                // The child already saw the mapping error, so a later disposal failure goes to the
                // global error plugin instead.
                ErrorPlugins.onError(ex);
            }
        }
    }

    @Override
    public void call(Object o) {
        subscribe((AutoUnsubscribingSubscriber) o);
    }
}
