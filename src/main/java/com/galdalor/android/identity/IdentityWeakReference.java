/*
 * Weak reference compared by referent identity, usable as a key in hash-based collections:
 * equality checks the referents with ==, and the hash is the identity hash taken at construction.
 */
package com.galdalor.android.identity;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference {
    private final int identityHash;

    public IdentityWeakReference(Object t, ReferenceQueue<Object> referenceQueue) {
        super(t, referenceQueue);
        // Captured once, so the hash stays the same after the referent is collected and get()
        // returns null.
        this.identityHash = System.identityHashCode(t);
    }

    // Equal when both refer to the very same live object.
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        Object t = get();
        if (t == null) {
            // A cleared reference equals only itself.
            return false;
        }
        if (obj instanceof IdentityWeakReference) {
            if (t == ((IdentityWeakReference) obj).get()) {
                return true;
            }
            return false;
        } else if (obj instanceof IdentityReference) {
            return t == ((IdentityReference) obj).getReferent();
        } else {
            return false;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.identityHash;
    }
}
