/*
 * Keeps the most recent pushed objects in arrival order, up to a fixed capacity, and checks
 * whether they equal a given sequence position by position, comparing items through the owning
 * tracker's matching rule.
 */
package com.galdalor.android.identity;

import java.util.LinkedList;

public final class BoundedHistory {
    private LinkedList<Object> buffer;
    private int capacity;

    final PatternTracker owner;

    public BoundedHistory(PatternTracker tracker, int capacity) {
        this.owner = tracker;
        this.buffer = new LinkedList<>();
        this.capacity = capacity;
    }

    public void push(Object obj) {
        // At capacity the oldest entry is dropped first, so with capacity 3, pushing a, b, c, d
        // leaves b, c, d.
        if (this.buffer.size() == this.capacity) {
            this.buffer.removeFirst();
        }
        this.buffer.addLast(obj);
    }

    public boolean matches(Object[] objArr) {
        // Only a full-length match counts: a history shorter than the array never matches, and an
        // empty array matches only an empty history.
        if (this.buffer.size() != objArr.length) {
            return false;
        }
        for (int i = 0; i < objArr.length; i++) {
            boolean equal = PatternTracker.itemsMatch(owner, this.buffer.get(i), objArr[i]);
            if (!equal) {
                return false;
            }
        }
        return true;
    }
}
