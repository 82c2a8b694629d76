/*
 * Keeps only the newest value from upstream and hands it to the child when call() runs or when the
 * stream completes; values arriving between two calls overwrite each other, so only the last is
 * delivered.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueSubscriber extends BaseSubscriber implements VoidAction {
    /**
     * Sentinel distinct from every real value, so a stored null still counts as pending.
     */
    private static final Object EMPTY = new Object();
    final AtomicReference<Object> latestValue = new AtomicReference<>(EMPTY);
    private final BaseSubscriber child;

    public LatestValueSubscriber(BaseSubscriber child) {
        this.child = child;
    }

    private void emitLatestValue() {
        // getAndSet takes and clears in one step, so each value reaches the child at most once
        // even if call and onComplete overlap.
        Object currentValue = this.latestValue.getAndSet(EMPTY);
        if (currentValue != EMPTY) {
            try {
                this.child.onSuccess(currentValue);
            } catch (Throwable e) {
                ErrorReporter.report(e, this);
            }
        }
    }

    @Override
    public void onComplete() {
        emitLatestValue();
        this.child.onComplete();
        unsubscribe();
    }

    @Override
    public void call() {
        emitLatestValue();
    }

    @Override
    public void onSuccess(Object obj) {
        this.latestValue.set(obj);
    }

    @Override
    public void onError(Throwable th) {
        this.child.onError(th);
        unsubscribe();
    }

    @Override
    public void onStart() {
        request(Long.MAX_VALUE);
    }
}
