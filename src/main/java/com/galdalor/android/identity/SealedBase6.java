package com.galdalor.android.identity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An entry of the transactions list: a transaction, or a date section header that
 * DateHeaderItemDecorator inserts before it. Sealed, so a when over the entries must name
 * every kind.
 */
public abstract sealed class SealedBase6 permits SectionHeaderItem, TransactionEvent {

    public SealedBase6(DefaultConstructorMarker marker) {
    }
}
