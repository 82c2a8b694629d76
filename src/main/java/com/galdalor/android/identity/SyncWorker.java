/*
 * Coordinates syncing. start hands a runnable to the injected executor, fetchAll enqueues each
 * stored sync item with the value 1, and scheduleSync hands a TaggedDispatcher to the provider.
 * The static helpers expose the two private methods to other classes in the package.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class SyncWorker {
    private final Executor executor;
    private final ValueProvider7 eventBus;
    private final SyncStore syncStore;
    private final SyncQueue syncQueue;

    @Inject
    public SyncWorker(Executor executor2, SyncStore syncStore2, SyncQueue syncQueue2, ValueProvider7 eventBus2) {
        this.executor = executor2;
        this.syncStore = syncStore2;
        this.syncQueue = syncQueue2;
        this.eventBus = eventBus2;
    }

    public static Object callFetchAll(SyncWorker worker) {
        return worker.fetchAll();
    }

    public static void callScheduleSync(SyncWorker worker) {
        worker.scheduleSync();
    }

    /**
     * Enqueues items in the order getAll returns them and always returns null, and an empty store
     * enqueues nothing.
     */
    private Object fetchAll() {
        for (SyncItem syncItem : this.syncStore.getAll()) {
            this.syncQueue.enqueue(syncItem, 1);
        }
        return null;
    }

    private void scheduleSync() {
        this.eventBus.provide(new TaggedDispatcher(this, 6));
    }

    public void start() {
        this.executor.execute(new ResetButtonsRunnable(this, 17));
    }
}
