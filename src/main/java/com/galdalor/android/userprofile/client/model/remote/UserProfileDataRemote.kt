package com.galdalor.android.userprofile.client.model.remote

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The user profile as the UserProfile service sends and receives it. Each list is optional: a
 * PUT leaves out the kinds of contact data it does not change.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class UserProfileDataRemote(
    val emails: List<UserInfoRemote>? = null,
    val phoneNumbers: List<UserInfoRemote>? = null,
    val addresses: List<AddressRemote>? = null
)
