/*
 * Parcelable record with a required id and a nullable status. Payload and additions default to
 * null, and @JvmOverloads gives Java callers shorter constructors that leave them out.
 */
package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

@Parcelize
@DataApi
class SaveRecipientResponse @JvmOverloads constructor(
    val id: String,
    val status: String?,
    val payload: Parcelable? = null,
    val additions: Map<String, String>? = null
) : Parcelable
