/*
 * Equality-style combiner that handles NullableSentinel.VALUE before delegating. Two sentinels
 * compare as true, a sentinel against any other value compares as false, and all other pairs go to
 * the delegate.
 */
package com.galdalor.android.identity;

public final class NullableSentinelComparator implements Combiner {
    final Combiner delegate;

    public NullableSentinelComparator(Combiner delegate) {
        this.delegate = delegate;
    }

    @Override
    public Boolean combine(Object obj, Object obj2) {
        // Detection uses reference identity, so only the VALUE instance itself counts as the
        // sentinel.
        boolean z = obj == NullableSentinel.VALUE;
        boolean z2 = obj2 == NullableSentinel.VALUE;
        if (z && z2) {
            return Boolean.TRUE;
        }
        if (z || z2) {
            return Boolean.FALSE;
        }
        return (Boolean) delegate.combine(obj, obj2);
    }
}
