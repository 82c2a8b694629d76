/*
 * Referral POST body: a note for the recipients plus the referred friends, both required.
 */
package com.galdalor.android.commonclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal class PostReferralsRequest(
    val additionalRecipientNote: String,
    val referrals: List<ReferralFriendInfoRemote>
)
