/*
 * Parcelable value holder for a product's alias, visibility, favorite flag and extra string pairs;
 * every field is nullable, so any of them may be absent.
 */
package com.galdalor.android.retail.journey.accountstatements.models.products

import android.os.Parcelable

import dev.drewhamilton.extracare.DataApi

import kotlinx.parcelize.Parcelize

@DataApi
@Parcelize
data class UserPreferences(
    val alias: String?,
    val visible: Boolean?,
    val favorite: Boolean?,
    val additions: Map<String, String>?
) : Parcelable
