/*
 * Parcelable pair of an id and a name; its constructor is private.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Topic private constructor(
    val id: String,
    val name: String,
) : Parcelable
