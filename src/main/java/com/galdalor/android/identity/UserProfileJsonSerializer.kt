package com.galdalor.android.identity

import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote

/**
 * A utility class that is responsible for serializing a [UserProfileDataRemote] object into a JSON
 * string representation using the Moshi library.
 *
 * The [serialize] method performs the serialization.
 */
internal class UserProfileJsonSerializer(
    private val remote: UserProfileDataRemote,
    private val moshiProvider: UserProfileUpdateUseCase,
) {

    /**
     * Asks the provider's Moshi for a UserProfileDataRemote adapter on every call and returns the
     * whole object as JSON.
     */
    suspend fun serialize(): String {
        return moshiProvider.getMoshi().adapter(UserProfileDataRemote::class.java).toJson(remote)
    }
}
