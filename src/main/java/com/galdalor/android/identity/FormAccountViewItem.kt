package com.galdalor.android.identity

/**
 * The label under which a form account is listed, as FormAccountViewMapper builds it.
 */
data class FormAccountViewItem(val text: String)
