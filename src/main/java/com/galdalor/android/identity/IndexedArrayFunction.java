/*
 * Maps an int index to an element of target, choosing the reader according to kind.
 */
package com.galdalor.android.identity;

import java.util.function.IntFunction;

public final class IndexedArrayFunction implements IntFunction {
    public final int kind;
    public final Object target;

    public IndexedArrayFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        // kind 0 reads through ValueSourceArgumentsProvider.getElement; every other value,
        // negatives included, goes to ArrayElementReader.read.
        switch (this.kind) {
            case 0:
                return ValueSourceArgumentsProvider.getElement(this.target, i);
            default:
                return ArrayElementReader.read(this.target, i);
        }
    }
}
