package com.zaldedor.mobile.referral.presentation.screen.friends.list

import androidx.lifecycle.viewModelScope
import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo
import com.zaldedor.mobile.referral.domain.usecase.friends.list.GetReferralFriendsListUseCase
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveAllFriendsUseCase
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveFriendUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * [FriendsListViewModel] is responsible for managing friend's list.
 * It provides methods to load friends, remove a friend, and remove all friends.
 * It also provides methods to handle various navigation actions and states.
 *
 * @property getReferralFriendsListUseCase Use case to get the list of friends.
 * @property removeFriendUseCase Use case to remove a friend.
 * @property removeAllFriendsUseCase Use case to remove all friends.
 */
class FriendsListViewModel(
    private val getReferralFriendsListUseCase: GetReferralFriendsListUseCase,
    private val removeFriendUseCase: RemoveFriendUseCase,
    private val removeAllFriendsUseCase: RemoveAllFriendsUseCase,
) : BaseViewModel<FriendsListViewModel.State, FriendsListViewModel.Navigate>() {

    /**
     * Holds the collection started by loadFriends so cancelFriendsJob can stop it.
     */
    private var friendsJob: Job? = null
    /**
     * Last list received from loadFriends; onAddFriendClicked checks its size against
     * MAX_FRIENDS_SIZE.
     */
    private var friends: List<ReferralFriendInfo> = emptyList()
    override val loadingState: State.Failed
        get() = State.Failed
    override val workingState: State.Idle
        get() = State.Idle
    override val idleState: State.Working
        get() = State.Working

    /**
     * Cancels the friends job.
     */
    fun cancelFriendsJob() {
        friendsJob?.cancel()
    }

    /**
     * Loads the list of friends.
     * Updates the state with the loaded list of friends or an empty state.
     */
    fun loadFriends() {
        friendsJob =
            viewModelScope.launch(dispatcher.getIoDispatcher()) {
                // Collection runs until friendsJob is cancelled, and every emission replaces the
                // screen state.
                getReferralFriendsListUseCase.observeFriends().collect { result ->
                    when (result) {
                        is GetReferralFriendsListUseCase.GetReferralFriendsResult.Friends -> {
                            // Cached so onAddFriendClicked can check the limit without reading the
                            // current state.
                            friends = result.friends
                            updateState(State.Loaded(result.friends))
                        }

                        GetReferralFriendsListUseCase.GetReferralFriendsResult.Empty -> {
                            updateState(State.Empty)
                        }
                    }
                }
            }
    }

    /**
     * Handles the "Add Friend" button click event.
     * Checks if the maximum number of friends has been reached.
     * If the maximum number is reached, updates the state to show an error.
     * Otherwise, navigates to the form.
     */
    fun onAddFriendClicked() {
        // The limit is inclusive: with 10 friends, 10 >= 10 gives ListSizeError, while with 9 the
        // form opens.
        if (friends.size >= MAX_FRIENDS_SIZE) {
            updateState(State.ListSizeError)
        } else {
            emitNavigation(Navigate.NavigateFriendsForm)
        }
    }

    /**
     * Removes all friends from the list.
     */
    fun removeAllFriends() {
        // NavigateBack is emitted only after removeAllFriends returns, so the screen is left after
        // the removal call completes.
        launchJob {
            removeAllFriendsUseCase.removeAllFriends()
            emitNavigation(Navigate.NavigateBack)
        }
    }

    /**
     * Emits a navigation event to open the form.
     */
    fun openForm() {
        emitNavigation(Navigate.NavigateForm)
    }

    /**
     * Removes a friend from the list.
     *
     * @param referralFriendInfo The [ReferralFriendInfo] of the friend to be removed.
     */
    fun removeFriend(referralFriendInfo: ReferralFriendInfo) {
        // Sets no state and emits no navigation. A removal reaches the screen only through what
        // loadFriends collects.
        viewModelScope.launch(dispatcher.getIoDispatcher()) {
            removeFriendUseCase.removeFriend(referralFriendInfo)
        }
    }

    /**
     * Represents the navigation actions in the referral flow.
     *
     * - `NavigateFriendsForm`: Navigates to the friends form screen.
     * - `NavigateBack`: Navigates back to the previous screen.
     * - `NavigateForm`: Navigates to the form screen.
     */
    sealed class Navigate {
        object NavigateFriendsForm : Navigate()

        object NavigateBack : Navigate()

        object NavigateForm : Navigate()
    }

    /**
     * Represents the various states of the referral flow.
     *
     * - `Idle`: The initial state before any action is taken.
     * - `Working`: The state when an operation is in progress.
     * - `Failed`: The state when an operation has failed.
     * - `Loaded`: The state when the list of friends has been loaded.
     * - `Empty`: The state when the list of friends is empty.
     * - `ListSizeError`: The state when the maximum number of friends has been reached.
     */
    sealed class State {
        object Idle : State()

        object Working : State()

        object Failed : State()

        class Loaded(val friends: List<ReferralFriendInfo>) : State()

        object Empty : State()

        object ListSizeError : State()
    }

    companion object {
        /**
         * Maximum list size. onAddFriendClicked blocks adding once this many friends are loaded.
         */
        const val MAX_FRIENDS_SIZE = 10
    }
}
