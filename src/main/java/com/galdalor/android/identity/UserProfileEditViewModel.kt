/*
 * Holds the profile and the edited names for a profile edit screen, with its state managed through
 * the base job view model. Submitting dispatches a NameChangeAction built from the current first
 * and last names. Updating the profile runs the saver while the state is Saving and then
 * dispatches NavigateBack.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData

class UserProfileEditViewModel(
    private val updateUserProfileUseCase: UserProfileSaver
) : BaseJobViewModel<UserProfileEditViewModel.State, UserProfileEditViewModel.Action>() {

    /**
     * Must be assigned before it is first read; otherwise the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userProfileData: UserProfileData

    var firstName: String? = null
    var lastName: String? = null

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Saving : State()
        object Saved : State()
        object Error : State()
        object Empty : State()
        object Invalid : State()
    }

    sealed class Action {
        object NavigateBack: Action()
    }

    override fun initialState(): State = State.Idle

    override fun loadingState(): State = State.Loading

    override fun errorState(): State = State.Error

    fun loadUserProfile() {
        launchJob {
            setState(State.Idle)
        }
    }

    fun navigateBack() = dispatchAction(Action.NavigateBack)

    fun submitChanges() = dispatchAction(NameChangeAction(firstName, lastName))

    fun updateUserProfile(userProfileData: UserProfileData, result: ProfileChangeResult) {
        runWithState(State.Saving) {
            updateUserProfileUseCase(userProfileData, result)
            // Dispatched only after the saver call returns, so a throwing save never navigates
            // back.
            dispatchAction(Action.NavigateBack)
        }
    }
}
