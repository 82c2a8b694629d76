/*
 * Holds one optional close callback, null unless the caller supplies one.
 */
package com.galdalor.android.identity

data class Callbacks(
    val onClose: (() -> Unit)? = null,
)
