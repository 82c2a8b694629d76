/*
 * Collects source items into possibly overlapping buffers and emits each buffer downstream as a
 * list when it closes. openBuffer starts a buffer for an opening value and closes it when the
 * observable built from that value by boundaryFactory emits or completes. Each item passed to
 * onSuccess is appended to every open buffer. Completion flushes all open buffers downstream,
 * while an error discards them. One lock on the buffer subscriber guards both the buffer list and
 * the done flag, and downstream calls are made outside that lock.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class BufferWhenOperator implements Observable.ResultMapper<BaseSubscriber, BaseSubscriber> {

    final ValueCallback boundaryFactory;
    final Observable lift;

    public BufferWhenOperator(Observable lift, ValueCallback boundaryFactory) {
        this.lift = lift;
        this.boundaryFactory = boundaryFactory;
    }

    @Override
    public BaseSubscriber call(final BaseSubscriber child) {
        // Wrapping the child in DelegatingSubscriber keeps downstream calls going through a
        // separate subscriber object.
        final BufferWhenSubscriber bufferWhenSubscriber = new BufferWhenSubscriber(new DelegatingSubscriber(child));
        ObserverSubscriber boundarySubscriber = new ObserverSubscriber(this, bufferWhenSubscriber);
        // Both subscribers are added to the child, so unsubscribing the child also tears down the
        // boundary subscription and the buffering subscription.
        child.add(boundarySubscriber);
        child.add(bufferWhenSubscriber);
        // The subscription to lift starts only after all wiring is in place, so nothing it emits
        // arrives before the buffer subscriber is ready.
        this.lift.subscribe(boundarySubscriber);
        return bufferWhenSubscriber;
    }

    public final class BufferWhenSubscriber extends BaseSubscriber {

        final BaseSubscriber child;
        final List<List<Object>> buffers;
        final CompositeSubscription subscriptions;
        /**
         * Set exactly once, by onComplete or onError. After that, no buffer is opened, removed or
         * emitted.
         */
        boolean done;

        public BufferWhenSubscriber(BaseSubscriber child) {
            this.child = child;
            this.buffers = new LinkedList<>();
            this.add(subscriptions = new CompositeSubscription());
        }

        public void removeBuffer(List<Object> list) {
            boolean removed = false;
            synchronized (this) {
                if (done) {
                    return;
                }

                for (Iterator<List<Object>> it = buffers.iterator(); it.hasNext(); ) {
                    // Buffers are matched by identity, not equals, because two distinct buffers
                    // holding equal items would compare as equal lists. A buffer already removed
                    // or flushed is not found, so nothing is emitted twice.
                    if (it.next() == list) {
                        removed = true;
                        it.remove();
                        break;
                    }
                }
            }
            if (removed) {
                // The emission happens outside the lock so that downstream code never runs while
                // the buffer list is locked.
                child.onSuccess(list);
            }
        }

        public void openBuffer(final Object o) {
            final List<Object> buffer = new ArrayList<Object>();

            synchronized (this) {
                if (done) {
                    return;
                }
                // The buffer is registered before its boundary observable is created, so items
                // arriving in the meantime are already captured.
                buffers.add(buffer);
            }
            Observable b;
            try {
                b = (Observable) boundaryFactory.call(o);
            } catch (Throwable e) {
                ErrorReporter.report(e, this);
                return;
            }
            final BaseSubscriber bufferSubscriber = new BaseSubscriber() {
                @Override
                public void onSuccess(Object v) {
                    // Unsubscribing first stops further boundary signals from trying to close the
                    // same buffer again.
                    unsubscribe();
                    BufferWhenSubscriber.this.removeBuffer(buffer);
                }

                @Override
                public void onComplete() {
                    BufferWhenSubscriber.this.removeBuffer(buffer);
                }

                @Override
                public void onError(Throwable e) {
                    // An error from any boundary observable terminates the whole operator, not
                    // just this buffer.
                    BufferWhenSubscriber.this.onError(e);
                }
            };
            // The subscription is tracked in subscriptions, which is itself added to this
            // subscriber, so unsubscribing here also cancels every boundary subscription.
            subscriptions.add(bufferSubscriber);
            b.subscribe(bufferSubscriber);

        }

        @Override
        public void onComplete() {
            List<List<Object>> toEmit;
            try {
                synchronized (this) {
                    if (done) {
                        return;
                    }

                    done = true;
                    // The buffers are copied and cleared while the lock is held, then emitted
                    // after it is released.
                    toEmit = new LinkedList<List<Object>>(buffers);
                    buffers.clear();
                }


                for (List<Object> buffer : toEmit) {
                    child.onSuccess(buffer);
                }
            } catch (Throwable e) {
                // If emitting a buffer throws, the error goes to the child and onComplete is not
                // sent.
                ErrorReporter.report(e, child);
                return;
            }
            child.onComplete();
            unsubscribe();
        }

        @Override
        public void onSuccess(Object o) {
            synchronized (this) {
                // There is no done check here. After termination the buffer list is empty, so late
                // items are dropped. For example, if buffer A opened before item 1 and buffer B
                // before item 2, A ends up holding [1, 2] and B holds [2].
                for (List<Object> b : buffers) {
                    b.add(o);
                }
            }
        }

        @Override
        public void onError(Throwable e) {

            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                buffers.clear();
            }
            child.onError(e);
            unsubscribe();
        }
    }
}
