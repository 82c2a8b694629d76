/*
 * Cache key wrapping an arbitrary non-null object, with equality and hash code delegated to that
 * object.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    private final Object key;

    public ObjectKey(@NonNull Object key) {
        this.key = Preconditions.checkNotNull(key);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest digest) {
        // The digest is built from the UTF-8 bytes of the object's toString, so equal keys must
        // print the same text, and distinct keys need distinct text to get distinct digests.
        digest.update(this.key.toString().getBytes(CacheKey.UTF8_CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        // Any non-ObjectKey, including null, becomes null here and compares unequal.
        other = other instanceof ObjectKey?(ObjectKey)other:null;
        boolean result;
        if(other != null) {
            result = this.key.equals(((ObjectKey)other).key);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return UtilitiesBridgeKt.appendAndBuild(new StringBuilder("ObjectKey{object="), this.key, '}');
    }
}
