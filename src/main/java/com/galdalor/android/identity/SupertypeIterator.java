/*
 * Iterates classes from a delegate. After each class it also yields every interface that class
 * implements, directly or through other interfaces, and skips ones already in the shared visited
 * set. A class's interfaces are queued in pending when that class is returned, and they are
 * drained before the delegate advances.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SupertypeIterator implements Iterator {
    final Iterator delegate;
    final Set visited;
    /**
     * Interfaces waiting to be returned for the last delegate class; it starts empty so the first
     * next goes to the delegate.
     */
    Iterator pending;

    public SupertypeIterator(Iterator iterator, Set set) {
        this.delegate = iterator;
        this.visited = set;
        this.pending = Collections.emptySet().iterator();
    }

    private void collectInterfaces(Set set, Class cls) {
        for (Class cls2 : cls.getInterfaces()) {
            if (!this.visited.contains(cls2)) {
                // Visited interfaces are still descended into, so their parents are found; the
                // LinkedHashSet drops repeats reached by two paths and keeps discovery order.
                set.add(cls2);
            }
            collectInterfaces(set, cls2);
        }
    }

    public Class next() {
        if (this.pending.hasNext()) {
            Class cls = (Class) this.pending.next();
            // Marking happens as each interface is returned; delegate classes are never added to
            // visited.
            this.visited.add(cls);
            return cls;
        }
        Class cls2 = (Class) this.delegate.next();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        collectInterfaces(linkedHashSet, cls2);
        this.pending = linkedHashSet.iterator();
        return cls2;
    }

    public boolean hasNext() {
        return this.pending.hasNext() || this.delegate.hasNext();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
