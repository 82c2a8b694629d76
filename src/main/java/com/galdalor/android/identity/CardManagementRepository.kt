package com.galdalor.android.identity

/**
 * Card-management data kept for the current card flow: the arrangement id of the selected card.
 */
interface CardManagementRepository {
    /** The stored arrangement id, or null when none was saved. */
    val cachedArrangementId: String?

    /** Stores [arrangementId] as the arrangement the card flow works on. */
    fun clearArrangement(arrangementId: String)

    /** The postal address the card of [arrangementId] is sent to, as the back end has it now. */
    suspend fun fetchAddress(arrangementId: String): PostalAddress3
}
