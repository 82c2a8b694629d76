/*
 * Single-value source: it wraps one value, subscribes through a JustSubscribeHandler, and offers
 * shortcut versions of map and observeOn that build new sources straight from the held value.
 */
package com.galdalor.android.identity;

public final class JustObservable extends FlowSource {
    final Object value;
    
    /**
     * Read once at class load; Boolean.valueOf is true only for "true" ignoring case, so any other
     * or missing value leaves weak mode.
     */
    static final boolean STRONG_MODE = Boolean.valueOf(System.getProperty("rx.just.strong-mode", "false"));

    public JustObservable(Object t) {
        super(FlowHooks.onCreate(new JustSubscribeHandler(t)));
        this.value = t;
    }

    public static <T> LongCallback createProducer(BaseSubscriber actual, T value) {
        // Strong mode picks SingleItemProducer, otherwise WeakSingleProducer, for every producer
        // created while the process runs.
        if (STRONG_MODE) {
            return new SingleItemProducer(actual, value);
        }
        return new WeakSingleProducer(actual, value);
    }

    public Object getValue() {
        return value;
    }

    public static <T> JustObservable just(T t) {
        return new JustObservable(t);
    }

    public <R> FlowSource map(ValueCallback callback) {
        return FlowSource.create(new JustMapHandler(this, callback));
    }

    public FlowSource observeOn(TaskScheduler scheduler) {
        ValueCallback scheduleCallback;
        boolean isDirect = scheduler instanceof DirectScheduler;
        // A DirectScheduler gets its own callback; any other scheduler gets a fresh worker for
        // each scheduled action.
        if (isDirect) {
            DirectScheduler directScheduler = (DirectScheduler) scheduler;
            scheduleCallback = new DirectScheduleCallback(this, directScheduler);
        } else {
            final TaskScheduler workerScheduler = scheduler;
            scheduleCallback = new ValueCallback() {
                // The action is wrapped together with its worker in UnsubscribingAction4, and the
                // worker itself is returned as the subscription handle.
                public SubscriptionHandle scheduleAction(VoidAction action) {
                    TaskScheduler.TaskWorker worker = workerScheduler.createWorker();
                    worker.schedule(new UnsubscribingAction4(this, action, worker));
                    return worker;
                }

                @Override
                public Object call(Object action) {
                    return scheduleAction((VoidAction) action);
                }
            };
        }
        return FlowSource.create(new JustScheduledHandler(this.value, scheduleCallback));
    }
}
