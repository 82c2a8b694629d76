package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/** One labelled row inside a transaction details section; [text] is its label. */
abstract class TransactionDetailsRow(val text: DeferredText) {
    abstract fun accept(visitor: DetailsRowVisitor)
}
