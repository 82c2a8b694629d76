/*
 * Wraps a CountBufferSubscriber as a VoidAction whose call drains it, so a drain can be passed
 * wherever a VoidAction is expected.
 */
package com.galdalor.android.identity;

public final class ActionRunner implements VoidAction {
    final BufferOperator.CountBufferSubscriber target;

    public ActionRunner(BufferOperator.CountBufferSubscriber countBufferSubscriber) {
        this.target = countBufferSubscriber;
    }

    @Override
    public void call() {
        this.target.drain();
    }
}
