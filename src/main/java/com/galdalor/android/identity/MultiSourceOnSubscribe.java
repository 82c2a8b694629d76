/*
 * For each subscriber, starts a ConcatCompletableSubscriber over all the stored sources.
 */
package com.galdalor.android.identity;

public final class MultiSourceOnSubscribe implements ThreadedTaskRunner.OnSubscribe {
    final ThreadedTaskRunner[] sources;
    public MultiSourceOnSubscribe(ThreadedTaskRunner[] $sources) {
        sources = $sources;
    }
    public void subscribe(Subscriber it) {
        ConcatCompletableSubscriber ccs = new ConcatCompletableSubscriber(it, this.sources);
        // The subscriber receives the composite subscription before drain starts any source, so it
        // can cancel from the start.
        it.onSubscribe(ccs.compositeSubscription);
        ccs.drain();
    }

    @Override
    public void call(Object t) {
        this.subscribe((Subscriber)t);
    }
}
