/*
 * Parcelable value carrying one own account's identifiers, amount settings and acceptance flags so
 * it can travel in a Bundle; both flags and the file reference may be null.
 */
package com.zaldedor.mobile.sdd.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LocalSddConfigurationViewItem(
    val ownAccountId: String,
    val ownAccountLocalName: String,
    val ownAccountIBAN: String,
    val amountType: String,
    val termsAndConditionAccepted: Boolean?,
    val mandateSigned: Boolean?,
    val customAmount: String,
    val customRecurrence: Boolean,
    val fileReference: String?
) : Parcelable
