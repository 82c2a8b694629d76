/*
 * Holds an owner and an index. call later passes that index, together with the owner's val$r and
 * receiver, to the owner's handler dispatch.
 */
package com.galdalor.android.identity;

public final class DeferredCallRunnable implements VoidAction {
    final CallSubscriber owner;
    final int index;

    public DeferredCallRunnable(CallSubscriber callSubscriber, int i) {
        this.owner = callSubscriber;
        this.index = i;
    }

    @Override // com.galdalor.android.identity.VoidAction
    public void call() {
        BaseSubscriber baseSubscriber = this.owner;
        baseSubscriber.handler.dispatch(this.index, baseSubscriber.val$r, baseSubscriber.receiver);
    }
}
