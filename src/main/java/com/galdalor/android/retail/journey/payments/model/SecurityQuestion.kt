/*
 * Parcelable pair of a question and its answer, both required non-null strings.
 */
package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

@Parcelize
@DataApi
class SecurityQuestion(
    val question: String,
    val answer: String
) : Parcelable
