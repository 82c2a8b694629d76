/*
 * Dispatches a UserProfileState built from the owner's current profile data.
 */
package com.galdalor.android.identity

internal class ActivateCoroutine(
    private val owner: UserProfileEditViewModel
) {
    suspend operator fun invoke() {
        owner.dispatchEvent(UserProfileState(owner.userProfileData))
    }
}
