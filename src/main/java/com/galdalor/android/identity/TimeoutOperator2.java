/*
 * Debounces a stream. Each incoming value is stored in an EmitState and schedules a delayed
 * DeferredCallRunnable on a scheduler worker, and emit drops any call whose index is no longer the
 * latest. Completion flushes a pending value at once, and errors pass straight through and discard
 * it. The worker and the holder of scheduled tasks are added to the downstream
 * DelegatingSubscriber, next to the wrapped subscriber.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

/**
 * Emits a value only once the given delay has passed without a newer value arriving.
 */
public final class TimeoutOperator2 implements EventStream.ResultMapper {
    final long timeout;
    final TimeUnit timeUnit;
    final TaskScheduler scheduler;

    public TimeoutOperator2(long timeout, TimeUnit timeUnit, TaskScheduler scheduler) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    public StreamSubscriber createSubscriber(StreamSubscriber subscriber) {
        // One worker per subscription, so all delayed tasks for this subscriber are scheduled on
        // it.
        final TaskScheduler.Worker worker = this.scheduler.createWorker();
        final DelegatingSubscriber delegatingSubscriber = new DelegatingSubscriber(subscriber);
        final SubscriptionWrapper subscriptionWrapper = new SubscriptionWrapper();
        delegatingSubscriber.add(worker);
        delegatingSubscriber.add(subscriptionWrapper);
        StreamSubscriber wrapper = new StreamSubscriber(subscriber) {
            final EmitState emitState = new EmitState();
            final StreamSubscriber self = this;

            @Override
            public void onNext(Object t) {
                int value = this.emitState.setValue(t);
                // setValue replaces any pending value and returns a new index, which the scheduled
                // task carries. Example: values a then b within the timeout get indices 1 and 2,
                // so only the task holding 2 can emit, and it emits b.
                subscriptionWrapper.add(worker.scheduleDelayed(new DeferredCallRunnable(this, value), TimeoutOperator2.this.timeout, TimeoutOperator2.this.timeUnit));
            }

            @Override
            public void onCompleted() {
                // Completion goes through EmitState, so a pending value is delivered before
                // onCompleted, or completion is deferred while an emission is running.
                this.emitState.complete(delegatingSubscriber, this);
            }

            @Override
            public void onError(Throwable error) {
                delegatingSubscriber.onError(error);
                unsubscribe();
                // reset bumps the index, so a task still scheduled finds a stale index and emits
                // nothing after the error.
                this.emitState.reset();
            }

            @Override
            public void onStart() {
                // Requests unbounded upstream values; only the latest is ever kept, so no
                // buffering is needed.
                request(Long.MAX_VALUE);
            }
        };
        return wrapper;
    }

    /**
     * Holds the latest pending value; each new value gets a higher index so stale emissions are dropped.
     */
    public static final class EmitState {
        int index;
        boolean pendingComplete;
        boolean emitting;
        boolean hasValue;
        Object value;

        public synchronized void reset() {
            this.index++;
            this.value = null;
            this.hasValue = false;
        }

        public void emit(int i, StreamSubscriber subscriber, StreamSubscriber parent) {
            Object pending;
            synchronized (this) {
                // Returns when another emission is in flight or nothing is pending; a stale index
                // also returns, leaving the newer value to its own task.
                if (!this.emitting && this.hasValue) {
                    if (i == this.index) {
                        pending = this.value;
                        this.value = null;
                        this.hasValue = false;
                        this.emitting = true;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // onNext runs outside the lock, so a slow subscriber doesn't hold up setValue or
            // complete on other threads.
            try {
                subscriber.onNext(pending);
            } catch (Throwable error) {
                // After a failure emitting stays true, so later emit calls return early and
                // complete only sets pendingComplete; nothing further is delivered.
                ErrorReporter.throwOrReport(error, parent, pending);
                return;
            }
            synchronized (this) {
                // If complete arrived during onNext it only set pendingComplete; here the deferred
                // onCompleted is delivered, and emitting stays true to block any further emission.
                if (!this.pendingComplete) {
                    this.emitting = false;
                    return;
                }
            }
            subscriber.onCompleted();
        }

        public void complete(StreamSubscriber subscriber, StreamSubscriber parent) {
            Object pending;
            boolean hadValue;
            synchronized (this) {
                // The emission in progress delivers onCompleted itself once its onNext returns.
                if (this.emitting) {
                    this.pendingComplete = true;
                    return;
                }
                pending = this.value;
                boolean currentHasValue = this.hasValue;
                this.value = null;
                this.hasValue = false;
                this.emitting = true;
                hadValue = currentHasValue;
            }
            // A pending value is emitted right away instead of waiting out its delay.
            if (hadValue) {
                try {
                    subscriber.onNext(pending);
                } catch (Throwable error) {
                    ErrorReporter.throwOrReport(error, parent, pending);
                    return;
                }
            }
            subscriber.onCompleted();
        }

        public synchronized int setValue(Object value) {
            this.value = value;
            this.hasValue = true;
            // index starts at 0, so the first value gets index 1, and each later value one more
            // than the last or than a reset.
            int i = this.index + 1;
            this.index = i;
            return i;
        }
    }

    @Override
    public Object call(Object o) {
        // Adapts the operator interface: the argument is the downstream subscriber, and the result
        // is the wrapper that receives upstream values.
        return createSubscriber((StreamSubscriber) o);
    }
}
