package com.zaldedor.mobile.userprofile.screen.main

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.ValueFetcher

class UserProfileMainViewModel(private val getUserProfileUseCase: ValueFetcher) :
    BaseJobViewModel<UserProfileMainViewModel.ViewState, UserProfileMainViewModel.Navigation>() {

    var arrangementId: String? = null
    var accountReference: String? = null

    private var userProfileData: UserProfileData? = null
    private val userProfileOrDefault: UserProfileData
        get() = userProfileData ?: UserProfileData()

    sealed class ViewState {
        object LoadingState : ViewState()
        object ErrorState : ViewState()
        object EmptyState: ViewState()
    }

    sealed class Navigation {
        object NavigateUp : Navigation()
    }

    override fun idleState(): ViewState = ViewState.LoadingState

    override fun loadingState(): ViewState = ViewState.EmptyState

    override fun initialState(): ViewState = ViewState.ErrorState

    private fun loadProfile() = launchJob {
        val profileData = getUserProfileUseCase()
        userProfileData = profileData
        resetState(ProfileReady(profileData))
    }

    fun navigateToMobile() = navigate(ProfileSaved(userProfileOrDefault, arrangementId, accountReference))
    fun navigateUp() = navigate(Navigation.NavigateUp)

    fun navigateToLandline() = navigate(
        ProfileRefreshed(
            userProfileOrDefault,
            arrangementId,
            accountReference
        )
    )

    fun navigateToEmail() = navigate(
        ProfileLoadedWithDetails(
            userProfileOrDefault,
            arrangementId,
            accountReference
        )
    )

    fun navigateToAddress() = navigate(ProfileLoaded(userProfileOrDefault, arrangementId))

    fun resumeOrLoad() {
        userProfileData?.let {
            resetState(ProfileReady(it))
        } ?: run {
            loadProfile()
        }
    }
}
