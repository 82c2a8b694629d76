/*
 * Pool of SizedKey objects: create makes a new key linked to this pool, and obtain takes a key
 * through acquire and initialises it with the given int and class.
 */
package com.galdalor.android.identity;

public final class RecycledBuilderFactory extends RecyclingPool {
    @Override
    public SizedKey create() {
        return new SizedKey(this);
    }

    public SizedKey obtain(int i, Class<?> cls) {
        // The key comes back set up for the new values, so callers never see what it held before.
        SizedKey key = (SizedKey) acquire();
        key.init(i, cls);
        return key;
    }
}
