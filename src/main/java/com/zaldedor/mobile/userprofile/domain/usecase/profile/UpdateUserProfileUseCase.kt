/*
 * Declares a suspending profile update that takes the new data and returns null or one of four
 * sealed outcomes.
 */
package com.zaldedor.mobile.userprofile.domain.usecase.profile

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData

/**
 * A use case for updating the user's profile data.
 */
internal interface UpdateUserProfileUseCase {
    suspend fun updateProfile(userProfileData: UserProfileData): UpdateProfileDataResult?

    sealed class UpdateProfileDataResult {
        // Only this case carries data: a map of string keys to string values.
        class Updated(val data: Map<String, String>): UpdateProfileDataResult()
        object Success : UpdateProfileDataResult()
        object Unauthorized : UpdateProfileDataResult()
        object Error: UpdateProfileDataResult()
    }
}
