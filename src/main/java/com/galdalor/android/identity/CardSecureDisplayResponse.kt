package com.galdalor.android.identity

/**
 * The card secure display token: the card's reference at the issuer's display service and the user's
 * authorization to show its data.
 */
data class CardSecureDisplayResponse(val cardReferenceId: String, val userAuthorization: String)
