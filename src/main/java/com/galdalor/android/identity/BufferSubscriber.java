/*
 * An inner subscriber that reports into an ErrorAccumulatingSubscriber parent. It adds its
 * subscription to the parent's composite, and on completion or error removes it and drains the
 * parent. The done flag makes the terminal work run at most once.
 */
package com.galdalor.android.identity;

public final class BufferSubscriber implements Subscriber {
    Subscription subscription;
    boolean done;
    final ErrorAccumulatingSubscriber parent;

    public BufferSubscriber(ErrorAccumulatingSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.subscription = subscription;
        this.parent.composite.add(subscription);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.parent.composite.remove(this.subscription);
            this.parent.drain();
            if (!this.parent.done) {
                ErrorAccumulatingSubscriber.requestMore(this.parent, 1L);
            }

        }
    }

    @Override
    public void onError(Throwable error) {
        // An error after termination is not queued; it goes to ErrorPlugins instead.
        if (this.done) {
            ErrorPlugins.onError(error);
        } else {
            this.done = true;
            this.parent.composite.remove(this.subscription);
            this.parent.getOrCreateErrors().offer(error);
            this.parent.drain();
            // Requests another inner source only when the parent delays errors and has not
            // finished.
            if (this.parent.delayErrors && !this.parent.done) {
                ErrorAccumulatingSubscriber.requestInner(this.parent, 1L);
            }

        }
    }
}
