/*
 * Runtime that turns outgoing events into time-stamped message contexts for an uploader, and hands
 * out EncodingFactory transports bound to itself. A static component, created once by initialize,
 * supplies the instance through getInstance, so initialize must run before getInstance. Tests can
 * swap the component with runWithTestComponent, which puts the previous one back afterwards.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public final class TransportRuntimeImpl implements TransportSink {

    /** Lazily created component that provides the runtime instance. */
    private static volatile IdentityComponentBase component = null;

    private final ServiceInstance config;
    private final JobInfoContext wallClock;
    private final JobInfoContext monotonicClock;
    private final ActionHandler2 uploader;

    @Inject
    public TransportRuntimeImpl(
            @WallTime JobInfoContext wallClock,
            @Monotonic JobInfoContext monotonicClock,
            ActionHandler2 uploader,
            ServiceInstance config,
            SyncWorker syncWorker) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.uploader = uploader;
        this.config = config;
        // The constructor calls syncWorker.c() once during construction; the worker itself is not
        // stored.
        syncWorker.c();
    }

    private static Set<EncodingName> encodingsOf(NamedExtras namedExtras) {
        // Extras that carry an encoding set use it, wrapped read-only; anything else, null
        // included, falls back to the single proto encoding.
        if (namedExtras instanceof EncodingSetExtras) {
            return Collections.unmodifiableSet(((EncodingSetExtras) namedExtras).a());
        }
        return Collections.singleton(EncodingName.b("proto"));
    }

    /** Creates the shared component once, if it does not exist yet. */
    public static void initialize(final Context applicationContext) {
        // Double-checked locking: the volatile field lets the unlocked first check skip the lock
        // once set, and the second check inside the lock stops two threads from both building a
        // component.
        if (component == null) {
            synchronized (TransportRuntimeImpl.class) {
                if (component == null) {
                    component =
                            IdentityComponent.c()
                                    .a(applicationContext)
                                    .build();
                }
            }
        }
    }

    /**
     * Runs the task with the given component installed and restores the previous component
     * afterwards.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    @VisibleForTesting
    public static void runWithTestComponent(
            IdentityComponentBase testComponent, Callable<Void> task) throws Throwable {
        // store the old component and replace it
        IdentityComponentBase oldComponent;
        // Swapping and restoring both hold the class lock, so neither can interleave with the
        // creation step in initialize.
        synchronized (TransportRuntimeImpl.class) {
            oldComponent = component;
            component = testComponent;
        }
        try {
            task.call();
        } finally {
            synchronized (TransportRuntimeImpl.class) {
                component = oldComponent;
            }
        }
    }

    /** Returns the runtime provided by the initialized component. */
    public static TransportRuntimeImpl getInstance() {
        // Reading the volatile field once into a local means the null check and the call below use
        // the same component.
        final IdentityComponentBase localComponent = component;
        if (localComponent == null) {
            throw new IllegalStateException("Not initialized!");
        }
        // Each call asks the component for the runtime through b; whether that is the same object
        // every time depends on the component.
        return localComponent.b();
    }

    @Override
    public void a(OutgoingEvent payload, ScheduleCallback callback) {
        final MessageContext eventContext = createEventContext(payload);
        // The uploader receives the payload's f() result passed through f with a value from
        // payload.c(), the context built for this event, and the caller's callback.
        uploader.a(
                payload
                        .f()
                        .f(payload.c().c()),
                eventContext,
                callback);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public ServiceInstance getConfig() {
        return config;
    }

    private MessageContext createEventContext(OutgoingEvent encodedPayload) {
        // Each context is stamped with the wall-clock and monotonic readings taken at send time,
        // plus data copied from the payload.
        return MessageContext.a()
                .i(wallClock.a())
                .k(monotonicClock.a())
                .j(encodedPayload.g())
                .h(
                        new EncodedData(
                                encodedPayload.b(), encodedPayload.d()))
                .g(encodedPayload.c().a())
                .d();
    }

    /**
     * customExtras must be non-null here, since getName and getExtras are called on it.
     */
    public ModelFactory2 createTransport(NamedExtras customExtras) {
        return new EncodingFactory(
                encodingsOf(customExtras),
                DestinationContext.a()
                        .b(customExtras.getName())
                        .c(customExtras.getExtras())
                        .a(),
                this);
    }

    @Deprecated
    public ModelFactory2 createTransportFromName(final String name) {
        // Passing null to encodingsOf selects the proto-only encoding set, and the destination
        // gets a name but no extras.
        return new EncodingFactory(
                encodingsOf(null), DestinationContext.a().b(name).a(), this);
    }
}
