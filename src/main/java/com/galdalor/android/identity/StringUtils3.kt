@file:JvmName("StringUtils3")

package com.galdalor.android.identity

/** [text], or null when it is null or empty. */
fun nullIfEmpty(text: String?): String? = text?.takeIf { it.isNotEmpty() }
