/*
 * ResultMapper that, for each subscriber passed to call, wraps it in a new ConcatMapSubscriber2
 * built from the stored source, flags and mode, and initialises that wrapper before returning it.
 */
package com.galdalor.android.identity;

public final class SubscriptionCreator implements Observable.ResultMapper {

    final ValueCallback source;
    final int flags;
    private final int mode;

    public SubscriptionCreator(ValueCallback source, int flags, int mode) {
        this.source = source;
        this.flags = flags;
        this.mode = mode;
    }

    public BaseSubscriber createSubscription(BaseSubscriber t) {
        ConcatMapSubscriber2 cms2 = new ConcatMapSubscriber2(
                source,
                flags,
                mode,
                t
        );

        // init runs before the wrapper is returned, so the caller never receives an uninitialised
        // subscriber.
        cms2.init();

        return cms2;
    }

    @Override
    public Object call(Object subscriberObj) {
        // Casts the untyped argument; a non-BaseSubscriber throws ClassCastException.
        return createSubscription((BaseSubscriber)subscriberObj);
    }
}
