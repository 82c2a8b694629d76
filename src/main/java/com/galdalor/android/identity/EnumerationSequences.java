/*
 * Turns an Enumeration into an ElementSequence by wrapping it in an iterator, after a null check
 * on the receiver.
 */
package com.galdalor.android.identity;

import java.util.Enumeration;

import kotlin.internal.InlineOnly;

public class EnumerationSequences extends EnumerationBase {
    @InlineOnly
    private static final <T> ElementSequence toSequence(Enumeration<T> enumeration) {
        RuntimeChecks.checkParameter(enumeration, "<this>");
        return SequenceHelpers.asSequence(CollectionHelpers.iteratorOf(enumeration));
    }
}
