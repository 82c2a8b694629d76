/*
 * Returns a new list holding all of firstList, then all of secondList, with duplicates kept.
 */
package com.galdalor.android.identity

internal class ListConcatenator {

    suspend fun concatenate(firstList: List<ProductItem>, secondList: List<ProductItem>): List<ProductItem> {
        return buildList {
            addAll(firstList)
            addAll(secondList)
        }.toList()
    }
}
