/*
 * Runs a profile edit form. loadUserProfile puts the starting data into state, and submitProfile
 * checks validation first, then calls the update use case and maps each of its results to a State
 * or a Navigate event. State changes and navigation go through the BaseViewModel helpers; the last
 * two methods only emit navigation.
 */
package com.zaldedor.mobile.userprofile.screen.base

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.common.validation.base.ValidationError
import com.zaldedor.mobile.common.validation.base.ValidationResult
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.zaldedor.mobile.userprofile.domain.usecase.profile.UpdateUserProfileUseCase

/**
 * initData never changes, so each loadUserProfile call posts the same profile object.
 */
internal class UserFormViewModel(
    private val initData: UserProfileData,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase
) : BaseViewModel<UserFormViewModel.State, UserFormViewModel.Navigate>() {

    sealed class State {
        object Idle : State()
        object Working : State()
        object Failed : State()
        class ProfileLoaded(val userProfileData: UserProfileData) : State()
        object ActionProgress : State()
        object ActionSuccess : State()
        object ActionGeneralFailure : State()
        class ValidationFailed(val errors: List<ValidationError>) : State()
    }

    sealed class Navigate {
        object ProfileUpdated : Navigate()
        object NavigateBack : Navigate()
        class NavigateWithData(val data: Map<String, String>) : Navigate()
    }

    // The base's resting state while a job runs (workingState) is the one the form leaves as it is, and a job starts
    // in idleState (the progress), as the base's other forms pair them.
    override val workingState: State
        get() = State.Idle
    override val loadingState: State
        get() = State.Failed
    override val idleState: State
        get() = State.Working

    // Posts the initial profile data as state
    fun loadUserProfile() {
        launchJob {
            updateState(State.ProfileLoaded(initData))
        }
    }

    fun submitProfile(userProfileData: UserProfileData, validationResult: ValidationResult<*>) {
        launchJob(State.ActionProgress) {
            // Any non-null error list, even an empty one, ends in ValidationFailed, and the use
            // case is then not called.
            validationResult.errors?.let {
                updateState(State.ValidationFailed(it))
                // This leaves only the launchJob block, which skips the update call below.
                return@launchJob
            }
            when (val result = updateUserProfileUseCase.updateProfile(userProfileData)) {
                is UpdateUserProfileUseCase.UpdateProfileDataResult.Success -> {
                    updateState(State.ActionSuccess)
                }

                is UpdateUserProfileUseCase.UpdateProfileDataResult.Updated -> {
                    // Updated resets state before it emits NavigateWithData with the map the use
                    // case returned.
                    resetState()
                    emitNavigation(Navigate.NavigateWithData(result.data))
                }

                // Unauthorized only resets state and emits no navigation event.
                UpdateUserProfileUseCase.UpdateProfileDataResult.Unauthorized -> {
                    resetState()
                }

                // A null result from updateProfile is treated the same as Error.
                UpdateUserProfileUseCase.UpdateProfileDataResult.Error, null ->
                    updateState(State.ActionGeneralFailure)
            }
        }
    }

    /**
     * This only emits the event; it does not call the use case or change state.
     */
    fun onProfileUpdated() {
        emitNavigation(Navigate.ProfileUpdated)
    }

    fun navigateBack() {
        emitNavigation(Navigate.NavigateBack)
    }
}
