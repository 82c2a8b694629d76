package com.galdalor.android.identity

/**
 * Something a journey keeps in its activity scope that must be freed before that scope closes
 * (CardsManagementJourneyViewModel releases it, when one is registered, then closes the scope).
 */
interface ScopeResource {
    fun release()
}
