package com.galdalor.android.identity

/**
 * Activates the card [id] with the code the user entered, given as its parts ([values]); the parts
 * are sent joined, without separator, as the activation token.
 */
data class ActivateRequestParams(val id: String, val values: List<String>)
