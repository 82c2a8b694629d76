/*
 * Wraps a chain of LockFreeQueueCore segments behind one volatile reference, starting with a core
 * built with 8 and the single-consumer flag. Add, remove and close each work on the current core.
 * When that core reports it is frozen, they swing the reference to core.next() with a
 * compare-and-set and retry on the new core. Size, emptiness, closed state and map only read
 * whichever core is current at that moment.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LockFreeQueue {
    private static final AtomicReferenceFieldUpdater stateUpdater;
    
    static {
        // A field updater over _cur lets the current core be swapped atomically without a separate
        // AtomicReference object for each queue.
        stateUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    }
    
    @NotNull
    private volatile Object _cur;
    
    public LockFreeQueue(final boolean singleConsumer) {
        this._cur = new LockFreeQueueCore(8, singleConsumer);
    }
    
    public final boolean addLast(@NotNull final Object o) {
        while (true) {
            final LockFreeQueueCore core = (LockFreeQueueCore)this._cur;
            final int result = core.addLast(o);
            // The core's result codes are handled as follows: 0 returns true, 1 advances to the
            // next core, 2 returns false, and any other code loops to retry.
            if (result != 0) {
                if (result != 1) {
                    if (result != 2) {
                        continue;
                    }
                    return false;
                }
                else {
                    // Core is frozen: move on to its successor.
                    final AtomicReferenceFieldUpdater stateUpdater = LockFreeQueue.stateUpdater;
                    final LockFreeQueueCore next = core.next();
                    // The loop stops once this thread's swap succeeds or another thread has
                    // already moved _cur off this core, so no thread keeps spinning on a stale
                    // core.
                    do {
                        if (stateUpdater.compareAndSet(this, core, next)) {
                            break;
                        }
                    } while (stateUpdater.get(this) == core);
                }
            }
            else {
                return true;
            }
        }
    }
    
    public final void close() {
        while (true) {
            final LockFreeQueueCore core = (LockFreeQueueCore)this._cur;
            // close returns once the current core accepts it, and a false result advances to the
            // next core to try again.
            if (core.close()) {
                return;
            }
            final AtomicReferenceFieldUpdater stateUpdater = LockFreeQueue.stateUpdater;
            final LockFreeQueueCore next = core.next();
            do {
                if (stateUpdater.compareAndSet(this, core, next)) {
                    break;
                }
            } while (stateUpdater.get(this) == core);
        }
    }
    
    public final int getSize() {
        return ((LockFreeQueueCore)this._cur).getSize();
    }
    
    public final boolean isClosed() {
        return ((LockFreeQueueCore)this._cur).isClosed();
    }
    
    public final boolean isEmpty() {
        return ((LockFreeQueueCore)this._cur).isEmpty();
    }
    
    @NotNull
    public final <R> List<R> map(@NotNull final SingleArgBlock singleArgBlock) {
        return ((LockFreeQueueCore)this._cur).map(singleArgBlock);
    }
    
    @Nullable
    public final Object removeFirstOrNull() {
        while (true) {
            final LockFreeQueueCore core = (LockFreeQueueCore)this._cur;
            final Object first = core.removeFirstOrNull();
            // Any value other than the frozen marker, including null, is returned as it is.
            if (first != LockFreeQueueCore.REMOVE_FROZEN) {
                return first;
            }
            final AtomicReferenceFieldUpdater stateUpdater = LockFreeQueue.stateUpdater;
            final LockFreeQueueCore next = core.next();
            do {
                if (stateUpdater.compareAndSet(this, core, next)) {
                    break;
                }
            } while (stateUpdater.get(this) == core);
        }
    }
}
