package com.galdalor.android.identity

/** Visits the sections of the transaction details screen. */
interface TransactionDetailsVisitor {
    fun visit(section: TransactionDetailsTextSection)
}
