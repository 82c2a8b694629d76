/*
 * Parcelable value holding an optional id and optional string additions that default to null.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionalConversationId private constructor(
    val id: String?,
    val additions: Map<String, String>? = null,
) : Parcelable
