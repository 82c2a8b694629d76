/*
 * Holds one payment awaiting authorization; Parcelize generates the Parcelable code so it can be
 * passed in Intents or Bundles, and Keep protects it from shrinking.
 */
package com.zaldedor.mobile.sca.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PaymentToAuthorizeDto(
    val amount: String,
    val currency: String,
    val description: String?,
    val expiry: Long,
    val id: String,
    val maskedAccount: String,
    val merchant: String,
    val transactionTimeStamp: Long,
    val formattedDate: String,
    val cardType: CardType,
    val callbackUrl: String?,
) : Parcelable
