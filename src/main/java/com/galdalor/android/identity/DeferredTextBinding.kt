package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * One section of the transaction details screen: its title and the visitor hook that renders it
 * (SectionsRenderer shows the title, then lets the section visit a view builder).
 */
abstract class DeferredTextBinding(val title: DeferredText) {
    abstract fun accept(visitor: TransactionDetailsVisitor)
}
