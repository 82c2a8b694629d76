/*
 * Fetches the profile for arrangementId, then caches and emits it on success, emits ErrorState on
 * error, or calls reload() when unauthorized.
 */
package com.zaldedor.mobile.userprofile.screen.main

import com.zaldedor.mobile.userprofile.domain.usecase.profile.GetUserProfileUseCase.GetProfileDataResult

internal suspend fun UserProfileMainViewModel.loadProfile() {
    val profile = useCase.a(arrangementId)
    when {
        profile is GetProfileDataResult.Success -> {
            // The data is stored before ProfileReady is emitted, so any reader of the state finds
            // it already cached.
            _userProfileData = profile.profileData
            emitState(ProfileReady(profile.profileData))
        }

        profile == GetProfileDataResult.Error -> emitState(ErrorState)
        profile == GetProfileDataResult.Unauthorized -> reload()
    }
}
