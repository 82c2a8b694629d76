package com.galdalor.android.identity

/** Visits the rows of a transaction details section. */
interface DetailsRowVisitor {
    fun visitGenericTextRow(row: TransactionDetailsGenericTextRow)

    fun visitAmountTextRow(row: TransactionDetailsAmountTextRow)
}
