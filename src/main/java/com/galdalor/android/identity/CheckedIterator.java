/*
 * Iterator over the one value of a SingleValueHolder: it records the holder's mod count when
 * created and fails fast once the current count differs.
 */
package com.galdalor.android.identity;

import java.util.ConcurrentModificationException;

public final class CheckedIterator extends ModCountIterator {
    final SingleValueHolder owner;
    private final int expectedModCount;

    public CheckedIterator(SingleValueHolder holder) {
        super(null);
        this.owner = holder;
        // Snapshot taken once; any change to the holder after this iterator is created makes
        // checkModCount throw.
        this.expectedModCount = SingleValueHolder.modCountOf(holder);
    }

    @Override
    public void checkModCount() {
        if (SingleValueHolder.currentModCountOf(this.owner) != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + SingleValueHolder.reportedModCountOf(this.owner) + "; expected: " + this.expectedModCount);
        }
    }

    @Override
    public Object nextValue() {
        return SingleValueHolder.storedValueOf(this.owner);
    }

    @Override
    public void remove() {
        // Checks before clearing, so remove on a changed holder throws instead of clearing it.
        checkModCount();
        this.owner.clear();
    }
}
