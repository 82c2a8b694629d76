/*
 * Merges draft lists by draftId, with entries from others taking precedence over matching
 * originals.
 */
package com.galdalor.android.identity

class MergeListsByKeyCoroutine {
    suspend operator fun invoke(
        original: List<DraftInfo>,
        others: List<DraftInfo>
    ): List<DraftInfo> {
        val returningList = original.toMutableList()

        others.forEach { item ->
            val i = returningList.indexOfFirst { it.draftId == item.draftId }

            // Only the first match is replaced, and unmatched ids are appended in the order they
            // appear in others.
            if (i != -1) returningList[i] = item else returningList.add(item)
        }

        return returningList
    }
}
