/*
 * Function that, whatever index it receives, throws IndexOutOfBoundsException naming the index
 * captured at construction; with 7 captured the message reads "Sequence doesn't contain element at
 * index 7."
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SequenceElementAccessor extends Lambda implements Function1 {
    public SequenceElementAccessor(int index) {
        super(1);
        this.index = index;
    }
    @Override
    public Object invoke(Object obj) {
        return elementAt(((Number) obj).intValue());
    }
    public final Object elementAt(int j) {
        throw new IndexOutOfBoundsException(
                new StringBuilder("Sequence doesn't contain element at index ").append(this.index).append('.').toString());
    }
    final int index;
}
