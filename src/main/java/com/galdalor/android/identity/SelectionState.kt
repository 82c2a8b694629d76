package com.galdalor.android.identity

/**
 * The banner shown on the accounts screen, with the address its link opens.
 */
data class SelectionState(val banner: String, val targetUrl: String?)
