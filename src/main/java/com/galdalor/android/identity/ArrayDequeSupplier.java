/*
 * Every call to get returns a new, empty ArrayDeque.
 */
package com.galdalor.android.identity;

import java.util.ArrayDeque;

public final class ArrayDequeSupplier implements ValueSupplier2 {
    @Override
    public Object get() {
        return new ArrayDeque();
    }
}
