/*
 * Splits an upstream sequence into windows: each window is a UnicastSubject, emitted downstream as
 * an Observable, which then receives a slice of the upstream items. lift picks the mode. When
 * timespan equals period, CountBufferSubscriber keeps one window at a time and replaces it on a
 * timer or after count items. Otherwise TimedBufferSubscriber opens a window every period and
 * closes each after timespan or count items, so windows may overlap or leave gaps. Both modes
 * request unbounded demand and share a Scheduler.Worker added to the subscriber. Upstream calls
 * and timer tasks can run on different threads, so each mode guards its shared state with a lock.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BufferOperator implements Observable.Operator {

    /**
     * Queue marker meaning "replace the current window here". drain recognizes it by identity, so
     * a timer rollover keeps its place among items queued by other threads.
     */
    static final Object SENTINEL = new Object();

    /**
     * Length of each window in unit; in count mode it is also the rollover interval.
     */
    final long timespan;
    /**
     * Time between window openings; a value equal to timespan selects count mode.
     */
    final long period;
    final TimeUnit unit;
    /**
     * Maximum items per window; a window that reaches it completes early.
     */
    final int count;
    final Scheduler scheduler;

    public BufferOperator(long timespan, long period, TimeUnit unit, int count, Scheduler scheduler) {
        this.timespan = timespan;
        this.period = period;
        this.unit = unit;
        this.count = count;
        this.scheduler = scheduler;
    }

    /**
     * The worker is added to the subscriber before anything is scheduled, so its timers share the
     * subscriber's lifetime. In timed mode the first window opens at once and periodic opening
     * starts one period later. In count mode the rollover task is scheduled with no initial delay.
     */
    public BaseSubscriber lift(final BaseSubscriber downstream) {
        Scheduler.Worker worker = scheduler.createWorker();
        if (timespan == period) {
            CountBufferSubscriber parent = new CountBufferSubscriber(downstream, worker);
            parent.add(worker);
            parent.scheduleFirst();
            return parent;
        }
        TimedBufferSubscriber parent = new TimedBufferSubscriber(downstream, worker);
        parent.add(worker);
        parent.emitAndSchedule();
        parent.schedulePeriodic();
        return parent;
    }

    @Override
    public Object call(Object o) {
        // Operator entry point; the argument must be a BaseSubscriber or the cast throws
        // ClassCastException.
        return lift((BaseSubscriber) o);
    }

    /**
     * Pairs the feeding side of a timed-mode window with the Observable handed downstream. count
     * tallies the items delivered and only changes under the owner's lock.
     */
    public static final class BufferWindow {
        final Observer subscriber;
        final Observable subscription;
        int count;

        public BufferWindow(Observer subscriber, Observable subscription) {
            // Serialized because upstream onNext and the close timer in removeBuffer can both
            // signal this window from different threads.
            this.subscriber = new SerializedObserver(subscriber);
            this.subscription = subscription;
        }
    }

    /**
     * Overlapping-window mode. pending lists open windows in opening order and, like done, is
     * guarded by lock. Once done is set, every later open, close, onNext or terminal call returns
     * without effect.
     */
    public final class TimedBufferSubscriber extends BaseSubscriber {
        final BaseSubscriber downstream;
        final List<BufferWindow> pending;
        final Scheduler.Worker worker;
        final Object lock;
        boolean done;

        public TimedBufferSubscriber(BaseSubscriber downstream, Scheduler.Worker worker) {
            super(downstream);
            this.downstream = downstream;
            this.worker = worker;
            this.lock = new Object();
            this.pending = new LinkedList<BufferWindow>();
        }

        @Override
        public void onStart() {
            // Unbounded demand: items are pushed into the open windows as they arrive, with no
            // backpressure.
            request(Long.MAX_VALUE);
        }

        public BufferWindow createBuffer() {
            UnicastSubject subject = UnicastSubject.create();
            return new BufferWindow(subject, subject);
        }

        public void schedulePeriodic() {
            worker.schedulePeriodically(new WindowOpenAction(this), period, period, unit);
        }

        /**
         * Registers the window before handing it downstream, so items arriving meanwhile already
         * reach it. If done is already set, the window is dropped without being announced. If
         * downstream throws, the call becomes onError and no close is scheduled. Otherwise the
         * window's close is scheduled after timespan.
         */
        public void emitAndSchedule() {
            final BufferWindow bw = createBuffer();
            synchronized (lock) {
                if (done) {
                    return;
                }
                pending.add(bw);
            }

            try {
                downstream.onNext(bw.subscription);
            } catch (Throwable t) {
                onError(t);
                return;
            }

            worker.scheduleDelayed(new WindowCloseAction(this, bw), timespan, unit);
        }

        /**
         * Timer close path. The window is matched by identity and completed only if it is still
         * pending, so a window already finished by reaching count, or by a terminal event, is not
         * completed twice. Completion happens outside the lock.
         */
        public void removeBuffer(BufferWindow bw) {
            boolean remove = false;
            synchronized (lock) {
                if (done) {
                    return;
                }

                Iterator<BufferWindow> it = pending.iterator();
                while (it.hasNext()) {
                    if (it.next() == bw) {
                        it.remove();
                        remove = true;
                        break;
                    }
                }
            }

            if (remove) {
                bw.subscriber.onCompleted();
            }
        }

        @Override
        public void onCompleted() {
            List<BufferWindow> list;
            synchronized (lock) {
                if (done) {
                    return;
                }
                done = true;
                // Snapshot and clear under the lock, so each window is terminated exactly once,
                // outside the lock, and concurrent opens see done.
                list = new ArrayList<BufferWindow>(pending);
                pending.clear();
            }

            for (BufferWindow bw : list) {
                bw.subscriber.onCompleted();
            }

            downstream.onCompleted();
        }

        @Override
        public void onNext(Object t) {
            List<BufferWindow> list;
            synchronized (lock) {
                if (done) {
                    return;
                }

                // The snapshot is taken before counting, so windows that reach count in this call
                // still receive the item. With count 2, a window gets the first item (count 1),
                // then the second (count 2); it is removed under the lock and completed after that
                // delivery.
                list = new ArrayList<BufferWindow>(pending);

                Iterator<BufferWindow> it = pending.iterator();
                while (it.hasNext()) {
                    BufferWindow bw = it.next();
                    bw.count++;
                    if (bw.count == count) {
                        it.remove();
                    }
                }
            }

            for (BufferWindow bw : list) {
                bw.subscriber.onNext(t);
                // Windows removed under the lock above are completed here rather than by
                // removeBuffer.
                if (bw.count == count) {
                    bw.subscriber.onCompleted();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            List<BufferWindow> list;
            synchronized (lock) {
                if (done) {
                    return;
                }
                done = true;
                list = new ArrayList<BufferWindow>(pending);
                pending.clear();
            }

            for (BufferWindow bw : list) {
                bw.subscriber.onError(e);
            }

            downstream.onError(e);
        }
    }

    /**
     * Immutable snapshot of count mode's current window: the feeding side, its Observable, and how
     * many items it already received. EMPTY has no buffer and count 0, meaning no window is open.
     */
    public static final class BufferState {
        final Observer buffer;
        final Observable subscription;
        final int count;
        static final BufferState EMPTY = new BufferState(null, null, 0);

        public BufferState(Observer buffer, Observable subscription, int count) {
            this.buffer = buffer;
            this.subscription = subscription;
            this.count = count;
        }

        public static <T> BufferState empty() {
            return EMPTY;
        }

        public BufferState reset() {
            return empty();
        }

        public BufferState withBuffer(Observer buffer, Observable subscription) {
            return new BufferState(buffer, subscription, 0);
        }

        public BufferState nextCount() {
            return new BufferState(buffer, subscription, count + 1);
        }
    }

    /**
     * Single-window mode. Emissions go through an emitter loop: the thread that sets emitting does
     * the work. Other threads append values, SENTINEL or terminal notifications to pending, and
     * the emitting thread drains them in order. state is volatile because it is replaced outside
     * lock.
     */
    public final class CountBufferSubscriber extends BaseSubscriber {

        final BaseSubscriber downstream;
        final Scheduler.Worker worker;
        final Object lock;
        List<Object> pending;
        boolean emitting;
        volatile BufferState state;

        public CountBufferSubscriber(BaseSubscriber downstream, Scheduler.Worker worker) {
            // Downstream signals go through a DelegatingSubscriber. The cleanup subscription is
            // added to the original downstream, so its action runs when that subscriber is
            // unsubscribed.
            this.downstream = new DelegatingSubscriber(downstream);
            this.worker = worker;
            this.lock = new Object();
            this.state = BufferState.empty();
            downstream.add(Subscriptions.create(new SubscriptionCleanupAction(this, BufferOperator.this)));
        }

        @Override
        public void onStart() {
            request(Long.MAX_VALUE);
        }

        public void scheduleFirst() {
            // Rollover task at delay zero, then every timespan.
            worker.schedulePeriodically(new WindowRolloverAction(this), 0L, timespan, unit);
        }

        /**
         * Timer path. While another thread is emitting, it leaves a SENTINEL so the rollover
         * happens in sequence. Otherwise it swaps the window itself and drains whatever queued up
         * meanwhile. A false result from ensureBuffer or drain means downstream is gone and ends
         * the loop.
         */
        public void replaceWindow() {
            synchronized (lock) {
                if (emitting) {
                    if (pending == null) {
                        pending = new ArrayList<Object>();
                    }
                    pending.add(SENTINEL);
                    return;
                }
                emitting = true;
            }
            // The emitting flag is cleared on every exit except the one that drained the queue empty.
            boolean once = true;
            try {
                if (!ensureBuffer()) {
                    return;
                }
                for (;;) {
                    List<Object> list;

                    synchronized (lock) {
                        list = pending;
                        if (list == null) {
                            emitting = false;
                            once = false;
                            return;
                        }
                        pending = null;
                    }
                    if (!drain(list)) {
                        return;
                    }
                }
            } finally {
                if (once) {
                    synchronized (lock) {
                        emitting = false;
                    }
                }
            }
        }

        /**
         * The state is reset first, so the finished window is no longer referenced. The open
         * window completes before downstream does, and then this subscriber unsubscribes.
         */
        public void complete() {
            Observer buffer = state.buffer;
            state = state.reset();
            if (buffer != null) {
                buffer.onCompleted();
            }
            downstream.onCompleted();
            unsubscribe();
        }

        public void error(Throwable e) {
            Observer buffer = state.buffer;
            state = state.reset();
            if (buffer != null) {
                buffer.onError(e);
            }
            downstream.onError(e);
            unsubscribe();
        }

        /**
         * Opens a window first if none is open. With count 3 the state count goes 0, 1, 2; on the
         * item sent at 2, which equals count - 1, the window completes and state returns to EMPTY,
         * so the next item opens a new window. Returns false when downstream has unsubscribed.
         */
        public boolean emit(Object t) {
            BufferState s = this.state;
            if (s.buffer == null) {
                if (!ensureBuffer()) {
                    return false;
                }
                s = this.state;
            }
            Observer buffer = s.buffer;
            buffer.onNext(t);
            if (s.count == count - 1) {
                buffer.onCompleted();
                s = s.reset();
            } else {
                s = s.nextCount();
            }
            state = s;
            return true;
        }

        /**
         * Replays queued entries in arrival order. A terminal notification ends the drain and
         * still returns true; false only means a new window could not be opened.
         */
        public boolean drain(List<Object> list) {
            if (list == null) {
                return true;
            }
            for (Object t : list) {
                if (t == SENTINEL) {
                    if (!ensureBuffer()) {
                        return false;
                    }
                } else
                if (NotificationLite.isError(t)) {
                    error(NotificationLite.getError(t));
                    break;
                } else
                if (NotificationLite.isComplete(t)) {
                    complete();
                    break;
                } else
                if (!emit(t)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Completes the current window, if any, then emits a fresh UnicastSubject downstream. If
         * downstream has unsubscribed, no window is opened, state is cleared and this subscriber
         * unsubscribes too.
         */
        public boolean ensureBuffer() {
            Observer buffer = state.buffer;
            if (buffer != null) {
                buffer.onCompleted();
            }
            BaseSubscriber subscriber = downstream;

            if (subscriber.isUnsubscribed()) {
                state = state.reset();
                unsubscribe();
                return false;
            }

            UnicastSubject bv = UnicastSubject.create();

            state = state.withBuffer(bv, bv);

            subscriber.onNext(bv);

            return true;
        }

        @Override
        public void onCompleted() {
            boolean safeState;
            List<Object> list;
            synchronized (lock) {
                if (emitting) {
                    if (pending == null) {
                        pending = new ArrayList<Object>();
                    }
                    pending.add(NotificationLite.complete());
                    return;
                }
                // When another thread is emitting, completion is queued behind pending items.
                // Otherwise leftovers are drained and complete runs in finally; if the drain
                // throws, safeState is cleared so the error is delivered instead of completion.
                safeState = true;
                list = pending;
                pending = null;
                emitting = true;
            }
            try {
                drain(list);
            } catch (Throwable t) {
                safeState = false;
                error(t);
                return;
            } finally {
                if (safeState) {
                    complete();
                }
            }
        }

        @Override
        public void onNext(Object t) {
            synchronized (lock) {
                if (emitting) {
                    if (pending == null) {
                        pending = new ArrayList<Object>();
                    }
                    pending.add(t);
                    return;
                }
                emitting = true;
            }
            boolean once = true;
            try {
                if (!emit(t)) {
                    return;
                }
                for (;;) {
                    List<Object> list;

                    synchronized (lock) {
                        list = pending;
                        if (list == null) {
                            emitting = false;
                            once = false;
                            return;
                        }
                        pending = null;
                    }
                    if (!drain(list)) {
                        return;
                    }
                }
            } finally {
                if (once) {
                    synchronized (lock) {
                        emitting = false;
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            synchronized (lock) {
                if (emitting) {
                    // Replaces rather than appends: queued items are discarded, so the error is
                    // the next entry the emitting thread drains.
                    pending = Collections.<Object>singletonList(NotificationLite.error(e));
                    return;
                }
                pending = null;
                emitting = true;
            }
            // emitting is left set, so any later upstream call only queues.
            error(e);
        }
    }
}
