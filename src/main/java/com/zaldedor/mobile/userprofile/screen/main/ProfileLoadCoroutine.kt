package com.zaldedor.mobile.userprofile.screen.main

import com.galdalor.android.identity.fk8
import com.galdalor.android.identity.gk8
import com.galdalor.android.identity.hk8

/**
 * Only the first matching branch runs. A result that matches none of the three emits nothing and
 * leaves _userProfileData unchanged.
 */
internal suspend fun UserProfileMainViewModel.loadProfile() {
    val profile = useCase.a(arrangementId)
    when {
        profile is gk8 -> {
            _userProfileData = profile.a()
            emitState(ProfileReady(profile.a()))
        }

        profile == fk8 -> emitState(ErrorState)
        profile == hk8 -> reload()
    }
}
