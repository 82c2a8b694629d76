/*
 * One referred friend's first name, last name and email, all required, sent inside the referrals
 * list.
 */
package com.galdalor.android.commonclient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ReferralFriendInfoRemote(
    val firstName: String,
    val lastName: String,
    val email: String
)
