/*
 * Schedules transport events away from the caller's thread. handle posts work to the executor,
 * which looks up the backend named by the context, lets it decorate the event and passes a
 * SchedulerTask to the scheduler. The outcome is reported through the callback. persistEvent
 * exposes the private persist step statically: it stores an event, then asks the work scheduler to
 * schedule its context.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

public final class EventSchedulerImpl implements ActionHandler2 {
    /**
     * Warnings are logged under the TransportRuntimeImpl logger name, not this class's name.
     */
    private static final Logger logger = Logger.getLogger(TransportRuntimeImpl.class.getName());
    private final Executor executor;
    private final ValueLookup transportRegistry;
    private final WorkScheduler eventStore;
    private final EventPersister synchronizer;
    private final ValueProvider7 scheduler;

    @Inject
    public EventSchedulerImpl(Executor executor, ValueLookup valueLookup, WorkScheduler workScheduler, EventPersister eventPersister, ValueProvider7 valueProvider7) {
        this.executor = executor;
        this.transportRegistry = valueLookup;
        this.eventStore = workScheduler;
        this.synchronizer = eventPersister;
        this.scheduler = valueProvider7;
    }

    public static Object persistEvent(EventSchedulerImpl eventSchedulerImpl, TransportContext transportContext, TransportEvent transportEvent) {
        return eventSchedulerImpl.persist(transportContext, transportEvent);
    }

    private Object persist(TransportContext transportContext, TransportEvent transportEvent) {
        this.synchronizer.persist(transportContext, transportEvent);
        // The event is stored before its context is scheduled, with 1 passed as the second
        // argument. The return value is always null.
        this.eventStore.schedule(transportContext, 1);
        return null;
    }

    private void scheduleEvent(TransportContext transportContext, ScheduleCallback callback, TransportEvent transportEvent) {
        try {
            TransportBackend backend = this.transportRegistry.get(transportContext.getBackendName());
            // An unregistered backend name is reported to the callback as an
            // IllegalArgumentException, and nothing is scheduled.
            if (backend == null) {
                String string2 = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                logger.warning(string2);
                callback.onComplete(new IllegalArgumentException(string2));
                return;
            }
            TransportEvent decorated = backend.decorate(transportEvent);
            this.scheduler.execute(new SchedulerTask(this, transportContext, decorated, 0));
            // The callback gets null as soon as the task has been handed to the scheduler. It
            // never sees the task's own outcome.
            callback.onComplete(null);
        }
        catch (Exception exception) {
            // Failures from lookup, decoration or scheduling are logged and passed to the callback
            // instead of being rethrown on the executor thread.
            logger.warning("Error scheduling event " + exception.getMessage());
            callback.onComplete(exception);
        }
    }

    @Override
    public void handle(TransportContext transportContext, TransportEvent transportEvent, ScheduleCallback callback) {
        // Returns at once; all lookup and scheduling happen on the injected executor.
        this.executor.execute(() -> this.scheduleEvent(transportContext, callback, transportEvent));
    }
}
