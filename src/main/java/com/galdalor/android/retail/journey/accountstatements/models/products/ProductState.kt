/*
 * Holds a product's nullable state fields and extra string pairs, parcelable for passing between
 * Android components.
 */
package com.galdalor.android.retail.journey.accountstatements.models.products

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

@DataApi
@Parcelize
class ProductState(
    val externalStateId: String?,
    val state: String?,
    val additions: Map<String, String>?
):Parcelable
