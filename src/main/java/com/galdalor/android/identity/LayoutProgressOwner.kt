package com.galdalor.android.identity

/** Visitor that lays out the rows of an account details section ([AccountDetailsRow.accept]). */
interface LayoutProgressOwner {
    fun h(row: AccountDetailsRow, index: Int, stackableCount: Int)
}
