/*
 * Runnable that calls one of two DispatchHelpers methods with a stored ThrowingConsumer and value,
 * picked by M$0.
 */
package com.galdalor.android.identity;

public final class DispatchingRunnable implements ThrowingRunnable {
    public final int M$0;
    public final ThrowingConsumer f$0;
    public final Object f$1;

    @Override
    public final void run() {
        // Code 0 passes f$1 unchanged, and any other code casts it to PendingResult, which throws
        // ClassCastException for other types.
        switch (this.M$0) {
            case 0:
                DispatchHelpers.dispatchValue(this.f$0, this.f$1);
                return;
            default:
                DispatchHelpers.dispatchResult(this.f$0, (PendingResult) this.f$1);
                return;
        }
    }

    public DispatchingRunnable(ThrowingConsumer throwingConsumer, Object obj, int i) {
        this.M$0 = i;
        this.f$0 = throwingConsumer;
        this.f$1 = obj;
    }
}
