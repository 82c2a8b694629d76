package com.galdalor.android.identity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A transactions list entry that stands for a transaction.
 */
public abstract sealed class TransactionEvent extends SealedBase6 permits TransactionItemEvent {

    public TransactionEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
