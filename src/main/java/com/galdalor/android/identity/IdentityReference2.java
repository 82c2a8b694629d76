/*
 * Wrapper that compares referents by identity, not equals. It can also match an
 * IdentityWeakReference2 that holds the same object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class IdentityReference2 {
    private final int identityHash;
    private final Object referent;

    public IdentityReference2(Object referent) {
        this.referent = referent;
        // The hash is fixed at construction, and a null referent hashes to 0.
        this.identityHash = System.identityHashCode(referent);
    }

    @Nullable
    public final Object getReferent() {
        return this.referent;
    }

    @Override
    public int hashCode() {
        return this.identityHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        Object referent2 = getReferent();
        // A wrapper around null equals only itself, through the identity check above.
        if (referent2 == null) {
            return false;
        }
        if (other instanceof IdentityWeakReference2) {
            // Matches a weak counterpart only while its get() still returns this exact object.
            // Once cleared it no longer matches.
            if (referent2 == ((IdentityWeakReference2) other).get()) {
                return true;
            }
            return false;
        } else if (!(other instanceof IdentityReference2) || referent2 != ((IdentityReference2) other).getReferent()) {
            return false;
        } else {
            return true;
        }
    }
}
