/*
 * Drives the add-friend form: submitForm takes an already validated form and either shows its
 * errors through state or sends the friend to AddFriendUseCase, mapping the outcome to state or
 * navigation. State and Navigate are the only values pushed to the screen, through updateState,
 * resetState and emitNavigation inherited from BaseViewModel.
 */
package com.zaldedor.mobile.referral.presentation.screen.friends.form

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo
import com.zaldedor.mobile.referral.domain.usecase.friends.add.AddFriendUseCase

class FriendFormViewModel(private val addFriendUseCase: AddFriendUseCase) :
    BaseViewModel<FriendFormViewModel.State, FriendFormViewModel.Navigate>() {

    override val loadingState: State
        get() = State.Failed
    override val workingState: State
        get() = State.Idle
    override val idleState: State
        get() = State.Working

    fun onBackPressed() {
        emitNavigation(Navigate.NavigateBack)
    }

    fun submitForm(result: FriendsFormValidationResult) {
        launchJob {
            // A null error list and an empty one both count as valid, so the use case runs only
            // when no field error exists.
            result.errors?.takeIf { it.any() }?.let {
                updateState(State.ValidationErrors(it))
            } ?: let {
                val referralFriendInfo =
                    ReferralFriendInfo(result.name, result.surname, result.email)
                val addFriendInfoResult = addFriendUseCase.addFriend(referralFriendInfo)
                // Success resets state before leaving the screen, AlreadyExist maps to
                // DuplicatedEmail, and any other result changes nothing.
                if (addFriendInfoResult == AddFriendUseCase.AddFriendInfoResult.Success) {
                    resetState()
                    emitNavigation(Navigate.NavigateBack)
                } else if (addFriendInfoResult == AddFriendUseCase.AddFriendInfoResult.AlreadyExist) {
                    updateState(State.DuplicatedEmail)
                }
            }
        }
    }

    sealed class State {
        object Idle : State()
        object Working : State()
        object Failed : State()
        class ValidationErrors(val errors: List<FriendsFormValidationError>) : State()
        object DuplicatedEmail : State()
    }

    sealed class Navigate {
        object NavigateBack : Navigate()
    }
}
