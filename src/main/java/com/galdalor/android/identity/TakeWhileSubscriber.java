/*
 * Subscriber that passes items downstream while the operator's predicate, given each item and its
 * zero-based index, returns true. At the first false it completes downstream and unsubscribes, and
 * an exception from the predicate is reported downstream instead. The done flag then stops later
 * completion or error signals from reaching downstream a second time.
 */
package com.galdalor.android.identity;

public final class TakeWhileSubscriber extends BaseSubscriber {
    private int count;
    private boolean done;
    final TakeWhileOperator parent4;
    final BaseSubscriber downstream;

    public TakeWhileSubscriber(TakeWhileOperator operator, BaseSubscriber baseSubscriber, boolean z, BaseSubscriber baseSubscriber2) {
        super(baseSubscriber, z);
        this.parent4 = operator;
        this.downstream = baseSubscriber2;
    }

    @Override
    public void onCompleted() {
        // Skipped once this subscriber has already ended the stream itself.
        if (!this.done) {
            this.downstream.onCompleted();
        }
    }

    @Override
    public void onNext(Object t) {
        boolean booleanValue;
        try {
            // The index is post-incremented, so the first item gets 0; unboxing a null predicate
            // result throws inside the try and is handled as an error.
            booleanValue = (Boolean) this.parent4.predicate.call(t, this.count++);
        } catch (Throwable th) {
            this.done = true;
            // Marks done before reporting, so the upstream signals that follow unsubscribe are not
            // forwarded again.
            ErrorReporter.throwOrReport(th, this.downstream, t);
            unsubscribe();
            return;
        }
        if (booleanValue) {
            this.downstream.onNext(t);
            return;
        }
        this.done = true;
        // A false result ends the stream: downstream completes and the failing item is not sent.
        this.downstream.onCompleted();
        unsubscribe();
    }

    @Override
    public void onError(Throwable th) {
        if (!this.done) {
            this.downstream.onError(th);
        }
    }
}
