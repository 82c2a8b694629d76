/*
 * Operator that turns a stream into a stream of Notification values. Each item is forwarded at
 * once, wrapped as an onNext notification. The completion or error is stored and sent only once
 * downstream demand is positive, and is followed by onCompleted. lift puts a
 * BackpressureBufferSubscriber between upstream and the child and gives the child a producer built
 * from this operator and that subscriber. Demand lives in the subscriber's requested counter, and
 * drain, guarded by the emitting and missed flags, is the only place the stored terminal
 * notification is delivered.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicLong;

import rx.Notification;

/**
 * Wraps every event into a {@link Notification}. The terminal notification is held back
 * until the downstream subscriber has requested it.
 */
public final class BackpressureBufferOperator implements StreamSource.ResultMapper {

    /**
     * Returns the instance kept in BackpressureBufferHolder rather than creating one per call.
     */
    public static <T> BackpressureBufferOperator instance() {
        return BackpressureBufferHolder.INSTANCE;
    }

    public BaseSubscriber lift(final BaseSubscriber child) {
        final BackpressureBufferSubscriber parent = new BackpressureBufferSubscriber(child);
        child.add(parent);
        child.setProducer(new BackpressureBufferProducer(this, parent));
        return parent;
    }

    @Override
    public Object call(Object o) {
        // Any argument that is not a BaseSubscriber fails here with ClassCastException.
        return lift((BaseSubscriber) o);
    }

    public static final class BackpressureBufferSubscriber extends BaseSubscriber {

        private final BaseSubscriber child;
        /* protected by this */
        private boolean emitting;
        /* protected by this */
        private boolean missed;
        /**
         * Counts demand not yet used up by items; Long.MAX_VALUE stands for unbounded demand and
         * is never counted down.
         */
        private final AtomicLong requested = new AtomicLong();
        private volatile Notification pendingNotification;

        public BackpressureBufferSubscriber(BaseSubscriber child) {
            this.child = child;
        }

        @Override
        public void onStart() {
            // request nothing until downstream asks
            request(0L);
        }

        public void requestMore(long n) {
            // Demand is recorded before request(n) and drain, so this call can release a terminal
            // notification held at zero demand: with a terminal stored and requested at 0,
            // requestMore(1) raises it to 1 and drain sends it.
            ProducerUtils.addRequest(requested, n);
            request(n);
            drain();
        }

        @Override
        public void onCompleted() {
            pendingNotification = Notification.createOnCompleted();
            drain();
        }

        @Override
        public void onError(final Throwable t) {
            // An error never reaches the child as onError; drain delivers it as a Notification
            // value followed by onCompleted.
            pendingNotification = Notification.createOnError(t);
            ErrorPlugins.handleError(t);
            drain();
        }

        @Override
        public void onNext(Object t) {
            // Items go to the child without checking requested; the decrement afterwards keeps the
            // counter at the demand left for the terminal notification, e.g. requestMore(2) then
            // two items leaves 0, so a terminal waits for another request.
            child.onNext(Notification.createOnNext(t));
            decrementRequested();
        }

        private void decrementRequested() {
            // atomically decrement requested
            AtomicLong localRequested = this.requested;
            // If another thread changes requested between get and compareAndSet, the set fails and
            // the loop rereads.
            while (true) {
                long r = localRequested.get();
                if (r == Long.MAX_VALUE) {
                    // don't decrement
                    break;
                }
                // decrement
                if (localRequested.compareAndSet(r, r - 1)) {
                    break;
                }
            }
        }

        private void drain() {
            // Emitter loop: the first caller takes ownership by setting emitting; a caller
            // arriving during emission only sets missed and leaves, and the owner makes one more
            // pass for it.
            synchronized (this) {
                if (emitting) {
                    missed = true;
                    return;
                }
                emitting = true;
            }
            final AtomicLong localRequested = this.requested;
            for (;;) {
                // The loop stops with emitting still true, so later drain calls return at once.
                if (child.isUnsubscribed()) {
                    return;
                }
                Notification localPendingNotification = pendingNotification;
                if (localPendingNotification != null && localRequested.get() > 0) {
                    // Cleared before sending so the notification cannot go out twice.
                    pendingNotification = null;

                    child.onNext(localPendingNotification);
                    // The child may unsubscribe while handling the notification, in which case
                    // onCompleted is skipped.
                    if (!child.isUnsubscribed()) {
                        child.onCompleted();
                    }
                    return;
                } else {
                    synchronized (this) {
                        // No call arrived during this pass, so ownership is released; otherwise
                        // missed is reset and the state is checked again.
                        if (!missed) {
                            emitting = false;
                            return;
                        }
                        missed = false;
                    }
                }
            }
        }
    }
}
