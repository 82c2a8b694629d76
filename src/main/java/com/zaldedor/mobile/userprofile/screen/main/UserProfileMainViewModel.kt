/*
 * Loads the user profile through GetUserProfileUseCase and keeps the first successful result,
 * exposing it to the screen as ViewState values. The navigate functions publish one-shot events
 * carrying that profile and the two identifiers. The screen assigns arrangementId and
 * accountReference before calling resumeOrLoad, which re-shows a cached profile instead of loading
 * again.
 */
package com.zaldedor.mobile.userprofile.screen.main

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.zaldedor.mobile.userprofile.domain.usecase.profile.GetUserProfileUseCase
import com.zaldedor.mobile.userprofile.domain.usecase.profile.GetUserProfileUseCase.GetProfileDataResult
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob

internal class UserProfileMainViewModel(private val getUserProfileUseCase: GetUserProfileUseCase) :
    BaseJobViewModel<UserProfileMainViewModel.ViewState, UserProfileMainViewModel.Navigation>() {

    /**
     * Set by the screen from its navigation arguments; they stay null if never assigned and are
     * passed into the events as they are.
     */
    var arrangementId: String? = null
    var accountReference: String? = null

    /**
     * Written only on a successful load and never cleared, so once it is set, every later
     * resumeOrLoad re-renders it without a new request.
     */
    private var userProfileData: UserProfileData? = null
    /**
     * Before a successful load, navigation events carry a newly built default UserProfileData
     * instead of null.
     */
    private val userProfileOrDefault: UserProfileData
        get() = userProfileData ?: UserProfileData()

    /**
     * Abstract, not sealed: ProfileReady (Java) is one of its states.
     */
    abstract class ViewState {
        object LoadingState : ViewState()
        object ErrorState : ViewState()
        object EmptyState: ViewState()
    }

    /**
     * Abstract, not sealed: the screen targets ProfileSaved, ProfileRefreshed, ProfileLoaded and
     * ProfileLoadedWithDetails are Java classes.
     */
    abstract class Navigation {
        object NavigateUp : Navigation()
    }

    override fun idleState(): ViewState = ViewState.LoadingState

    override fun loadingState(): ViewState = ViewState.EmptyState

    override fun initialState(): ViewState = ViewState.ErrorState

    /**
     * A loaded profile is kept and shown; a failed load shows ErrorState, any other outcome goes
     * back to the idle or loading state.
     */
    private fun loadProfile() = launchJob {
        when (val result = getUserProfileUseCase.getUserProfile()) {
            is GetProfileDataResult.Success -> {
                userProfileData = result.profileData
                resetState(ProfileReady(result.profileData))
            }
            GetProfileDataResult.Error -> resetState(ViewState.ErrorState)
            else -> initState()
        }
    }

    fun navigateToMobile() = publishValue(ProfileSaved(userProfileOrDefault, arrangementId, accountReference))
    fun navigateUp() = publishValue(Navigation.NavigateUp)

    fun navigateToLandline() = publishValue(
        ProfileRefreshed(
            userProfileOrDefault,
            arrangementId,
            accountReference
        )
    )

    fun navigateToEmail() = publishValue(
        ProfileLoadedWithDetails(
            userProfileOrDefault,
            arrangementId,
            accountReference
        )
    )

    fun navigateToAddress() = publishValue(ProfileLoaded(userProfileOrDefault, arrangementId))

    /**
     * Example: the first onResume finds no cache and loads; returning to this screen after a
     * successful load renders the kept profile at once, with no request.
     */
    fun resumeOrLoad() {
        userProfileData?.let {
            resetState(ProfileReady(it))
        } ?: run {
            loadProfile()
        }
    }
}
