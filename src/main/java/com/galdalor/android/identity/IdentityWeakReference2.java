/*
 * Weak reference whose equals compares referents with == against another IdentityWeakReference2 or
 * an IdentityReference2, and whose hash is the referent's identity hash fixed at construction.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementation of a weak reference that looks at identity in [equals] instead of using the
 * structural equality of the referenced instance.
 */
public final class IdentityWeakReference2 extends WeakReference<Object> {
    private final int identityHash;

    public IdentityWeakReference2(Object value, @NotNull ReferenceQueue<Object> queue) {
        super(value, queue);
        Intrinsics.checkNotNullParameter(queue, "queue");
        // Storing the hash keeps hashCode unchanged after the referent is collected; a null value
        // gives 0.
        this.identityHash = System.identityHashCode(value);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        Object value = get();
        // Once cleared, the reference equals only itself, which still lets it be matched and
        // removed by the same object.
        if (value == null) {
            return false;
        }
        if (other instanceof IdentityWeakReference2) {
            return value == ((IdentityWeakReference2) other).get();
        }
        if (other instanceof IdentityReference2) {
            return value == ((IdentityReference2) other).getReferent();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.identityHash;
    }
}
