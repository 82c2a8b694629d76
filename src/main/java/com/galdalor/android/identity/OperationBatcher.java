/*
 * Records list changes as an ordered list of BatchOperation entries and keeps running totals.
 * Adds, removes and updates are merged into the latest entry of the same type when they touch its
 * range, and a move always breaks the chain. The current field holds the one entry that may still
 * be extended, and clear resets all state for a new batch.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

// Operation types: 0 = add, 1 = remove, 2 = update, 3 = move.
public final class OperationBatcher {
    /**
     * addOpCount and removeOpCount count separate add and remove entries started, while addedCount
     * and removedCount sum item counts, merged ones included; updates change no counter.
     */
    private int addOpCount;
    private int addedCount;
    /**
     * Latest entry that later calls may extend; it is null at start, after clear and after a move.
     */
    private BatchOperation current;
    private int removeOpCount;
    private int removedCount;
    /**
     * All entries in call order, moves included; moves are also kept in the moves list, whose size
     * getMoveCount reports.
     */
    final List<BatchOperation> ops = new ArrayList();
    final List<BatchOperation> moves = new ArrayList();

    /**
     * Grows the current entry by i items and attaches payload; callers check the type first, so
     * current is non-null here.
     */
    private void extendCurrent(int i, BaseModel2 payload) {
        BatchOperation batchOperation = this.current;
        batchOperation.count += i;
        batchOperation.addPayload(payload);
    }

    private void addOperation(int i, int i2, int i3) {
        startOperation(i, i2, i3, null);
    }

    /**
     * Each new entry becomes current, replacing the earlier one, so only the latest entry can be
     * extended.
     */
    private void startOperation(int i, int i2, int i3, @Nullable BaseModel2 payload) {
        BatchOperation create = BatchOperation.create(i, i2, i3, payload);
        this.current = create;
        this.ops.add(create);
    }

    private boolean isCurrentType(int i) {
        BatchOperation batchOperation = this.current;
        return batchOperation != null && batchOperation.type == i;
    }

    public void add(int i) {
        addRange(i, 1);
    }

    public void addRange(int i, int i2) {
        this.addedCount += i2;
        // An add merges when its position lies inside the current add entry or at its end
        // position; otherwise a new add entry starts and addOpCount grows.
        if (isCurrentType(0) && (this.current.coversPosition(i) || this.current.getEndPosition() == i)) {
            extendCurrent(i2, null);
            return;
        }
        this.addOpCount++;
        addOperation(0, i, i2);
    }

    public int getAddOpCount() {
        return this.addOpCount;
    }

    public int getAddedCount() {
        return this.addedCount;
    }

    public int getMoveCount() {
        return this.moves.size();
    }

    public int getRemoveOpCount() {
        return this.removeOpCount;
    }

    public int getRemovedCount() {
        return this.removedCount;
    }

    public boolean hasAdded() {
        return this.addedCount > 0;
    }

    public boolean hasRemoved() {
        return this.removedCount > 0;
    }

    public void move(int i, int i2) {
        this.current = null;
        BatchOperation create = BatchOperation.create(3, i, i2, null);
        this.ops.add(create);
        this.moves.add(create);
    }

    public void remove(int i) {
        removeRange(i, 1);
    }

    public void removeRange(int i, int i2) {
        boolean merged;
        this.removedCount += i2;
        if (isCurrentType(1)) {
            BatchOperation batchOperation = this.current;
            // A remove at the same start position as the current remove always merges.
            if (batchOperation.position != i) {
                if (!batchOperation.acceptsRemove(i)) {
                    merged = false;
                } else if (i + i2 < batchOperation.position) {
                    merged = false;
                } else {
                    batchOperation.position = i;
                    merged = true;
                }
            } else {
                merged = true;
            }
        } else {
            merged = false;
        }
        if (merged) {
            extendCurrent(i2, null);
            return;
        }
        this.removeOpCount++;
        addOperation(1, i, i2);
    }

    /**
     * Needed before recording a fresh batch, since the counters and lists otherwise keep growing.
     */
    public void clear() {
        this.ops.clear();
        this.moves.clear();
        this.current = null;
        this.addedCount = 0;
        this.addOpCount = 0;
        this.removedCount = 0;
        this.removeOpCount = 0;
    }

    public void update(int i) {
        updateRange(i, null);
    }

    public void updateRange(int i, BaseModel2 payload) {
        // Unless the current entry is an update, a new one-item update entry starts.
        if (!isCurrentType(2)) {
            startOperation(2, i, 1, payload);
            return;
        }
        BatchOperation batchOperation = this.current;
        // Extends backwards: with the current update at 4, update(3) matches 4 == 3 + 1, so the
        // count grows by one and the start becomes 3.
        if (batchOperation.position == i + 1) {
            extendCurrent(1, payload);
            this.current.position = i;
        } else if (batchOperation.getEndPosition() == i) {
            extendCurrent(1, payload);
        } else if (this.current.coversPosition(i)) {
            // An index already inside the range only adds its payload; the count stays the same.
            extendCurrent(0, payload);
        } else {
            startOperation(2, i, 1, payload);
        }
    }
}
