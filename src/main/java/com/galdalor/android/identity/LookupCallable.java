/*
 * Defers a lookup: compute asks the owner for the stored key only when the callable runs.
 */
package com.galdalor.android.identity;

public final class LookupCallable extends BaseCallable {
    final LookupKey key;
    final LookupOwner owner;

    public LookupCallable(LookupOwner lookupOwner, LookupKey lookupKey) {
        this.owner = lookupOwner;
        this.key = lookupKey;
    }

    /**
     * Any exception from the owner's lookup propagates to whoever runs the callable.
     */
    @Override 
    public Object compute() throws Throwable {
        return this.owner.lookup(this.key);
    }
}
