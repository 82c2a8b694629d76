/*
 * Declares a suspending profile fetch whose sealed result separates profile data, an unauthorized
 * outcome and any other error.
 */
package com.zaldedor.mobile.userprofile.domain.usecase.profile

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData

/**
 * A use case for retrieving the user's profile data.
 */
internal interface GetUserProfileUseCase {
    /**
     * Null is possible as well as the three cases.
     */
    suspend fun getUserProfile(): GetProfileDataResult?

    sealed class GetProfileDataResult {
        class Success(val profileData: UserProfileData): GetProfileDataResult()
        object Unauthorized: GetProfileDataResult()
        object Error: GetProfileDataResult()
    }

}
